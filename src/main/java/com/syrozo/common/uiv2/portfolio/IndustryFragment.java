/*
 * Shows a two-column staggered grid of HryPortfolio items, filtered by an industry picked from a
 * list and by search text. getData sends the page, type, chosen industry id and current text to
 * storeSelectPortfolioList. The industry choices come from selectHangYeList and are cached in
 * industryList, which getData keeps requesting until it is filled. Choosing, cancelling and
 * searching each reset page to 1 and reload.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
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

public class IndustryFragment extends HryBaseRefreshFragment<HryPortfolio> {

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.container)
    LinearLayout container;
    @BindView(R2.id.tv_select)
    TextView tvSelect;

    private OptionsPickerView pvOptions;
    /**
     * Holds the chosen industry's id as text. It is empty before any choice and after the picker
     * is cancelled.
     */
    private String mIndustryId = "";
    private ArrayList<ResponseIndustry2> industryList;

    private int type = 0;

    public static IndustryFragment getInstantce(int type) {
        IndustryFragment fragment = new IndustryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_industry, container, false);//关联布局
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void initLayoutManager() {
        // type stays 0 until this runs, so a getData before it queries with 0. getInt also gives 0
        // for a missing key, but a fragment with no arguments Bundle throws here.
        type = getArguments().getInt("type");
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ItemDecoration itemDecoration = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams pm = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = pm.getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                // Same column split as the author grid: span 0 gets the full dp10 on its outer
                // left and half on the inner right, and any other span the mirror image.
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
        tvSelect.setOnClickListener(view -> {
            // The picker cannot open until industryList has loaded; a tap before that does
            // nothing.
            if (industryList == null || industryList.size() <= 0) return;
            //条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first wheel is used. The numeric id becomes text, so an id of 7 is
                    // stored as "7".
                    tvSelect.setText(industryList.get(options1).getPickerViewText());
                    mIndustryId = industryList.get(options1).id + "";
                    page = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                TextView btnCancel = v.findViewById(R.id.btnCancel);
                final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                // Cancel does more than close: it clears the industry filter and its label, then
                // reloads from page 1.
                btnCancel.setOnClickListener(v1 -> {
                    pvOptions.dismiss();
                    mIndustryId = "";
                    tvSelect.setText("");
                    page = 1;
                    getData();
                });
                btnSubmit.setOnClickListener(v12 -> {
                    // returnData hands the current wheel selection to the select listener above,
                    // which applies it and reloads; then the picker closes.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(industryList);
            pvOptions.show();
        });
        tvSearch.setOnClickListener(view -> {
            page = 1;
            getData();
        });

        adapter = new PortfolioCommonAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            HryPortfolio bean = adapter.getItem(position);
            Intent intent = new Intent(mContext, PortfolioDetailActivity.class);
            intent.putExtra("totalId", bean.totalId);
            intent.putExtra("coverUrl", bean.coverUrl);
            intent.putExtra("sourceType", bean.sourceType);
            startActivity(intent);
        });
    }

    @Override
    public void getData() {
        // A null or empty list starts another industry request on every call, so a failed or empty
        // load is retried with the next page or search.
        if (industryList == null || industryList.size() == 0) {
            getIndustryData();
        }
        String content = etContent.getText().toString();
        // Each listener in this class that changes the industry or the text sets page to 1 first,
        // so a new filter always starts from the first page.
        mRepository.storeSelectPortfolioList(page, type, "", mIndustryId, content)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonRefreshObserver());
    }

    private void getIndustryData() {
        // industryList is only replaced when data is present. An empty list is stored but still
        // counts as not loaded in getData.
        mRepository.selectHangYeList().compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(
                new CommonObserver<HttpResult<ArrayList<ResponseIndustry2>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<ArrayList<ResponseIndustry2>> stringHttpResult) {
                        if (stringHttpResult.data == null) {
                            return;
                        }
                        industryList = stringHttpResult.data;
                    }
                });
    }
}
