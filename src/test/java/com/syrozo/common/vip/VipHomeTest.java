/*
 * Checks the VIP tab of MainActivity: what its home shows, how VIP-only tests, one-to-one advice
 * and VIP courses are gated, and the path to buying VIP. Each test opens the tab through
 * openVipTab(), which stores the launched MainActivity in main so that later steps can reach its
 * fragments. Answers registered before openVipTab() shape what the tab loads, such as a user info
 * with isVip 1 or a course answer without its audio list. Other screens are reached by launching
 * the intent a click started, so page constants and ids are checked on the way.
 */
package com.syrozo.common.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.vip.OneToOneActivity;
import com.syrozo.common.uiv2.vip.VipPlayActivity;
import com.syrozo.common.uiv2.vip.VipRechargeActivity;
import com.syrozo.common.uiv2.vip.evaluate.TestCenterActivity;

import org.junit.Test;

/** VIP tab: home, buying VIP, VIP course gate, VIP-only tests and 1-to-1, more courses. */
public class VipHomeTest extends VipTestBase {

    /**
     * Set by openVipTab() and read by tests that need the activity itself rather than its root
     * view.
     */
    private MainActivity main;

    /**
     * Launches MainActivity, taps the VIP radio button and runs pending work with idle() before
     * returning the root, so the tab content is already in place.
     */
    private View openVipTab() {
        main = launch(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.rb_vip));
        idle();
        return root(main);
    }

    @Test
    public void vipHomeShowsStatusCoursesTestsAndPrivileges() {
        View root = openVipTab();
        text(root, "开通会员");
        text(root, "HR数据分析实战");
        text(root, "薪酬设计十讲");
        text(root, "情商与HR职业匹配");
        text(root, "VIP课程免费学");
    }

    @Test
    public void vipHomeWithoutAudioListShowsTheOtherCards() {
        // The answer has only list1 and list4. The list1 course and the list4 privilege card must
        // show, while the default course and the empty-course text must not.
        answer("app/vip/queryVipCourseFirst", "{\"list1\":[{\"id\":201,\"audioName\":\"HR数据分析实战\",\"courseType\":1}],"
                + "\"list4\":[{\"title\":\"VIP课程免费学\",\"content\":\"精选课程会员免费看\"}]}");
        View root = openVipTab();
        text(root, "HR数据分析实战");
        text(root, "VIP课程免费学");
        assertFalse(shows(root, "薪酬设计十讲"));
        assertFalse(shows(root, "暂无VIP课程"));
    }

    @Test
    public void freeTestsAndOneToOneStayBehindVip() {
        View root = openVipTab();
        click(root, "人格与HR职业匹配");
        // Without VIP, each entry answers with its own toast.
        assertEquals("您不是vip，成为vip后可免费测试", toast());
        click(root, "一对一咨询");
        assertEquals("成为vip后享受此服务", toast());
    }

    @Test
    public void vipMemberOpensTestAndBooksOneToOne() throws Exception {
        // The user info answer marks the user as VIP with an expiry text. updateUserInfo(null)
        // runs before the tab opens, and the test then reaches the login button on the fragment
        // tagged main_tab_3.
        answer("app/vip/queryUserInfo", "{\"isVip\":1,\"vipContent\":\"2027-01-01到期\"}");
        AppConfig.getInstance().updateUserInfo(null);
        View root = openVipTab();
        tap(main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView().findViewById(R.id.tv_login));
        idle();
        Activity login = launch(started(LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        idle();
        // After login, the same root must show the expiry text, so the tab has to refresh from the
        // VIP answer without being reopened.
        text(root, "2027-01-01到期");
        click(root, "人格与HR职业匹配");
        Intent test = started(TestCenterActivity.class);
        // As a member, the test card opens TestCenterActivity with id 2. 0 is only the fallback
        // used when the extra is missing.
        assertEquals(2, test.getIntExtra("id", 0));
        click(root, "一对一咨询");
        Activity oneToOne = launch(started(OneToOneActivity.class));
        click(root(oneToOne), "复制微信号");
        assertEquals("微信号已复制", toast());
        text(root(oneToOne), "王顾问");
    }

    @Test
    public void buyVipNeedsAgreementThenGoesToPay() throws Exception {
        click(openVipTab(), "开通会员");
        Activity recharge = launch(started(VipRechargeActivity.class));
        click(root(recharge), "立即开通");
        // Until cb_service is ticked, the button only shows a toast. After ticking it, the second
        // tap starts PayActivity with the VIP page constant.
        assertEquals("请先同意会员服务协议", toast());
        tap(recharge.findViewById(R.id.cb_service));
        click(root(recharge), "立即开通");
        assertEquals(PayActivity.PAGE_VIP, started(PayActivity.class).getIntExtra("page", 0));
    }

    @Test
    public void moreCoursesAndVipCourseGate() throws Exception {
        View root = openVipTab();
        click(root, "更多");
        Intent more = started(HryBaseContainerActivity.class);
        // More courses open in the generic container activity, chosen by its page extra.
        assertEquals(HryBaseContainerActivity.PAGE_VIP_MORE_VIDEO, more.getIntExtra("page", 0));
        text(root(launch(more)), "绩效管理实务");
        click(root, "HR数据分析实战");
        // The voucher failure is registered after the course click and before the player launches,
        // so the player's own request gets the not-VIP error and must show the watch gate.
        fail("api/myStudyInfo/getVideoVoucherV2", "未开通VIP");
        Activity play = launch(started(VipPlayActivity.class));
        assertTrue(shows(root(play), "HR数据分析实战"));
        assertTrue(shows(root(play), "您需要开通VIP才能观看"));
    }

    @Test
    public void testAnalysisRowShowsOnlyItsOwnScores() {
        // twenty scored tests with a score table, then twenty scored EQ tests in the rows they leave
        StringBuilder tests = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            // Entries are type 5 below index 20 and type 3 from 20 on. Every entry carries the
            // same dto, so a type 3 row has score data it must still not display.
            tests.append(i == 0 ? "" : ",").append("{\"type\":").append(i < 20 ? 5 : 3).append(",\"name\":\"测评").append(i)
                    .append("\",\"dto\":{\"score\":\"75\",\"totalScore\":\"80\",\"list\":[{\"name\":\"战略理解\",\"score\":\"8\"}]}}");
        }
        answer("app/hr/portrait/hrEvaluationInfoV2", "{\"status\":0,\"list\":[" + tests + "]}");
        View root = openVipTab();
        selectTab(root, "测评分析");
        // The RecyclerView is reached as the grandparent of the first card's text view.
        RecyclerView list = (RecyclerView) text(root, "测评0").getParent().getParent();
        // Scrolls one list height at a time, at most forty times, until 测评39 shows. This makes the
        // first rows' views get reused for the last ones.
        for (int i = 0; i < 40 && !shows(root, "测评39"); i++) {
            list.scrollBy(0, list.getHeight());
            idle();
        }
        View eq = (View) text(root, "测评39").getParent();
        // The score table inside the last row, which is type 3, must be hidden.
        assertEquals(View.GONE, eq.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void testCampsAndTestAnalysisTabs() {
        View root = openVipTab();
        selectTab(root, "VIP专属测评");
        text(root, "VIP测评训练营");
        selectTab(root, "测评分析");
        text(root, "中层领导力");
        // The analysis tab keeps the hub's rule: no full report until every test is done.
        click(root, "查看完整测评报告");
        assertEquals("请先做完所有测评", toast());
    }
}
