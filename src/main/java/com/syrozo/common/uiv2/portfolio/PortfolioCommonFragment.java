/*
 * Shows a paged, two-column staggered grid of portfolio items filtered by a module, an industry
 * and a search text, and opens the detail screen for a tapped item. Every list request carries the
 * type read from the fragment arguments, the two filter ids and the current search text. Each
 * filter change, filter clear or search resets page to 1 and calls getData. getData also fetches
 * the module and industry option lists and caches them in fields, and each picker button does
 * nothing until its list has arrived. Results go through the base refresh fragment's observer.
 */
package com.syrozo.common.uiv2.portfolio;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.bean.response.ResponseIndustry2;
import com.syrozo.common.uiv2.portfolio.adapter.PortfolioCommonAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class PortfolioCommonFragment extends HryBaseRefreshFragment<HryPortfolio> {

    @BindView(R2.id.tv_select)
    TextView tvSelect;
    @BindView(R2.id.tv_select_industry)
    TextView tvSelectIndustry;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    private static final String TAG = "PortfolioCommonFragment";
    private OptionsPickerView pvOptions;
    private List<HryPortfolio> moduleList;
    /**
     * Listing type passed to every storeSelectPortfolioList call; set once in onCreate from the
     * "type" argument.
     */
    private int type = 0;
    /**
     * Empty string means no module filter; Cancel in the module picker restores this value.
     */
    private String mModuleId = "";
    /**
     * Empty string means no industry filter; otherwise holds the selected industry id converted to
     * text.
     */
    private String mIndustryId = "";
    private OptionsPickerView pvIndustryOptions;
    /**
     * Cached industry options, null until getIndustryData receives non-null data; the same list
     * backs the industry picker, so picker positions index it directly.
     */
    private ArrayList<ResponseIndustry2> industryList;

    /**
     * onCreate reads getArguments() without a null check, so instances must carry a "type"
     * argument as this factory sets it, or onCreate throws a NullPointerException.
     */
    public static PortfolioCommonFragment getInstantce(int type) {
        PortfolioCommonFragment fragment = new PortfolioCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R2.id.container)
    LinearLayout container;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_portfolio, container, false);
        // Fills the @BindView fields from this view; the stored unbinder clears them again later.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent from a non-null bundle.
        type = getArguments().getInt("type");
    }

    @Override
    public void initLayoutManager() {


        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Span index 0 is the left column, any other value the right one in this two-span
                // layout.
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;

                // Outer edges get the full dp10 and the inner side half of it, so the two halves
                // meet as one dp10 gap; e.g. with dp10 = 30px the columns sit 30px from the screen
                // edges and 15 + 15 = 30px apart.
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        listview.addItemDecoration(itemDecoration);
    }

    @Override
    public void initAdapter() {

        tvSelectIndustry.setOnClickListener(view -> {
            // Taps before the industry list has loaded, or after it came back empty, are ignored.
            if (industryList == null || industryList.size() <= 0) {
                return;
            }
            pvIndustryOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = industryList.get(options1).getPickerViewText();
                    // options1 indexes industryList directly because the same list is handed to
                    // setPicker below; only the first level of the picker is used.
                    tvSelectIndustry.setText(tx);
                    mIndustryId = industryList.get(options1).id + "";
                    // A new filter restarts paging from the first page before reloading.
                    page = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    // Cancel does more than dismiss: it clears the industry filter and its label
                    // and reloads the first page.
                    tvCancel.setOnClickListener(v1 -> {
                        pvIndustryOptions.dismiss();
                        mIndustryId = "";
                        tvSelectIndustry.setText("");
                        page = 1;
                        getData();
                    });
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData passes the current wheel position to the select listener
                        // above, which applies the filter and reloads; dismiss then closes the
                        // picker.
                        pvIndustryOptions.returnData();
                        pvIndustryOptions.dismiss();
                    });
                }
            }).build();
            // The picker is rebuilt on every tap, so it always shows the latest cached list.
            pvIndustryOptions.setPicker(industryList);
            pvIndustryOptions.show();
        });

        tvSelect.setOnClickListener(view -> {
            // Same flow as the industry picker, but for modules; the module id is stored as it
            // comes.
            if (moduleList == null || moduleList.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = moduleList.get(options1).getPickerViewText();
                    tvSelect.setText(tx);
                    mModuleId = moduleList.get(options1).id;
                    page = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                    // Cancel clears the module filter and reloads the first page.
                    tvCancel.setOnClickListener(v1 -> {
                        pvOptions.dismiss();
                        mModuleId = "";
                        tvSelect.setText("");
                        page = 1;
                        getData();
                    });
                    tvSubmit.setOnClickListener(v12 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }
            }).build();

            pvOptions.setPicker(moduleList);
            pvOptions.show();
        });
        tvSearch.setOnClickListener(view -> {
            // Search only restarts paging; the typed text itself is read in getData.
            page = 1;
            getData();
        });


        adapter = new PortfolioCommonAdapter();

        // The detail screen reads these extras with getStringExtra and parses totalId and
        // sourceType with Integer.parseInt, so they must arrive as numeric strings.
        adapter.setOnItemClickListener((a, view, p) -> {
            HryPortfolio item = adapter.getItem(p);
            Intent i = new Intent(mContext, PortfolioDetailActivity.class);
            i.putExtra("totalId", item.totalId);
            i.putExtra("coverUrl", item.coverUrl);
            i.putExtra("sourceType", item.sourceType);
            startActivity(i);
        });
    }

    @Override
    public void getData() {
        // Each option list is re-requested on every getData until a non-empty list is cached;
        // these requests run alongside the list request with no ordering between them.
        if (moduleList == null || moduleList.isEmpty()) {
            getModuleData();
        }
        if (industryList == null || industryList.isEmpty()) {
            getIndustryData();
        }
        // The search text is read at request time, so text typed but not submitted is also applied
        // when a filter changes or the list refreshes.
        String content = etContent.getText().toString();
        isLoading = true;
        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed.
        mRepository.storeSelectPortfolioList(page, type, mModuleId, mIndustryId, content)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    private void getIndustryData() {
        mRepository
                .selectHangYeList()
                .compose(this.<HttpResult<ArrayList<ResponseIndustry2>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<ResponseIndustry2>> result) {
                        // A null payload leaves the cache as it was, so the next getData tries
                        // again.
                        if (result.data == null) {
                            return;
                        }

                        industryList = result.data;
                    }
                });
    }

    private void getModuleData() {
        mRepository
                .storeModelList()
                .compose(this.<HttpResult<List<HryPortfolio>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HryPortfolio>>>() {
                    @Override
                    public void onNext(HttpResult<List<HryPortfolio>> result) {
                        if (result.data == null) {
                            return;
                        }

                        // Becomes the module picker's data; picker positions index this list.
                        moduleList = result.data;
                    }
                });
    }
}
