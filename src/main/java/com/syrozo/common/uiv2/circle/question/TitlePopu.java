/*
 * A full-width dropdown popup with a white background that shows one title text and a close
 * button. Callers construct it, call setTitle, then show(anchor) to drop it below the anchor view.
 * Because it is outside-touchable, a tap outside can dismiss it as well as the close button.
 */
package com.syrozo.common.uiv2.circle.question;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrozo.common.R;

public class TitlePopu extends PopupWindow {

    Context context;
    View root;

    public TitlePopu(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        root = View.inflate(context, R.layout.popu_answer_title, null);
        root.measure(0, 0);
        setContentView(root);
        root.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        // The title view is looked up on each call from the inflated content.
        TextView title2 = root.findViewById(R.id.tv_title);
        title2.setText(title);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
