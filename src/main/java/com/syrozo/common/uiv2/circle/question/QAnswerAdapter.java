/*
 * Binds each answer row: avatar, name, text, share, comment and praise counts, the praise state,
 * and a nested three-column image grid. The asker's name comes from questionUserName, which the
 * host sets. Comment, share and praise taps reach the host through BaseQuickAdapter's child-click
 * mechanism.
 */
package com.syrozo.common.uiv2.circle.question;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.uiv2.circle.adapter.ImageAdapter;

import java.util.List;

public class QAnswerAdapter extends BaseQuickAdapter<ResponseQA.QAnswer, BaseViewHolder> {

    /**
     * Starts empty, so until it is set every row reads " | (提问者)".
     */
    private String  questionUserName="";

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public QAnswerAdapter(int layoutResId, @Nullable List<ResponseQA.QAnswer> data) {
        super(layoutResId, data);
    }

    public QAnswerAdapter(@Nullable List<ResponseQA.QAnswer> data) {
        super(data);
    }

    public QAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseQA.QAnswer item) {
        GlideUtil.loadRoundAvatar(mContext,item.headUrl,(ImageView)helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.username)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_share, String.valueOf(item.shareCount))
                .setText(R.id.tv_comment, String.valueOf(item.commentCount))
                .setText(R.id.tv_zan, String.valueOf(item.praiseCount))
                .setText(R.id.tv_username,questionUserName+" | (提问者)");

        // Only isPraise equal to 1 shows as checked; any other value shows unchecked.
        helper.setChecked(R.id.tv_zan, item.isPraise == 1);
        // Registering these ids routes taps on them to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_zan);
        RecyclerView imgRecycler = helper.getView(R.id.listview);
        // Touches on the image grid are passed to the row view. When the row consumes one, onTouch
        // returns true and the grid's own touch handling is skipped.
        imgRecycler.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return helper.getConvertView().onTouchEvent(motionEvent);

            }
        });

        // A new layout manager and ImageAdapter are created on every bind, fed with the item's
        // imgPath.
        imgRecycler.setLayoutManager(new GridLayoutManager(mContext,3));
        imgRecycler.setAdapter(new ImageAdapter(item.imgPath));
    }
}
