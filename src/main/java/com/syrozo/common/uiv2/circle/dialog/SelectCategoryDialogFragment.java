/*
 * Centered dialog where the user picks a growth direction, HRD or HRVP, and confirms it. Each
 * choice button stores its string in mContent and restyles both buttons so only the chosen one is
 * green with white text. Confirm refuses while nothing is picked, and otherwise passes mContent to
 * OnClickedListener and closes. setOnClickListener must be called before confirm is tapped.
 */
package com.syrozo.common.uiv2.circle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hgx.foundation.dialog.AbsDialogFragment;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.ToastManager;

public class SelectCategoryDialogFragment extends AbsDialogFragment {

    private TextView mSave;
    private TextView tv_hrd;
    private TextView tv_hrvp;
    private OnClickedListener onClickListener;
    /**
     * Empty means no choice yet; the only values ever stored are "HRD" and "HRVP".
     */
    private String mContent="";//HRD  HRVP

    public void setOnClickListener(OnClickedListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_category;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width yet centered vertically, with height following the content.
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

        tv_hrd = (TextView) findViewById(R.id.tv_hrd);
        tv_hrvp = (TextView) findViewById(R.id.tv_hrvp);
        mSave = (TextView) findViewById(R.id.tv_confirm);
        // Tapping the same button again leaves it selected, while picking the other swaps the
        // highlight, so once either is tapped exactly one stays highlighted.
        tv_hrd.setOnClickListener(view -> {
            mContent="HRD";
            tv_hrd.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_5));
            tv_hrd.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_hrvp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
            tv_hrvp.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        });
        tv_hrvp.setOnClickListener(view -> {
            mContent="HRVP";
            tv_hrvp.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_cornor_5));
            tv_hrvp.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_hrd.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_cornor_5));
            tv_hrd.setTextColor(mContext.getResources().getColor(R.color.black_hint));
        });

        mSave.setOnClickListener(view -> {
            // Shows 请先选择成长方向 and keeps the dialog open while neither button has been tapped.
            if(mContent.isEmpty()){
                ToastManager.show("请先选择成长方向");
                return;
            }
            onClickListener.onClick(mContent);
            dismiss();
        });
    }

    public interface OnClickedListener {
        void onClick(String content);
    }
}
