/*
 * Full-screen promotion dialog built from the ResponseActivity passed under the "bean" argument.
 * It loads the item's picture with Glide. Tapping the picture opens the coupon screen when type is
 * 0, or the detail screen for any other type, passing the same object as "activityBean", and then
 * dismisses. The close view also dismisses it, and every dismissal is forwarded to the listener
 * set through setOnDismissListener.
 */
package com.syrozo.common.uiv2.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityCouponActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityDetailActivity;

public class MainNaviDialogFragment extends AbsDialogFragment {

    private ImageView mCoverView,mCloseView;

    private ResponseActivity mData;

    /**
     * Holds the listener given to setOnDismissListener. onDismiss calls it after the base
     * handling; when none is set, nothing is forwarded.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        mOnClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(mOnClickListener!=null){
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions match the parent and the window is centered, so the layout's image and
        // close button are laid out over the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must put a serializable ResponseActivity under "bean" before showing the
        // dialog, because everything below reads mData.
        mData = (ResponseActivity) getArguments().getSerializable("bean");

        mCoverView = (ImageView) findViewById(R.id.image);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Glide.with(mContext).load(mData.picUrl).into(mCoverView);
        mCoverView.setOnClickListener(view->{
            Intent intent = null;
            if(mData.type == 0){
                intent = new Intent(mContext,ActivityCouponActivity.class);
            }else{
                intent = new Intent(mContext, ActivityDetailActivity.class);
            }
            intent.putExtra("activityBean",mData);
            startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        // Reported to the base dialog as not cancelable.
        return false;
    }

}
