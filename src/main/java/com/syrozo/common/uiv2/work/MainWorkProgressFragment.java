/*
 * Shows a pull-to-refresh list of work-progress items for one code passed in through the fragment
 * arguments. The factory stores the code, and onActivityCreated reads it, wires the list and swipe
 * layout, and makes the first getData call. Each later pull repeats that request. Its result
 * replaces the adapter's list, and its end, by completion or error, stops the refresh spinner.
 */
package com.syrozo.common.uiv2.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.MainWorkProgressAdapter;
import com.syrozo.common.bean.response.ResponseWorkProgress;

public class MainWorkProgressFragment extends HryBaseFragment {


    MainWorkProgressAdapter adapter;
    @BindView(R2.id.listview)
    protected RecyclerView listview;
    protected Unbinder unbinder;

    @BindView(R2.id.swipeLayout)
    protected SwipeRefreshLayout swipeLayout;

    private String mCode;


    /**
     * Puts the code under the "code" key, which onActivityCreated reads back, so the fragment must
     * be built here for getArguments to be set.
     */
    public static MainWorkProgressFragment getInstantce(String code){
        MainWorkProgressFragment fragment=new MainWorkProgressFragment();
        Bundle bundle=new Bundle();
        bundle.putString("code",code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_refresh_recyclerview, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCode=getArguments().getString("code");
        adapter = new MainWorkProgressAdapter(R.layout.item_work_progress);
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        //下拉刷新适配
        swipeLayout.setColorSchemeResources(R.color.green);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        adapter.bindToRecyclerView(listview);
        // The first load runs as soon as the views are wired; after that only the swipe gesture
        // reloads.
        getData();
    }

    private void getData() {
        // Requests progress for mCode; bindToLifecycle ties the subscription to the fragment
        // lifecycle so it ends at the matching lifecycle event.
        HryRepository.getInstance().mainWorkProgress(mCode)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseWorkProgress>>() {

                    @Override
                    public void onNext(HttpResult<ResponseWorkProgress> result) {
                        // Replaces the adapter's list rather than appending, so each refresh shows
                        // only the newest response.
                        adapter.setNewData(result.data.item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // ButterKnife's unbind nulls swipeLayout after onDestroyView, so a late
                        // completion checks it before stopping the spinner.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null so the fragment holds no views of the destroyed
        // layout.
        unbinder.unbind();
    }
}
