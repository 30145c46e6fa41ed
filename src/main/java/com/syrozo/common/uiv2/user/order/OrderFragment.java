/*
 * Shows a paged list of orders for one status passed in through getInstantce, with an optional
 * search text, loaded by getData through mRepository.orderList. Tapping a row or its pay button
 * opens OrderDetailActivity for a result, and the delete button asks for confirmation before
 * deleteOrder runs. A RESULT_OK from the detail screen and a successful delete both set page back
 * to 1 and call getData, so the list reloads from the start. setSearch changes the query the same
 * way, and setItemClickListener lets the host register a callback.
 */
package com.syrozo.common.uiv2.user.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.HryOrder;
import com.syrozo.common.uiv2.store.bean.CreateOrderBean;
import com.syrozo.common.uiv2.store.detail.OrderDetailActivity;
import com.syrozo.common.widget.dialog.CommonDialog;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class OrderFragment extends HryBaseRefreshFragment<HryOrder> {

    /**
     * Holds the most recent delete-confirmation dialog; a new one is created on each delete tap.
     */
    private CommonDialog commonDialog;

    /**
     * Builds the row adapter and wires both child-view clicks (pay, delete) and whole-row clicks
     * to the detail screen or the delete flow.
     */
    @Override
    public void initAdapter() {
        adapter = new OrderAdapter(R.layout.item_order);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_pay) {
                    if (mListener != null) {
                        mListener.onItemClick((HryOrder) adapter.getItem(position));
                    }
                }
            }
        });

        // Inside this lambda the parameter named adapter hides the fragment field, so this.adapter
        // is used to get rows typed as HryOrder.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Captured as final so the dialog callback below deletes the order of the row that was
            // tapped, even if the list changes later.
            final String goodsOrderNo = this.adapter.getItem(position).goodsOrderNo;

            if (id == R.id.tv_pay) {
                int goodsInfoNo = this.adapter.getItem(position).goodsInfoNo;
                int goodsOrderStatus = this.adapter.getItem(position).goodsOrderStatus;

                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("goodsOrderNo", goodsOrderNo);
                intent.putExtra("goodsOrderStatus", goodsOrderStatus);
                intent.putExtra("page", goodsInfoNo);
                // Request code 119 must match the check in onActivityResult, or the list will not
                // reload when the detail screen finishes.
                startActivityForResult(intent, 119);

            } else if (id == R.id.tv_delete) {
                // Only the dialog's confirm callback calls deleteOrder; cancelling or touching
                // outside closes the dialog without any request.
                commonDialog = new CommonDialog(mContext, "确定要删除该订单吗?", "确定",
                        new CommonDialog.PriorityListener() {
                            @Override
                            public void refreshPriorityUI() {
                                deleteOrder(goodsOrderNo);
                            }
                        });
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
            }
        });


        // A tap anywhere on the row sends the same three extras as the pay button, so both open
        // the same detail view.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            final String goodsOrderNo = this.adapter.getItem(position).goodsOrderNo;
            int goodsInfoNo = this.adapter.getItem(position).goodsInfoNo;
            int goodsOrderStatus = this.adapter.getItem(position).goodsOrderStatus;

            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("goodsOrderNo", goodsOrderNo);
            intent.putExtra("goodsOrderStatus", goodsOrderStatus);
            intent.putExtra("page", goodsInfoNo);
            startActivityForResult(intent, 119);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request 119 resets to the first page and reloads; other
        // results leave the list unchanged.
        if (requestCode == 119 && resultCode == Activity.RESULT_OK) {
            page = 1;
            getData();
        }
    }

    private void deleteOrder(String goodsOrderNo) {
        // The subscription is bound to the fragment's DESTROY event, so a late reply cannot toast
        // or reload after the fragment is gone.
        mRepository.deleteOrder(goodsOrderNo)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseFragment.CommonObserver<HttpResult<CreateOrderBean>>() {
                    @Override
                    public void onNext(HttpResult<CreateOrderBean> result) {
                        ToastManager.show("删除成功");
                        page = 1;
                        getData();
                    }
                });


    }

    /**
     * Uses a vertical linear layout and gives every item fixed margins; with dp5 below and dp10
     * above each item, neighbouring rows are dp15 apart.
     */
    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = BaseApplication.dp10;
                outRect.bottom = BaseApplication.dp5;
                outRect.left = BaseApplication.dp10;
                outRect.right = BaseApplication.dp10;
            }
        });
    }

    /**
     * These codes are stored in mStatus and sent as the filter argument of orderList.
     */
    public static final int STATUS_NOTPAY = 0;//未定ing
    public static final int STATUS_PAYED = 1;//已定ing
    public static final int STATUS_CLOSED = 2;//关闭
    public static final int STATUS_ALL = -1;//所有
    /**
     * Overwritten in onCreate from the arguments set by getInstantce.
     */
    int mStatus = STATUS_NOTPAY;

    /**
     * The fragment must be built here, because onCreate reads the status from the arguments bundle
     * this method sets.
     */
    public static OrderFragment getInstantce(int status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is missing, which is STATUS_NOTPAY.
        mStatus = getArguments().getInt("status");
    }

    private OnItemClickListener mListener;

    /**
     * Returns this so the call can be chained after getInstantce.
     */
    public OrderFragment setItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(HryOrder buyOrderInfo);
    }

    @Override
    public void getData() {
        // Requests the current page for the status and search text; the base class's refresh
        // observer handles the reply, and the subscription ends on DESTROY.
        mRepository.orderList(mStatus, page, searchContent)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HryBaseRefreshFragment.CommonRefreshObserver());
    }

    private String searchContent = "";

    /**
     * Replacing the query also resets to page 1, so results never mix pages from an old search.
     */
    public void setSearch(String search) {
        this.searchContent = search;
        page = 1;
        getData();
    }
}
