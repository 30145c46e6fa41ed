// Stand-in for com.hgx.foundation (app maker's base library): base activity template with a header bar
// (res/layout/abs_activity_header.xml) above getLayoutId(); getLayoutId() == 0 means the subclass sets its own content view.
package com.hgx.foundation.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrozo.common.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class AbsActivity extends RxAppCompatActivity {
    protected Context mContext;
    private TextView mHeadTitle;
    private TextView mHeadRightText;
    private ImageView mHeadRightImg;

    protected abstract int getLayoutId();

    protected abstract void main(Bundle savedInstanceState);

    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            getLayoutInflater().inflate(R.layout.abs_activity_header, root, true);
            View content = getLayoutInflater().inflate(layoutId, root, false);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
            mHeadTitle = root.findViewById(R.id.abs_head_title);
            mHeadRightText = root.findViewById(R.id.abs_head_right_text);
            mHeadRightImg = root.findViewById(R.id.abs_head_right_img);
            root.findViewById(R.id.abs_head_back).setOnClickListener(v -> finish());
            mHeadTitle.setOnClickListener(v -> onTitleClick());
            mHeadRightImg.setOnClickListener(v -> onActionClick());
            mHeadRightText.setOnClickListener(v -> onActionClick2());
        }
        init();
        main(savedInstanceState);
    }

    public void setHeadTitle(String title) {
        if (mHeadTitle != null) {
            mHeadTitle.setText(title);
        }
    }

    /** Title that opens a drop-down (onTitleClick); shown with a down arrow. */
    public void setHeadTitle2(String title) {
        if (mHeadTitle != null) {
            mHeadTitle.setText(TextUtils.isEmpty(title) ? "" : title + " ▾");
        }
    }

    /** Right image action; a click calls onActionClick(). */
    public void setHeadRightImg(int resId) {
        if (mHeadRightImg != null) {
            mHeadRightImg.setImageResource(resId);
            mHeadRightImg.setVisibility(View.VISIBLE);
        }
    }

    /** Right text action; a click calls onActionClick2(). */
    public void setHeadRightText(String text) {
        if (mHeadRightText != null) {
            mHeadRightText.setText(text);
            mHeadRightText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void onActionClick() {
    }

    public void onActionClick2() {
    }

    public void onTitleClick() {
    }
}
