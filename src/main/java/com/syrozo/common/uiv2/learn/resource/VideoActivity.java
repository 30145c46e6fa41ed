/*
 * Plays a course's lessons: it loads the lesson list from the repository, picks a starting lesson,
 * and hands each chosen lesson to an embedded video fragment, either as a downloaded file on disk
 * or, failing that, after fetching play authorization from the server. List clicks and the
 * fragment's completion callback all route through dealPosition, which moves mPosition, the index
 * of the lesson now loaded. Downloaded files are matched to lessons by video id on every resume
 * and as each download completes. The activity also enters picture-in-picture when the user leaves
 * or asks for it, with one play/pause action served by a broadcast receiver that exists only while
 * in that mode.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.private_service.PrivateService;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.AppContext;
import com.hgx.foundation.util.L;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.syrozo.common.CoeEvent;
import com.syrozo.common.R;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.VideoAdapter;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.HryunConstant;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoActivity extends HryBaseActivity {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Server response for the lesson list; stays null until getData gets a non-null result, so the
     * download button and addDownloadData check it before use.
     */
    ResponseVideoList mVideoList;

    VideoAdapter mVideoAdapter;

    /**
     * Created in onCreate before any data loads, so it already exists when initPage first calls
     * dealPosition.
     */
    VideoFragment mVideoFragment;

    /**
     * These three intent extras default to -1 and are passed unchanged to the repository queries,
     * the fragment and the download screen.
     */
    private int mTotalId;
    private int mStudyType;
    private int mCourseType;
    /**
     * Index into mVideoList.videoList of the loaded lesson, -1 before the first one; dealPosition
     * returns early when asked for this same index, so clicking the current lesson again does
     * nothing.
     */
    private int mPosition = -1;

    /**
     * Registered with the download manager in onResume and removed in onPause, so completion
     * callbacks only reach the list while this activity is in front.
     */
    MyListener mListener;
    private boolean granted;
    private boolean isHuzzhonghua = false;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        L.e("onCreate");
        super.onCreate(savedInstanceState);
        // The extras are read before initVideoFragment, which needs mTotalId and mStudyType to
        // build the fragment.
        mTotalId = getIntent().getIntExtra("totalId", -1);
        mStudyType = getIntent().getIntExtra("studyType", -1);
        mCourseType = getIntent().getIntExtra("courseType", -1);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        setHeadVisibility(false);
        setStatusBarStyle(3);
        granted = XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE);
        // 视频fragment
        initVideoFragment();
        // rv
        mListener = new MyListener();
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        // Lessons are laid out as one horizontal strip.
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideoAdapter = new VideoAdapter();
        // Two click targets per item: the document button opens the lesson's courseware file when
        // the course is bought or the lesson has isPreview == 1, otherwise it shows a purchase
        // toast; the content area switches lessons.
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_document) {
                // While vo is null neither click target does anything.
                if (mVideoList.vo != null) {
                    if (mVideoList.vo.hasBuy == 1) {
                        startActivity(ActivityUtil.getFileBrowIntent(this, mVideoAdapter.getItem(position).materialUrl).addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION));
                    } else {
                        //未购买整单
                        if (mVideoList.videoList.get(position).isPreview == 1) {
                            startActivity(ActivityUtil.getFileBrowIntent(this, mVideoAdapter.getItem(position).materialUrl).addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION));
                        } else {
                            ToastManager.show("需要先购买才能观看课件哦~");
                        }
                    }
                }
            } else if (view.getId() == R.id.rl_content) {
                // Saves how far the current lesson was watched before switching, so going back to
                // it later resumes at the saved second. Only bought courses keep progress, and a
                // zero second is ignored so it never overwrites a saved value.
                if (mVideoList.vo != null) {
                    // 已经学了一半，记录进度
                    if (mVideoList.vo.hasBuy == 1 && mPosition >= 0) {
                        int currentPositionSeconds = mVideoFragment.getCurrentPositionSeconds();
                        if (currentPositionSeconds > 0) {
                            mVideoList.videoList.get(mPosition).location = currentPositionSeconds;
                        }
                    }
                    // dealPosition receives the adapter position, which indexes
                    // mVideoList.videoList because initPage gave the adapter that list.
                    dealPosition(position, mVideoList.vo.hasBuy);
                }
            }
        });
        rvList.setLayoutManager(myLayoutManager);
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Ten pixels on each side, so neighbouring items sit twenty pixels apart.
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        rvList.setAdapter(mVideoAdapter);

        // The request is asynchronous; the title, list and first lesson appear only when its
        // result arrives in initPage.
        getData();
    }

    /**
     * Copies the asset folder to the app directory and, only after the copy succeeds, points the
     * private service and the download manager at encryptedApp.dat, sets the download directory
     * and calls setMaxNum(3); on failure nothing is configured. commenUtils is kept so onDestroy
     * can release it.
     */
    private void initDownload() {
        String encryptPath = FileUtils.getDir(getApplicationContext()) + HryunConstant.ENCRYPT_DIR_PATH;
        commenUtils = Common.getInstance(getApplicationContext()).copyAssetsToSD("encrypt",
                encryptPath);
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                PrivateService.initService(getApplicationContext(), encryptPath + "encryptedApp.dat");
                AliyunDownloadManager.getInstance(AppContext.getInstance()).setEncryptFilePath(encryptPath + "encryptedApp.dat");
                AliyunDownloadManager.getInstance(AppContext.getInstance()).setDownloadDir(FileUtils.getDir(getApplicationContext()) + HryunConstant.DOWNLOAD_DIR_PATH);
                AliyunDownloadManager.getInstance(AppContext.getInstance()).setMaxNum(3);
            }

            @Override
            public void onFailed(String result) {

            }
        });
    }

    private void initVideoFragment() {
        mVideoFragment = VideoFragment.getInstance(mTotalId, mStudyType);
        mVideoFragment.setOnActionListener(new MyActionListener());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container; commit is scheduled, not run at
        // once.
        transaction.replace(R.id.fl_video, mVideoFragment);
        transaction.commit();
    }

    @OnClick({R.id.iv_download})
    public void onClick(View view) {
        // Before the list loads the button does nothing; for an unbought course it only shows a
        // toast. Otherwise it opens the download screen with the same three extras and pauses
        // playback so the lesson does not keep playing behind it.
        if (view.getId() == R.id.iv_download) {
            if (mVideoList != null && mVideoList.vo != null) {
                if (mVideoList.vo.hasBuy == 1) {
                    Intent intent = new Intent(this, VideoDownloadActivity.class);
                    intent.putExtra("totalId", mTotalId);
                    intent.putExtra("studyType", mStudyType);
                    intent.putExtra("courseType", mCourseType);
                    startActivity(intent);
                    mVideoFragment.pause();
                } else {
                    ToastManager.show("需要先购买才能下载哦~");
                }

            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加下载完成后需要给列表
        addDownloadData();
        AliyunDownloadManager.getInstance(this).addDownloadInfoListener(mListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(mListener);
        // The player is stopped only when the activity is finishing, so a normal pause leaves it
        // untouched.
        if (isFinishing() && mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
            mVideoFragment.mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set only when the stop happens in picture-in-picture. When picture-in-picture closes
        // while this flag is set, onPictureInPictureModeChanged treats it as the user dismissing
        // the small window and finishes the activity.
        isHuzzhonghua = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the asset-copy helper that initDownload created, if it ran.
        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }
        if (mListener != null) {
            AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(mListener);
        }
    }

    /**
     * Only onCompletion acts; the other download events are ignored.
     */
    class MyListener implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            ///如果下载完成，则需要在列表把有报错的换成完成后的数据
            Log.e("VideoActivity", "onCompletion:" + aliyunDownloadMediaInfo.getVid());
            if (mVideoList == null || mVideoList.videoList == null) {
                return;
            }
            // The first lesson whose videoId equals the finished download's vid takes its info,
            // and the adapter redraws so that lesson shows as downloaded; a completion for a video
            // not in the list changes nothing but still redraws.
            for (ResponseVideoList.Video video : mVideoList.videoList) {
                if (video.videoId.equals(aliyunDownloadMediaInfo.getVid())) {
                    video.info = aliyunDownloadMediaInfo;
                    break;
                }
            }
            mVideoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode errorCode, String s, String s1) {

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }
    }

    class MyActionListener implements VideoFragment.OnActionListener {

        @Override
        public void orientationChange(AliyunScreenMode mode) {
            // Small mode restores the intro and list and gives the video a 16:9 box from the
            // screen width; for example a 1080-pixel width gives 9 × 1080 / 16 = 607.5, stored as
            // 607. Full mode hides both and lets the video fill the screen.
            if (mode == AliyunScreenMode.Small) {
                rlIntro.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                layoutParams.height = (int) ((9.0f * ScreenUtils.getWidth(VideoActivity.this)) / 16.0f);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mode == AliyunScreenMode.Full) {
                rlIntro.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        @Override
        public void onComplete() {
            // Without a login nothing happens: no progress reset and no autoplay.
            if (!BaseApplication.isLogin()) {
                return;
            }
            //播放完毕了
            if (mPosition >= 0) {
                // The finished lesson's saved second goes back to 0 so choosing it again plays
                // from the start.
                mVideoList.videoList.get(mPosition).location = 0;
            }
            //开启自动播放
            if (AppConfig.getInstance().getUserInfo().isContinuity == 1) {
                // Autoplay moves to the next index; with five lessons, finishing index 4 asks for
                // 5, and dealPosition shows the all-played toast and keeps the current lesson.
                int nextPosition = mPosition + 1;
                //播放下一集
                dealPosition(nextPosition, mVideoList.vo.hasBuy);
                rvList.scrollToPosition(nextPosition);
            }
        }

        @Override
        public void onPay() {
            // Buys the whole course, always with goodsInfoId = mTotalId and -1 in the other three
            // fields; studyType picks goodsInfoNo and page: 1 gives 15 with PAGE_CAMP, 6 gives 37,
            // 8 gives 33, and any other value 12, all three with PAGE_COURSE.
            if (mVideoList.vo.studyType == 1) {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mTotalId;
                paramBean.goodsInfoNo = 15;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;
                Intent intent = new Intent(VideoActivity.this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_CAMP);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            } else if (mVideoList.vo.studyType == 6) {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mTotalId;
                paramBean.goodsInfoNo = 37;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;
                Intent intent = new Intent(VideoActivity.this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_COURSE);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            } else if (mVideoList.vo.studyType == 8) {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mTotalId;
                paramBean.goodsInfoNo = 33;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;
                Intent intent = new Intent(VideoActivity.this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_COURSE);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            } else {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mTotalId;
                paramBean.goodsInfoNo = 12;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;
                Intent intent = new Intent(VideoActivity.this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_COURSE);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            }
        }

        @Override
        public void onSinglePay() {
            // Single-lesson purchase exists only for studyType 2 and buys the loaded lesson, read
            // through mPosition; for other study types the call does nothing.
            if (mVideoList.vo.studyType == 2) {
                ParamBean paramBean = new ParamBean();
                paramBean.goodsInfoId = mVideoList.videoList.get(mPosition).detailId;
                paramBean.goodsInfoNo = 33;
                paramBean.sourceType = -1;
                paramBean.couponRecordId = -1;
                paramBean.isFreedom = -1;
                Intent intent = new Intent(VideoActivity.this, PayActivity.class);
                intent.putExtra("page", PayActivity.PAGE_COURSE);
                intent.putExtra("paramBean", paramBean);
                startActivity(intent);
            }
        }

        @Override
        public void littlePlay() {
            setPip();
        }
    }

    private void getData() {
        // The subscription is tied to the activity lifecycle; a null data field leaves mVideoList
        // null and the screen unchanged.
        mRepository.queryVideoList(mTotalId, mStudyType, mCourseType, 1)
                .compose(bindToLifecycle())
                .subscribe(new HryBaseObserver<HttpResult<ResponseVideoList>>() {
                    @Override
                    public void onNext(HttpResult<ResponseVideoList> response) {
                        mVideoList = response.data;
                        if (mVideoList == null) {
                            return;
                        }
                        // 设置totaId
                        mVideoList.totalId = mTotalId;
                        initPage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Order matters: the adapter must hold the new list before addDownloadData matches downloads
     * onto it and before dealPosition selects a lesson. When getData runs again after an event,
     * mPosition is kept, so if initPosition returns the same index dealPosition does not reload
     * the player.
     */
    private void initPage() {
        tvTitle.setText(mVideoList.totalName);
        // Builds the lesson-count label from totalCount, e.g. 12 gives 共12个课时.
        tvTotal.setText("共" + mVideoList.totalCount + "个课时");
        mVideoAdapter.setBuy(mVideoList.vo.hasBuy == 1);
        mVideoAdapter.setNewData(mVideoList.videoList);
        //添加下载完成后需要给列表
        addDownloadData();
        int position = initPosition();
        dealPosition(position, mVideoList.vo.hasBuy);
        rvList.scrollToPosition(position);
    }

    /**
     * 添加下载完成后需要给列表
     */
    private void addDownloadData() {
        if (mVideoList == null) {
            return;
        }
        // The completed queue is copied into a list once, so both loops index a fixed snapshot
        // even if the manager changes the queue meanwhile.
        ConcurrentLinkedQueue<AliyunDownloadMediaInfo> completedList = AliyunDownloadManager.getInstance(this).getCompletedList();
        ArrayList<AliyunDownloadMediaInfo> infos = new ArrayList<>(completedList);
        if (mVideoList.videoList == null || mVideoList.videoList.size() <= 0) {
            return;
        }
        // Every lesson ends with either its matching download info or null; setting null clears
        // info left over from a file that has since been deleted, and an empty snapshot clears
        // every lesson.
        if (infos.size() <= 0) {
            for (int i = 0; i < mVideoList.videoList.size(); i++) {
                ResponseVideoList.Video video = mVideoList.videoList.get(i);
                video.info = null;
            }
        } else {
            //和已经下载好的进行匹配
            for (int i = 0; i < mVideoList.videoList.size(); i++) {
                ResponseVideoList.Video video = mVideoList.videoList.get(i);
                boolean have = false;
                // Lessons are compared against each download by vid; the first match wins and ends
                // the inner loop.
                for (int j = 0; j < infos.size(); j++) {
                    AliyunDownloadMediaInfo info = infos.get(j);
                    if (info.getVid().equals(video.videoId)) {
                        video.info = infos.get(j);
                        have = true;
                        break;
                    }
                }
                if (!have) {
                    video.info = null;
                }
            }
        }
        mVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the starting index: the intent's detailId extra when present, else the detailId from
     * the server response; the first lesson with that detailId is used, and 0 when none matches,
     * the id is negative or the list is empty. For example, with no extra, a server detailId of 42
     * and lessons with detailIds 40, 41 and 42, the result is 2.
     */
    private int initPosition() {
        if (mVideoList == null) {
            return 0;
        }
        if (mVideoList.videoList == null || mVideoList.videoList.size() <= 0) {
            return 0;
        }
        int position = 0;
        int detailId = getIntent().getIntExtra("detailId", -1);
        if (detailId == -1) {
            detailId = mVideoList.detailId;
        }
        if (detailId >= 0) {
            for (int i = 0; i < mVideoList.videoList.size(); i++) {
                if (mVideoList.videoList.get(i).detailId ==
                        detailId) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 如果下一节已经下载了，那么直接就去播放下载列表的视频了
     */
    private void dealPosition(int position, int hasBuy) {
        if (mVideoList == null || mVideoList.videoList == null || mVideoList.videoList.size() <= 0) {
            return;
        }
        // An index past the end only shows a toast and leaves the current lesson playing;
        // onComplete's autoplay reaches this case after the last lesson.
        if (position >= mVideoList.videoList.size()) {
            HryToast.show(this, "已播放完所有课程");
            return;
        }
        if (mPosition == position) {
            return;
        }
        ResponseVideoList.Video video = mVideoList.videoList.get(position);
        // 如果已经下载了，那么就直接播放
        if (video.info != null) {
            try {
                String savePath = video.info.getSavePath();
                File file = new File(savePath);
                if (file.exists() && file.length() > 0) {
                    //下载完成播放就完事了
                    mPosition = position;
                    mVideoAdapter.setPosition(mPosition);
                    mVideoAdapter.notifyDataSetChanged();
                    mVideoFragment.notifyDataChanged(video.detailId, video.info.getSavePath(), video.location
                            , video.coverUrl, video.detailName
                    );
                } else {
                    // 下载了，但是下载的视频被删除了
                    getAuth(position, hasBuy);
                    return;
                }
            } catch (Exception e) {
                // 没下载，原始视频进行获取token 然后播放
                getAuth(position, hasBuy);
                e.printStackTrace();
            }
        } else {
            // 没下载，原始视频进行获取token 然后播放
            getAuth(position, hasBuy);
        }
    }

    /**
     * 正常的在线点播
     */
    protected void getAuth(int position, int hasBuy) {
        // isLoading comes from the base activity; while it is set the request is skipped, and
        // mPosition stays on the old lesson.
        if (isLoading) {
            return;
        }
        ResponseVideoList.Video video = mVideoList.videoList.get(position);
        // Bound to DESTROY so a late reply after the activity is destroyed is dropped; the loading
        // overlay appears when the request starts.
        mRepository.getAuth(mTotalId, video.detailId, mStudyType)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        rlLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAuth> response) {
                        // Unlike the download path, mPosition moves only when the server answers,
                        // so a failed request still needs onError to move the selection.
                        mPosition = position;
                        mVideoAdapter.setPosition(mPosition);
                        mVideoAdapter.notifyDataSetChanged();
                        // Preview rules go to the fragment before the playback source, and the
                        // resume second here comes from the server reply rather than the lesson's
                        // local location field.
                        mVideoFragment.notifyPreview(mVideoList.vo.hasBuy, video.previewDuration
                                , mVideoList.vo.studyType, video.isPreview, response.data.unreceivedOrders, response.data.picUrl
                        );
                        mVideoFragment.notifyDataChanged(video.detailId, response.data.playAuth, response.data.videoId
                                , response.data.location, video.coverUrl, video.detailName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still selects the lesson in the list but stops playback
                        // and shows the buy view; its single-lesson button text is filled only for
                        // an unbought course, a preview lesson with a non-zero preview length and
                        // studyType 2, the same study type onSinglePay accepts, and is empty
                        // otherwise.
                        rlLoading.setVisibility(View.GONE);
                        mVideoFragment.pause();
                        mVideoFragment.hintTip();
                        mPosition = position;
                        mVideoAdapter.setPosition(mPosition);
                        mVideoAdapter.notifyDataSetChanged();
                        mVideoFragment.showBuyView("该视频需要购买后才可以完整观看~", "立即购买"
                                , mVideoList.vo.hasBuy == 0 && video.isPreview == 1 && video.previewDuration != 0
                                        && mVideoList.vo.studyType == 2 ? "单课购买" : "");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The overlay is hidden here and in onError, not in onNext.
                        rlLoading.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The receiver exists only while in picture-in-picture: created and registered on
        // entering, unregistered and cleared on leaving. Play starts the player and swaps the
        // action to pause; pause does the reverse; other control types are ignored.
        if (isInPictureInPictureMode) {
            mReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY:
                            try {
                                mVideoFragment.mAliyunVodPlayerView.start();
                                updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case CONTROL_TYPE_PAUSE:
                            try {
                                mVideoFragment.pause();
                                updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
        } else {//结束
            if (mReceiver != null) {
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
            // On Android 10 and up, leaving picture-in-picture after onStop set the flag finishes
            // the activity, and the flag is flipped back to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isHuzzhonghua == true) {
                finish();
                isHuzzhonghua = !isHuzzhonghua;
            }
        }
    }

    private BroadcastReceiver mReceiver;
    private PictureInPictureParams.Builder builder;
    private Common commenUtils;

    /**
     * The action and extra are shared by the PendingIntent built in updatePictureInPictureActions
     * and by the receiver's filter, so both must keep the same values.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";

    private static final String EXTRA_CONTROL_TYPE = "control_type";

    private static final int CONTROL_TYPE_PLAY = 1;

    private static final int CONTROL_TYPE_PAUSE = 2;

    /**
     * Play and pause use different request codes because PendingIntent identity ignores extras;
     * with one code and flags 0 the existing PendingIntent, with its old control type, would be
     * reused.
     */
    private static final int REQUEST_TYPE_PAUSE = 2;

    private static final int REQUEST_TYPE_PLAY = 1;

    /**
     * A stopped player gets a play action with the start icon; a playing one gets a pause action
     * with the stop icon.
     */
    private void initPictureInPictureActions() {
        if (!mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
            updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY);
        } else {
            updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);
        }
    }


    /**
     * 更新小窗播放中的action
     *
     * @param iconId      icon图标
     * @param title       标题
     * @param controlType 控制类型
     * @param requestCode 请求码
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    void updatePictureInPictureActions(
            @DrawableRes int iconId, String title, int controlType, int requestCode) {
        // The builder is created once and reused, and setPip relies on that: it calls
        // initPictureInPictureActions first so the builder exists before the aspect ratio is set.
        // Each call replaces the action list with a single action.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            final ArrayList<RemoteAction> actions = new ArrayList<>();

            final PendingIntent intent =
                    PendingIntent.getBroadcast(VideoActivity.this, requestCode,
                            new Intent(ACTION_MEDIA_CONTROL)
                                    .putExtra(EXTRA_CONTROL_TYPE, controlType),
                            0);
            final Icon icon = Icon.createWithResource(this, iconId);
            actions.add(new RemoteAction(icon, title, title, intent));

            builder.setActions(actions);

            setPictureInPictureParams(builder.build());
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving the activity, for example by pressing Home, enters picture-in-picture the same
        // way the fragment's small-window button does.
        setPip();
    }

    /**
     * 用户主动触发画中画
     */
    private void setPip() {
        // Without overlay permission on Android 8 and up, the settings screen for this package
        // opens with request code 5004 instead of entering picture-in-picture; below Android 8
        // nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 5004);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initPictureInPictureActions();
                // The ratio is the player view's current pixel size, e.g. 1080 by 607 gives
                // 1080:607; setAspectRatio changes the builder itself, so the next build() carries
                // it.
                Rational ratio = new Rational(mVideoFragment.mAliyunVodPlayerView.getWidth(), mVideoFragment.mAliyunVodPlayerView.getHeight());
                //设置出现宽高
                builder.setAspectRatio(ratio).build();
                enterPictureInPictureMode(builder.build());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first; when it returns false the activity also returns false
        // and skips its own handling.
        if (!mVideoFragment.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dealCustomEvent(CoeEvent event) {
        super.dealCustomEvent(event);
        // Event code 12 reloads the lesson list and reruns initPage.
        if (event.getCode() == 12) {
            getData();
        }
    }

}
