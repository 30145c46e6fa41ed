/*
 * Title-bar activity frame. On first use it inflates a fixed layout holding a head bar and a
 * content FrameLayout, and every setContentView call is redirected into that FrameLayout. Each
 * public setter calls initBaseLayout first, and initBaseLayout runs only once because it checks
 * mContentLayout, so setters and setContentView work in any order around onCreate. Head-button
 * clicks reach onClick2 either through this class's own listener or through a ButterKnife binding.
 * onClick2 then routes the back icon to onHeadLeftButtonClick and every other head button to
 * onHeadRightButtonClick.
 */
package com.syrozo.common.abase.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.syrozo.common.R;

/**
 * 功能描述: 带标题栏的基本 activity. 子类在 onCreate 中 setContentView, 布局放在标题栏下方;
 * 标题栏的返回键调 onHeadLeftButtonClick (默认 finish), 右侧按钮调 onHeadRightButtonClick.
 * 事件、网络、分享等公共部分来自 HryBaseActivity2.
 */
public abstract class HryBaseActivity extends HryBaseActivity2 {

    private View mHeadLayout;
    private ImageView ivHeadBack;
    private TextView tvHeadTitle;
    private TextView tvHeadAction;
    private ImageView ivHeadAction;
    private ImageView ivHeadAction1;
    /**
     * Non-null only after initBaseLayout; it also serves as the "already built" marker.
     */
    private FrameLayout mContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseLayout();
    }

    // 不使用 AbsActivity 的布局模板, 子类自己 setContentView
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    /**
     * Guarded by mContentLayout, so any number of calls inflate the frame only once.
     */
    private void initBaseLayout() {
        if (mContentLayout != null) {
            return;
        }
        // Must call super: this class's own setContentView overrides inflate into mContentLayout,
        // which would recurse before the frame exists.
        super.setContentView(R.layout.activity_hry_base);
        mHeadLayout = findViewById(R.id.rl_hry_base_head);
        ivHeadBack = findViewById(R.id.iv_head_back);
        tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadAction = findViewById(R.id.tv_head_action);
        ivHeadAction = findViewById(R.id.iv_head_action);
        ivHeadAction1 = findViewById(R.id.iv_head_action_1);
        mContentLayout = findViewById(R.id.fl_hry_base_content);
        // 子类 ButterKnife.bind 时会换成绑定类的监听, 不绑定的子类用这里的
        View.OnClickListener listener = this::onClick2;
        ivHeadBack.setOnClickListener(listener);
        tvHeadAction.setOnClickListener(listener);
        ivHeadAction.setOnClickListener(listener);
        ivHeadAction1.setOnClickListener(listener);
    }

    @Override
    public void setContentView(int layoutResID) {
        initBaseLayout();
        // Clearing first means a second setContentView replaces the page instead of stacking both
        // layouts.
        mContentLayout.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mContentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        initBaseLayout();
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHeadTitle(String title) {
        initBaseLayout();
        tvHeadTitle.setText(title);
    }

    public void setHeadRightText(String text) {
        initBaseLayout();
        tvHeadAction.setText(text);
        // An empty or null text hides the right text button; any other text shows it.
        tvHeadAction.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setHeadRightTextColor(int color) {
        initBaseLayout();
        tvHeadAction.setTextColor(color);
    }

    public void setHeadRightImg(int resId) {
        initBaseLayout();
        ivHeadAction.setImageResource(resId);
        // The image button is only ever shown here; nothing in this class hides it again.
        ivHeadAction.setVisibility(View.VISIBLE);
    }

    public void setHeadVisibility(boolean visible) {
        setHeadVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setHeadVisibility(int visibility) {
        initBaseLayout();
        mHeadLayout.setVisibility(visibility);
    }

    /**
     * 状态栏样式: 1 白底深色图标, 2 透明(露出页面背景)深色图标, 3 黑底浅色图标(视频页)
     */
    public void setStatusBarStyle(int style) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Any style other than 2 or 3 falls through to a white bar, the same as style 1.
        window.setStatusBarColor(style == 3 ? Color.BLACK : style == 2 ? Color.TRANSPARENT : Color.WHITE);
        // Dark status-bar icons can only be requested from API 23; below that only the bar colour
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Style 3 clears the light-status-bar flag to get light icons on black; every other
            // style sets it for dark icons. Other system UI flags are kept.
            flags = style == 3 ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    @OnClick({R.id.iv_head_back, R.id.tv_head_action, R.id.iv_head_action, R.id.iv_head_action_1})
    public void onClick2(View v) {
        // Only the back icon is a left click; both right image buttons and the right text all go
        // to onHeadRightButtonClick.
        if (v.getId() == R.id.iv_head_back) {
            onHeadLeftButtonClick();
        } else {
            onHeadRightButtonClick();
        }
    }

    public void onHeadLeftButtonClick() {
        // Default back behaviour; subclasses override this to intercept the head back icon.
        finish();
    }

    /**
     * Empty by default, so right head buttons do nothing unless a subclass overrides this.
     */
    public void onHeadRightButtonClick() {
    }
}
