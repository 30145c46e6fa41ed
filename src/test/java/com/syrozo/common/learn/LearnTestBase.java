/*
 * Gives every learn test a signed-in user before it runs, plus a shortcut to the next activity
 * intent the application recorded as started.
 */
package com.syrozo.common.learn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hgx.foundation.bean.User;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up for the learn tests: a signed-in user; answers come back on the main looper (idle() delivers them). */
public abstract class LearnTestBase extends AppTestBase {

    @Before
    public void setUpLearn() {
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.authorizedWorks = 1;
        // Stored before each test so screens that send the token or read authorizedWorks treat the
        // user as signed in.
        AppConfig.getInstance().updateUserInfo(user);
    }

    protected Intent nextStarted() {
        // Each call consumes one recorded intent and returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
