/*
 * Shows one question as a list header above its paged answers, and handles answering, collecting,
 * liking and sharing. The arguments packed by getInstantce are read in onCreate and sent with the
 * page number to selectCampShareInfoQA in getData. dealHeader treats the response data as the
 * question, fills the header once and keeps it in mQA, which the answer button, collect and share
 * code depend on. Answer rows and the related-card container open other screens. Server actions
 * change local fields only after a successful response and then refresh the views.
 */
package com.syrozo.common.uiv2.circle.question;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseImageShowActivity;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseQA;
import com.syrozo.common.uiv2.circle.adapter.ImageAdapter;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.widget.question.QAContainer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;

public class QuestionDetailFragment extends HryBaseRefreshFragment<ResponseQA.QAnswer> {

    private int mType=-1;
    private int mTotalId=-1;
    private int mTemp=0;
    View mHeaderView;
    private ResponseQA mQA;
    ImageView iv_avatar;
    TextView tv_name;
    TextView tv_title;
    TextView tv_content;
    TextView tv_answer;
    CheckedTextView ctv_collect;
    RecyclerView rv_image;
    QAContainer qacontainer;
    CheckedTextView ctv_open;
    ImageAdapter mImageAdapter;

    /**
     * Arguments go through a Bundle rather than the constructor so the fragment keeps them when
     * the system recreates it; onCreate reads them back with the same defaults.
     */
    public static QuestionDetailFragment getInstantce(int type, int id, int temp){
        QuestionDetailFragment fragment = new QuestionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("id",id);
        bundle.putInt("temp",temp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType=getArguments().getInt("type",-1);
        mTotalId = getArguments().getInt("id",-1);
        mTemp = getArguments().getInt("temp",0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_detail, container, false);
        unbinder= ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void initLayoutManager() {
        // getView() is used here, so this must run after onCreateView has returned the inflated
        // layout.
        View viewById = getView().findViewById(R.id.iv_answer);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests go to login instead; the question's totalId and title are used, so the
                // answer screen targets the loaded question rather than the arguments.
                if(!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // question not loaded yet
                if(mQA==null){
                    return;
                }
                Intent intent = new Intent(mContext, AnswerActivity.class);
                intent.putExtra("id",mQA.totalId);
                intent.putExtra("title",mQA.title);
                startActivity(intent);
            }
        });

        manager = new LinearLayoutManager(mContext);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A fixed 20 pixels, not dp, under each answer row.
                outRect.bottom=20;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new QAnswerAdapter(R.layout.item_qa_answer);

        // The list's parent is passed only for layout parameters; the header is attached through
        // setHeaderView below, not here.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_circle_qa_detail, (ViewGroup) listview.getParent(),false);
        iv_avatar = mHeaderView.findViewById(R.id.iv_avatar);
        tv_name = mHeaderView.findViewById(R.id.tv_name);
        tv_title = mHeaderView.findViewById(R.id.tv_title);
        tv_content = mHeaderView.findViewById(R.id.tv_content);
        tv_answer = mHeaderView.findViewById(R.id.tv_answer);
        ctv_open = mHeaderView.findViewById(R.id.ctv_open);
        ctv_collect = mHeaderView.findViewById(R.id.ctv_collect);
        rv_image = mHeaderView.findViewById(R.id.rv_image);
        View tv_more = mHeaderView.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(v->{
            startActivity(new Intent(mContext, QuestionListMoreActivity.class));
        });
        ctv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than two allowed lines means the text is expanded, so a tap collapses it to
                // two, and any other value expands it fully. The checked state flips on each tap
                // and picks the label.
                if(tv_content.getMaxLines()>2){
                    tv_content.setMaxLines(2);
                }else {
                    tv_content.setMaxLines(Integer.MAX_VALUE);
                }
                ctv_open.setChecked(!ctv_open.isChecked());
                ctv_open.setText(ctv_open.isChecked()?"收起全部":"展开全部");
            }
        });
        ctv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                collectCircle();
            }
        });

        qacontainer = mHeaderView.findViewById(R.id.qacontainer);
        qacontainer.setOnEventListener(new QAContainer.OnEventListener() {
            @Override
            public void onCurrentCard(ResponseQA.QACardData data) {
                if(!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                    Intent intent = new Intent(mContext, AnswerActivity.class);
                intent.putExtra("id",data.totalId);
                intent.putExtra("title",data.title);
                startActivity(intent);


            }

            @Override
            public void enterDetail(ResponseQA.QACardData data) {
                // No temp extra is put here, so the new QuestionDetailActivity falls back to 0.
                Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                intent.putExtra("type",data.sourceType);
                intent.putExtra("id",data.totalId);
                startActivity(intent);
            }
        });

        adapter.setHeaderView(mHeaderView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, QAnswerDetailActivity.class);
            // The answer row is handed over as a Serializable extra, so QAnswer must implement
            // Serializable or this cast fails at runtime.
            intent.putExtra("mData",(Serializable)this.adapter.getItem(position));
            startActivity(intent);
        });
        // Child clicks are routed by view id: comment and like need login, share does not; comment
        // opens the same detail screen as a row tap but adds type 1.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.tv_comment){
                if(!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(mContext, QAnswerDetailActivity.class);
                intent.putExtra("mData",(Serializable)this.adapter.getItem(position));
                intent.putExtra("type",1);
                startActivity(intent);
            }else if(view.getId()==R.id.tv_zan){
                if(!AppConfig.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                ResponseQA.QAnswer item = this.adapter.getItem(position);
                zanAnswer(item);
            }else if(view.getId()==R.id.tv_share){
                shareAnswer(this.adapter.getItem(position));
            }
        });
    }

    @Override
    public void getData() {
        // The same observer serves the first page and later pages; the header part of each
        // response reaches dealHeader.
        HryRepository.getInstance().selectCampShareInfoQA(page, mType,  mTotalId , mTemp)
                .compose(bindToLifecycle())
                .subscribe(new CommonRefreshObserverWithHeader());
    }

    @Override
    public void dealHeader(HttpResult<? extends BaseListWithHeaderResult<ResponseQA.QAnswer>> value) {
        super.dealHeader(value);
        // The header is filled only while mQA is null, so later pages and refreshes leave the
        // question, its images and its counts unchanged.
        if(mQA ==null) {
            // The response data is cast to ResponseQA, so this endpoint must return the question
            // object itself as the list-with-header payload.
            mQA = (ResponseQA) value.data;
            ((QAnswerAdapter) adapter).setQuestionUserName(mQA.username);
            GlideUtil.loadRoundAvatar(mContext, mQA.headUrl, iv_avatar);
            tv_name.setText(mQA.username);
            tv_title.setText(mQA.title);
            tv_content.setText(mQA.content);
            // 展开收起按钮
            tv_content.post(new Runnable() {
                @Override
                public void run() {
                    if(tv_content.getLineCount()>2) {
                        tv_content.setMaxLines(2);
                        ctv_open.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Both counts go into one label: viewCount before the answer caption and collectCount
            // before the collect caption.
            tv_answer.setText(mQA.viewCount+" 回答  "+mQA.collectCount+" 收藏");
            ctv_collect.setChecked(mQA.isCollection==1);
            // The image adapter and its decoration are created once; the else branch only swaps in
            // the new path list.
            if(mImageAdapter == null) {
                mImageAdapter = new ImageAdapter();
                mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, HryBaseImageShowActivity.class);
                        // The viewer gets the whole path list plus the tapped index, so it opens
                        // on the picture that was tapped.
                        intent.putExtra("images", mQA.imgPath);
                        intent.putExtra("mPosition", position);
                        startActivity(intent);
                    }
                });
                rv_image.setLayoutManager(new GridLayoutManager(mContext,3));
                rv_image.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Same spacing as the picker grid: half of dp10 on each inner column edge,
                        // nothing on the outer edges, and dp10 below each row.
                        int remainder = parent.getChildAdapterPosition(view) %3;
                        if(remainder==0){
                            outRect.right= AppContext.dp10/2;
                        }else if(remainder==1){
                            outRect.left= AppContext.dp10/2;
                            outRect.right= AppContext.dp10/2;
                        }else if(remainder==2){
                            outRect.left= AppContext.dp10/2;
                        }
                        outRect.bottom=AppContext.dp10;
                    }
                });
                rv_image.setAdapter(mImageAdapter);
                mImageAdapter.setNewData(mQA.imgPath);
            }else{
                mImageAdapter.setNewData(mQA.imgPath);
            }
            qacontainer.setData(mQA.relationCourseList);
        }
    }

    //收藏
    private void collectCircle() {
        // Collecting needs the loaded question, and isLoading blocks a request while a list load
        // is running.
        if(mQA==null){
            return ;
        }
        if(isLoading)return;
        mRepository.addCollectionRecord(mType, mTotalId)
                .compose(this.<HttpResult<String>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> s) {
                        // The same request is sent to add or remove; on success the local flag
                        // flips between 1 and 0, and the toast follows the new checked state.
                        mQA.isCollection = mQA.isCollection==1?0:1;
                        ctv_collect.setChecked(mQA.isCollection==1);
                        ToastManager.show(ctv_collect.isChecked()?"收藏成功":"取消收藏");
                    }
                });
    }

    // 点赞
    private void zanAnswer(ResponseQA.QAnswer item){
        mRepository.addCircleRecord(item.sourceType, item.totalId)
                .compose(this.<HttpResult<String>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> s) {
                        // The flag and count change together only after the server accepts, for
                        // example isPraise 1 with praiseCount 5 becomes 0 and 4.
                        if(item.isPraise == 1) { // 取消
                            item.isPraise = 0;
                            item.praiseCount--;
                        }else{ // 点赞
                            item.isPraise = 1;
                            item.praiseCount++;
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void shareAnswer(ResponseQA.QAnswer answer){
        // The link and title come from the question in mQA, while the description and optional
        // thumbnail come from the answer being shared.
        UMWeb web = new UMWeb(mQA.downUrl); //链接
        web.setDescription(answer.content); // 描述
        web.setTitle(mQA.title);//标题
        // Only the answer's first picture becomes the thumbnail, and only when it has at least
        // one.
        if(answer.imgPath!=null&&answer.imgPath.size()>0) {
            UMImage thumb = new UMImage(mContext, answer.imgPath.get(0));
            web.setThumb(thumb);  //缩略图
        }

        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .open();
        // The share record is sent as soon as the panel opens, without waiting for the share
        // listener, so shareCount can rise even if the user cancels.
        addShareRecord(answer);
    }

    /**
     * Only toasts react to the share outcome; onStart does nothing, and no counts are changed
     * here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastManager.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastManager.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastManager.show("取消分享");
        }
    };

    private void addShareRecord(ResponseQA.QAnswer answer) {
        mRepository.addShareRecord(answer.sourceType, answer.totalId)
                .compose(this.<HttpResult<String>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> s) {
                        // The local count is raised by one per accepted record, and the whole list
                        // is redrawn to show it.
                        answer.shareCount++;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
