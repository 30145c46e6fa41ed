/*
 * Shows the user's own company figures side by side with chosen comparison records, one column per
 * company and one row per metric in LABELS. getData loads the PK record. setData turns it into
 * columns plus a trailing add placeholder and computes which metrics are identical across all
 * columns; applyControl then hides those rows while the switch is on. The header list and the
 * content list scroll horizontally in lockstep. The selection dialog loads type 2 and type 3
 * candidates, sends the chosen ones through addRecord, then reloads; record adds and deletes also
 * post CoeEvent(10) on the default EventBus.
 */
package com.syrozo.common.uiv2.work;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryMultiItem;
import com.syrozo.common.uiv2.work.adapter.BiaoGanAdapter;
import com.syrozo.common.uiv2.work.adapter.ContentListAdapter;
import com.syrozo.common.uiv2.work.adapter.IndustryAdapter;
import com.syrozo.common.uiv2.work.adapter.PKCompanyListAdapter;
import com.syrozo.common.uiv2.work.bean.CompanyData;
import com.syrozo.common.uiv2.work.bean.CompanyRecordBean;
import com.syrozo.common.uiv2.work.bean.PKInfo;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据PK: 我的公司与所选行业数据(type 2)、标杆数据(type 3)逐项对比, 可隐藏相同项
 */
public class WorkPK2Fragment extends HryBaseFragment {

    //与 ContentListAdapter 的 same[] 下标一一对应
    private static final String[] LABELS = {"营收", "利润", "年平均人数", "人均营收", "人均利润", "销售额", "毛利",
            "人力总成本", "员工工资总额", "人力成本占营收比", "人力成本占毛利比", "月平均人数", "月平均人力成本", "人均工资"};

    private RecyclerView rvCompany;
    private RecyclerView rvContent;
    private LinearLayout llLabels;
    private Switch svHide;
    private PKCompanyListAdapter mCompanyAdapter;
    private ContentListAdapter mContentAdapter;
    /**
     * Header items: one type 1 item per compared column, then one type 0 item that opens the
     * selection dialog. The same list instance is handed to mCompanyAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<HryMultiItem<CompanyData>> mCompanyList = new ArrayList<>();
    /**
     * One flag per LABELS index, 1 when every column holds the same value; all zeros until the
     * first load, so nothing is hidden before data arrives.
     */
    private int[] mSame = new int[LABELS.length];
    /**
     * Holds the dialog most recently built by showSelectDialog, so addRecord can dismiss it after
     * a successful add.
     */
    private Dialog mSelectDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_pk2, container, false);
        // rvCompany stays null until this runs, and getData and refresh use that as their guard.
        rvCompany = view.findViewById(R.id.recyclerView_company);
        rvContent = view.findViewById(R.id.recyclerView_content);
        llLabels = view.findViewById(R.id.ll_labels);
        svHide = view.findViewById(R.id.sv_hide);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Label views are added once, in LABELS order, so child i of llLabels lines up with
        // mSame[i] in applyControl.
        for (String label : LABELS) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_pk_label, llLabels, false);
            tv.setText(label);
            llLabels.addView(tv);
        }
        mCompanyAdapter = new PKCompanyListAdapter(mCompanyList);
        rvCompany.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvCompany.setAdapter(mCompanyAdapter);
        mContentAdapter = new ContentListAdapter(R.layout.item_pk_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvContent.setAdapter(mContentAdapter);
        // Linking in both directions lets either list drive the other; the idle check in
        // syncScroll keeps the mirrored scroll from bouncing back.
        syncScroll(rvCompany, rvContent);
        syncScroll(rvContent, rvCompany);

        mCompanyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the trailing placeholder (type 0) reacts to a plain tap; data columns ignore
            // it.
            if (mCompanyList.get(position).getItemType() == 0) {
                showSelectDialog();
            }
        });
        mCompanyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CompanyData data = mCompanyList.get(position).getData();
            // Delete removes the record on the server. Edit opens the industry editor with the
            // whole object for type 2 columns, and the human-effect screen with "pk" and the id
            // for any other type.
            if (view.getId() == R.id.delete) {
                deleteRecord(data);
            } else if (view.getId() == R.id.iv_edit) {
                if (data.type == 2) {
                    Intent intent = new Intent(mContext, IndustryDataActivity.class);
                    intent.putExtra("mData", data);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, HumanEffectActivity.class);
                    intent.putExtra("mFrom", "pk");
                    intent.putExtra("ownId", data.id);
                    startActivity(intent);
                }
            }
        });
        // Toggling only re-applies the current mSame; no request is made.
        svHide.setOnCheckedChangeListener((buttonView, isChecked) -> applyControl());
        getData();
    }

    /**
     * Mirrors horizontal scrolling from one list to another, forwarding only while from is being
     * dragged or is settling. The scrollBy on to leaves that list idle, so its own listener sees
     * SCROLL_STATE_IDLE and does not echo the delta back, which would otherwise loop. The vertical
     * delta is dropped because both lists are horizontal.
     */
    private void syncScroll(RecyclerView from, RecyclerView to) {
        from.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    to.scrollBy(dx, 0);
                }
            }
        });
    }

    private void getData() {
        // Loads the current PK record; bindUntilEvent ends the subscription when the fragment is
        // destroyed. The callback skips results with null data and results that arrive before the
        // views exist.
        mRepository.selectPkDataRecord()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<PKInfo>>() {
                    @Override
                    public void onNext(HttpResult<PKInfo> result) {
                        if (result.data != null && rvCompany != null) {
                            setData(result.data);
                        }
                    }
                });
    }

    private void setData(PKInfo info) {
        // rows sets the column order for both adapters: own company first, then the compared
        // records. The placeholder goes only into the header list, so the header always has
        // exactly one item more than the content list.
        List<CompanyData> rows = new ArrayList<>();
        if (info.myData != null) {
            // An own-company row without a name falls back to info.company, modifying the received
            // object.
            if (TextUtils.isEmpty(info.myData.companyName)) {
                info.myData.companyName = info.company;
            }
            rows.add(info.myData);
        }
        if (info.list != null) {
            rows.addAll(info.list);
        }
        // The header list is rebuilt from scratch on every load, so repeated loads do not
        // accumulate columns.
        mCompanyList.clear();
        for (CompanyData row : rows) {
            mCompanyList.add(new HryMultiItem<>(1, row));
        }
        // The type 0 item with null data is the add button at the end; the cast fixes the generic
        // type for the null argument.
        mCompanyList.add(new HryMultiItem<>(0, (CompanyData) null));
        mCompanyAdapter.setNewData(mCompanyList);
        // Flags are recomputed before applyControl, so hiding reflects the new columns.
        mSame = sameColumns(rows);
        mContentAdapter.setNewData(rows);
        applyControl();
    }

    /**
     * 多于一家且各家数值都相同的项记为 1
     */
    private static int[] sameColumns(List<CompanyData> rows) {
        // Compares each metric's string in every row against row 0 with TextUtils.equals, so two
        // nulls count as equal and "10" differs from "10.0". Example: incomes "10", "10", "12"
        // give same[0] = 0, while all "10" give 1.
        int[] same = new int[LABELS.length];
        // With zero or one column every flag stays 0, so the switch hides nothing.
        if (rows.size() < 2) {
            return same;
        }
        for (int i = 0; i < same.length; i++) {
            String first = field(rows.get(0), i);
            // Assumed equal until a differing row is found; row 0 is compared with itself first,
            // which always matches.
            same[i] = 1;
            for (CompanyData row : rows) {
                if (!TextUtils.equals(first, field(row, i))) {
                    same[i] = 0;
                    break;
                }
            }
        }
        return same;
    }

    /**
     * Maps a LABELS index to the matching CompanyData field. The array order must stay identical
     * to LABELS, and an index outside 0..13 throws ArrayIndexOutOfBoundsException.
     */
    private static String field(CompanyData d, int index) {
        String[] values = {d.income, d.profit, d.averagePeoples, d.averageIncome, d.averageProfit, d.saleroom, d.grossprofit,
                d.emolumentCost, d.salaryTotal, d.emolumentForSale, d.emolumentForGrossprofit, d.monthlyAverage,
                d.humanCostAverage, d.salaryAverage};
        return values[index];
    }

    private void applyControl() {
        // A label is hidden only when the switch is on and its flag is 1. The content adapter gets
        // the same flags so its cells stay aligned with the labels.
        boolean hide = svHide.isChecked();
        for (int i = 0; i < llLabels.getChildCount(); i++) {
            llLabels.getChildAt(i).setVisibility(hide && mSame[i] == 1 ? View.GONE : View.VISIBLE);
        }
        mContentAdapter.setControl(hide, mSame);
    }

    private void deleteRecord(CompanyData data) {
        // Removes one compared column by id and type; on success it reloads the columns and posts
        // CoeEvent(10).
        mRepository.deleteTalentsAnalyzeRecord(data.id, data.type)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        getData();
                        EventBus.getDefault().post(new CoeEvent(10));
                    }
                });
    }

    /**
     * 选择对比数据: 行业数据(自己录入, 长按删除) 与 标杆数据
     */
    private void showSelectDialog() {
        // Each call builds a new dialog with empty adapters. The two requests at the end fill the
        // type 2 list and the type 3 list after the dialog is shown.
        mSelectDialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pk_select, null);
        mSelectDialog.setContentView(view);
        RecyclerView rvIndustry = view.findViewById(R.id.rv_industry);
        RecyclerView rvBiaogan = view.findViewById(R.id.rv_biaogan);
        rvIndustry.setLayoutManager(new LinearLayoutManager(mContext));
        rvBiaogan.setLayoutManager(new LinearLayoutManager(mContext));
        IndustryAdapter industryAdapter = new IndustryAdapter(R.layout.item_pk_select_company, new ArrayList<>());
        BiaoGanAdapter biaoGanAdapter = new BiaoGanAdapter(R.layout.item_pk_select_company, new ArrayList<>());
        rvIndustry.setAdapter(industryAdapter);
        rvBiaogan.setAdapter(biaoGanAdapter);
        // A tap only flips the item's isSelected flag; nothing is sent until confirm.
        industryAdapter.setOnItemClickListener((adapter, v, position) -> toggle(industryAdapter.getItem(position), adapter));
        biaoGanAdapter.setOnItemClickListener((adapter, v, position) -> toggle(biaoGanAdapter.getItem(position), adapter));
        // A long press on the industry list deletes the entry under the finger. The detector
        // receives every event through the intercept hook below, which returns false so taps still
        // reach the items.
        GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = rvIndustry.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition can return -1 for a view being removed;
                    // deleteNormData rejects that value.
                    deleteNormData(industryAdapter, rvIndustry.getChildAdapterPosition(child));
                }
            }
        });
        rvIndustry.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
        view.findViewById(R.id.tv_add_industry).setOnClickListener(v -> {
            // The dialog is closed here; because each opening refetches, a newly entered item
            // shows up the next time the dialog is built.
            mSelectDialog.dismiss();
            startActivity(new Intent(mContext, IndustryDataActivity.class));
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Type 2 selections are collected before type 3 ones. With none selected a toast is
            // shown and the dialog stays open.
            List<CompanyRecordBean> records = new ArrayList<>();
            addSelected(records, industryAdapter.getData(), 2);
            addSelected(records, biaoGanAdapter.getData(), 3);
            if (records.isEmpty()) {
                ToastManager.show("请选择对比数据");
                return;
            }
            addRecord(records);
        });
        mSelectDialog.show();
        // The two lists load independently, so either may appear first.
        mRepository.selectTalentsAnalyzeNormData()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<CompanyData>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<CompanyData>> result) {
                        industryAdapter.setNewData(result.data);
                    }
                });
        mRepository.selectTalentsAnalyzePkData()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<CompanyData>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<CompanyData>> result) {
                        biaoGanAdapter.setNewData(result.data);
                    }
                });
    }

    private static void toggle(CompanyData item, BaseQuickAdapter adapter) {
        // Flips 1 to 0 and any other value to 1, then redraws the whole list.
        item.isSelected = item.isSelected == 1 ? 0 : 1;
        adapter.notifyDataSetChanged();
    }

    private static void addSelected(List<CompanyRecordBean> records, List<CompanyData> list, int type) {
        // Appends one record per item whose isSelected is exactly 1, tagged with the given type
        // and the item id.
        for (CompanyData item : list) {
            if (item.isSelected == 1) {
                CompanyRecordBean bean = new CompanyRecordBean();
                bean.type = type;
                bean.dataId = item.id;
                records.add(bean);
            }
        }
    }

    private void deleteNormData(IndustryAdapter adapter, int position) {
        // Rejects -1 and positions past the current data, for example when the list changed after
        // the touch.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // On success this shows the server message, removes the item at the position captured at
        // the long press, and reloads the PK columns.
        mRepository.deleteTalentsAnalyzeNormData(adapter.getItem(position).id)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        ToastManager.show(result.message);
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        getData();
                    }
                });
    }

    private void addRecord(List<CompanyRecordBean> records) {
        // On success this closes the dialog, reloads the columns and posts CoeEvent(10).
        mRepository.addTalentsAnalyzeRecord(records)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (mSelectDialog != null) {
                            mSelectDialog.dismiss();
                        }
                        getData();
                        EventBus.getDefault().post(new CoeEvent(10));
                    }
                });
    }

    @Override
    public void refresh() {
        // Reloads only once the views exist; earlier calls are ignored.
        if (rvCompany != null) {
            getData();
        }
    }
}
