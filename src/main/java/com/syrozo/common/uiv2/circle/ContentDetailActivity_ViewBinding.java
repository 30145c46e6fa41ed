/*
 * Binds the views of ContentDetailActivity's layout into the activity's fields and routes clicks
 * on eight of them to the activity's onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each view by resource id in the source hierarchy, casts it to the declared
 * widget type and writes it straight into the target's fields. For clickable views it also keeps
 * its own reference so unbind can remove the listener later. unbind may run only once; afterwards
 * the activity fields and these references are all null.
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
 * As an Unbinder, its only teardown entry point is unbind.
 */
public class ContentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ContentDetailActivity target;

  /**
   * Each of these eight View fields keeps a clickable view found in the constructor, so unbind can
   * clear its listener without going through the activity's fields, which unbind nulls first.
   */
  private View btnBuyView;

  private View tvCommentView;

  private View ivCommentView;

  private View ivCollectView;

  private View ivPriseView;

  private View ivDocumentImgView;

  private View rlGoodsView;

  private View btnBuyWenkuView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below fail.
   */
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the field
   * when the id is absent, and another when the view is not of the expected class. A layout change
   * that drops or retypes any of these ids therefore fails here at bind time rather than later
   * with a null.
   */
  public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into the
    // field, cached and given a listener.
    View view;
    target.llContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_container1, "field 'llContainer1'", LinearLayout.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivAvatar2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flDoc = Utils.findRequiredViewAsType(source, R.id.fl_doc, "field 'flDoc'", FrameLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
    // Clickable views are found untyped first so the one View can be cast into the activity field,
    // stored in btnBuyView for unbind and given the listener; the description string names both
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its re-enable step runs on
    // the main thread, so a rapid double tap reaches onViewClicked once. All eight listeners call
    // the same method, which must tell the source apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listviewCourse = Utils.findRequiredViewAsType(source, R.id.listview_course, "field 'listviewCourse'", RecyclerView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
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
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWenkuPrice = Utils.findRequiredViewAsType(source, R.id.tv_wenku_price, "field 'tvWenkuPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_wenku, "field 'btnBuyWenku' and method 'onViewClicked'");
    target.btnBuyWenku = Utils.castView(view, R.id.btn_buy_wenku, "field 'btnBuyWenku'", TextView.class);
    btnBuyWenkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBuyWenku = Utils.findRequiredViewAsType(source, R.id.rl_buy_wenku, "field 'rlBuyWenku'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second unbind hits the null
    // check and throws instead of clearing already-cleared fields again.
    ContentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these activity fields sees null rather than a view from the unbound
    // hierarchy.
    target.llContainer1 = null;
    target.llContainer2 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivAvatar2 = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvTitle = null;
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
    target.tvWenkuPrice = null;
    target.btnBuyWenku = null;
    target.rlBuyWenku = null;
    target.llRecommend = null;
    target.tvPraiseNum = null;
    target.tvCollectNum = null;
    target.tvCommentNum = null;

    // Listeners are removed before the cached views are dropped, so a click after unbind no longer
    // reaches the activity, whose view fields are now null.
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
    btnBuyWenkuView.setOnClickListener(null);
    btnBuyWenkuView = null;
  }
}
