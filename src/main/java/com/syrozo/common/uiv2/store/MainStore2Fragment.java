/*
 * Builds the store's tab bar from columns returned by the server: each column gives a tab title
 * and a page fragment from PageRouteUtil.getFragment. The column request starts once the activity
 * is created. Until it answers, the pager has no adapter and the search button does nothing. The
 * search button opens SearchActivity with the selected tab's column type, and refresh with an int
 * switches to that tab.
 */
package com.syrozo.common.uiv2.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.PageRouteUtil;
import com.syrozo.common.abase.utils.widgets.widget.CustomViewPager;
import com.syrozo.common.uiv2.main.SearchActivity;
import com.syrozo.common.uiv2.store.bean.DisplayBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class MainStore2Fragment extends HryBaseFragment {
    @BindView(R2.id.tablayout)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    Unbinder unbinder;
    private String[] title;

    private List<HryBaseFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;

    /**
     * Columns from the last response with data; tab i, title[i] and list entry i all come from
     * entry i, which lets the search button map a tab position back to its column.
     */
    ArrayList<DisplayBean> displayBeans;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_store, null);
        unbinder = ButterKnife.bind(this,view);
        // Scrollable mode lets any number of columns fit, because the tabs scroll instead of
        // squeezing.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tabs are built in initUI only after this request returns.
        getHeadBar();
        rlSearch.setOnClickListener(v->{

            // Passes the selected tab's column type to search. Nothing happens until the columns
            // have loaded and a tab is selected.
            int position = tablayout.getSelectedTabPosition();
            if (displayBeans == null || position < 0 || position >= displayBeans.size()) {
                return;
            }
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("type",displayBeans.get(position).columnType);
            startActivity(intent);
        });
    }

    private void getHeadBar(){
        mRepository.selectDisplayColumn()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<DisplayBean>>>() {

                    @Override
                    public void onNext(HttpResult<ArrayList<DisplayBean>> result) {
                        // A response with null data leaves the tabs unbuilt and displayBeans
                        // unchanged.
                        if(result.data == null){
                            return;
                        }
                        displayBeans = result.data;
                        initUI();
                    }
                });
    }

    private void initUI(){
        // One tab per column, in the order the server returned them.
        title = new String[displayBeans.size()];
        for (int i = 0;i < displayBeans.size();i++){
            DisplayBean displayBean = displayBeans.get(i);
            title[i] = displayBean.columnName;
            list.add(PageRouteUtil.getFragment(displayBean.columnType));
        }
        mAdapter = new CommonTabAdapter(getChildFragmentManager(),list,title);
        viewpager.setAdapter(mAdapter);
        // An offscreen limit equal to the page count keeps every column's fragment alive, so
        // switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(list.size());
        // Linked after the adapter is set, so the tab layout creates its tabs from the pager's
        // pages.
        tablayout.setupWithViewPager(viewpager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void refresh(Object object) {
        super.refresh(object);
        // The argument must be an Integer tab index; any other type throws ClassCastException
        // here.
        int selectPosition =(int) object;
        viewpager.setCurrentItem(selectPosition);
    }



    @Override
    public void refresh() {

    }

}
