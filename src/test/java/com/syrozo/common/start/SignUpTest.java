/*
 * Covers RegistActivity, which serves two modes reached from the login page, and the
 * profile-completion chain that ends on the interests page. The two modes are registration and
 * password reset. openFromLogin launches LoginActivity, clicks the chosen link and launches the
 * RegistActivity intent it started. fill types a phone number, requests a code, checks that
 * request and the countdown label, types the rest and submits. openInterests saves a name and
 * gender in ImproveUserinfoActivity, then follows the started intent into the container page where
 * work years and interests are picked.
 */
package com.syrozo.common.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.bean.HryUser;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.sign.RegistActivity;
import com.syrozo.common.uiv2.user.userinfo.ImproveUserinfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** Register, reset a forgotten password (both opened from the login screen), then work years and interests (page 19). */
public class SignUpTest extends StartTestBase {

    /**
     * link picks the mode: tv_regist opens registration and tv_forget opens reset.
     */
    private RegistActivity openFromLogin(int link) {
        LoginActivity login = launch(LoginActivity.class, ActivityUtil.getLoginIntent(RuntimeEnvironment.getApplication()));
        click(login, link);
        return launch(RegistActivity.class, nextStarted(RegistActivity.class));
    }

    private void fill(RegistActivity page, String pwd) {
        type(page, R.id.et_phone, "13900000000");
        click(page, R.id.tv_getcode);
        // The code request is checked at once, before the remaining fields are typed; later steps
        // read its type parameter again.
        HttpUrl url = stub.server.last("app/login/sendCode").getRequestUrl();
        assertEquals("13900000000", url.queryParameter("cellphone"));
        // A label ending in S shows that the resend countdown started after the code was
        // requested.
        assertTrue(text(page, R.id.tv_getcode).endsWith("S"));
        type(page, R.id.et_code, "5678");
        type(page, R.id.et_pwd, pwd);
        // Submitting is the last step, and callers check whether it was refused or sent.
        click(page, R.id.btn_regist);
    }

    @Test
    public void registerSendsTypedValues() {
        RegistActivity page = openFromLogin(R.id.tv_regist);
        fill(page, "abc123");
        // The first submit is refused by a toast because the terms box is unticked, and no
        // register request goes out.
        assertEquals("请先阅读并同意服务条款和隐私政策", toast());
        assertNull(stub.server.last("app/login/register"));
        click(page, R.id.cb_service);
        click(page, R.id.btn_regist);
        // type 1 on the code request marks registration; reset uses 3 below.
        assertEquals("1", stub.server.last("app/login/sendCode").getRequestUrl().queryParameter("type"));
        JsonObject sent = sentJson("app/login/register");
        assertEquals("13900000000", sent.get("cellphone").getAsString());
        assertEquals("5678", sent.get("mobileCode").getAsString());
        // The password is sent in a form different from what was typed, so only inequality with
        // the typed value is checked.
        assertNotEquals("abc123", sent.get("password").getAsString());
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("注册成功，去登录吧！", toast());
    }

    @Test
    public void forgottenPasswordIsReset() {
        RegistActivity page = openFromLogin(R.id.tv_forget);
        // In reset mode the button reads as a confirm and the terms row is gone, so fill can
        // submit without ticking anything.
        assertEquals("确认", text(page, R.id.btn_regist));
        assertEquals(View.GONE, page.findViewById(R.id.ll_server_container).getVisibility());
        fill(page, "newpass1");
        assertEquals("3", stub.server.last("app/login/sendCode").getRequestUrl().queryParameter("type"));
        JsonObject sent = sentJson("app/login/updateMissPass");
        assertEquals("13900000000", sent.get("cellphone").getAsString());
        assertEquals("5678", sent.get("mobileCode").getAsString());
        assertEquals("密码重置成功！", toast());
        // A successful reset also closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void registerRefusesMissingCodeAndShowsServerRefusal() {
        RegistActivity page = openFromLogin(R.id.tv_regist);
        type(page, R.id.et_phone, "13900000000");
        type(page, R.id.et_pwd, "abc123");
        // With no code typed, the code field shows its error and nothing is sent. The code is
        // therefore checked before the unticked terms box.
        click(page, R.id.btn_regist);
        assertEquals("请输入验证码", ((TextInputLayout) page.findViewById(R.id.ti_code)).getError().toString());
        assertNull(stub.server.last("app/login/register"));

        // The override is set before the retry, so the register call gets code 601. Its message
        // must be toasted unchanged, and the page stays open.
        answer("app/login/register", 601, "该手机号已注册");
        // The box is ticked before fill because fill submits straight away.
        click(page, R.id.cb_service);
        fill(page, "abc123");
        assertEquals("该手机号已注册", toast());
        assertFalse(page.isFinishing());
    }

    /**
     * Stores a user first so the profile save has a token. The save must send the typed name and
     * start the container page.
     */
    private HryBaseContainerActivity openInterests() {
        HryUser user = new HryUser();
        user.id = "10001";
        user.token = "stub-token-10001";
        AppConfig.getInstance().updateUserInfo(user);
        ImproveUserinfoActivity improve = launch(ImproveUserinfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImproveUserinfoActivity.class));
        type(improve, R.id.et_name, "小王");
        click(improve, R.id.rb_male);
        click(improve, R.id.btn_save);
        assertEquals("小王", sentJson("api/myCenter/updateUser").get("name").getAsString());
        Intent next = nextStarted(HryBaseContainerActivity.class);
        // The page extra selects what the container shows. The -1 default makes a missing extra
        // fail.
        assertEquals(HryBaseContainerActivity.PAGE_EDIT_RECOMMEND, next.getIntExtra("page", -1));
        return launch(HryBaseContainerActivity.class, next);
    }

    @Test
    public void workYearsAndInterestsAreSaved() {
        HryBaseContainerActivity page = openInterests();
        View root = page.getWindow().getDecorView();
        // One work-year row and two interest rows are picked; the button label counts only the
        // interests.
        clickItem(root, "1-3年");
        clickItem(root, "培训");
        clickItem(root, "薪酬");
        assertEquals("确定(已选2个)", text(page, R.id.confirm));
        click(page, R.id.confirm);
        JsonObject sent = sentJson("app/search/saveUserInterest");
        // labelIds holds the two picked tags' ids joined by a comma, and experience holds the
        // picked year's id. The page closes after saving.
        assertEquals("2,4", sent.get("labelIds").getAsString());
        assertEquals("2", sent.get("experience").getAsString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void confirmSavesNothingWhenInterestsFailedToLoad() {
        // With selectCampType failing, confirming with only a work year sends nothing and keeps
        // the page open.
        fail("app/search/selectCampType", "网络错误");
        HryBaseContainerActivity page = openInterests();
        clickItem(page.getWindow().getDecorView(), "1-3年");
        click(page, R.id.confirm);
        assertNull(stub.server.last("app/search/saveUserInterest"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void interestsNeedAWorkYearAndATagOrAreSkipped() {
        HryBaseContainerActivity page = openInterests();
        View root = page.getWindow().getDecorView();
        // Checks run in order: the work year first, then at least one tag.
        click(page, R.id.confirm);
        assertEquals("请选择工作年限", toast());
        clickItem(root, "5年以上");
        click(page, R.id.confirm);
        assertEquals("请至少选择一个兴趣点", toast());
        // Tapping the same row again clears the work year, so the work-year toast returns. idle
        // lets the change settle before confirm is clicked.
        tap((View) find(root, "5年以上").getParent());
        idle();
        click(page, R.id.confirm);
        assertEquals("请选择工作年限", toast());
        assertNull(stub.server.last("app/search/saveUserInterest"));
        // Skipping closes the page without any save request.
        tap(find(root, "跳过"));
        assertTrue(page.isFinishing());
    }
}
