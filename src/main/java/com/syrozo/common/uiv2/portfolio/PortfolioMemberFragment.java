/*
 * Lets the user pick one membership plan from a three-column grid and start paying for it. Plans
 * come from coeVipList when the activity is created and on refresh. A tap stores the chosen plan
 * in mSelected and has the adapter mark only that position. The buy button checks login first,
 * then a selection, and only then builds the payment parameters and opens PayActivity.
 */
package com.syrozo.common.uiv2.portfolio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.PortfolioMemberAdapter;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 作品集会员: 选择会员套餐(coeVipList)后去支付
 */
public class PortfolioMemberFragment extends HryBaseFragment {

    private PortfolioMemberAdapter mAdapter;
    /**
     * The plan last tapped. It is null until a tap, which makes the buy button show a prompt
     * instead of paying, and it is not cleared when the list reloads.
     */
    private YunbiBean.BarList mSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_member, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PortfolioMemberAdapter();
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            mSelected = mAdapter.getItem(position);
            // Selection lives in two places that must agree: mSelected here and the position
            // marked in the adapter.
            mAdapter.singleChoose(position);
        });
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.tv_buy).setOnClickListener(v -> toBuy());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getData();
    }

    private void getData() {
        mRepository.coeVipList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<List<YunbiBean.BarList>>>() {
                    @Override
                    public void onNext(HttpResult<List<YunbiBean.BarList>> result) {
                        // Replaces the whole grid with the returned plans.
                        mAdapter.setNewData(result.data);
                    }
                });
    }

    private void toBuy() {
        // Login is checked first: a logged-out user is sent to LoginActivity even when a plan is
        // selected, and the purchase is not resumed after login.
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        if (mSelected == null) {
            ToastManager.show("请选择会员套餐");
            return;
        }
        // Only goodsInfoId comes from the chosen plan; the other fields are fixed values sent for
        // every plan.
        ParamBean paramBean = new ParamBean();
        paramBean.goodsInfoId = mSelected.goodsId;
        paramBean.goodsInfoNo = 19;
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;
        Intent intent = new Intent(mContext, PayActivity.class);
        intent.putExtra("page", PayActivity.PAGE_WENKU);
        intent.putExtra("paramBean", paramBean);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        getData();
    }
}
