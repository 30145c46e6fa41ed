/*
 * Centered tip dialog that shows one image fetched from a URL in a zoomable view held at a fixed
 * 1.25 scale, with a button that closes it. getInstance stores the URL in the arguments Bundle and
 * onCreate reads it back. onActivityCreated then starts the Glide download and hands the cached
 * file to the image view.
 */
package com.syrozo.common.uiv2.circle.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;

import java.io.File;

public class ShouhuoTipFragment extends AbsDialogFragment {

    private TextView mConfirm;
    private OnClickedListener onClickListener;
    private String mPicUrl;
    private SubsamplingScaleImageView iv;

    /**
     * Create instances through here, because onCreate reads picUrl from getArguments(), which is
     * null for an instance built with the plain constructor. Arguments also survive the fragment
     * being recreated, where plain fields would not.
     */
    public static ShouhuoTipFragment getInstance(String picUrl) {
        ShouhuoTipFragment fragment = new ShouhuoTipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", picUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicUrl = getArguments().getString("picUrl");
    }

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shouhuo_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DpUtil.dp2px(320);
        layoutParams.height = DpUtil.dp2px(540);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        iv = (SubsamplingScaleImageView) findViewById(R.id.iv);
        // With the custom scale type and equal minimum and maximum scales, the image is held at
        // 1.25 and cannot be zoomed in or out.
        iv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        iv.setMinScale(1.25f);
        iv.setMaxScale(1.25f);
        // downloadOnly yields a local file rather than a bitmap, so the subsampling view can
        // decode large images in tiles from disk. Glide.with(this) ties the request to this
        // fragment's lifecycle.
        Glide.with(this).load(mPicUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                iv.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
        mConfirm = (TextView) findViewById(R.id.tv_confirm);
        mConfirm.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnClickedListener {
        void onClick();
        void onClickCancel();
    }
}
