/*
 * Shows a full-screen, non-cancelable dialog with one promotional image taken from the "bean"
 * argument. Tapping the image opens a coupon screen when the item's type is 0 and a detail screen
 * otherwise, passes the item along as "activityBean", and then closes the dialog. A dismiss
 * listener set by the host is called after the base class handles each dismissal, so the caller
 * can react when the dialog closes.
 */
package com.syrozo.common.uiv2.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ResponseActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityCouponActivity;
import com.syrozo.common.uiv2.user.coupon.ActivityDetailActivity;

public class ActiveDialogFragment extends AbsDialogFragment {

    private ImageView mCloseView;
    private ImageView mCoverView;
    private ResponseActivity mData;
    /**
     * Despite its name, this holds the dismiss listener forwarded from onDismiss; while it is
     * null, dismissals notify nobody.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismissal first, and only then is the host's listener told.
        super.onDismiss(dialog);
        if (null != mOnClickListener) {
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
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity= Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog must be created with arguments holding a Serializable ResponseActivity under
        // "bean", because mData is dereferenced below without a null check.
        mData = (ResponseActivity) getArguments().getSerializable("bean");

        mCoverView = (ImageView) findViewById(R.id.image);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Glide.with(mContext).load(mData.picUrl).into(mCoverView);
        // A type of 0 routes to ActivityCouponActivity and any other value, such as 1, routes to
        // ActivityDetailActivity; the dialog is dismissed right after the launch so it does not
        // stay over the new screen.
        mCoverView.setOnClickListener(v -> {
            Intent intent;
            if(mData.type==0){
                intent = new Intent(mContext,ActivityCouponActivity.class);
            }else {
                intent = new Intent(mContext,ActivityDetailActivity.class);
            }
            intent.putExtra("activityBean",mData);
            startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected boolean canCancel() {
        // Returns false so the base dialog is treated as not cancelable; the close button and the
        // image tap are the ways out shown here.
        return false;
    }
}
