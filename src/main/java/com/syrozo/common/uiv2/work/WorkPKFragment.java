/*
 * Shows a comparison table: a RecyclerView whose rows are ten locally built PKData items rendered
 * by TabAdapter, topped by one header row added through HeaderWrapper. The header holds a gray
 * "隐藏相同" label with a visible switch, three fixed tab cells and a trailing add view. Views are
 * inflated and bound in onCreateView, filled in onActivityCreated and unbound in onDestroyView, so
 * all view work must fall between those callbacks. selectCompanyData and onActivityResult share
 * request code 100 for a result from HumanEffectActivity.
 */
package com.syrozo.common.uiv2.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.TabAdapter;
import com.syrozo.common.bean.PKData;
import com.syrozo.common.widget.view.DividerItemDecoration;
import com.syrozo.common.widget.view.HeaderWrapper;

import java.util.ArrayList;
import java.util.List;

public class WorkPKFragment extends HryBaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound RecyclerView field
     * is null again.
     */
    protected Unbinder unbinder;

    @BindView(R2.id.recyclerView_bottom)
    RecyclerView recyclerViewBottom;

    //标题
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> mFirstTitle = new ArrayList<>();
    private ArrayList<String> mSecondTitle = new ArrayList<>();
    /**
     * Row source for TabAdapter; stays null until initContent runs.
     */
    private List<PKData> objects;
    private View header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied against the
        // container.
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_work_pk, null);
        unbinder = ButterKnife.bind(WorkPKFragment.this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFirstTitle.add("人效分析");
        mFirstTitle.add("人力成本");
        mSecondTitle.add("");
        //底部RecyclerView
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewBottom.addItemDecoration(new DividerItemDecoration(mContext, 0));

        // initContent must run before the TabAdapter below is built, because objects is null until
        // then.
        initContent();
        initData();
        TabAdapter adapter = new TabAdapter(objects, recyclerViewBottom);
        HeaderWrapper wrapper = new HeaderWrapper<>(recyclerViewBottom, adapter);
        // The header is completed (switch, tabs, add view) before addHeaderView, and the wrapper,
        // not the bare TabAdapter, is set on the RecyclerView so the header row shows above the
        // data rows.
        View titleView = getTitleView();
        addTitle(titleView);
        wrapper.addHeaderView(titleView);
        recyclerViewBottom.setAdapter(wrapper);
    }

    private void addTitle(View titleView) {
        LinearLayout tabRoot = titleView.findViewById(R.id.tab_root);
        // Each of the three labels gets its own wide_table cell, appended in order; the add view
        // is appended after the loop so it always sits last.
        String[] t = {"cpu1", "cpu2", "cpu3"};
        for (int i = 0; i < t.length; i++) {

            View tabLayout = View.inflate(mContext, R.layout.wide_table, null);
            TextView content = tabLayout.findViewById(R.id.wide_content);
            content.setText(t[i]);
            tabRoot.addView(tabLayout);
        }
        View addView = View.inflate(mContext, R.layout.layout_add, null);
        // Tapping the add view only shows a toast; it does not call selectCompanyData.
        addView.setOnClickListener(v -> {
            ToastManager.show("add company");
        });
        tabRoot.addView(addView);
    }

    private void selectCompanyData() {
        // Request code 100 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(new Intent(mContext, HumanEffectActivity.class), 100);
    }

    private void initData() {
    }

    private void initContent() {

        objects = new ArrayList<>();
        // Builds ten rows named "iphone 1" to "iphone 10"; each row gets its own new three-entry
        // array.
        for (int i = 0; i < 10; i++) {
            PKData bean = new PKData();
            bean.setName("iphone " + (i + 1));
            String[] Array = new String[]{"A1", "A2", "A3"};
            bean.setArray(Array);

            objects.add(bean);
        }
    }

    private View getTitleView() {
        View title = View.inflate(mContext, R.layout.wide_item, null);
        title.setBackgroundColor(getResources().getColor(R.color.gray_app));
        TextView firstTitle = title.findViewById(R.id.tv_hide);
        Switch switchControl = title.findViewById(R.id.sv_hide);
        switchControl.setVisibility(View.VISIBLE);
        firstTitle.setText("隐藏相同");
        firstTitle.setBackgroundColor(getResources().getColor(R.color.gray_app));
        LinearLayout tabRoot = title.findViewById(R.id.tab_root);
        return title;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with a null Intent, are skipped.
        if (requestCode == 100 && null != data) {
            String toCompanyId = data.getStringExtra("公司ID");
            String list = data.getStringExtra("mData");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets recyclerViewBottom back to null, so nothing may touch it after this call.
        unbinder.unbind();
    }
}
