/*
 * Connects PortfolioCommonFragment's view fields to views in an inflated layout and releases them
 * again. The constructor first lets the base binding fill the inherited fields, then looks up each
 * view by id, failing when one is missing or of the wrong type. unbind clears the same fields
 * before delegating to the base class.
 */
package com.syrozo.common.uiv2.portfolio;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment_ViewBinding;

public class PortfolioCommonFragment_ViewBinding extends HryBaseRefreshFragment_ViewBinding {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private PortfolioCommonFragment target;

    @UiThread
    public PortfolioCommonFragment_ViewBinding(PortfolioCommonFragment target, View source) {
        super(target, source);
        this.target = target;
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvSelectIndustry = Utils.findRequiredViewAsType(source, R.id.tv_select_industry, "field 'tvSelectIndustry'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PortfolioCommonFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSelect = null;
        target.tvSelectIndustry = null;
        target.etContent = null;
        target.tvSearch = null;
        target.container = null;
        super.unbind();
    }
}
