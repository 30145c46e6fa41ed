/*
 * Shows a non-cancelable 320 by 480 dp dialog with an image loaded from the "picUrl" argument, a
 * close control and a save control. Closing calls the registered OnClickedListener and then
 * dismisses. Any dismissal is also forwarded to an optional DialogInterface.OnDismissListener set
 * by the caller. Saving captures the image view's current pixels into a bitmap once, keeps it in
 * shareBitmap and passes it to ImgDownloads.saveCodeFile, so every later save reuses that first
 * capture.
 */
package com.syrozo.common.uiv2.main;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ImgDownloads;

import java.io.IOException;

public class PaySuccessCommonDialogFragment extends AbsDialogFragment {
    private OnClickedListener onClickListener;
    private TextView tvSave;
    private ImageView mCoverView;
    private ImageView mCloseView;
    /**
     * Captured image: filled on the first save and reused by every save after it. The field is
     * package-private.
     */
    Bitmap shareBitmap;
    private String picUrl;
    /**
     * Optional, which is why onDismiss checks it for null before forwarding.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Runs on every dismissal, including the one triggered by the close control. It forwards only
     * after the superclass has handled the dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener!=null){
            mOnClickListener.onDismiss(dialog);
        }
    }

    public interface OnClickedListener {
        void onClickClose();

    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_success_common_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        //获取窗体属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽高
        attributes.height = DpUtil.dp2px(480);
        attributes.width = DpUtil.dp2px(320);
        attributes.gravity = Gravity.CENTER;
        //设置应用
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        picUrl = getArguments().getString("picUrl");
        mCoverView = findViewById(R.id.image);
        tvSave = findViewById(R.id.tv_save);
        // GlideUtil.getCourseOption supplies the request options for this load. The image arrives
        // asynchronously, so a save tapped before it loads captures whatever the view shows at
        // that moment.
        Glide.with(mContext).load(picUrl).apply(GlideUtil.getCourseOption()).into(mCoverView);


        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickClose();
                dismiss();
            }
        });
        tvSave.setOnClickListener(view -> savePic(picUrl));
    }

    /**
     * Renders mCoverView through its drawing cache and builds a bitmap from that cache before
     * disabling and destroying it. The result is what the view displays at its laid-out size, not
     * the source file at the url.
     */
    private void createBitmap() {
        mCoverView.buildDrawingCache();
        mCoverView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(mCoverView.getDrawingCache());
        mCoverView.setDrawingCacheEnabled(false);
        mCoverView.destroyDrawingCache();

        shareBitmap = bitmap;

    }

    /**
     * The url only decides whether to save: an empty string skips the save and captures nothing.
     * Otherwise the saved image is the captured view, not a fresh download.
     */
    private void savePic(String url) {
        if (url.isEmpty()) {
            return;
        }
        if (shareBitmap == null) {
            createBitmap();
        }
        // An IOException from the write is printed and then ignored, so this method gives the user
        // no sign of failure.
        try {
            ImgDownloads.saveCodeFile(mContext, shareBitmap, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
