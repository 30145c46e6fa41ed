/*
 * Renders a mixed feed of CircleCommonBean items, where the item type picks one of eight layouts.
 * Depending on the type, a card shows a cover, a horizontal image strip built with
 * CircleImageAdapter, or a collected-notice block. isManage adds open/closed handling and bubbles
 * that show newly added comment, like and view counts on types 3 and 4. isCollect decides which
 * half of the type-11 layout is shown. Nested strips forward their touches to the card's root
 * view, so taps on the images are handled as taps on the card.
 */
package com.syrozo.common.uiv2.circle.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.uiv2.circle.bean.CircleCommonBean;

public class CircleCommonAdapter extends BaseMultiItemQuickAdapter<CircleCommonBean, BaseViewHolder> {

    private boolean isCollect;
    private boolean isManage;
    /**
     * Holds the item of the latest convert call, so inside convert it is the same object as item.
     */
    CircleCommonBean mData;

    /**
     * Types 2 and 3 share item_circle_type_1, so each of those cases sets the tv_total_time
     * visibility itself. Type 1 uses its own layout but the same binding as type 2.
     */
    public CircleCommonAdapter(boolean isManage, boolean isCollect) {
        super(null);
        this.isManage = isManage;
        this.isCollect = isCollect;
        addItemType(1, R.layout.item_circle_type_3);
        addItemType(2, R.layout.item_circle_type_1);
        addItemType(3, R.layout.item_circle_type_1);
        addItemType(4, R.layout.item_circle_type_2);
        addItemType(7, R.layout.item_circle_type_qa);
        addItemType(8, R.layout.item_circle_type_4);
        addItemType(9, R.layout.item_circle_type_5);
        addItemType(10, R.layout.item_circle_type_6);
        addItemType(11, R.layout.item_circle_type_7);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCommonBean item) {

        mData = item;

        switch (helper.getItemViewType()) {
            case 1:
            case 2:
                // A type 2 card has no comment block, so the praise block is pinned to the
                // parent's end with no end margin. The rule is added to the existing layout params
                // and then set back on the view.
                if (helper.getItemViewType() == 2) {
                    helper.getView(R.id.fl_comment).setVisibility(View.GONE);
                    RelativeLayout rl_parent = helper.getView(R.id.fl_prise);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.setMarginEnd(0);
                    rl_parent.setLayoutParams(layoutParams);
                }

                helper.getView(R.id.tv_total_time).setVisibility(View.VISIBLE);
                // Video-style cards (types 1 and 2) show the creation time in tv_time and the
                // formatted duration in tv_total_time. Each count is prefixed with its label text.
                helper.setText(R.id.tv_title, mData.title)
                        .setText(R.id.tv_time, mData.cTime)
                        .setText(R.id.tv_comment_num, "评论 " + mData.commentCount)
                        .setText(R.id.tv_prise_num, "点赞 " + mData.praiseCount)
                        .setText(R.id.tv_read_num, "阅读 " + mData.viewCount)
                        .setText(R.id.tv_total_time, mData.durationFormat);
                Glide.with(mContext).load(mData.coverUrl).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.cover));
                break;

            case 3:
                TextView tv_status = helper.getView(R.id.tv_status);
                // The paid/free label appears only for document and homework sources. An isFree of
                // 0 shows the paid text in R.color.juce, and any other value shows the free text
                // in R.color.juce_5.
                if (mData.sourceType == CircleCommonBean.SOURCE_DOCUMENT || mData.sourceType == CircleCommonBean.SOURCE_HOMEWORK) {
                    tv_status.setVisibility(View.VISIBLE);

                    if (mData.isFree == 0) {
                        tv_status.setText("付费");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.juce));
                    } else {
                        tv_status.setText("免费");
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.juce_5));
                    }
                } else {
                    tv_status.setVisibility(View.GONE);

                }

                helper.getView(R.id.tv_total_time).setVisibility(View.GONE);
                // In type 3 cards tv_time carries teacherName, and tv_total_time is filled even
                // though it was just hidden.
                helper.setText(R.id.tv_title, mData.title)
                        .setText(R.id.tv_time, mData.teacherName)
                        .setText(R.id.tv_comment_num, "评论 " + mData.commentCount)
                        .setText(R.id.tv_prise_num, "点赞 " + mData.praiseCount)
                        .setText(R.id.tv_read_num, "阅读 " + mData.viewCount)
                        .setText(R.id.tv_total_time, mData.durationFormat);

                // A null or empty imgPath hides the cover. Otherwise only the first path is
                // loaded.
                if (mData.imgPath != null && mData.imgPath.size() > 0) {
                    helper.setVisible(R.id.cover, true);
                    Glide.with(mContext).load(mData.imgPath.get(0)).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.cover));
                } else {
                    helper.setVisible(R.id.cover, false);
                }
                // In management mode, a post with isOpen 0 hides its comment, read and praise
                // blocks and shows tv_set instead. Any other isOpen shows the three blocks and
                // hides tv_set.
                if (isManage) {
                    if (mData.isOpen == 0) {
                        helper.getView(R.id.fl_comment).setVisibility(View.GONE);
                        helper.getView(R.id.fl_read_num).setVisibility(View.GONE);
                        helper.getView(R.id.fl_prise).setVisibility(View.GONE);
                        helper.getView(R.id.tv_set).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.fl_comment).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fl_read_num).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fl_prise).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_set).setVisibility(View.GONE);
                    }

                    // Each bubble is made visible only when its added count is positive. For
                    // example, an addCommentCount of 3 shows qipao_comment with "3", and a count
                    // of 0 leaves that bubble as it was.
                    if (mData.addCommentCount > 0) {
                        helper.getView(R.id.qipao_comment).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_comment, mData.addCommentCount + "");
                    }
                    if (mData.addPraiseCount > 0) {
                        helper.getView(R.id.qipao_prise_num).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_prise_num, mData.addPraiseCount + "");
                    }
                    if (mData.addViewCount > 0) {
                        helper.getView(R.id.qipao_read_num).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_read_num, mData.addViewCount + "");
                    }
                }
                break;

            case 4:
                TextView tv_status_4 = helper.getView(R.id.tv_status);
                if (mData.sourceType == CircleCommonBean.SOURCE_DOCUMENT || mData.sourceType == CircleCommonBean.SOURCE_HOMEWORK) {
                    tv_status_4.setVisibility(View.VISIBLE);
                    if (mData.isFree == 0) {
                        tv_status_4.setText("付费");
                        tv_status_4.setTextColor(mContext.getResources().getColor(R.color.juce));
                    } else {
                        tv_status_4.setText("免费");
                        tv_status_4.setTextColor(mContext.getResources().getColor(R.color.juce_5));
                    }
                } else {
                    tv_status_4.setVisibility(View.GONE);
                }
                // Type 4 uses the same status-label and management rules as type 3, but shows its
                // images as a horizontal strip instead of a single cover.
                helper.setText(R.id.tv_title, mData.title)
                        .setText(R.id.tv_time, mData.teacherName)
                        .setText(R.id.tv_comment_num, "评论 " + mData.commentCount)
                        .setText(R.id.tv_prise_num, "点赞 " + mData.praiseCount)
                        .setText(R.id.tv_read_num, "阅读 " + mData.viewCount);
                //设置recycleView
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Each bind builds a new horizontal LinearLayoutManager and a new
                // CircleImageAdapter over the item's imgPath list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Every touch on the strip is passed to the card's root view. When that
                        // view returns true, the listener consumes the event and the strip's own
                        // touch handling is skipped.
                        return helper.getConvertView().onTouchEvent(event);
                    }
                });
                recyclerView.setAdapter(new CircleImageAdapter(R.layout.item_circle_image, mData.imgPath));

                if (isManage) {
                    if (mData.isOpen == 0) {
                        helper.getView(R.id.fl_comment).setVisibility(View.GONE);
                        helper.getView(R.id.fl_read_num).setVisibility(View.GONE);
                        helper.getView(R.id.fl_prise).setVisibility(View.GONE);
                        helper.getView(R.id.tv_set).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.fl_comment).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fl_read_num).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fl_prise).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_set).setVisibility(View.GONE);
                    }

                    if (mData.addCommentCount > 0) {
                        helper.getView(R.id.qipao_comment).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_comment, mData.addCommentCount + "");
                    }
                    if (mData.addPraiseCount > 0) {
                        helper.getView(R.id.qipao_prise_num).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_prise_num, mData.addPraiseCount + "");
                    }
                    if (mData.addViewCount > 0) {
                        helper.getView(R.id.qipao_read_num).setVisibility(View.VISIBLE);
                        helper.setText(R.id.qipao_read_num, mData.addViewCount + "");
                    }
                }
                break;

            case 7:
                // Question cards (type 7) show only the title, the comment and praise counts, and
                // an image strip that is wired the same way as type 4.
                helper.setText(R.id.tv_title, mData.title)
                        .setText(R.id.tv_comment_num, "评论 " + mData.commentCount)
                        .setText(R.id.tv_prise_num, "点赞 " + mData.praiseCount);
                //设置recycleView
                RecyclerView recyclerView7 = helper.getView(R.id.recyclerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView7.setLayoutManager(linearLayoutManager);
                recyclerView7.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.getConvertView().onTouchEvent(event);
                    }
                });
                recyclerView7.setAdapter(new CircleImageAdapter(R.layout.item_circle_image, mData.imgPath));
                break;
            case 8:
                helper.setText(R.id.tv_title, mData.title);

                // With no image paths the cover is cleared.
                if (mData.imgPath != null && mData.imgPath.size() > 0) {
                    // When there are no images, Glide.clear cancels any pending load and empties
                    // the view, so a recycled card does not keep a previous item's cover.
                    Glide.with(mContext).load(mData.imgPath.get(0)).apply(GlideUtil.getCourseOption()).into((ImageView) helper.getView(R.id.cover));
                } else {
                    Glide.with(mContext).clear((ImageView) helper.getView(R.id.cover));
                }
                break;

            case 9:
                // Type 9 shows the title and an image strip with the same touch forwarding.
                helper.setText(R.id.tv_title, mData.title);
                //设置recycleView
                RecyclerView recyclerView9 = helper.getView(R.id.recyclerView);
                LinearLayoutManager linearLayoutManager9 = new LinearLayoutManager(mContext);
                linearLayoutManager9.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView9.setLayoutManager(linearLayoutManager9);
                recyclerView9.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.getConvertView().onTouchEvent(event);
                    }
                });
                recyclerView9.setAdapter(new CircleImageAdapter(R.layout.item_circle_image, mData.imgPath));

                break;

            case 10:
                helper.setText(R.id.tv_title, mData.title);
                break;

            case 11:
                LinearLayout container = helper.getView(R.id.container);
                LinearLayout container1 = helper.getView(R.id.container1);
                // In collect mode, container shows the full post: author, time, the title as
                // content, teacherName as tag, the comment count, the avatar and the image strip.
                // Otherwise container1 shows only the title and the view count followed by the
                // preview label, for example 12 becomes "12预览".
                if (isCollect) {
                    container.setVisibility(View.VISIBLE);
                    container1.setVisibility(View.GONE);
                    helper.setText(R.id.tv_name, item.username)
                            .setText(R.id.tv_time, item.cTime)
                            .setText(R.id.tv_content, item.title)
                            .setText(R.id.tv_tag, item.teacherName)
                            .setText(R.id.tv_comment_num, "评论 " + item.commentCount);


                    //set Avatar
                    Glide.with(mContext).load(item.headUrl).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.iv_avatar));
                    //设置recycleView
                    RecyclerView recyclerView11 = helper.getView(R.id.recyclerView);
                    LinearLayoutManager linearLayoutManager11 = new LinearLayoutManager(mContext);
                    linearLayoutManager11.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView11.setLayoutManager(linearLayoutManager11);
                    recyclerView11.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return helper.getConvertView().onTouchEvent(event);
                        }
                    });
                    recyclerView11.setAdapter(new CircleImageAdapter(R.layout.item_circle_image, item.imgPath));
                } else {
                    container.setVisibility(View.GONE);
                    container1.setVisibility(View.VISIBLE);

                    helper.setText(R.id.tv_title, mData.title);
                    helper.setText(R.id.tv_read_num, mData.viewCount + "预览");
                }
                break;
        }
    }
}
