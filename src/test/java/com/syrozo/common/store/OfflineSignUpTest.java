/*
 * Covers the offline course detail for id 401: its sign-up form and its buy button. The detail
 * starts the form, InfoInputActivity, with totalId; the form validates field by field on submit
 * and posts addOfflineBuy. Its RESULT_OK is then handed back to the detail by hand, because
 * Robolectric does not deliver activity results itself.
 */
package com.syrozo.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.GoodsCourseOfflineActivity;
import com.syrozo.common.uiv2.store.detail.InfoInputActivity;
import com.syrozo.common.uiv2.store.detail.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Offline course detail: sign-up form (InfoInputActivity) and buying it. */
public class OfflineSignUpTest extends StoreTestBase {

    private GoodsCourseOfflineActivity offline() {
        return launch(GoodsCourseOfflineActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsCourseOfflineActivity.class).putExtra("id", 401));
    }

    /**
     * Opens the picker behind the field and accepts its preselected choice with btnSubmit; the
     * city choice shows up in the posted body later.
     */
    private static void pick(Activity form, int field) {
        click(root(form), field);
        click(dialog(), R.id.btnSubmit);
    }

    @Test
    public void signUpFormRefusesEmptyFieldsThenSubmits() {
        GoodsCourseOfflineActivity detail = offline();
        assertTrue(shows(root(detail), "薪酬设计线下课") && shows(root(detail), "导师: 李老师"));
        click(root(detail), "报名登记");
        Intent formIntent = nextStarted(InfoInputActivity.class);
        assertEquals(401, formIntent.getIntExtra("totalId", -1));
        InfoInputActivity form = launch(InfoInputActivity.class, formIntent);
        click(root(form), R.id.tv_head_action);
        // Validation runs name first, then city, and nothing is posted while a required field is
        // empty.
        assertEquals("请填写姓名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13812345678");
        click(root(form), R.id.tv_head_action);
        assertEquals("请选择所在城市", toast());
        assertNull(stub.server.last("api/offlineCourse/addOfflineBuy"));
        pick(form, R.id.tv_city);
        pick(form, R.id.tv_industry);
        pick(form, R.id.tv_post_name);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("示例公司");
        click(root(form), R.id.tv_head_action);
        String body = sent("api/offlineCourse/addOfflineBuy");
        assertTrue(body.contains("张三") && body.contains("朝阳区") && body.contains("401"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Feeds the form's result back into the detail, which must then toast a success message.
        shadowOf(detail).receiveResult(formIntent, Activity.RESULT_OK, new Intent());
        assertTrue(toast().startsWith("报名成功"));
    }

    @Test
    public void buyOfflineCourseGoesToOfflineOrderPage() {
        click(root(offline()), R.id.btn_pay);
        Intent pay = nextStarted(PayActivity.class);
        // An offline course opens PayActivity on its offline page with goods number 25.
        assertEquals(PayActivity.PAGE_OFFLINE_COURSE, pay.getIntExtra("page", -1));
        assertEquals(25, (int) ((ParamBean) pay.getSerializableExtra("paramBean")).goodsInfoNo);
    }
}
