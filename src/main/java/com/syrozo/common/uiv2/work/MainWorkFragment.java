/*
 * Builds the work home tab: a banner carousel and four titled cards of menu icons, stacked in one
 * LinearLayout and filled by two network calls. onActivityCreated creates the carousel and the
 * cards with their adapters, connects item clicks to navigation helpers, and starts getData.
 * getData loads the menu groups and sends each group, by its code, to one card through convertData
 * and addView, then chains getIndecatorData for the carousel. Each card and the carousel is
 * attached to or detached from llContainer depending on whether its list is empty, so the
 * container follows the latest response. Pull-to-refresh and refresh() both run getData again, and
 * the panel, progress and result items send users who are not logged in to LoginActivity.
 */
package com.syrozo.common.uiv2.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.NetWorkUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.MainWorkAdapter;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.response.ResponseWorkMenu;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.widget.view.IndecatorPagerView2;
import com.syrozo.common.widget.view.TitleListCardView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 *
 * 首页工作
 */

public class MainWorkFragment extends HryBaseFragment {



    /**
     * Bound in onCreateView and set to null by the unbind in onDestroyView, which is why
     * onComplete checks it for null.
     */
    @BindView(R2.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    
    /**
     * Created in onActivityCreated. Each card owns an item view that addView attaches to
     * llContainer and detaches from it.
     */
    TitleListCardView panView;
    TitleListCardView utilView;
    TitleListCardView progressView;
    TitleListCardView resultView;
    IndecatorPagerView2 indecatorView;
    /**
     * Each adapter is assigned inside its card's constructor call, so the click listeners and
     * addView can reach the same instance.
     */
    MainWorkAdapter panAdapter;
    MainWorkAdapter utilAdapter;
    MainWorkAdapter progressAdapter;
    MainWorkAdapter resultAdapter;


    @BindView(R2.id.ll_network_error)
    LinearLayout llNetworkError;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;


    Unbinder unbinder;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout parameters in the XML are not applied
        // against a container.
        View root = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_work, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,root);
        return root;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the network-error strip before the first request is sent.
        checkNetworkChanged();
        indecatorView = new IndecatorPagerView2(mContext,getChildFragmentManager(),llContainer,1);
        panView = new TitleListCardView(8,"HR仪表盘",panAdapter = new MainWorkAdapter(R.layout.item_work_list,true,4),llContainer,mContext,2);
        utilView = new TitleListCardView(9,"HR工具",utilAdapter = new MainWorkAdapter(R.layout.item_work_list,true,4),llContainer,mContext,2);
        progressView = new TitleListCardView(10,"HR进度",progressAdapter = new MainWorkAdapter(R.layout.item_work_list,true,4),llContainer,mContext,2);
        resultView = new TitleListCardView(11,"HR成果",resultAdapter = new MainWorkAdapter(R.layout.item_work_list,true,4),llContainer,mContext,2);

        // A pull checks the network again and reloads. The spinner is stopped by the observers in
        // getData and getIndecatorData.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                checkNetworkChanged();
                getData();
            }
        });
        swipeLayout.setColorSchemeResources(R.color.green);
        panAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseWorkMenu item = (ResponseWorkMenu) adapter.getItem(position);
                // Only the position in the panel card is used: it becomes the mPosition extra of
                // MainWorkPanActivity, and url and name are passed in but ignored.
                skipPan(item.url, item.name,position);
            }
        });

        utilAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // WeChat must be installed and supported before a launch request is built;
                // otherwise a toast asks the user to install it.
                if (CommonUtils.isWxAppInstalledAndSupported(mContext)) {
                    ResponseWorkMenu item = (ResponseWorkMenu) adapter.getItem(position);
                    // The item's appId becomes the mini program user name and its url becomes the
                    // page path.
                    skipMiniProgram(item.appId, item.url);
                } else {
                    ToastManager.show("请先安装微信");
                }
            }
        });

        progressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseWorkMenu item = (ResponseWorkMenu) adapter.getItem(position);
                skipProgress(item.code,item.name);
            }
        });

        // Result items open their url in a web page titled with the item name.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseWorkMenu item = (ResponseWorkMenu) adapter.getItem(position);
            skipUrl(item.url, item.name);
        });

        getData();
    }

    public void checkNetworkChanged() {
        // A state of 0 is treated as no network and shows the error strip; any other value hides
        // it.
        if (NetWorkUtil.getNetWorkState(mContext) == 0) {
            llNetworkError.setVisibility(View.VISIBLE);
        } else {
            llNetworkError.setVisibility(View.GONE);
        }
    }


    private void skipUrl(String url, String name) {
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            // An empty url shows a toast instead of opening a web page.
            if("".equals(url)){
                ToastManager.show("敬请期待");
            }else {
                startActivity(ActivityUtil.getWebIntent(mContext, url, name));
            }
        }
    }




    private void skipPan(String url, String name,int position){
        Intent intent;
        if (!BaseApplication.isLogin()) {
            intent = new Intent(mContext,LoginActivity.class);
        } else {
            intent = new Intent(mContext, MainWorkPanActivity.class);
            // MainWorkPanActivity reads this position and passes it to
            // WorkCompanyFragment.getInstance.
            intent.putExtra("mPosition",position);
        }
        startActivity(intent);
    }

    private void skipProgress(String code,String name){
        if (!BaseApplication.isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
        }else{
            // The menu code and name go to the container activity's progress page.
            startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_MAIN_WORK_PROGRESS, name,code));
        }

    }

    private void skipMiniProgram(String userName, String path) {
        // Builds a launch request for the release build of the mini program with the given id and
        // path, and sends it through the WeChat API.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }






    private void getData(){
        // The subscription is bound until DESTROY, so no callback runs after the fragment is
        // destroyed, but callbacks can still run after onDestroyView.
        mRepository.meterMenu()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<ResponseWorkMenu>>>(){

                    @Override
                    public void onNext(HttpResult<List<ResponseWorkMenu>> listHttpResult) {
                        // Null data leaves the cards as they were, but the carousel is still
                        // reloaded.
                        if (listHttpResult.data != null) {
                            convertData(listHttpResult.data);
                        }
                        // The carousel request is sent only from this onNext, so a failed menu
                        // call also skips the carousel refresh.
                        getIndecatorData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure stops the pull-to-refresh spinner.
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // swipeLayout is null once onDestroyView has unbound the views, and this
                        // subscription can outlive that until DESTROY.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void getIndecatorData() {
        HryRepository.getInstance().selectRotationChart()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<HryCarouselImg>>>() {
                    @Override
                    public void onNext(HttpResult<List<HryCarouselImg>> result) {
                        // A non-empty list puts the carousel at index 0, above the cards; a null
                        // or empty list removes it.
                        if (result.data != null && result.data.size() > 0) {
                            // LinearLayout throws if a view that already has a parent is added, so
                            // an attached carousel only gets new data.
                            if (!containsView(indecatorView.getItemView())) {
                                llContainer.addView(indecatorView.getItemView(), 0);
                            }
                            indecatorView.setData2(result.data);
                        } else {
                            if (containsView(indecatorView.getItemView())) {
                                llContainer.removeView(indecatorView.getItemView());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void convertData(List<ResponseWorkMenu> list){
        // The loop index is the group's place in the response and becomes the insertion index. For
        // example, with two children already present, a group at i = 5 is clamped in addView to
        // index 2, the end.
        for (int i = 0; i < list.size(); i++) {
            ResponseWorkMenu resp = list.get(i);
            // Each code maps to exactly one card. An unknown code is skipped.
            switch (resp.code){
                case "HRYBP":
                    addView(resp,panView,panAdapter,i);
                    break;
                case "HRGJ":
                    addView(resp,utilView,utilAdapter,i);
                    break;
                case "HRJD":
                    addView(resp,progressView,progressAdapter,i);
                    break;
                case "HRCG":
                    addView(resp,resultView,resultAdapter,i);
                    break;
                default:
                    break;
            }
        }



    }

    /**
     * A non-empty list attaches the card once at index, or at the end if index is greater than the
     * current child count, and replaces the adapter data. A null or empty list detaches the card.
     */
    private void addView(ResponseWorkMenu resp,TitleListCardView view,MainWorkAdapter adapter,int index){
        if (resp.meterMenuList != null && resp.meterMenuList.size() > 0) {
            if (!containsView(view.getItemView())) {
                // A card that is already attached keeps its place, even if a later response lists
                // the groups in a different order.
                llContainer.addView(view.getItemView(), Math.min(index, llContainer.getChildCount()));
            }
            // setNewData replaces the adapter's whole list, not appending to it.
            adapter.setNewData(resp.meterMenuList);
        } else {
            if (containsView(view.getItemView())) {
                llContainer.removeView(view.getItemView());
            }
        }
    }

    /**
     * Compares by identity, so only this exact view instance counts, not an equal one.
     */
    private boolean containsView(View view) {
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            if (llContainer.getChildAt(i) == view) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void refresh() {
        // Called from outside; it reloads the same way a pull-to-refresh does, but skips the
        // network check.
        getData();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The network subscriptions stay active until DESTROY.
        unbinder.unbind();
    }




}
