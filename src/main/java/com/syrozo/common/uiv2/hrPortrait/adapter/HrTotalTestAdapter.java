/*
 * Builds the overview card for each test, and item.type picks the layout. Type 3 shows a total and
 * four labelled sub-scores, type 1 shows four fraction scores, and any other type shows a small
 * nested table of dimension scores. A present dto means the test was taken, so the card shows
 * scores and a retake label; a null dto shows the cover image, a placeholder score and a start
 * label. The tv_test button is reported through the adapter's child click listener, while taps on
 * the nested table open HrTestResultActivity directly.
 */
package com.syrozo.common.uiv2.hrPortrait.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.uiv2.hrPortrait.HrTestResultActivity;
import com.syrozo.common.uiv2.hrPortrait.bean.HrTestBean;

import java.util.List;

public class HrTotalTestAdapter extends BaseQuickAdapter<HrTestBean, BaseViewHolder> {
    public HrTotalTestAdapter(int layoutResId, @Nullable List<HrTestBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HrTestBean item) {
        ImageView iv_cover = helper.getView(R.id.iv);
        LinearLayout ll_eq = helper.getView(R.id.ll_eq);
        LinearLayout ll_rg = helper.getView(R.id.ll_rg);
        TextView tvTag = helper.getView(R.id.tv_tag);
        TextView tvScore = helper.getView(R.id.tv_score);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        helper.setText(R.id.tv_title, item.name);

        // Visibility starts from the layout's defaults, so a recycled card keeps no views shown by
        // an earlier type.
        helper.setGone(R.id.iv, false).setGone(R.id.ll_eq, false).setGone(R.id.ll_rg, false)
                .setGone(R.id.recyclerView, false).setVisible(R.id.tv_tag, true).setVisible(R.id.tv_score, true);
        // Type 3 fills the total score and the four sub-scores from dto. Without dto it shows the
        // cover and "--" in place of the score.
        if (item.type == 3) {//情商
            ll_eq.setVisibility(View.VISIBLE);
            if (item.dto != null) {
                helper.setText(R.id.tv_test, "重新测评");
                helper.setText(R.id.tv_score, item.dto.totalScore);
                helper.setText(R.id.tv_zx, item.dto.selfConfidence)//自信
                        .setText(R.id.tv_qxkz, item.dto.emotionalControl)
                        .setText(R.id.tv_xwkz, item.dto.behaviorControl)
                        .setText(R.id.tv_rztr, item.dto.knowingOthers)
                ;
            } else {
                helper.setText(R.id.tv_test, "开始测评");
                iv_cover.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_score, "--");
                Glide.with(mContext).load(item.coverUrl).into(((ImageView) helper.getView(R.id.iv)));
            }

        } else if (item.type == 1) {
            // INVISIBLE rather than GONE keeps the tag and score slots taking up space, so the
            // surrounding layout holds its shape while the fraction block is shown.
            tvTag.setVisibility(View.INVISIBLE);
            tvScore.setVisibility(View.INVISIBLE);
            ll_rg.setVisibility(View.VISIBLE);
            if (item.dto != null) {
                helper.setText(R.id.tv_test, "重新测评");
                // The first four fraction entries are read by index, so dto.fraction needs at
                // least four elements whenever dto is present.
                helper.setText(R.id.tv_rg_01, item.dto.fraction.get(0).score)
                        .setText(R.id.tv_rg_02, item.dto.fraction.get(1).score)
                        .setText(R.id.tv_rg_03, item.dto.fraction.get(2).score)
                        .setText(R.id.tv_rg_04, item.dto.fraction.get(3).score);
            } else {
                helper.setText(R.id.tv_test, "开始测评");
                iv_cover.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.coverUrl).into(((ImageView) helper.getView(R.id.iv)));
            }

        } else {
            if (item.dto != null) {
                helper.setText(R.id.tv_test, "重新测评");
                helper.setText(R.id.tv_score, item.dto.score);
                recyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and inner adapter are attached on every bind, so the nested
                // table always shows the item currently bound to this reused holder.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // header row is inserted only once, even when the item is bound again
                if (item.dto.list.isEmpty() || !"测评维度".equals(item.dto.list.get(0).name)) {
                    item.dto.list.add(0, new HrTestBean.mList("测评维度", "得分"));
                }
                // The nested table shows the first five rows of dto.list, which are the header
                // plus four dimensions. The list must therefore hold at least five entries once
                // the header is in place.
                recyclerView.setAdapter(new HrTestAdapter(R.layout.item_hr_test, item.dto.list.subList(0,5)));
                // This listener separates a tap on the nested table from a scroll of the outer
                // list. It sums movement as absolute distances between successive events, and each
                // press resets the sums.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    float downX = 0;
                    float downY = 0;
                    float moveX = 0;
                    float moveY = 0;

                    long currentMS = 0;

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int ScaledTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                        int TapTimeout = ViewConfiguration.getTapTimeout();

                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downX = motionEvent.getX();
                                downY = motionEvent.getY();
                                moveX = 0;
                                moveY = 0;
                                currentMS = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                moveX = moveX + Math.abs(motionEvent.getX() - downX);
                                moveY = moveY + Math.abs(motionEvent.getY() - downY);
                                downX = motionEvent.getX();
                                downY = motionEvent.getY();
                                break;

                            case MotionEvent.ACTION_UP:
                                // A release is treated as a scroll, and returns false, only if it
                                // comes at least TapTimeout after the press and the finger moved
                                // the touch slop or more on either axis. For example, with a slop
                                // of 8 and x steps of 3, 3 and 3, the total of 9 passes it. Any
                                // other release opens the result screen with the item's type and
                                // name and consumes the event.
                                if (System.currentTimeMillis() - currentMS >= TapTimeout && !(moveX < ScaledTouchSlop && moveY < ScaledTouchSlop)) {
                                    return false;
                                } else {
                                    Intent intent = new Intent(mContext, HrTestResultActivity.class);
                                    intent.putExtra("type", item.type);
                                    intent.putExtra("title", item.name);
                                    mContext.startActivity(intent);
                                    return true;
                                }
                        }
                        // DOWN and MOVE return false, so the RecyclerView still receives the
                        // gesture and can scroll.
                        return false;
                    }
                });
            } else {
                helper.setText(R.id.tv_test, "开始测评");
                iv_cover.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_score, "--");
                Glide.with(mContext).load(item.coverUrl).into(((ImageView) helper.getView(R.id.iv)));
            }

        }

        // This is registered for every type, so the start or retake button always reports through
        // the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_test);
    }
}
