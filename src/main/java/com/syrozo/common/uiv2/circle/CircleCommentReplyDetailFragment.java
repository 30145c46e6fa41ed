/*
 * Shows one parent comment in a header, with a paged list of its replies below, and lets the user
 * like, reply to or delete them. getInstance puts the parent CommentBean in the arguments, and
 * onCreate reads it back. initLayoutManager creates the reply dialog and sets mParentId from the
 * parent, so it must run before any reply is sent. mRepliedId records which reply a new message
 * answers: a row's reply button sets it, and the header's comment or reply buttons reset it to 0.
 * A successful send reloads from page 1, and a successful send or delete posts CoeEvent(16) on
 * EventBus. mTotal mirrors the server's reply total shown in tvReplyNum and is lowered by one on
 * each delete.
 */
package com.syrozo.common.uiv2.circle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListResult;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.adapter.CircleCommentListAdapter;
import com.syrozo.common.uiv2.circle.bean.CommentBean;
import com.trello.rxlifecycle3.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论回复详情
 */
public class CircleCommentReplyDetailFragment extends HryBaseRefreshFragment<CommentBean> {
    /**
     * These views are bound in onCreateView through ButterKnife.bind, so they are null before it
     * runs.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_prise_num)
    TextView tvPriseNum;
    @BindView(R.id.iv_prise)
    ImageView ivPrise;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_reply_num)
    TextView tvReplyNum;

    /**
     * Created once in initCommentDialog and reused for every reply. Only its hint changes between
     * targets.
     */
    private InputTextMsgDialog inputTextMsgDialog;
    private CommentBean commentBean;

    /**
     * Stays 0 until initLayoutManager copies in the parent comment's id.
     */
    private int mParentId = 0;//父评论id
    /**
     * 0 means the message answers the parent comment itself, not a specific reply.
     */
    private int mRepliedId = 0;//被回复的评论id
    /**
     * Set from the server total in dealData and decremented locally after each successful delete.
     */
    private int mTotal;

    /**
     * The bean travels through the arguments Bundle, so CommentBean must be Serializable. The
     * Bundle is what lets it come back after the fragment is recreated.
     */
    public static CircleCommentReplyDetailFragment getInstance(CommentBean commentBean) {
        CircleCommentReplyDetailFragment fragment = new CircleCommentReplyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentBean", commentBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only non-null when the fragment was built through getInstance.
        commentBean = (CommentBean) getArguments().getSerializable("commentBean");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circle_comment, container, false);
        // The binding is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initLayoutManager() {
        // The dialog must exist before the hint is set two lines down, and before any click calls
        // show().
        initCommentDialog();
        manager = new LinearLayoutManager(mContext);
        // Every reply sent from this screen is attached to this parent comment.
        mParentId = commentBean.id;
        inputTextMsgDialog.setMessageTextHint("回复评论...");
    }

    private void initCommentDialog() {
        inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendMessage(msg);
            }
        });
    }

    //点击回复发表评论
    @SuppressLint("CheckResult")
    private void sendMessage(String msg) {
        // Sends the text along with the parent's sourceType and totalId, the fixed parent id and
        // the current replied id. Only code 200 resets to page 1 and reloads, so the new reply
        // shows up; other codes change nothing here.
        mRepository.addCommentRecord(msg, commentBean.sourceType, commentBean.totalId, mParentId, mRepliedId)
                .compose(this.<HttpResult<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result.code == 200) {
                            page = 1;
                            getData();
                            EventBus.getDefault().post(new CoeEvent(16));
                        }
                    }
                });

    }

    @Override
    public void initAdapter() {
        // The header is filled from the parent bean here, before the reply adapter is created.
        tvUsername.setText(commentBean.username);
        tvContent.setText(commentBean.content);
        tvTime.setText(commentBean.cTime);
        tvPosition.setText(commentBean.postName);
        // Appending "" turns the count into text. Passing a bare int to setText would be read as a
        // string resource id.
        tvPriseNum.setText(commentBean.praiseCount + "");

        // sex 0 shows the nv icon, and any other value shows nan.
        if (commentBean.sex == 0) {
            ivSex.setImageResource(R.mipmap.nv);
        } else {
            ivSex.setImageResource(R.mipmap.nan);
        }
        // Only isPraise values 0 and 1 set a like icon. Any other value leaves the image as the
        // layout defines it.
        if (commentBean.isPraise == 0) {
            Glide.with(mContext).load(R.mipmap.prise_2).into(ivPrise);
        } else if (commentBean.isPraise == 1) {
            Glide.with(mContext).load(R.mipmap.prise_1).into(ivPrise);
        }
        // The header comment never offers delete on this screen.
        tvDelete.setVisibility(View.GONE);
        Glide.with(mContext).load(commentBean.headUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
        adapter = new CircleCommentListAdapter();
        // Inside the lambda, the parameter adapter shadows the field, so this.adapter is used to
        // reach the reply list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_reply) {
                // Points the dialog at the tapped reply. mRepliedId keeps that id until another
                // row's reply button or a header button changes it.
                inputTextMsgDialog.setMessageTextHint("回复 " + ((CommentBean) this.adapter.getItem(position)).username + ":");
                mRepliedId = ((CommentBean) this.adapter.getItem(position)).id;
                inputTextMsgDialog.show();
            } else if (view.getId() == R.id.iv_prise) {
                priseComment((CommentBean) this.adapter.getItem(position));
            } else if (view.getId() == R.id.tv_delete) {
                deleteComment((CommentBean) this.adapter.getItem(position));
            }
        });

    }

    //删除评论和回复
    @SuppressLint("CheckResult")
    private void deleteComment(CommentBean item) {
        // On code 200 the reply is removed by object from the adapter's list, and the whole list
        // is redrawn. The count drops by one, so deleting a reply from 5 shows 4.
        mRepository.deleteCommentRecord(item.id)
                .compose(this.<HttpResult<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> r) {
                        if (r.code == 200) {
                            ToastManager.show("删除成功");
                            mTotal -= 1;
                            tvReplyNum.setText(mTotal + "条回复");
                            //删除一条评论
                            EventBus.getDefault().post(new CoeEvent(16));
                            adapter.getData().remove(item);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void priseComment(CommentBean item) {
        // The same call serves both like and unlike. onNext flips the item's isPraise and count
        // from its current value, whatever result code comes back.
        mRepository.addCircleRecord(6, item.id)
                .compose(this.<HttpResult<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<String>>() {

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (item.isPraise == 0) {
                            item.isPraise = 1;
                            item.praiseCount++;
                            ToastManager.show("点赞成功");
                        } else {
                            item.isPraise = 0;
                            item.praiseCount--;
                            ToastManager.show("取消成功");
                        }
                        adapter.notifyDataSetChanged();
                    }

                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void getData() {
        // Fetches the given page of replies belonging to the parent comment's id.
        mRepository.selectCommentChildList(page, commentBean.id)
                .compose(this.<HttpResult<BaseListResult<CommentBean>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    protected void dealData(BaseListResult<CommentBean> baseListResult) {
        // The base class applies the page to the list first. The reply count then follows the
        // server's total, not the number of loaded rows.
        super.dealData(baseListResult);
        mTotal = baseListResult.total;
        tvReplyNum.setText(mTotal + "条回复");
    }

    @OnClick({R.id.iv_prise, R.id.tv_delete, R.id.tv_comment, R.id.tv_reply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_prise) {
            mRepository.addCircleRecord(6, commentBean.id)
                    .compose(this.<HttpResult<String>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {

                        @Override
                        public void onNext(HttpResult<String> result) {
                            // Flips the header's like state. An isPraise outside 0 and 1 is left
                            // unchanged, but the count text is still rewritten.
                            if (commentBean.isPraise == 0) {
                                ivPrise.setImageResource(R.mipmap.prise_1);
                                commentBean.isPraise = 1;
                                commentBean.praiseCount++;
                                ToastManager.show("点赞成功");
                            } else if (commentBean.isPraise == 1) {
                                ivPrise.setImageResource(R.mipmap.prise_2);
                                commentBean.isPraise = 0;
                                commentBean.praiseCount--;
                                ToastManager.show("取消成功");
                            }
                            tvPriseNum.setText(commentBean.praiseCount + "");
                        }

                    });
        } else if (id == R.id.tv_comment || id == R.id.tv_reply) {
            // Resets the target so the message answers the parent comment, not whichever reply was
            // chosen last.
            mRepliedId = 0;
            inputTextMsgDialog.setMessageTextHint("回复评论... ");
            inputTextMsgDialog.show();
        }
    }
}
