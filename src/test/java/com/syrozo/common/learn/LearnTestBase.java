package com.syrozo.common.learn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hgx.foundation.bean.User;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up for the learn tests: a signed-in user; answers come back on the main looper (idle() delivers them). */
public abstract class LearnTestBase extends AppTestBase {

    @Before
    public void setUpLearn() {
        User user = new User();
        user.id = "9";
        user.token = "t9";
        user.authorizedWorks = 1;
        AppConfig.getInstance().updateUserInfo(user);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen named by an Intent the app built. */
    @SuppressWarnings("unchecked")
    protected Activity launch(Intent intent) throws Exception {
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
