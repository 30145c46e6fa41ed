/*
 * Follows the enterprise service flow from the column fragment to a submitted consulting request.
 * The column is hosted in a plain AppCompatActivity, and each later screen is launched from the
 * intent the previous click queued. The request form is first submitted empty to check the name
 * rule. It is then filled, its type chosen in a dialog, and committed, after which the screen must
 * finish.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syrozo.common.R;
import com.syrozo.common.abase.utils.PageRouteUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Enterprise services: the store's service column, a service's detail and the consulting request. */
public class ServiceTest extends WorkTestBase {

    @Test
    public void serviceColumnOpensDetailAndConsultingRequestIsSent() throws Exception {
        // A bare host is enough because the column is a fragment taken from the route table.
        // commitNow attaches it synchronously, so its views exist before the idle lets its data
        // load.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PageRouteUtil.getFragment(PageRouteUtil.COLUMN_SERVICE)).commitNow();
        idle();
        click(root(host), "薪酬体系咨询");
        Activity detail = launch(nextStarted());
        assertTrue(sent("app/website/queryWebsiteInfoV2").contains("11"));
        assertTrue(shows(root(detail), "专家一对一诊断薪酬体系"));
        assertTrue(shows(root(detail), "5000元/次"));

        click(root(detail), "立即咨询");
        Activity upload = launch(nextStarted());
        // Submitting before any field is filled stops at the name.
        click(root(upload), "提交");
        assertEquals("请输入姓名", toast());

        ((EditText) upload.findViewById(R.id.et_name)).setText("李四");
        ((EditText) upload.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) upload.findViewById(R.id.et_company)).setText("示例科技");
        // The type is picked in a dialog whose own submit button confirms the choice. That sends
        // nothing, as the null check below shows.
        tap(upload.findViewById(R.id.tv_type));
        idle();
        click(dialog(), "提交");
        ((EditText) upload.findViewById(R.id.et_req)).setText("薪酬体系诊断");
        assertNull(stub.server.last("app/website/addWebsiteDemand"));
        tap(upload.findViewById(R.id.btn_commit));
        idle();
        assertTrue(sent("app/website/addWebsiteDemand").contains("薪酬体系诊断"));
        assertEquals("提交成功，我们会在3日内与您联系!", toast());
        assertTrue(upload.isFinishing());
    }
}
