/*
 * Builds a camp's board screen: a flipper of homework messages, a header laid out one way for
 * regular camps and another for freedom camps, a certificate section, and a tab pager of child
 * pages. campId and isFreedom come in through the arguments. onActivityCreated reads them, builds
 * the page list (with a leading coach audio page only when isFreedom is 0), wires the tabs and
 * then calls getData. getData sends two requests: homeworkMessageRecord fills the flipper through
 * setTopRoll, while queryBlackboardInfoV2 stores its result in board, fills the header through
 * initPage and passes messageList to the notice page. getData runs again on refresh and whenever
 * the fragment is shown after being hidden.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hgx.foundation.adapter.CommonTabAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.activity.HryBaseImageReaderActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.adapter.TopThreeAdapter;
import com.syrozo.common.bean.HryHomeworkMessageRecord;
import com.syrozo.common.bean.HryImageViewer;
import com.syrozo.common.bean.response.ResponseBoard;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.store.detail.fragments.CampAudioFragment;
import com.syrozo.common.uiv2.store.detail.fragments.CampCommentFragment;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class Board2Fragment extends HryBaseFragment {


    private int campId;//培训营id
    /**
     * 0 means a regular camp, which gets the coach tab and the coach header block. 1 means a
     * freedom camp. Any other value builds the four-page list and leaves both header blocks
     * untouched in initPage.
     */
    private int isFreedom;

    @BindView(R2.id.vf)
    ViewFlipper vf;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_coach)
    TextView tvCoach;
    @BindView(R2.id.tv_start_camp_time)
    TextView tvStartCampTime;
    @BindView(R2.id.tv_assistant_name)
    TextView tvAssistantName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R2.id.tv_classmates)
    TextView tvClassmates;
    @BindView(R2.id.tv_classmates2)
    TextView tvClassmates2;
    @BindView(R2.id.tv_freedom_start_time)
    TextView tvFreedomStartTime;
    @BindView(R2.id.ll_class_num)
    LinearLayout llClassNum;
    @BindView(R2.id.ll_genban)
    LinearLayout llGenban;
    @BindView(R2.id.ll_genban1)
    RelativeLayout llGenban1;
    @BindView(R2.id.ll_freedom)
    LinearLayout llFreedom;
    @BindView(R2.id.tab)
    TabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    private View view;
    /**
     * Pages for the ViewPager, in tab order. The five-entry title array goes with the five-page
     * list and the four-entry array with four pages.
     */
    private List<HryBaseFragment> list = new ArrayList<>();
    private CommonTabAdapter mAdapter;
    /**
     * title is used when isFreedom is 0. It has one more leading entry than title1, matching the
     * coach audio page added only in that case.
     */
    private String[] title = {"教练点评", "优秀作业", "标杆作业", "学员心得", "班级公告"};
    private String[] title1 = {"优秀作业", "标杆作业", "学员心得", "班级公告"};

    @BindView(R2.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R2.id.tv_certificate_info)
    TextView tvCertificateInfo;
    @BindView(R2.id.see_certificate)
    TextView seeCertificate;
    @BindView(R2.id.tv_jiyu_info)
    TextView tvJiyu;
    @BindView(R2.id.see_jiyu)
    TextView seeJiyu;
    @BindView(R2.id.tv_start_tag)
    TextView tvStartTag;
    Unbinder unbinder;

    private CampCommentFragment mCampCommentFragment;
    /**
     * Latest board response, kept so the see_jiyu click can pass it on. It is assigned even when
     * null, and in that case the click does nothing.
     */
    ResponseBoard board;
    private CampAudioFragment mCampAudioCoach,mCampAudioGreat;
    private NoticeFragment mNoticeFragment;
    /**
     * Holds the single certificate URL that the see_certificate click opens.
     */
    HryImageViewer mImages;

    public static Board2Fragment getInstantce(int campId, int isFreedom) {
        Board2Fragment board2Fragment = new Board2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        bundle.putInt("isFreedom", isFreedom);
        board2Fragment.setArguments(bundle);
        return board2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the root from the XML are not applied.
        // unbinder is kept so the bound fields can be released in onDestroyView.
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_board, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        campId = getArguments().getInt("campId");
        isFreedom = getArguments().getInt("isFreedom");
        // Shows all tabs at once rather than as a scrolling strip.
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        //自由营没有导师点评
        if (isFreedom == 0) {
            mCampAudioCoach = CampAudioFragment.getInstance(campId, CampAudioFragment.COMMENT);
            list.add(mCampAudioCoach);
        }

        list.add(HomeworkDetailGoodFragment.getInstance(campId));
        list.add(HomeworkDetailBiaoganFragment.getInstance(campId));
        //学员心得
        list.add(mCampCommentFragment = CampCommentFragment.getInstance(campId));
        // findFragment gets the child fragment manager, the class and a new NoticeFragment. The
        // instance it returns is kept in mNoticeFragment so that board results can be pushed to
        // it.
        list.add(mNoticeFragment = CommonUtils.findFragment(getChildFragmentManager(), NoticeFragment.class, NoticeFragment.getInstance(campId)));

        if (isFreedom == 0) {
            mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title);
        } else {
            mAdapter = new CommonTabAdapter(getChildFragmentManager(), list, title1);
        }
        viewpager.setAdapter(mAdapter);
        // Keeps every page alive, so switching tabs does not rebuild them. With five pages the
        // limit is 5.
        viewpager.setOffscreenPageLimit(list.size());
        tablayout.setupWithViewPager(viewpager);

        seeJiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container page opens only after board has arrived.
                if(board != null){
                    startActivity(ActivityUtil.getCommonContainerActivity(mContext, HryBaseContainerActivity.PAGE_JIYU,board));
                }
            }
        });
        getData();
    }

    public void getData() {
        // The two requests are independent and may finish in either order. Each is unsubscribed on
        // DESTROY.
        mRepository.homeworkMessageRecord(campId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ArrayList<HryHomeworkMessageRecord>>>() {
                    @Override
                    public void onNext(HttpResult<ArrayList<HryHomeworkMessageRecord>> arrayListHttpResult) {
                        // With null data the flipper keeps its previous contents.
                        if (arrayListHttpResult.data == null) {
                            return;
                        }
                        initFlipper(arrayListHttpResult.data);
                    }
                });

        mRepository.queryBlackboardInfoV2(campId).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseBoard>>() {


                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(HttpResult<ResponseBoard> httpResult) {
                        // board is assigned before the null check, so a null response clears the
                        // stored board.
                        board = httpResult.data;
                        if (httpResult.data == null) {
                            return;
                        }
                        initPage(httpResult.data);
                        // Notices are pushed only when the list is present. mNoticeFragment is set
                        // in onActivityCreated before getData is first called.
                        if (httpResult.data.messageList != null) {
                            mNoticeFragment.refreshData(httpResult.data.messageList);
                        }
                    }
                });
    }

    private void initFlipper(ArrayList<HryHomeworkMessageRecord> data) {
        setTopRoll(data);
    }

    private void setTopRoll(ArrayList<HryHomeworkMessageRecord> list) {
        // Views are added on the main looper; each call replaces the earlier contents of vf.
        new Handler(Looper.getMainLooper()).post(() -> {
            vf.removeAllViews();
            // Adds one item_lunbo view per record, in list order. An empty list leaves vf with no
            // children.
            for (int i = 0; i < list.size(); i++) {
                LinearLayout v1 = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_lunbo, null);
                ImageView ivAvatar = v1.findViewById(R.id.iv_avatar);
                TextView tvContent = v1.findViewById(R.id.tv_content);
                tvContent.setText(list.get(i).content);
                // Once onDestroy has set ActivityStatus to 1, avatars are no longer loaded, so
                // Glide is not started for a destroyed fragment. The text is still set.
                if (ActivityStatus != 1) {
                    Glide.with(mContext).load(list.get(i).headImgUrl).apply(GlideUtil.getRoundAvatarOption()).into(ivAvatar);
                }
                vf.addView(v1);
            }
        });
    }

    /**
     * 0 until onDestroy sets it to 1. Only setTopRoll's posted task reads it.
     */
    private int ActivityStatus;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStatus = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. They stay null until onCreateView binds them again.
        unbinder.unbind();
    }

    private void initPage(ResponseBoard data) {
        tvName.setText(data.campName);
        // One TopThreeAdapter is built here. It is attached, laid out horizontally, to
        // recyclerView for regular camps or to recyclerView2 for freedom camps.
        ArrayList<ResponseBoard.TopThreeHeadImg> threeHeadImgs = data.TopThreeHeadImg;
        TopThreeAdapter adapter = new TopThreeAdapter(R.layout.item_top_three, threeHeadImgs);
        // A certificateStatus of 1 shows the view button, whose click opens the image reader with
        // mImages. Any other value keeps the section visible but hides the button.
        if (data.certificateStatus == 1) {
            llCertificate.setVisibility(View.VISIBLE);
            seeCertificate.setVisibility(View.VISIBLE);
            tvCertificateInfo.setText(data.typeName);
            mImages = new HryImageViewer();
            List<String> url = new ArrayList<>();
            url.add(data.certificateUrl);
            mImages.urls = url;
            seeCertificate.setOnClickListener(view -> {

                Intent intent = new Intent(mContext, HryBaseImageReaderActivity.class);
                intent.putExtra("images", mImages);
                startActivity(intent);
            });
        } else {
            llCertificate.setVisibility(View.VISIBLE);
            seeCertificate.setVisibility(View.GONE);
        }

        if (isFreedom == 0) {
            llGenban.setVisibility(View.VISIBLE);
            llGenban1.setVisibility(View.VISIBLE);
            tvCoach.setText(data.campCoach);
            // Only an empty string is replaced by the fallback text. A null name goes to setText
            // unchanged.
            tvAssistantName.setText("".equals(data.assistantName) ? "暂无" : data.assistantName);
            tvStartCampTime.setText(data.startCampTime);
            tvClassmates.setText(data.studentNumber + "人");
            // With no coach message the see_jiyu button is hidden. Otherwise the message is shown
            // and the button made visible.
            if (TextUtils.isEmpty(data.coachMessage)) {
                seeJiyu.setVisibility(View.GONE);

            } else {
                tvJiyu.setText(data.coachMessage);
                seeJiyu.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

        } else if (isFreedom == 1) {
            llFreedom.setVisibility(View.VISIBLE);
            tvFreedomStartTime.setText(data.startCampTime);
            tvClassmates2.setText(data.studentNumber + "人");
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView2.setLayoutManager(manager);
            recyclerView2.setAdapter(adapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches both requests again each time the fragment becomes visible after being hidden.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void refresh() {
        getData();
    }

    /**
     * Index 0 pauses mCampAudioCoach and index 1 pauses mCampAudioGreat. The null and isAdded
     * checks skip a page that is absent or detached, and other indexes do nothing.
     */
    public void muteAudio(int index) {
        switch (index) {
            case 0:
                if (mCampAudioCoach != null && mCampAudioCoach.isAdded()){
                    mCampAudioCoach.pauseAudio();
                }
                break;
            case 1:
                if (mCampAudioGreat != null && mCampAudioGreat.isAdded()){
                    mCampAudioGreat.pauseAudio();
                }
                break;
        }
    }
}
