/*
 * Shows service search results as a list. refresh(Object) passes the query to getData, which asks
 * the repository for matching websites and, on each response, puts a fresh adapter on the bound
 * RecyclerView. Tapping a row opens ServiceDetailActivity with that website's id. The view must be
 * created and bound before getData runs, and onDestroyView releases the binding.
 */
package com.syrozo.common.uiv2.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.bean.response.ResponseCompanyService;
import com.syrozo.common.uiv2.service.ServiceAdapter2;
import com.syrozo.common.uiv2.service.ServiceDetailActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public class SearchServiceListFragment extends HryBaseFragment{
    @BindView(R2.id.rlv)
    RecyclerView rlv;

    Unbinder unbinder;

    ServiceAdapter2 mAdapter;

    private String searchContent;
    protected View emptyView = null;

    public SearchServiceListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view =  LayoutInflater.from(mContext).inflate(R.layout.common_recyclerview,null);
        // Fills rlv, which stays null until this call, so nothing may touch the list earlier.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses rlv's parent only for layout parameters; false keeps the empty view unattached.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, (ViewGroup) rlv.getParent(), false);
    }

    public void getData(String content) {
        searchContent = content;
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so a late
        // response is dropped.
        mRepository.searchWebsiteList(searchContent).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<List<ResponseCompanyService.Website>>>() {
            @Override
            public void onNext(HttpResult<List<ResponseCompanyService.Website>> listHttpResult) {
                // Each response sets a new layout manager and a new adapter, so a second search
                // replaces the first list instead of appending to it.
                rlv.setLayoutManager(new LinearLayoutManager(mContext));
                rlv.setAdapter(mAdapter = new ServiceAdapter2(listHttpResult.data));

                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ResponseCompanyService.Website website = (ResponseCompanyService.Website)adapter.getItem(position);
                    Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                    // The detail screen receives the website id under the key "detail".
                    intent.putExtra("detail", website.id);
                    mContext.startActivity(intent);
                });
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void refresh(Object o) {
        // The argument must be a String; any other type throws ClassCastException here.
        getData((String)o);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
