/*
 * Shows a fixed-size, non-cancelable dialog that announces a camp class, using an HryCarouselImg
 * passed in the arguments under "bean". Once the activity is created, it fills in the title, coach
 * and start time and loads the cover image with Glide. It then wires a close icon that only
 * dismisses, and an action button that calls the registered OnClickedListener and then dismisses.
 * setOnClickListener must be called before the dialog is shown, because the button calls the
 * listener directly.
 */
package com.syrozo.common.uiv2.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.DpUtil;
import com.syrozo.common.bean.HryCarouselImg;

public class NewCampClassDialogFragment extends AbsDialogFragment {

    private OnClickedListener onClickListener;
    private TextView tv_title;
    private TextView tv_num;
    private TextView tv_time;
    private TextView tv_coach;
    private TextView tv_btn;
    private ImageView iv_cover;
    private ImageView iv_close;
    private HryCarouselImg mData;

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickedListener {
       void onClick();
    }

    /**
     * Gives the base dialog class a cancelable flag of false. The close icon and the action button
     * both dismiss the dialog explicitly.
     */
    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camp_class_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Sizes the window to 320 by 540 dp, converted to pixels for the current screen, and centers
     * it.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        //获取窗体属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置宽高
        attributes.width = DpUtil.dp2px(320);
        attributes.height = DpUtil.dp2px(540);
        attributes.gravity = Gravity.CENTER;
        //设置应用
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the caller to have put a serializable HryCarouselImg under "bean" in the
        // arguments; every label and image below reads from it.
        mData = (HryCarouselImg) getArguments().getSerializable("bean");
        iv_cover = findViewById(R.id.iv_cover);
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);
        tv_time = findViewById(R.id.tv_time);
        tv_coach = findViewById(R.id.tv_coach);
        tv_title.setText(mData.name);
        // Each label is a fixed prefix joined with the raw field value, so a null coach or class
        // time shows as the text "null".
        tv_coach.setText("教练："+mData.campCoach);
        tv_time.setText("开班时间："+mData.classTime);


        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Glide.with(mContext).load(mData.image).into(iv_cover);

        // Notifies the listener before dismissing, so the caller acts while the dialog is still
        // attached.
        tv_btn.setOnClickListener(view -> {
            onClickListener.onClick();
            dismiss();
        });

    }
}
