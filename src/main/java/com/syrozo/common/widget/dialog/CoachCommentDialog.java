/*
 * Read-only dialog that shows a coach's comment prefixed with a coloured verdict tag chosen by
 * status, closed by a single button.
 */
package com.syrozo.common.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.common.R;

public class CoachCommentDialog extends BaseDialog<CoachCommentDialog> {

    private TextView tv_content;
    private TextView tv_enter;

    private int status ;
    private Context context;
    private String content;
    private String mDescribe;
    public CoachCommentDialog(Context context, int status, String content) {
        super(context);
        this.context = context;
        this.content = content;
        this.status = status;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_coach_comment_confirm, null);

        tv_content = inflate.findViewById(R.id.tv_content);
        tv_enter = inflate.findViewById(R.id.tv_enter);

            // Only status 0, 1 and 2 build a description; each picks its own tag colour and label.
            if (status == 0){
                mDescribe = "【<font color='#E6B800'>合格</font>】"+ content;
            }else if(status == 1){
                mDescribe = "【<font color='#13d1be'>优秀</font>】"+ content;
            }else if (status == 2){
                mDescribe = "【<font color='#FD4E23'>修改</font>】"+ content;
            }
            // Html.fromHtml parses the whole string, so the font tags colour the label and any
            // markup inside content is interpreted as well. For status 1 and content "Good", the
            // view shows 【优秀】Good with the label in #13d1be.
            tv_content.setText(Html.fromHtml(mDescribe));



        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_enter.setOnClickListener(view -> {
            dismiss();
        });
    }


}
