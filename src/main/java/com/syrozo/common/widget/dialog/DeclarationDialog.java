/*
 * Input dialog on the shared dialog_confirm layout that asks for a declaration, swapping the
 * message view for an editable field. The confirm button reads the field, rejects an empty entry
 * with a toast and otherwise hands the text to PriorityListener. Cancel only closes.
 */
package com.syrozo.common.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.abase.utils.widgets.widget.TextInputEditTextFilter;

public class DeclarationDialog extends BaseDialog<DeclarationDialog> {

    private TextView tv_title;
    private TextView tv_content;
    private EditText et_content;
    private TextView tv_cancel;
    private TextView tv_enter;

    /**
     * Text read from the field on the latest confirm tap.
     */
    private String mDeclaration;

    private Context context;
    private PriorityListener listener;
    public DeclarationDialog(Context context, PriorityListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_confirm, null);

        tv_title = inflate.findViewById(R.id.tv_title);
        tv_content = inflate.findViewById(R.id.tv_content);
        et_content = inflate.findViewById(R.id.et_content);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_enter = inflate.findViewById(R.id.tv_enter);




        tv_content.setVisibility(View.GONE);
        et_content.setVisibility(View.VISIBLE);
        tv_title.setText("填写宣言");
        // setFilters replaces any filters declared in the layout, so NOEmojiFilter becomes the
        // field's only input filter.
        et_content.setFilters(new InputFilter[]{new TextInputEditTextFilter.NOEmojiFilter()});
        // Turning off horizontal scrolling lets long input wrap onto new lines.
        et_content.setHorizontallyScrolling(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_enter.setOnClickListener(view -> {
            mDeclaration = et_content.getText().toString();
            // Only an exactly empty string is rejected; a field holding only spaces passes.
            if ("".equals(mDeclaration)){
                ToastManager.show("请填写宣言");
                return;
            }
            // The dialog stays open after a valid entry, so the listener decides whether to
            // dismiss it.
            listener.refreshPriorityUI(mDeclaration);

        });
    }


    public interface PriorityListener {
        void refreshPriorityUI(String declaration);
    }
}
