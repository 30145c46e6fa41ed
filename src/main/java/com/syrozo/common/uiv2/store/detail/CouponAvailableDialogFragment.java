/*
 * A bottom dialog that lets the user pick one coupon. When the activity is created it reads the
 * order parameters from its arguments, asks HryRepository.selectPayCouponList for coupons, and
 * splits them into a usable tab and an unusable tab. Only the usable tab accepts taps, which
 * toggle mSelectedCoupon; the confirm button hands that coupon, possibly null, to the registered
 * OnSelectedListener. The view pager and adapters are built on the first fillPage call and only
 * refreshed afterwards.
 */
package com.syrozo.common.uiv2.store.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.ViewPagerAdapter;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.uiv2.user.coupon.adapter.CouponUseAdapter;
import com.syrozo.common.uiv2.user.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择优惠券弹窗
 */
public class CouponAvailableDialogFragment extends AbsDialogFragment {
    TabLayout tablayout;
    ViewPager viewpager;
    /**
     * Tab titles; fillPage() overwrites both with counts, so these labels apply only before the
     * first response.
     */
    private String[] title = {"可用优惠券","不可用优惠券"};
    private List<CouponBean> availableList = new ArrayList<>();
    private List<CouponBean> unavailableList = new ArrayList<>();

    /**
     * Query parameters read from the arguments bundle; getInstance() stores only status, so the
     * others read as 0 unless the caller adds them.
     */
    private int status;
    private int mId;
    private int mNo;
    private int mPriceId;
    private int goodsCount;

    /**
     * Only the usable-coupon adapter handles taps; both adapters are created once, on the first
     * fillPage call.
     */
    private CouponUseAdapter mAvailAdapter,mUnAvailAdapter;
    private List<RecyclerView> mViews = new ArrayList<>();
    /**
     * Starts from the "bean" argument, so a coupon chosen earlier shows as selected when the
     * dialog reopens.
     */
    private CouponBean mSelectedCoupon = null;//已选择的优惠券

    public static CouponAvailableDialogFragment getInstance(int status){
        CouponAvailableDialogFragment fragment = new CouponAvailableDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives the chosen coupon when confirm is tapped; the value is null if nothing is selected.
     */
    interface OnSelectedListener{
        void onSelected(CouponBean couponBean);
    }

    private OnSelectedListener onSelectedListener;
    public void setSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = DpUtil.dp2px(440);
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tablayout = (TabLayout) findViewById(R.id.tab);
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        // Confirm closes the dialog only when a listener is set; without one the tap does nothing.
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(mSelectedCoupon);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Bundle args = getArguments();
        mId = args.getInt("id");
        mNo = args.getInt("no");
        status = args.getInt("status");
        mPriceId = args.getInt("mPriceId");
        goodsCount = args.getInt("goodsCount");
        mSelectedCoupon = (CouponBean) args.getSerializable("bean");

        // bindToLifecycle drops the response once the fragment reaches its matching teardown
        // event. onComplete is overridden as empty, so the base observer's onComplete is not
        // called.
        HryRepository.getInstance().selectPayCouponList(mId,mNo,status,mPriceId,goodsCount)
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<List<CouponBean>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<List<CouponBean>> result) {
                        List<CouponBean> couponBeans = result.data;
                        fillPage(couponBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Splits coupons by available == 1; e.g. flags 1, 0, 1 give two usable and one unusable coupon
     * and the titles "可用优惠券(2)" and "不可用优惠券(1)".
     */
    private void fillPage(List<CouponBean> couponBeans) {
        availableList.clear();
        unavailableList.clear();

        for(int i = 0;i < couponBeans.size();i++){
            CouponBean couponBean = couponBeans.get(i);
            if(couponBean.available == 1){
                availableList.add(couponBean);
            }else{
                unavailableList.add(couponBean);
            }
        }
        title[0] = "可用优惠券("+availableList.size()+")";
        title[1] = "不可用优惠券("+unavailableList.size()+")";

        // The pager is built only once; later calls refill the same two lists and just notify the
        // adapters.
        if(mViews.size() <= 0){
            for(int i=0;i<2;i++){
                RecyclerView view = new RecyclerView(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setLayoutManager(new LinearLayoutManager(mContext));
                if(i == 0){
                    mAvailAdapter = new CouponUseAdapter(true);
                    // A coupon passed in as "bean" is pre-marked by its recordId.
                    if(mSelectedCoupon != null){
                        mAvailAdapter.setId(mSelectedCoupon.recordId);
                    }
                    mAvailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            CouponBean item = (CouponBean) adapter.getItem(position);
                            // Tapping the selected coupon again clears the choice (id -1), and
                            // tapping another replaces it, so at most one coupon is selected at a
                            // time.
                            if(mSelectedCoupon != null && mSelectedCoupon.recordId == item.recordId){
                                mSelectedCoupon = null;
                                mAvailAdapter.setId(-1);
                            }else{
                                mSelectedCoupon = item;
                                mAvailAdapter.setId(mSelectedCoupon.recordId);
                            }
                            mAvailAdapter.notifyDataSetChanged();
                        }
                    });
                    mAvailAdapter.setNewData(availableList);
                    view.setAdapter(mAvailAdapter);
                }else{
                    mUnAvailAdapter = new CouponUseAdapter(false);
                    mUnAvailAdapter.setNewData(unavailableList);
                    view.setAdapter(mUnAvailAdapter);
                }
                mViews.add(view);
            }

            ViewPagerAdapter adapter = new ViewPagerAdapter(mViews,title);
            //设置最大缓存
            viewpager.setOffscreenPageLimit(2);
            viewpager.setAdapter(adapter);
            tablayout.setupWithViewPager(viewpager);
        }else{
            mAvailAdapter.notifyDataSetChanged();
            mUnAvailAdapter.notifyDataSetChanged();
        }
    }
}
