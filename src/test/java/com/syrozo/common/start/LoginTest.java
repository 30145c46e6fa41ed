/*
 * Exercises LoginActivity's password and SMS code flows and VerificationActivity's slider check
 * against the stub server. Password login is checked by decoding the sent password field. The SMS
 * flow starts the verification screen from the code button, solves the slider with slide, hands
 * the result back to the login screen by hand, and then logs in with a code. slide first waits for
 * the picture load to fail, then puts two bitmaps into the SliderView through reflection, calls
 * its private show, and simulates a drag and release. Tests that wait for toasts use waitFor,
 * which keeps running the main looper while other threads finish.
 */
package com.syrozo.common.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.SeekBar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.utils.widgets.widget.SliderView;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.sign.VerificationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Logging in with password or SMS code (after the slider check), and the checks in front of it. */
public class LoginTest extends StartTestBase {

    /**
     * Uses the app's own login intent, so the screen starts with the extras the app gives it.
     */
    private LoginActivity openLogin() {
        return launch(LoginActivity.class, ActivityUtil.getLoginIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * Returns null when no error is set, so callers can compare the result directly with
     * assertEquals or assertNull.
     */
    private static String error(Activity a, int layoutId) {
        CharSequence e = ((TextInputLayout) a.findViewById(layoutId)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * The puzzle pictures come over the network, whose host (img.example) cannot be reached here: once the loader has
     * given up, hand the slider two loaded pictures as its loader does (the big one as wide as its view), then the
     * user drags the bar to x and lets go.
     */
    private static void slide(VerificationActivity slider, int x) throws Exception {
        awaitPictureFailure();
        // The big bitmap takes the current width of the child with id 100, so the slider must
        // already be laid out; launch's setup has done that.
        SliderView view = slider.findViewById(R.id.slideview);
        set(view, "mBigBitmap", Bitmap.createBitmap(view.findViewById(100).getWidth(), 150, Bitmap.Config.ARGB_8888));
        set(view, "mSmallBitmap", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // show is private and is reached through reflection, after both bitmap fields are set.
        Method show = SliderView.class.getDeclaredMethod("show");
        show.setAccessible(true);
        show.invoke(view);
        idle();
        SeekBar bar = view.findViewById(R.id.seekbar);
        // setProgress does not call onStopTrackingTouch, so the release is delivered to the
        // registered listener by hand. The check request follows that release, as the rx of 135 in
        // smsLoginAfterSliderCheck shows.
        bar.setProgress(x);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
    }

    /** Waits for the slider's picture load to fail and say so. */
    private static void awaitPictureFailure() throws InterruptedException {
        // waitFor polls up to 200 times at 50 ms, about ten seconds, for this toast text.
        waitFor(() -> "图片加载失败".equals(toast()));
    }

    private static void set(Object o, String field, Object value) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, so the field must be
        // declared there and not in a superclass.
        Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }

    @Test
    public void passwordLoginSendsEncipheredPasswordAndStoresUser() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        // The sent password is Base64. Decoding it gives a string whose part before the first ':'
        // is Base64 again, and that inner text must equal the fixed expected hex value.
        JsonObject sent = sentJson("app/login/auth");
        assertEquals("13800000000", sent.get("username").getAsString());
        String password = new String(Base64.decode(sent.get("password").getAsString(), Base64.DEFAULT), "UTF-8");
        String md5 = new String(Base64.decode(password.split(":")[0], Base64.DEFAULT), "UTF-8");
        assertEquals("e10adc3949ba59abbe56e057f20f883e", md5);
        // The stored token comes from the stub login answer.
        assertEquals("stub-token-10001", AppConfig.getInstance().getUserInfo().token);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void smsLoginAfterSliderCheck() throws Exception {
        LoginActivity login = openLogin();
        // tv_switch moves the form to SMS code mode before the phone is typed.
        click(login, R.id.tv_switch);
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.tv_getcode);
        Intent verify = nextStarted(VerificationActivity.class);
        assertEquals(VerificationActivity.TYPE_LOGIN, verify.getIntExtra("type", 0));

        VerificationActivity slider = launch(VerificationActivity.class, verify);
        // Launching the slider screen immediately asks for a puzzle for the typed phone number.
        assertEquals("13800000000", sentJson("app/login/sliderValidate").get("cellphone").getAsString());
        slide(slider, 135);
        JsonObject check = sentJson("app/login/getValidateCode");
        // rx is sent as the bar's progress in string form, here 135, with type "2".
        assertEquals("135", check.get("rx").getAsString());
        assertEquals("2", check.get("type").getAsString());
        assertTrue(slider.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(slider).getResultCode());

        // Robolectric does not deliver the slider's result by itself, so it is handed to the login
        // screen here.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, null);
        idle();
        // After a passed check the code button shows a countdown ending in "S" and is disabled.
        assertTrue(text(login, R.id.tv_getcode).endsWith("S"));
        assertFalse(login.findViewById(R.id.tv_getcode).isEnabled());

        type(login, R.id.et_code, "1234");
        click(login, R.id.btn_login);
        JsonObject sent = sentJson("app/login/userMobilLogin");
        assertEquals("13800000000", sent.get("cellphone").getAsString());
        assertEquals("1234", sent.get("mobileCode").getAsString());
        assertTrue(BaseApplication.isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void fieldChecksRefuseBeforeAnyRequest() {
        LoginActivity login = openLogin();
        // A five-digit phone number is refused by the format check before the password is looked
        // at.
        type(login, R.id.et_phone, "12345");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        assertEquals("手机号格式不正确", error(login, R.id.ti_phone));

        type(login, R.id.et_phone, "13800000000");
        // With the phone number now valid, an empty password is the next field that is refused.
        type(login, R.id.et_pwd, "");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", error(login, R.id.ti_pwd));

        click(login, R.id.tv_switch);
        // In code mode, an empty code is refused.
        click(login, R.id.btn_login);
        assertEquals("请输入验证码", error(login, R.id.ti_code));
        // No request path contains app/login/ at all, so all three refusals happened on the
        // device.
        assertTrue(stub.server.requests.stream().noneMatch(r -> r.getPath().contains("app/login/")));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedLoginShowsServerMessageAndStaysLoggedOut() {
        // The stub answers the login with code 601 and this message, which must appear as the
        // toast.
        answer("app/login/auth", 601, "密码错误");
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        assertEquals("密码错误", toast());
        // After a refused login no user info is stored.
        assertNull(AppConfig.getInstance().getUserInfo());
        assertFalse(login.isFinishing());
    }

    @Test
    public void sliderPicturesThatFailToLoadAreReported() throws Exception {
        // The intent is built by hand with the phone and type extras the verification screen
        // reads.
        Intent verify = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra("phone", "13800000000").putExtra("type", VerificationActivity.TYPE_LOGIN);
        launch(VerificationActivity.class, verify);
        awaitPictureFailure();
        assertEquals("图片加载失败", toast());
    }

    @Test
    public void missedSliderGetsNewPictureAndStays() throws Exception {
        // Every slider check is refused, so any drag position fails.
        answer("app/login/getValidateCode", 500, "验证失败");
        Intent verify = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra("phone", "13800000000").putExtra("type", VerificationActivity.TYPE_LOGIN);
        VerificationActivity slider = launch(VerificationActivity.class, verify);
        slide(slider, 20);
        // the new picture's load fails on its own thread, so its toast may come later or sooner
        assertTrue(ShadowToast.showedToast("验证失败"));
        // One puzzle request comes on launch and a second one after the miss, for the new picture.
        assertEquals(2, stub.server.requests.stream().filter(r -> r.getPath().contains("sliderValidate")).count());
        assertFalse(slider.isFinishing());
        // let the new picture's load end in this test, not in a later one
        waitFor(() -> ShadowToast.shownToastCount() >= 3);
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
