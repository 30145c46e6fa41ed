/*
 * Full-screen dialog showing a career invitation's QR code with its validity text, letting the
 * user share the code to WeChat chat or Moments or save it to the gallery. The arguments must
 * carry a CareerInviteBean under "bean" before onActivityCreated runs. Glide draws the image while
 * a background thread separately downloads the same URL into the bitmap field; share and save do
 * nothing until that field is set. A dismiss listener given by the caller is invoked after the
 * base dismissal.
 */
package com.syrozo.common.uiv2.user.careerPlan.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.BitmapUtil;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.ImgDownloads;
import com.syrozo.common.uiv2.user.careerPlan.bean.CareerInviteBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;

public class CareerInviteDialogFragment extends AbsDialogFragment {

    private CareerInviteBean bean;
    private Bitmap bitmap;
    /**
     * Holds the dismiss listener passed to setOnDismissListener; it is called from onDismiss, not
     * on clicks.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the caller's listener; when none was set, nothing
        // more happens.
        super.onDismiss(dialog);
        if (null != mOnClickListener) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nine_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Matching parent in both directions with bottom gravity makes the dialog window cover the
        // whole screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null and hold "bean"; otherwise this line or the field reads
        // below throw NullPointerException.
        bean = (CareerInviteBean) getArguments().getSerializable("bean");
        ImageView ivQRCode = findViewById(R.id.iv_qr_code);
        TextView tv_term_validit = findViewById(R.id.tv_term_validity);
        TextView tv_time = findViewById(R.id.tv_time);
        LinearLayout ll_wx = findViewById(R.id.ll_wx);
        LinearLayout ll_wx_circle = findViewById(R.id.ll_wx_circle);
        LinearLayout ll_save = findViewById(R.id.ll_save);

        // String concatenation renders a null remark, startTime or endTime as the text "null".
        tv_term_validit.setText("3.保存二维码到相册，分享给好友进行职业规划;有效\n时间：" + bean.remark);
        tv_time.setText("(" + bean.startTime + "-" + bean.endTime + ")");

        Glide.with(mContext)
                .load(bean.codeUrl)
                .apply(GlideUtil.getCourseOption())
                .into(ivQRCode);

        // Load the QR code bitmap off the main thread for sharing and saving
        new Thread() {
            @Override
            public void run() {
                // Until this assignment completes, taps on the chat, Moments and save buttons are
                // silently ignored.
                bitmap = BitmapUtil.getBitmap(bean.codeUrl);
            }
        }.start();
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Type 1 selects WeChat chat in doShare; the Moments button passes 2.
        ll_wx.setOnClickListener(v -> {
            if (bitmap != null) {
                doShare(bitmap, 1);
            }
        });
        ll_wx_circle.setOnClickListener(v -> {
            if (bitmap != null) {
                doShare(bitmap, 2);
            }
        });
        ll_save.setOnClickListener(v -> {
            if (bitmap == null) {
                return;
            }
            try {
                // Saved with an empty third argument; an IOException is only printed to the log
                // and the user sees no message.
                ImgDownloads.saveCodeFile(mContext, bitmap, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

    }


    /**
     * Wraps the bitmap in a UMImage, reusing it as its own thumbnail, and sends it through
     * ShareAction with shareListener reporting the outcome as toasts.
     */
    private void doShare(Bitmap bitmap, int type) {
        UMImage image = new UMImage(mContext, bitmap);
        image.setThumb(new UMImage(mContext, bitmap));
        // Only 1 picks WEIXIN; 2 and every other value fall to WEIXIN_CIRCLE.
        if (type == 1) {
            new ShareAction(getActivity()).withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else {
            new ShareAction(getActivity()).withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        }


    }

    /**
     * Maps the share callbacks to toasts for success, error and cancel; onStart does nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        /**
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            HryToast.show(mContext, "分享成功");
        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the throwable's message, which shows as "null" when the error carries none.
            HryToast.show(mContext, "分享失败" + t.getMessage());
        }

        /**
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            HryToast.show(mContext, "取消分享");
        }
    };
}
