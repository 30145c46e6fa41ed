/*
 * Drives the settings screen and the screens it opens: preference switches, about, feedback,
 * password change, phone change, log out, account cancellation and real-name check. settings opens
 * SetActivity from the me tab and checks its type, so each test starts from the same place.
 * Outcomes are checked through sent request bodies, AppConfig's stored user and login state, error
 * text and finishing state. Phone change and cancellation both end with the user signed out.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.uiv2.sign.RegistActivity;
import com.syrozo.common.uiv2.user.set.AboutUsActivity;
import com.syrozo.common.uiv2.user.set.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings: switches, about, feedback, password, phone, log out, cancel account, real-name check. */
public class SettingsTest extends UserTestBase {

    private Activity settings() throws Exception {
        clickId(me(), R.id.iv_set);
        Activity set = next();
        assertTrue(set instanceof SetActivity);
        return set;
    }

    @Test
    public void switchesAboutAndPassword() throws Exception {
        Activity set = settings();
        // The wifi switch must send updateMyset with "isWifi":1 and update the user stored in
        // AppConfig.
        tap(set.findViewById(R.id.sv_wifi));
        idle();
        assertTrue(sent("api/set/updateMyset").contains("\"isWifi\":1"));
        assertEquals(1, AppConfig.getInstance().getUserInfo().isWifi);
        // Checked without calling idle, so the stored isContinuity must already be 0 when the tap
        // returns.
        tap(set.findViewById(R.id.sv_recommend));
        assertEquals(0, AppConfig.getInstance().getUserInfo().isContinuity);
        clickId(root(set), R.id.tv_about);
        assertOpens(AboutUsActivity.class, nextStarted());
        clickId(root(set), R.id.tv_password);
        Intent pwd = nextStarted();
        assertOpens(RegistActivity.class, pwd);
        // Password change reuses RegistActivity in its PAGE_CHANGE mode.
        assertEquals(RegistActivity.PAGE_CHANGE, pwd.getIntExtra("page", -1));
    }

    @Test
    public void feedbackRefusesEmptyThenSends() throws Exception {
        clickId(root(settings()), R.id.tv_remark);
        HryBaseActivity feedback = (HryBaseActivity) next();
        // Saving with empty content sets an error on the content field, and no feedback request is
        // sent.
        feedback.onHeadRightButtonClick();
        idle();
        assertEquals("请输入反馈内容", ((EditText) feedback.findViewById(R.id.et_content)).getError().toString());
        assertFalse(wasSent("app/notAuth/addFeedback"));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000000");
        feedback.onHeadRightButtonClick();
        idle();
        // With content filled in, feedback is sent and the screen closes.
        assertTrue(sent("app/notAuth/addFeedback").contains("希望增加夜间模式"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logOut() throws Exception {
        Activity set = settings();
        clickId(root(set), R.id.tv_exit);
        // Logging out sends logout, clears the login state and closes settings.
        assertTrue(wasSent("api/login/logout"));
        assertFalse(AppConfig.getInstance().isLogin());
        assertTrue(set.isFinishing());
    }

    @Test
    public void changePhoneThenLogInAgain() throws Exception {
        clickId(root(settings()), R.id.tv_change_phone);
        Activity phone = next();
        clickId(root(phone), R.id.tv_submit);
        // The first step refuses an empty code with a toast. Once a code is entered, checkMobile
        // is sent.
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_sms_1)).setText("1234");
        clickId(root(phone), R.id.tv_submit);
        assertTrue(wasSent("api/myCenter/checkMobile"));
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) phone.findViewById(R.id.et_sms)).setText("5678");
        ((EditText) phone.findViewById(R.id.et_password)).setText("abc123");
        clickId(root(phone), R.id.tv_submit);
        assertTrue(sent("api/myCenter/mobileChange").contains("13900000000"));
        // After the number change the user is no longer signed in.
        assertFalse(AppConfig.getInstance().isLogin());
    }

    @Test
    public void cancelAccount() throws Exception {
        clickId(root(settings()), R.id.tv_account_cancellation);
        Activity cancel = next();
        ((EditText) cancel.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) cancel.findViewById(R.id.et_code)).setText("1234");
        clickId(root(cancel), R.id.btn_cancellation);
        // Cancelling sends the entered number and signs the user out.
        assertTrue(sent("app/login/cancelAccount").contains("13800000000"));
        assertFalse(AppConfig.getInstance().isLogin());
    }

    @Test
    public void realNameCheckStaysUnverified() throws Exception {
        // Granted before settings opens, so the test does not depend on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity set = settings();
        View root = root(set);
        assertTrue(shows(root, "未认证"));
        clickId(root, R.id.rl_auth);
        // Starting the check fetches a token and then the result. The status stays "未认证"
        // afterwards.
        assertTrue(wasSent("api/myCenter/getVerifyToken"));
        assertTrue(wasSent("api/myCenter/getVerifyResult"));
        assertTrue(shows(root, "未认证"));
        // a failed check can be tried again
        answer("api/login/queryCurrentUser", "{\"id\":\"9\",\"name\":\"学员小张\",\"authStatus\":2}");
        // Settings is opened again so the screen reads the new user answer.
        clickId(root(settings()), R.id.rl_auth);
        Activity state = next();
        click(root(state), "重新认证");
        // "重新认证" must finish the state screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(state).getResultCode());
    }
}
