/*
 * Binds the six views of SearchListNewFragment's layout onto the fragment's fields: a title, a
 * see-more label and a RecyclerView for the camp section, and the same three for the course
 * section. unbind clears them again. The constructor runs on the UI thread after the layout
 * exists, and unbind may be called only once.
 */
package com.syrozo.common.uiv2.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class SearchListNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what lets a second unbind be detected.
   */
  private SearchListNewFragment target;

  @UiThread
  public SearchListNewFragment_ViewBinding(SearchListNewFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class, so the layout and these fields must stay in step.
    target.campSearchTitle = Utils.findRequiredViewAsType(source, R.id.camp_search_title, "field 'campSearchTitle'", TextView.class);
    target.tvCampSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_camp_see_more, "field 'tvCampSeeMore'", TextView.class);
    target.recyclerViewCamp = Utils.findRequiredViewAsType(source, R.id.recyclerView_camp, "field 'recyclerViewCamp'", RecyclerView.class);
    target.courseSearchTitle = Utils.findRequiredViewAsType(source, R.id.course_search_title, "field 'courseSearchTitle'", TextView.class);
    target.tvCourseSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_course_see_more, "field 'tvCourseSeeMore'", TextView.class);
    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerView_course, "field 'recyclerViewCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campSearchTitle = null;
    target.tvCampSeeMore = null;
    target.recyclerViewCamp = null;
    target.courseSearchTitle = null;
    target.tvCourseSeeMore = null;
    target.recyclerViewCourse = null;
  }
}
