/*
 * Binds the views of the video player screen to fields on its activity and wires click handling
 * for five of them. The constructor looks up each view by id under a root view and stores it on
 * the activity. For the buy button, the two comment controls, collect and praise, it also keeps
 * the view in a field here and installs a listener that forwards to the activity's onViewClicked.
 * unbind clears every activity field and then removes those five listeners, which is why the views
 * are held separately. Unlike the detail screen binding, there is no base binding to call in
 * either direction.
 */
package com.syrozo.common.uiv2.circle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrozo.common.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a second unbind throw.
   */
  private VideoPlayerActivity target;

  /**
   * Kept only so unbind can detach the listeners installed on these views after the activity's
   * fields have been cleared.
   */
  private View btnBuyView;
  private View ivCommentView;
  private View tvCommentView;
  private View ivCollectView;
  private View ivPriseView;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // With no explicit root, the window's decor view is used, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: looked up untyped, cast into the activity field,
    // stored in its holder field, then given a listener.
    View view;
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", LinearLayout.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.listviewCourse = Utils.findRequiredViewAsType(source, R.id.listview_course, "field 'listviewCourse'", RecyclerView.class);
    target.ivCoVer = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCoVer'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    // The lookup fails with an exception naming the field if btn_buy is absent; castView fails
    // separately if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    // The listener is a debouncing one, so a burst of quick taps on the same control is not
    // delivered as several separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same handler with the tapped view, so onViewClicked
        // must tell the controls apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
    // The text and icon comment controls are bound as separate clickable views, and both route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'ivPrise' and method 'onViewClicked'");
    target.ivPrise = Utils.castView(view, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
    ivPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only; they get no listener and no holder field, so unbind
    // only nulls them on the activity.
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
  }

  /**
   * After this call all bound fields are null and the five clickable views no longer reference the
   * activity through their listeners.
   */
  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.llContainer1 = null;
    target.llContainer2 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivAvatar2 = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.flVideoContainer = null;
    target.nestedScrollView = null;
    target.listview = null;
    target.listviewCourse = null;
    target.ivCoVer = null;
    target.tvTeacher = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvPriceTag = null;
    target.btnBuy = null;
    target.recyclerViewComment = null;
    target.tvComment = null;
    target.ivComment = null;
    target.ivCollect = null;
    target.ivPrise = null;
    target.rlComment = null;
    target.rlInfo = null;
    target.llRecommend = null;
    target.tvPraiseNum = null;
    target.tvCollectNum = null;
    target.tvCommentNum = null;
    target.iv_download = null;

    // Listeners are removed from the held views rather than through the activity fields, because
    // those fields were nulled above.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivPriseView.setOnClickListener(null);
    ivPriseView = null;
  }
}
