/*
 * Exercises the me tab and the screens it opens: profile header, real-name prompt, messages,
 * profile editing, points, certificates and the student ID card. Tests answer queryCurrentUser
 * where they need specific profile values, then check shown text, sent request bodies, toasts and
 * finishing state. Edit screens are saved by calling onHeadRightButtonClick directly and then
 * idle, so the request and the finish can be asserted at once.
 */
package com.syrozo.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.uiv2.user.MessageDetailActivity;
import com.syrozo.common.uiv2.user.MessageListActivity;
import com.syrozo.common.uiv2.user.userinfo.AddressActivity;
import com.syrozo.common.uiv2.user.userinfo.NameActivity;
import com.syrozo.common.uiv2.user.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "me" tab, messages, profile, points, certificates and student ID card. */
public class MeTabTest extends UserTestBase {

    @Test
    public void meShowsProfilePointsAndMessageCount() {
        // currentIntegral is a string and messageCount a number. Both must appear exactly as given
        // in tv_integral and tv_msg_num.
        answer("api/login/queryCurrentUser", "{\"id\":\"9\",\"name\":\"学员小张\",\"company\":\"示例科技有限公司\","
                + "\"postName\":\"人力资源专员\",\"currentIntegral\":\"120\",\"messageCount\":2,\"studentNumber\":\"S1\",\"authStatus\":1}");
        View root = me();
        assertTrue(shows(root, "学员小张") && shows(root, "示例科技有限公司") && shows(root, "人力资源专员"));
        assertEquals("120", ((TextView) root.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_msg_num)).getText().toString());
        assertTrue(shows(root, "我的云币") && shows(root, "工作坊管理"));
    }

    @Test
    public void contentManagementAsksForRealNameCheckFirst() {
        tap(row(me(), "内容管理"));
        idle();
        // The first dialog is kept before the click, so the later check is about this prompt and
        // not a dialog shown afterwards.
        Dialog auth = ShadowDialog.getLatestDialog();
        // Choosing "认证" must query the verify result and close the prompt.
        click(dialog(), "认证");
        assertTrue(wasSent("api/myCenter/getVerifyResult"));
        assertFalse(auth.isShowing());
    }

    @Test
    public void readMessagesAndOneMessage() throws Exception {
        clickId(me(), R.id.rl_msg);
        // The message row only starts the list, so the list is then launched from a fresh intent.
        assertOpens(MessageListActivity.class, nextStarted());
        View list = root(launch(new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)));
        assertTrue(shows(list, "欢迎加入COE私塾") && shows(list, "未读"));
        clickRow(list, "欢迎加入COE私塾");
        Activity detail = next();
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(shows(root(detail), "系统通知") && shows(root(detail), "欢迎加入COE私塾"));
        // Opening the message reports it read with "isRead":1, and the detail screen's result is
        // RESULT_OK.
        assertTrue(sent("api/myCenter/queryMessageInfo").contains("\"isRead\":1"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void editAddressAndRefuseEmptyName() throws Exception {
        clickId(me(), R.id.iv_avatar);
        Activity info = next();
        assertTrue(info instanceof UserInfoActivity);
        assertTrue(shows(root(info), "示例科技有限公司"));
        clickId(root(info), R.id.rl_address);
        Activity address = next();
        assertTrue(address instanceof AddressActivity);
        // The province and city picker opens as a dialog. Submitting it unchanged keeps the
        // picker's default entries, which the body below expects.
        click(root(address), "请选择省市");
        clickId(dialog(), R.id.btnSubmit);
        ((EditText) address.findViewById(R.id.et_address)).setText("建国路1号");
        ((AddressActivity) address).onHeadRightButtonClick();
        idle();
        String body = sent("api/myCenter/updateUser");
        assertTrue(body, body.contains("\"proName\":\"北京市\"") && body.contains("\"cityName\":\"朝阳区\"") && body.contains("建国路1号"));
        // A successful save closes the address screen.
        assertTrue(address.isFinishing());

        clickId(root(info), R.id.rl_name);
        Activity name = next();
        assertTrue(name instanceof NameActivity);
        // Counting requests before the save lets the test prove that a blank name sends nothing.
        int before = stub.server.requests.size();
        ((EditText) name.findViewById(R.id.et_name)).setText(" ");
        ((NameActivity) name).onHeadRightButtonClick();
        idle();
        // A single space is treated as empty: the screen shows a toast, sends no request and stays
        // open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, stub.server.requests.size());
        assertFalse(name.isFinishing());
    }

    @Test
    public void pointsCertificatesAndStudentCard() throws Exception {
        // studentNumber here feeds the card's 学号 line checked at the end.
        answer("api/login/queryCurrentUser", "{\"id\":\"9\",\"name\":\"学员小张\",\"currentIntegral\":\"120\",\"studentNumber\":\"S20240001\"}");
        View root = me();
        clickId(root, R.id.ll_integral);
        View points = root(next());
        // The points page shows the balance and the earning rules, such as the daily check-in
        // worth +5.
        assertTrue(shows(points, "120") && shows(points, "每日打卡") && shows(points, "+5"));

        clickRow(root, "我的证书");
        Activity certs = next();
        assertTrue(shows(root(certs), "HR入门工作坊") && shows(root(certs), "获得时间:2024-04-30"));
        clickRow(root(certs), "HR入门工作坊");
        // Tapping a certificate starts the image reader.
        assertOpens(HryBaseImageReaderActivity.class, nextStarted());

        clickId(root, R.id.tv_student_id_card);
        View card = root(next());
        // The card's name line differs from the profile name answered above, so it does not come
        // from that field.
        assertTrue(shows(card, "我的学生证") && shows(card, "学号: S20240001") && shows(card, "姓名: 张三"));
    }
}
