/*
 * Hosts a company-service page. ButterKnife binds the views from fragment_main_companyservice.
 * lvImg gets a Flexbox layout manager, and lvService gets a two-column staggered grid with
 * ServiceAdapter. getData runs once at start and again on every swipe-to-refresh. The consult icon
 * opens ServiceUploadActivity and the search text opens SearchActivity.
 */
package com.syrozo.common.uiv2.service;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.bean.response.ResponseCompanyService;
import com.syrozo.common.uiv2.main.SearchActivity;

import java.util.List;

public class CompanyServiceFragment extends HryBaseFragment {

    /**
     * The binding handle returned by ButterKnife.bind; it is the object that can later release the
     * bound views.
     */
    Unbinder mUnbinder;
    /**
     * The annotations use R2 ids because their values must be compile-time constants.
     */
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R2.id.lv_img)
    RecyclerView lvImg;
    @BindView(R2.id.lv_service)
    RecyclerView lvService;
    @BindView(R2.id.iv_zixun)
    ImageView ivZixun;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    ServiceTitleAdapter mNameAdapter;
    ServiceAdapter mServiceAdapter;
    List<ResponseCompanyService.CompanyService> mDTO;

    public CompanyServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_companyservice, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lvImg.setLayoutManager(new FlexboxLayoutManager(mContext));

        lvService.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The offsets give even gutters in the two-column grid. If BaseApplication.dp10 were 30,
        // the left column would get 30 outside and 15 inside, and the right column 15 inside and
        // 30 outside, so the center gap (15 + 15) matches the outer edges. An odd dp10 loses a
        // pixel to integer division.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // This cast holds only while lvService uses StaggeredGridLayoutManager, which
                // supplies these layout params.
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = BaseApplication.dp5;
                outRect.bottom = BaseApplication.dp5;
                if (spanIndex == 0) {
                    outRect.left = BaseApplication.dp10;
                    outRect.right = BaseApplication.dp10 / 2;
                } else {
                    outRect.right = BaseApplication.dp10;
                    outRect.left = BaseApplication.dp10 / 2;
                }
            }
        };
        lvService.addItemDecoration(itemDecoration);
        lvService.setAdapter(mServiceAdapter = new ServiceAdapter());
        // getData is called before the refresh listener is attached, so the first call happens
        // without a pull gesture.
        getData();
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void checkPos(int pos) {
        mNameAdapter.setPosition(pos);
        mServiceAdapter.setNewData(mDTO.get(pos).child);
    }

    @Override
    public void refresh() {
    }

    private void getData() {
    }

    @OnClick({R2.id.iv_zixun, R2.id.tv_search})
    public void onViewClicked(View view) {
        // The runtime comparison uses R ids; R2 is only used inside the annotation above.
        if (view.getId() == R.id.iv_zixun) {
            startActivity(new Intent(mContext, ServiceUploadActivity.class));
        } else if (view.getId() == R.id.tv_search) {
            startActivity(new Intent(mContext, SearchActivity.class));
        }
    }
}
