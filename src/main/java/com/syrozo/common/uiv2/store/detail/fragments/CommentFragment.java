/*
 * Shows the rating summary and first page of comments for one item, selected by an id and a page
 * type. getCampCommentData always loads page 1 and stores the result in mComment, then initPage
 * draws it. That load runs when the activity is created, on refresh, and when the comment editor
 * returns RESULT_OK. Tapping the comment row opens the editor for logged-in users and sends others
 * to login. Tapping the star row opens the full comment list in a container activity.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.CommentListAdapter;
import com.syrozo.common.bean.response.ResponseComment;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.uiv2.store.detail.CommentActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CommentFragment extends HryBaseFragment {

    private int mId;
    private int mPagetype;

    /**
     * The last loaded summary. It is assigned only in onNext right before initPage, so initPage
     * never sees an older value than the response that triggered it.
     */
    ResponseComment mComment;

    Unbinder unbinder;

    @BindView(R.id.cl_comment)
    LinearLayout clComment;
    @BindView(R.id.cl_star)
    ConstraintLayout clStar;
    @BindView(R.id.imageView27)
    ImageView imageView27;
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.one)
    ProgressBar progressBar1;
    @BindView(R.id.two)
    ProgressBar progressBar2;
    @BindView(R.id.three)
    ProgressBar progressBar3;
    @BindView(R.id.four)
    ProgressBar progressBar4;
    @BindView(R.id.five)
    ProgressBar progressBar5;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_total_comment)
    TextView tvTotalComment;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.textView49)
    TextView textView49;

    /**
     * id and pagetype are read back in onCreate and passed unchanged to the repository and to
     * every screen this fragment opens.
     */
    public static CommentFragment getInstance(int id,  int pagetype) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("pagetype", pagetype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getArguments().getInt("id");
        mPagetype = getArguments().getInt("pagetype");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getCampCommentData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used when opening CommentActivity. A saved comment reloads
        // the summary, which also hides the comment row once evaluateOrNot is no longer 0.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getCampCommentData();
        }
    }

    @Override
    public void refresh() {
        getCampCommentData();
    }

    public void getCampCommentData() {
        // The page argument is fixed at 1, so every load shows only the first page; the full list
        // is reached through the star row.
        HryRepository.getInstance().commentList(1,mId,mPagetype).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseComment>>() {
                    @Override
                    public void onNext(HttpResult<ResponseComment> value) {
                        mComment = value.data;
                        initPage();
                    }
                });
    }

    @OnClick({R.id.cl_comment, R.id.cl_star})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_comment:
                // Users who are not logged in go to login instead. Because startActivity is used
                // there, this fragment gets no result and does not reload on its own.
                if (!BaseApplication.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Intent comment = new Intent(mContext, CommentActivity.class);
                comment.putExtra("id", mId);
                comment.putExtra("pagetype", mPagetype);
                startActivityForResult(comment, 100);
                break;
            case R.id.cl_star:
                Intent intent = new Intent(mContext, HryBaseContainerActivity.class);
                // The container activity chooses its content from the page extra. id and pagetype
                // travel along so it can show the same item's comments.
                intent.putExtra("page", HryBaseContainerActivity.PAGE_CAMP_COMMENT_LIST);
                intent.putExtra("id", mId);
                intent.putExtra("pagetype", mPagetype);
                startActivity(intent);
                break;
        }
    }

    public void initPage() {
        // The comment row shows only for a logged-in user whose evaluateOrNot is 0. In every other
        // case, including logged out, it is hidden.
        if (BaseApplication.isLogin()) {
            if (mComment.evaluateOrNot == 0) {
                clComment.setVisibility(View.VISIBLE);
            } else {
                clComment.setVisibility(View.GONE);
            }
        } else {
            clComment.setVisibility(View.GONE);
        }
        tvStar.setText(String.valueOf(mComment.star));
        tvTotalComment.setText(String.valueOf(mComment.count));
        //设置进度
        progressBar1.setProgress(mComment.fivePercent);
        // The bars are filled in reverse order: the bar bound to R.id.one gets fivePercent, and so
        // on down to the bar bound to R.id.five, which gets onePercent.
        progressBar2.setProgress(mComment.fourPercent);
        progressBar3.setProgress(mComment.threePercent);
        progressBar4.setProgress(mComment.twoPercent);
        progressBar5.setProgress(mComment.onePercent);
        // A new layout manager and adapter are set on every load, so the list always shows exactly
        // the latest response. If the list is null, the previous adapter stays in place.
        if (mComment.data.list != null) {
            listview.setLayoutManager(new LinearLayoutManager(mContext));
            listview.setAdapter(new CommentListAdapter(mPagetype, mComment.data.list));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound by ButterKnife are released here. A response arriving after this point would
        // reach initPage with views that are no longer bound.
        unbinder.unbind();
    }
}
