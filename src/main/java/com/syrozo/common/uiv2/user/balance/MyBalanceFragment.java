/*
 * Shows the value from selectCloudCurrency and a two-column grid of recharge options, then opens
 * PayActivity for either a chosen option or a typed amount. onActivityCreated calls getData, and
 * its response feeds initUi, which fills the balance text and builds the option adapter. Which
 * recharge is paid depends on useSelected. Tapping an option sets it and records mSelectedId.
 * Focusing the input field clears it and the option choice. refresh calls getData again.
 */
package com.syrozo.common.uiv2.user.balance;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.RechargeAdapter;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.syrozo.common.uiv2.user.balance.bean.YunbiBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class MyBalanceFragment extends HryBaseFragment {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.et_input_price)
    EditText etInputPrice;
    @BindView(R2.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private RechargeAdapter rechargeAdapter;

    /**
     * Minimum typed amount; it is also shown in the input hint.
     */
    private int leastRecharge = 1;
    /**
     * True after an option tap and false after the input gains focus; onViewClicked uses it to
     * choose the payment branch.
     */
    private boolean useSelected;
    private int mSelectedId;
    /**
     * Price of the tapped option, used only for the pay label; the typed path reads the EditText
     * instead.
     */
    private String rechargeNum;
    private YunbiBean mData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_balance, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions are the left column and get the full dp10 on the outer edge and
                // half on the inner edge; odd positions get the mirror image. With dp10 = 30 px,
                // the two inner halves of 15 give a 30 px gap. Integer division makes an odd dp10,
                // such as 25, give halves of 12.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called here because the views bound in onCreateView already exist when this runs.
        getData();
    }

    private void getData() {
        mRepository.selectCloudCurrency()
                .compose(this.<HttpResult<YunbiBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<YunbiBean>>() {
                    @Override
                    public void onNext(HttpResult<YunbiBean> result) {
                        if (result.data == null) {
                            return;
                        }
                        mData = result.data;
                        initUi();
                    }
                });
        // Focusing the field switches to typed mode by clearing the option choice and the pay
        // label. The null check covers focus arriving before the first response has built the
        // adapter.
        etInputPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    useSelected = false;
                    rechargeNum = "";
                    tvPayMoney.setText("");
                    if (rechargeAdapter != null) {
                        rechargeAdapter.singleChoose(-1);
                    }
                }
            }
        });
        etInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed text as the price: typing 50 shows ￥50.
                tvPayMoney.setText("￥" + s);
            }
        });
    }

    private void initUi() {
        tvAccount.setText(mData.bar);
        etInputPrice.setHint("请输入云币充值数量(" + leastRecharge + ")起充");
        rechargeAdapter = new RechargeAdapter();
        rechargeAdapter.setNewData(mData.list);
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((adapter1, view, position) -> {
            useSelected = true;
            etInputPrice.clearFocus();
            // Clearing the text fires the watcher, which sets the label to "￥", so the option
            // price has to be written after this line.
            etInputPrice.setText("");
            rechargeNum = rechargeAdapter.getItem(position).price;
            mSelectedId = rechargeAdapter.getItem(position).id;
            tvPayMoney.setText("￥" + rechargeNum);
            rechargeAdapter.singleChoose(position);
        });
    }

    @Override
    public void refresh() {
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R2.id.tv_recharge)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_recharge) {
            // An option payment sends only its id. A typed payment sends goodsInfoId -1 and the
            // amount as goodsOrderPrice. Both open PayActivity with page 6.
            if (useSelected) {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mSelectedId;
                paramBean.goodsInfoNo = 5;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom=-1;
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("page", 6);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            } else {
                String inputPrice = etInputPrice.getText().toString().trim();
                if (inputPrice.equals("")) {
                    ToastManager.show("请输入充值金额");
                    return;
                }
                // The typed amount must be a whole number of at least leastRecharge, so with the
                // minimum of 1 an input of "0" is rejected.
                if (Integer.parseInt(inputPrice) < leastRecharge) {
                    ToastManager.show("起充金额为" + leastRecharge);
                    return;
                }
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = -1;
                paramBean.goodsInfoNo = 5;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom=-1;
                paramBean.goodsOrderPrice = inputPrice;
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("page", 6);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            }
        }
    }

    /**
     * Gives a new PayDialogFragment the price under "goodsOrderPrice" and shows it on the child
     * fragment manager with the tag "PayDialogFragment".
     */
    private void showPayDialog(String goodsOrderPrice) {
        PayDialogFragment payDialogFragment = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsOrderPrice", goodsOrderPrice);
        payDialogFragment.setArguments(bundle);
        if (!payDialogFragment.isAdded()) {
            payDialogFragment.show(getChildFragmentManager(), "PayDialogFragment");
        }
    }


}
