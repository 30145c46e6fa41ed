/*
 * Connects each view field of WorkAnalyseFragment to its view in the inflated layout and releases
 * them again. The constructor runs when the fragment binds its view and looks up all nineteen
 * views by id, checking the type of each. unbind nulls the same fields, and each binding can be
 * cleared only once.
 */
package com.syrozo.common.uiv2.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;
import com.syrozo.common.widget.view.CircularProgressView;
import com.syrozo.common.widget.view.WaveProgressView;

public class WorkAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; it becomes null in unbind, which marks the binding as
   * cleared.
   */
  private WorkAnalyseFragment target;

  public WorkAnalyseFragment_ViewBinding(WorkAnalyseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type. A layout mismatch therefore shows up at bind time rather than as a
    // null later on.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.cp01 = Utils.findRequiredViewAsType(source, R.id.cp_01, "field 'cp01'", CircularProgressView.class);
    target.tvValue01 = Utils.findRequiredViewAsType(source, R.id.tv_value_01, "field 'tvValue01'", TextView.class);
    target.cp02 = Utils.findRequiredViewAsType(source, R.id.cp_02, "field 'cp02'", CircularProgressView.class);
    target.tvValue02 = Utils.findRequiredViewAsType(source, R.id.tv_value_02, "field 'tvValue02'", TextView.class);
    target.tvOwnCompany1 = Utils.findRequiredViewAsType(source, R.id.tv_own_company_1, "field 'tvOwnCompany1'", TextView.class);
    target.tvPkCompany1 = Utils.findRequiredViewAsType(source, R.id.tv_pk_company_1, "field 'tvPkCompany1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.wave01 = Utils.findRequiredViewAsType(source, R.id.wave_01, "field 'wave01'", WaveProgressView.class);
    target.textProgress01 = Utils.findRequiredViewAsType(source, R.id.text_progress_01, "field 'textProgress01'", TextView.class);
    target.wave02 = Utils.findRequiredViewAsType(source, R.id.wave_02, "field 'wave02'", WaveProgressView.class);
    target.textProgress02 = Utils.findRequiredViewAsType(source, R.id.text_progress_02, "field 'textProgress02'", TextView.class);
    target.tvOwnCompany2 = Utils.findRequiredViewAsType(source, R.id.tv_own_company_2, "field 'tvOwnCompany2'", TextView.class);
    target.tvPkCompany2 = Utils.findRequiredViewAsType(source, R.id.tv_pk_company_2, "field 'tvPkCompany2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    // The horizontal company list, to which the fragment later attaches its snap helper and
    // adapter.
    target.recyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'recyclerViewTitle'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    WorkAnalyseFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment's init methods must not
    // touch views once this has run.
    target.tvCompany = null;
    target.tvYear = null;
    target.ivEdit = null;
    target.cp01 = null;
    target.tvValue01 = null;
    target.cp02 = null;
    target.tvValue02 = null;
    target.tvOwnCompany1 = null;
    target.tvPkCompany1 = null;
    target.tvContent1 = null;
    target.wave01 = null;
    target.textProgress01 = null;
    target.wave02 = null;
    target.textProgress02 = null;
    target.tvOwnCompany2 = null;
    target.tvPkCompany2 = null;
    target.tvContent2 = null;
    target.recyclerViewTitle = null;
    target.radioGroup = null;
  }
}
