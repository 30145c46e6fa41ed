/*
 * Covers the HR workbench tab and the dashboard with its three pages: company data, the PK
 * comparison and conclusions. Tests needing other server data call answer or fail before launching
 * the screen that loads the data, or before the action that reloads it. Edit screens are checked
 * both ways. An empty required field must stop with a toast and send nothing. Valid input must
 * then send a request whose body holds the entered values.
 */
package com.syrozo.common.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.syrozo.common.R;
import com.syrozo.common.uiv2.MainActivity;
import com.syrozo.common.uiv2.work.HumanEffectActivity;
import com.syrozo.common.uiv2.work.MainWorkPanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** HR workbench tab, dashboard (my company, data PK, conclusions) and the HR data entry. */
public class WorkbenchTest extends WorkTestBase {

    /**
     * Same flow as the user tab: launch the main screen, select the work radio button, and idle so
     * the cards load.
     */
    private View openWorkTab() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.rb_work));
        idle();
        return root(main);
    }

    @Test
    public void workbenchShowsCardsAndOpensDashboardAndProgress() throws Exception {
        View root = openWorkTab();
        assertTrue(shows(root, "HR仪表盘"));
        assertTrue(shows(root, "HR成果"));
        sent("app/meterMenu/selectRotationChart");

        click(root, "人力成本");
        Intent pan = nextStarted();
        assertEquals(MainWorkPanActivity.class.getName(), pan.getComponent().getClassName());
        // The cost item opens the dashboard on its second page, mPosition 1.
        assertEquals(1, pan.getIntExtra("mPosition", -1));

        assertTrue(shows(root, "薪酬计算器"));
        click(root, "薪酬计算器"); // WeChat mini-program through the served SDK: no WeChat app, nothing opens

        click(root, "招聘进度");
        Activity progress = launch(nextStarted());
        // The match is exact, so the two spaces between stage and count must be kept.
        assertTrue(shows(root(progress), "筛选简历  3/10"));
        assertTrue(shows(root(progress), "待完成"));

        // The entry's text sits in a clickable parent. It only raises a toast, with no screen
        // start.
        tap((View) text(root, "年度报告").getParent());
        assertEquals("敬请期待", toast());
    }

    @Test
    public void workbenchWithAnEmptyFirstCardShowsTheOthers() {
        // The override must be set before the tab opens, since opening it fetches the menu. A card
        // with no items is left out, and the cards after it are still listed.
        answer("app/meterMenu", "[{\"code\":\"HRYBP\",\"name\":\"HR仪表盘\",\"meterMenuList\":[]},"
                + "{\"code\":\"HRGJ\",\"name\":\"HR工具\",\"meterMenuList\":[{\"name\":\"薪酬计算器\",\"icon\":\"\"}]}]");
        View root = openWorkTab();
        assertTrue(shows(root, "HR工具"));
        assertTrue(shows(root, "薪酬计算器"));
        assertFalse(shows(root, "HR仪表盘"));
    }

    @Test
    public void dashboardShowsCompanyPkAndConclusions() {
        // mPosition 0 opens the first page, which shows the company name and year.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWorkPanActivity.class).putExtra("mPosition", 0);
        MainWorkPanActivity pan = launch(MainWorkPanActivity.class, intent);
        View root = root(pan);
        assertTrue(shows(root, "示例科技"));
        assertTrue(shows(root, "2023"));

        ViewPager pager = pan.findViewById(R.id.viewpager);
        // The second page compares the company with the industry figures.
        pager.setCurrentItem(1);
        idle();
        assertTrue(shows(root, "互联网行业"));
        assertTrue(shows(root, "人均营收"));
        // same values in every column (人均营收 100 / 100) are hidden on request
        View labels = pan.findViewById(R.id.ll_labels);
        // Hiding is checked within the label column alone, so the same text elsewhere on the page
        // does not count.
        tap(pan.findViewById(R.id.sv_hide));
        idle();
        assertFalse(shows(labels, "人均营收"));
        assertTrue(shows(labels, "人均利润"));

        // add a benchmark company to the PK
        click(root, "+");
        // Picking a company in the dialog only selects it; the add request goes out on confirming.
        click(dialog(), "标杆企业A");
        // answered without the own row, whose card is then reused for the industry row
        answer("api/talentsAnalyze/selectPkDataRecord", "{\"list\":[{\"id\":\"n1\",\"companyName\":\"互联网行业\",\"type\":2},{\"id\":\"b1\",\"companyName\":\"标杆企业A\",\"type\":3}]}");
        // The override comes between picking and confirming, so the list loaded after the add is
        // the new one. The add request names the picked record b1 with type 3.
        click(dialog(), "确定");
        String body = sent("api/talentsAnalyze/addTalentsAnalyzeRecord");
        assertTrue(body, body.contains("\"dataId\":\"b1\"") && body.contains("\"type\":3"));
        // The reused card in the company list must now carry the industry label.
        assertTrue(shows(pan.findViewById(R.id.recyclerView_company), "行业数据"));

        // The third page's conclusions compare each figure with the industry, and equal revenue
        // per head reads as level.
        pager.setCurrentItem(2);
        idle();
        assertTrue(shows(root, "人均营收与行业持平"));
    }

    @Test
    public void companyDataSavedAndEmptyYearRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWorkPanActivity.class);
        MainWorkPanActivity pan = launch(MainWorkPanActivity.class, intent);
        // Launching from the queued intent keeps whatever the dashboard put in it.
        click(root(pan), "编辑");
        Intent edit = nextStarted();
        assertEquals(HumanEffectActivity.class.getName(), edit.getComponent().getClassName());
        HumanEffectActivity activity = launch(HumanEffectActivity.class, edit);
        // edit is used because a TextView may share this id, and findViewById could return that
        // first.
        EditText year = edit(root(activity), R.id.tv_year);
        assertEquals("2023", year.getText().toString());

        // Clearing the year stops the save with a toast and no request.
        year.setText("");
        tap(activity.findViewById(R.id.tv_save));
        idle();
        assertEquals("请输入年份", toast());
        assertNull(stub.server.last("api/talentsAnalyze/addTalentsAnalyze"));

        year.setText("2024");
        tap(activity.findViewById(R.id.tv_save));
        idle();
        assertEquals("保存成功", toast());
        String body = sent("api/talentsAnalyze/addTalentsAnalyze");
        // The save keeps the loaded record's id d1 next to the new year.
        assertTrue(body, body.contains("\"year\":\"2024\"") && body.contains("\"id\":\"d1\""));
    }

    @Test
    public void industryDataEnteredFromPkAndEmptyNameRefused() throws Exception {
        MainWorkPanActivity pan = launch(MainWorkPanActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainWorkPanActivity.class));
        ((ViewPager) pan.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        click(root(pan), "+");
        click(dialog(), "录入行业数据");
        Activity industry = launch(nextStarted());

        click(root(industry), "保存");
        assertEquals("请输入公司名称", toast());
        assertNull(stub.server.last("api/talentsAnalyze/addTalentsAnalyzeNormData"));

        // Ids and values pair by index, so both arrays must keep the same length and order.
        int[] ids = {R.id.tv_name, R.id.tv_years, R.id.tv_year_people_num, R.id.tv_month_people_num};
        String[] values = {"互联网行业", "2023", "12", "12"};
        for (int i = 0; i < ids.length; i++) ((EditText) industry.findViewById(ids[i])).setText(values[i]);
        // a decimal sales figure gives the pay share of sales
        ((EditText) industry.findViewById(R.id.tv_pay_cost_total)).setText("30");
        ((EditText) industry.findViewById(R.id.tv_sales_volume)).setText("200.5");
        // The share is pay cost over sales: 30 / 200.5 = 0.14962…, shown as a percentage with two
        // decimals, 14.96%.
        assertTrue(shows(root(industry), "14.96%"));
        click(root(industry), "保存");
        assertEquals("保存成功", toast());
        assertTrue(sent("api/talentsAnalyze/addTalentsAnalyzeNormData").contains("\"companyName\":\"互联网行业\""));
    }

    @Test
    public void pkServerErrorIsShown() {
        // The error is set before the dashboard loads the PK. The screen shows the server's
        // message as a toast.
        fail("api/talentsAnalyze/selectPkDataRecord", "服务繁忙, 请稍后再试");
        launch(MainWorkPanActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainWorkPanActivity.class));
        assertEquals("服务繁忙, 请稍后再试", toast());
    }
}
