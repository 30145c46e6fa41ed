/*
 * Connects an IndecatorFragment to the views of its inflated layout. The constructor finds the
 * count label, view pager, two radio buttons and radio group by id, stores them in the fragment's
 * fields, and sends check changes on both buttons to the fragment's OnCheckedChangeListener
 * method. unbind reverses all of this and may run only once.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class IndecatorFragment_ViewBinding implements Unbinder {
  private IndecatorFragment target;

  /**
   * Kept, like rbImgView, so unbind can detach the listener after the fragment's own field has
   * been cleared.
   */
  private View rbVideoView;

  private View rbImgView;

  public IndecatorFragment_ViewBinding(final IndecatorFragment target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.rb_video, "field 'rbVideo' and method 'OnCheckedChangeListener'");
    target.rbVideo = Utils.castView(view, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    rbVideoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both buttons call the same fragment method and pass buttonView, so the receiver gets
        // which button changed.
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_img, "field 'rbImg' and method 'OnCheckedChangeListener'");
    target.rbImg = Utils.castView(view, R.id.rb_img, "field 'rbImg'", RadioButton.class);
    rbImgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChangeListener(buttonView, isChecked);
      }
    });
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    IndecatorFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.viewpager = null;
    target.rbVideo = null;
    target.rbImg = null;
    target.rgCheck = null;

    ((CompoundButton) rbVideoView).setOnCheckedChangeListener(null);
    rbVideoView = null;
    ((CompoundButton) rbImgView).setOnCheckedChangeListener(null);
    rbImgView = null;
  }
}
