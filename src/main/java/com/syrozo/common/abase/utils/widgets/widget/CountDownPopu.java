/*
 * Wrap-content popup that lists string entries as white text rows and places itself just above an
 * anchor view. setData rebuilds the rows and tags each row with its raw entry. A click passes that
 * tag to the listener from setListener. show re-measures first so the offset matches the current
 * rows.
 */
package com.syrozo.common.abase.utils.widgets.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrozo.common.R;

import java.util.List;

public class CountDownPopu extends PopupWindow {
    Context context;
    View root;
    LinearLayout contentView;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CountDownPopu(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        root = View.inflate(context,R.layout.count_down_layout,null);
        contentView = (LinearLayout) root.findViewById(R.id.ll_content);
        root.measure(0, 0);
        Log.i("popu", "CountDownPopu: " + root.getMeasuredHeight());
        setContentView(root);
    }

    public void show(View parent) {

        // Re-measuring picks up rows added by setData; a zero spec is unspecified, which gives the
        // natural height.
        root.measure(0,0);

        // 显示在锚点视图上方
        int height = parent.getHeight()+getContentView().getMeasuredHeight();
        Log.i("popu","v:" +parent.getHeight()+" root:"+ getContentView().getMeasuredHeight());
        // showAsDropDown places the popup below the anchor, so shifting it up by the anchor height
        // plus the popup height puts its bottom on the anchor's top: a 40-pixel anchor and a
        // 120-pixel popup give -160.
        showAsDropDown(parent, -18, -height);
    }


    /**
     * A null or empty list returns early and keeps the existing rows; a listener must be set
     * before any row is clicked.
     */
    public void setData(List<String> data) {
        if (data!=null && data.size()>0){
            contentView.removeAllViews();
        }else return;

        for (int i = 0; i < data.size(); i++) {
            TextView nameTextView = new TextView(context);
            setTextandTag(nameTextView,data.get(i));
            nameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(((String) v.getTag()));
                }
            });
            contentView.addView(nameTextView);
        }

    }

    private void setTextandTag(TextView textView, String name){
        textView.setTag(name);
        textView.setText(quaName(name));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setTextSize(15);
    }


    public static String quaName(String name){
        return "标清";
    }


    public interface OnItemClickListener{
        void onItemClick(String level);
    }
}
