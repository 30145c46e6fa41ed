/*
 * Plays the downloaded videos of one course and offers picture-in-picture playback. onCreate reads
 * the course id, video id and study type from the intent, finds the matching course among the
 * cached downloads and builds the horizontal lesson list. While nothing has been played yet,
 * onResume pairs the course's videos with completed Aliyun downloads into itemData and starts the
 * requested video. dealPosition is the one path that plays an item: it updates the list highlight
 * and hands the local file to VideoFragment. The fragment's callbacks resize the layout,
 * auto-advance to the next item and enter picture-in-picture, where a receiver registered only for
 * that mode handles the play/pause remote action.
 */
package com.syrozo.common.uiv2.learn.resource;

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
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.BaseApplication;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.HryToast;
import com.syrozo.common.adapter.VideoAdapter;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.uiv2.ActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 视频播放
 */
public class VideoActivity2 extends HryBaseActivity {

    /**
     * mTotalId and mStudyType come from the "totalid" extra (default -1) and the "studytype" extra
     * (default 0), and together they select the cached course; mVideoId chooses the first video to
     * play.
     */
    int mTotalId, mStudyType;
    String mVideoId;
    /**
     * Stays null when no cached download matches, and initPage is then skipped.
     */
    ResponseVideoList mData;
    VideoFragment mVideoFragment;

    @BindView(R2.id.fl_video)
    FrameLayout flVideo;
    @BindView(R2.id.iv_download)
    ImageView ivDownload;
    @BindView(R2.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    VideoAdapter mVideoAdapter;
    private BroadcastReceiver mReceiver;

    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final int REQUEST_TYPE_PLAY = 1;
    private static final int REQUEST_TYPE_PAUSE = 2;
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_PAUSE = 2;
    private PictureInPictureParams.Builder builder;
    /**
     * -1 means no item has been played yet. onResume rebuilds itemData only in that state, so
     * returning to the activity after playback has started does not append the videos a second
     * time.
     */
    private int mPosition = -1;
    List<ResponseVideoList.Video> totalData = new ArrayList<>(); //总数据
    /**
     * Indices into this list are the positions used by dealPosition, the adapter and the
     * RecyclerView, not indices into totalData.
     */
    List<ResponseVideoList.Video> itemData = new ArrayList<>(); //设置好下载信息的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTotalId = getIntent().getIntExtra("totalid", -1);
        mVideoId = getIntent().getStringExtra("videoid");
        mStudyType = getIntent().getIntExtra("studytype", 0);
        Log.e("video2", "totalid:" + mTotalId + " mVideoId:" + mVideoId + " mStudyType:" + mStudyType);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this); //初始化当前页面
        setStatusBarStyle(3); //设置状态栏主题
        setHeadVisibility(false);
        ivDownload.setVisibility(View.GONE);
        // The fragment is created before the course lookup, so it exists even when no course
        // matches; dealPosition, onKeyDown and the picture-in-picture code all call into it.
        initVideoFragment(); //初始化视频播放界面
        initTotalData();
        if (mData != null) {
            initPage();
        }
    }

    /**
     * Linear search in which the first cached course matching both totalId and studyType wins.
     * With no match, mData stays null and totalData stays the empty list.
     */
    private void initTotalData() {
        //从缓存的下载数据中查找当前课程
        List<ResponseVideoList> data = CacheManager.getInstance().getDownloads();
        if (data != null && data.size() >= 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).totalId == mTotalId && data.get(i).studyType == mStudyType) {
                    mData = data.get(i);
                    // totalData shares that course's videoList, so addDownloadData sets info on
                    // the same Video objects.
                    totalData = data.get(i).videoList;
                    return;
                }
            }
        }
    }

    private void initPage() {
        //初始化列表
        tvTitle.setText(mData.totalName);
        // Shows the course's full lesson count, which can exceed the number of downloaded items
        // actually in the list.
        tvTotal.setText("共" + mData.totalCount + "个课时");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutManager);
        // 10 px on each side of every item, so neighbouring items end up 20 px apart.
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        // itemData is still empty here. It is filled in onResume and appears when dealPosition
        // calls notifyDataSetChanged.
        rvList.setAdapter(mVideoAdapter = new VideoAdapter(itemData));
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_document) {
                startActivity(ActivityUtil.getFileBrowIntent(VideoActivity2.this, mVideoAdapter.getItem(position).materialUrl).addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION));
            } else if (view.getId() == R.id.rl_content) {
                dealPosition(position);
            }
        });
    }

    /**
     * Walks totalData in course order, takes the first completed download with the same vid,
     * attaches it as video.info and appends the video to itemData, so itemData holds only
     * downloaded videos and keeps their course order. It returns the itemData index of the video
     * whose vid equals mVideoId, or 0 when there is no match or nothing to pair. Example: for
     * course A,B,C with B and C downloaded and mVideoId C, itemData becomes [B,C] and the method
     * returns 1.
     */
    private int addDownloadData() {
        if (totalData.size() > 0) {
            ConcurrentLinkedQueue<AliyunDownloadMediaInfo> mediaInfos = AliyunDownloadManager.getInstance(this).getCompletedList();
            // Copies the queue so its entries can be read by index.
            List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoslist = new ArrayList<>(mediaInfos);
            int pos = 0;
            if (aliyunDownloadMediaInfoslist.size() > 0) {
                for (int i = 0; i < totalData.size(); i++) {
                    ResponseVideoList.Video video = totalData.get(i);
                    for (int j = 0; j < aliyunDownloadMediaInfoslist.size(); j++) {
                        AliyunDownloadMediaInfo item = aliyunDownloadMediaInfoslist.get(j);
                        if (video.videoId.equals(item.getVid())) { //数据匹配上
                            video.info = item;
                            itemData.add(video);//下载完成的item
                            if (!TextUtils.isEmpty(mVideoId)) {
                                if (item.getVid().equals(mVideoId)) {
                                    pos = itemData.indexOf(video);
                                    Log.e("video2", "pos:" + pos);
                                }
                            }
                            // Each video takes at most one download and appears at most once in
                            // itemData.
                            break;
                        }
                    }
                }
            }
            return pos;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPosition == -1) {
            int restult = addDownloadData();
            // The returned index is always inside itemData when itemData is non-empty, so this
            // call sets mPosition and the rebuild in onResume does not repeat.
            dealPosition(restult);
            rvList.scrollToPosition(restult);
        }
    }

    /**
     * Does nothing when itemData is empty. When position equals the list size, as after the last
     * item finishes with auto-advance on, it shows the all-played toast and leaves mPosition
     * unchanged. Example: with 3 items, finishing index 2 calls dealPosition(3) and only the toast
     * appears.
     */
    private void dealPosition(int position) {
        if (itemData != null && itemData.size() > 0) {
            if (position >= itemData.size()) {
                HryToast.show(this, "已播放完所有视频");
                return;
            }
            ResponseVideoList.Video video = itemData.get(position);
            mPosition = position;
            mVideoAdapter.setPosition(position);
            mVideoAdapter.notifyDataSetChanged();
            // Every itemData entry got its info in addDownloadData, so playback reads the file at
            // the download's save path.
            mVideoFragment.notifyDataChanged(video.detailId, video.info.getSavePath(), video.location, video.coverUrl, video.detailName, 1);
        }
    }


    private void initVideoFragment() {
        // The listener links fragment events to the activity: layout changes on screen-mode
        // switches, advancing through the list, and picture-in-picture.
        mVideoFragment = VideoFragment.getInstance(mTotalId, mStudyType);
        mVideoFragment.setOnActionListener(new VideoFragment.OnActionListener() {
            @Override
            public void orientationChange(AliyunScreenMode screenMode) {
                if (screenMode == AliyunScreenMode.Small) {
                    rlIntro.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                    // In small mode the video box is 16:9 at full screen width, e.g. 1080 px wide
                    // gives 1080 × 9 / 16 = 607.5, truncated to 607 px high.
                    params.height = (int) ((ScreenUtils.getWidth(VideoActivity2.this) * 9.00f) / 16);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (screenMode == AliyunScreenMode.Full) {
                    // In full mode the intro and the list are hidden so the video can fill the
                    // screen.
                    rlIntro.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flVideo.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }

            @Override
            public void onPay() {

            }

            @Override
            public void onSinglePay() {

            }

            @Override
            public void onComplete() {
                // Auto-advance runs only for a logged-in user whose profile has isContinuity equal
                // to 1. It then plays mPosition + 1 and scrolls the list to it.
                if (!BaseApplication.isLogin()) return;
                if (AppConfig.getInstance().getUserInfo().isContinuity == 1) { //自动跳转下一节课
                    int position = mPosition + 1;
                    dealPosition(position);
                    rvList.scrollToPosition(position);
                }
            }

            @Override
            public void littlePlay() {
                // Takes the same path into picture-in-picture as leaving the app does.
                setPip();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        t.replace(R.id.fl_video, mVideoFragment);
        t.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first. When it returns false, the event is reported as
        // unhandled and super.onKeyDown is not called.
        if (!mVideoFragment.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            // A new receiver is registered each time the activity enters picture-in-picture and is
            // removed again on exit.
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null
                            || !ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        return;
                    }
                    // An intent without the extra reads as 0 and falls through to the default
                    // branch, which ignores it.
                    final int controlType = intent.getIntExtra(
                            EXTRA_CONTROL_TYPE, 0);
                    switch (controlType) {
                        case CONTROL_TYPE_PLAY:
                            // Each branch changes the player state, then swaps the single action
                            // to the opposite control. Exceptions are only logged, so a failing
                            // player call does not escape the receiver.
                            try {
                                //can keep playing
                                mVideoFragment.mAliyunVodPlayerView.start();
                                //update remote actions
                                updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case CONTROL_TYPE_PAUSE:
                            try {
                                //do pause
                                mVideoFragment.pause();
                                //update remote actions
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
        } else {
            // Close media controller
            if (mReceiver != null) {
                // Clearing the field keeps a later exit from unregistering the same receiver
                // twice.
                unregisterReceiver(mReceiver);
                mReceiver = null;
            }
            // isHuzzhonghua is set in onStop, so true here means the activity was stopped
            // while in picture-in-picture; on Android Q and later the window was dismissed rather
            // than expanded, so the activity is finished. The flag is flipped back so a later exit
            // does not finish again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isHuzzhonghua) {
                finish();
                isHuzzhonghua = !isHuzzhonghua;
            }
        }
    }

    /**
     * Starts false, so leaving picture-in-picture without a prior stop does not finish the
     * activity.
     */
    private boolean isHuzzhonghua = false;

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether this stop happened while in picture-in-picture; the exit branch of
        // onPictureInPictureModeChanged depends on this and flips it back.
        isHuzzhonghua = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initPictureInPictureActions() {
        // Append picture in picture actions
        if (!mVideoFragment.mAliyunVodPlayerView.isPlaying()) {
            updatePictureInPictureActions(R.mipmap.start, "", CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY);
        } else {
            updatePictureInPictureActions(R.mipmap.stop, "", CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    void updatePictureInPictureActions(int iconId, String title, int controlType,
                                       int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created lazily and reused. setPip calls this method first, so builder is non-null
            // when setPip sets the aspect ratio.
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            // The action list is rebuilt on every call, so the window always has exactly one
            // button.
            final ArrayList<RemoteAction> actions = new ArrayList<>();
            // This is the PendingIntent that is invoked when a user clicks on the action item.
            // You need to use distinct request codes for play and pause, or the PendingIntent won't
            // be properly updated.
            final PendingIntent intent =
                    PendingIntent.getBroadcast(
                            this,
                            requestCode,
                            new Intent(ACTION_MEDIA_CONTROL).putExtra(
                                    EXTRA_CONTROL_TYPE, controlType),
                            0);
            // The empty title is used as both the action's title and its content description.
            final Icon icon = Icon.createWithResource(this, iconId);
            actions.add(new RemoteAction(icon, title, title, intent));
            builder.setActions(actions);
            // Applying new params while in picture-in-picture replaces the window's buttons at
            // once.
            setPictureInPictureParams(builder.build());
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        setPip();
    }

    /**
     * On Android O and later without overlay permission, it opens this package's overlay settings
     * screen with request code 5004 and does not enter picture-in-picture. With the permission, it
     * sets up the action and an aspect ratio taken from the player's current pixel size, e.g.
     * 1080×607 gives 1080/607, then enters the mode. Below O it does nothing.
     */
    private void setPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !Settings.canDrawOverlays(this)) {  //没有权限
            // 启动Activity让用户授权
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 5004);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initPictureInPictureActions();
            Rational rational = new Rational(mVideoFragment.mAliyunVodPlayerView.getWidth(), mVideoFragment.mAliyunVodPlayerView.getHeight());
            // The value from this build is not used; setAspectRatio changes the builder itself,
            // and the next line builds the params that are applied.
            builder.setAspectRatio(rational).build();
            enterPictureInPictureMode(builder.build());
        }
    }
}
