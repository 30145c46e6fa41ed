/*
 * Connects BindAliActivity's annotated fields and click handler to its layout views, and later
 * disconnects them. The one-argument constructor looks up views under the activity window's decor
 * view. The two-argument constructor resolves both EditTexts and the bind TextView, failing if any
 * is missing, and sends debounced clicks on the button to onViewClicked. unbind clears all of this
 * and then calls the parent's unbind.
 */
package com.syrozo.common.uiv2.user.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity_ViewBinding;

public class BindAliActivity_ViewBinding extends HryBaseActivity_ViewBinding {
    private BindAliActivity target;

    /**
     * Kept apart from target.tvBind so unbind can still remove the click listener after it has
     * nulled the activity's fields.
     */
    private View tvBindView;

    public BindAliActivity_ViewBinding(BindAliActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAliActivity_ViewBinding(final BindAliActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", EditText.class);
        // The button is looked up once; the same view is cast for the field and also receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindAliActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etAliAccount = null;
        target.tvBind = null;

        tvBindView.setOnClickListener(null);
        tvBindView = null;

        super.unbind();
    }
}
