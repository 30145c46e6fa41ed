/*
 * Wires NewContentDetailActivity's layout to its view fields and routes taps on eight of those
 * views into the activity's single onViewClicked handler. The constructor looks up every required
 * view by id, casts it to the field's declared type, assigns it to the target, and attaches a
 * debouncing click listener to each clickable view. References to those eight clickable views are
 * also kept on this object so that unbind() can detach their listeners later. Construction must
 * happen after the activity's content view exists, and unbind() may succeed only once.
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

/**
 * Implements Unbinder so the owner can release every reference this binding set up with one call.
 */
public class NewContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value marks the binding as already
   * released.
   */
  private NewContentDetailActivity target;

  /**
   * Raw references to each view that got a click listener, kept separately from the target's
   * fields so unbind() can still reach them after those fields are nulled.
   */
  private View btnBuyView;
  private View tvCommentView;
  private View ivCommentView;
  private View ivCollectView;
  private View ivPriseView;
  private View ivDocumentImgView;
  private View rlGoodsView;
  private View btnBuyContentView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups below fail.
   */
  public NewContentDetailActivity_ViewBinding(NewContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same binding can search any view tree that holds these ids.
   */
  public NewContentDetailActivity_ViewBinding(final NewContentDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the raw View is needed both for the cast
    // and for storing the listener reference.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flDoc = Utils.findRequiredViewAsType(source, R.id.fl_doc, "field 'flDoc'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    // Clickable views take two steps, a lookup and then castView, so the uncast View can be saved
    // in btnBuyView and later have its listener removed.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    // DebouncingOnClickListener drops rapid repeat taps; every clickable view forwards the tapped
    // View, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views such as these two RecyclerViews get no listener, so unbind() only has to null
    // their fields.
    target.listviewCourse = Utils.findRequiredViewAsType(source, R.id.listview_course, "field 'listviewCourse'", RecyclerView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Same lookup, cast, store and listen sequence as btn_buy, applied to the comment text view.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prise, "field 'ivPrise' and method 'onViewClicked'");
    target.ivPrise = Utils.castView(view, R.id.iv_prise, "field 'ivPrise'", ImageView.class);
    ivPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_comment is bound as a LinearLayout even though its field name starts with rl; castView
    // checks only the declared class, so the layout must really use that type here.
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_document_img, "field 'ivDocumentImg' and method 'onViewClicked'");
    target.ivDocumentImg = Utils.castView(view, R.id.iv_document_img, "field 'ivDocumentImg'", ImageView.class);
    ivDocumentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_goods is a RelativeLayout that is itself clickable, so taps anywhere on the whole goods
    // row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentPrice = Utils.findRequiredViewAsType(source, R.id.tv_content_price, "field 'tvContentPrice'", TextView.class);
    // The last of the eight clickable views; its raw reference goes into btnBuyContentView.
    view = Utils.findRequiredView(source, R.id.btn_buy_content, "field 'btnBuyContent' and method 'onViewClicked'");
    target.btnBuyContent = Utils.castView(view, R.id.btn_buy_content, "field 'btnBuyContent'", TextView.class);
    btnBuyContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are non-clickable views, so nothing is kept on this object for them.
    target.rlBuyContent = Utils.findRequiredViewAsType(source, R.id.rl_buy_content, "field 'rlBuyContent'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvContentDescribe = Utils.findRequiredViewAsType(source, R.id.tv_content_describe, "field 'tvContentDescribe'", TextView.class);
    target.tvContentTag = Utils.findRequiredViewAsType(source, R.id.tv_content_tag, "field 'tvContentTag'", TextView.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tv_content_time, "field 'tvContentTime'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  /**
   * Releases the activity's view fields and the click listeners so the views no longer point back
   * to the activity through the anonymous listeners.
   */
  @Override
  public void unbind() {
    NewContentDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails fast at the check
    // above even if this one throws partway.
    this.target = null;

    // Nulls each field assigned in the constructor, in the same order, so the activity holds no
    // views after unbinding.
    target.flVideoContainer = null;
    target.headLayout = null;
    target.tvTitle = null;
    target.llContainer2 = null;
    target.avatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.flDoc = null;
    target.ivCover = null;
    target.tvGoodsTitle = null;
    target.tvTeacher = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.tvPriceTag = null;
    target.btnBuy = null;
    target.listviewCourse = null;
    target.recyclerViewComment = null;
    target.nestedScrollView = null;
    target.tvComment = null;
    target.ivComment = null;
    target.ivCollect = null;
    target.ivPrise = null;
    target.rlComment = null;
    target.ivDocumentImg = null;
    target.rlGoods = null;
    target.tvContentPrice = null;
    target.btnBuyContent = null;
    target.rlBuyContent = null;
    target.llRecommend = null;
    target.tvContentDescribe = null;
    target.tvContentTag = null;
    target.tvContentTime = null;
    target.tvPraiseNum = null;
    target.tvCollectNum = null;
    target.tvCommentNum = null;

    // Removing each listener breaks the view-to-listener-to-activity chain; the stored references
    // are then dropped as well.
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
    ivDocumentImgView.setOnClickListener(null);
    ivDocumentImgView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
    // btnBuyContentView is the last of the eight stored clickable views; after this no listener
    // from this binding remains attached.
    btnBuyContentView.setOnClickListener(null);
    btnBuyContentView = null;
  }
}
