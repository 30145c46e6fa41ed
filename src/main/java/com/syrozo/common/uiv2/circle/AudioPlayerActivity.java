/*
 * Plays one audio item from the server through an AliPlayer, with a seekbar, a play/pause button,
 * 15-second jumps, sharing and a like toggle. onCreate binds the views and reads the "type", "id"
 * and "temp" extras. It then creates the player before getData, because getData's callback calls
 * dealPlay, which feeds the player. The state listener writes mPlayerState, which clickEventPlay
 * and the jump buttons read; the info listener writes mCurrentPos and moves the seekbar in whole
 * seconds. Play, jump and like taps send a logged-out user to LoginActivity instead, and onDestroy
 * stops and releases the player.
 */
package com.syrozo.common.uiv2.circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.hgx.foundation.AppConfig;
import com.hgx.foundation.util.L;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.GlideUtil;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.uiv2.circle.bean.CircleCourseBeanDetail;
import com.syrozo.common.uiv2.sign.LoginActivity;
import com.syrozo.common.widget.SeekbarWidthText;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class AudioPlayerActivity extends HryBaseActivity {
    private AliPlayer mAliyunVodPlayer;
    private SeekbarWidthText mSeekbar;
    private TextView mNumber, mTeacher, mTitle;
    private ImageView mPlayBtn, mCover, mBg;
    /**
     * Stays -1 when the "type" extra is missing; it is sent both when loading the detail and when
     * liking.
     */
    private int mType = -1;
    private int mTotalId = -1;
    private int mPriseCount;
    /**
     * Third argument of selectCampShareInfo, 0 when the extra is absent.
     */
    private int mTemp = 0;
    private CircleCourseBeanDetail mDetail;
    /**
     * True while the user drags the seekbar, so position updates from the player do not pull the
     * thumb away from the finger.
     */
    private boolean inSeek = false;
    /**
     * Last state reported by the state listener. It is 0 until the first callback, which matches
     * no case in clickEventPlay, so a tap that early does nothing.
     */
    private int mPlayerState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadVisibility(false);
        setContentView(R.layout.activity_audio_player);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mSeekbar = findViewById(R.id.seekbar);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                inSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (AppConfig.getInstance().isLogin()) {
                    // Progress is in seconds because the max is set to duration / 1000 on prepare,
                    // so it is scaled back to milliseconds: progress 90 seeks to 90000.
                    mAliyunVodPlayer.seekTo(seekBar.getProgress() * 1000);
                    inSeek = false;
                }
            }
        });
        mBg = findViewById(R.id.iv_bg);
        mCover = findViewById(R.id.iv_cover);
        mTitle = findViewById(R.id.tv_title);
        mTeacher = findViewById(R.id.tv_teacher);
        mNumber = findViewById(R.id.tv_number);
        mPlayBtn = findViewById(R.id.iv_play);
        mType = getIntent().getIntExtra("type", -1);
        mTotalId = getIntent().getIntExtra("id", -1);
        mTemp = getIntent().getIntExtra("temp", 0);
        // The player must exist before getData, whose callback calls dealPlay on it.
        initAliVcPlayer();
        getData();
        mNumber.setOnClickListener(view -> {
            if (!AppConfig.getInstance().isLogin()) {
                startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
                return;
            }
            // The same request is sent for liking and unliking. Each response flips isPrised
            // locally and moves the count by one either way, without reading the result's content.
            mRepository
                    .addCircleRecord(mType, mTotalId)
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new CommonObserver<HttpResult<String>>() {
                        @Override
                        public void onNext(HttpResult<String> result) {
                            isPrised = !isPrised;
                            if (isPrised) {
                                Drawable top = getResources().getDrawable(R.mipmap.prise_big_1);
                                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                                mNumber.setCompoundDrawables(null, top, null, null);
                                // For example, 12 becomes 13 and the filled icon is shown.
                                mPriseCount++;
                                ToastManager.show("点赞成功");
                            } else {
                                mPriseCount--;
                                Drawable top = getResources().getDrawable(R.mipmap.prise_big_2);
                                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                                mNumber.setCompoundDrawables(null, top, null, null);
                                ToastManager.show("取消点赞");
                            }
                            mNumber.setText(mPriseCount + "人点赞");
                        }
                    });
        });
    }

    private void getData() {
        HryRepository.getInstance()
                .selectCampShareInfo(mType, mTotalId, mTemp, -1)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<CircleCourseBeanDetail>>() {
                    @Override
                    public void onNext(HttpResult<CircleCourseBeanDetail> result) {
                        // A null payload leaves the screen empty and never prepares playback.
                        mDetail = result.data;
                        if (mDetail != null) {
                            mPriseCount = mDetail.praiseCount;
                            GlideUtil.loadCourseCover(AudioPlayerActivity.this, mDetail.coverUrl, mCover);
                            GlideUtil.loadBg(AudioPlayerActivity.this, mDetail.coverUrl, mBg);
                            mTitle.setText(mDetail.title);
                            mTeacher.setText("讲师：" + mDetail.teacherName);
                            // Only 1 counts as liked; any other value shows the unliked icon.
                            if (mDetail.isPraise == 1) {
                                isPrised = true;
                                Drawable top = getResources().getDrawable(R.mipmap.prise_big_1);
                                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                                mNumber.setCompoundDrawables(null, top, null, null);
                            } else {
                                isPrised = false;
                                Drawable top = getResources().getDrawable(R.mipmap.prise_big_2);
                                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                                mNumber.setCompoundDrawables(null, top, null, null);
                            }
                            mNumber.setText(mPriseCount + "人已赞");
                            // Playback is set up only after the detail arrives, because dealPlay
                            // needs its videoUrl.
                            dealPlay();
                        }
                    }
                });
    }

    public void clickEventBack(View view) {
        finish();
    }

    public void clickEventPlay(View view) {
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
            return;
        }
        // The numeric cases match the state codes stored by the state listener. Error resets the
        // player and prepares the same URL again, completion rewinds to 0 before starting, and any
        // state not listed ignores the tap.
        switch (mPlayerState) {
            case 4: //暂停
                mAliyunVodPlayer.start();
                break;
            case 5: //停止
                mAliyunVodPlayer.start();
                break;
            case 2: //准备ok
                mAliyunVodPlayer.start();
                break;
            case 3: //正在播放
                mAliyunVodPlayer.pause();
                break;
            case 7: //异常
                mAliyunVodPlayer.reset();
                dealPlay();
                break;
            case 6: //播放完成
                mAliyunVodPlayer.seekTo(0);
                mAliyunVodPlayer.start();
                break;
        }
    }

    public void clickEventShare(View view) {
        if (mDetail == null) {
            return;
        }
        share(mDetail.downUrl, mDetail.introduction, mDetail.title, mDetail.coverUrl);
    }

    public void clickEventNextSeek(View view) {
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
            return;
        }
        // Only works while playing, and is capped at the duration: at 50000 of 60000 ms, 65000 is
        // too far, so it seeks to 60000.
        if (mPlayerState == 3) {
            mAliyunVodPlayer.seekTo(
                    mCurrentPos + 15 * 1000 > mAliyunVodPlayer.getDuration()
                            ? mAliyunVodPlayer.getDuration()
                            : mCurrentPos + 15 * 1000);
        }
    }

    public void clickEventPreSeek(View view) {
        if (!AppConfig.getInstance().isLogin()) {
            startActivity(new Intent(AudioPlayerActivity.this, LoginActivity.class));
            return;
        }
        if (mPlayerState == 3) {
            // Floored at 0: at 10000 ms, 10000 - 15000 = -5000, so it seeks to 0.
            mAliyunVodPlayer.seekTo(mCurrentPos - 15 * 1000 < 0 ? 0 : mCurrentPos - 15 * 1000);
        }
    }

    /**
     * Autoplay is on only for a logged-in user. A guest gets a prepared but silent player, and
     * tapping play sends them to login.
     */
    private void dealPlay() {
        if (mDetail != null) {
            if (AppConfig.getInstance().isLogin()) {
                mAliyunVodPlayer.setAutoPlay(true);
            } else {
                mAliyunVodPlayer.setAutoPlay(false);
            }
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(mDetail.videoUrl);
            mAliyunVodPlayer.setDataSource(urlSource);
            mAliyunVodPlayer.prepare();
        }
    }

    // 阿里云
    private void initAliVcPlayer() {
        // Every listener is registered once here; the empty ones react to nothing.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(this);
        mAliyunVodPlayer.setOnCompletionListener(() -> {
        });
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // Max is in whole seconds, with the remainder dropped: 185400 ms gives 185.
            mSeekbar.setMax((int) (mAliyunVodPlayer.getDuration() / 1000));
        });
        mAliyunVodPlayer.setOnErrorListener((error) -> {

        });
        mAliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {

            }

            @Override
            public void onLoadingProgress(int i, float v) {

            }

            @Override
            public void onLoadingEnd() {

            }
        });
        // The button shows the stop image only in the started state; paused, stopped, completion
        // and error show the play image again.
        mAliyunVodPlayer.setOnStateChangedListener((newState) -> {
            mPlayerState = newState;
            switch (newState) {
                case IPlayer.started:
                    mPlayBtn.setImageResource(R.mipmap.stop_white);
                    break;
                case IPlayer.prepared:
                    break;
                case IPlayer.paused:
                    mPlayBtn.setImageResource(R.mipmap.icon_play_white);
                    break;
                case IPlayer.stopped:
                    mPlayBtn.setImageResource(R.mipmap.icon_play_white);
                    break;
                case IPlayer.completion:
                    mPlayBtn.setImageResource(R.mipmap.icon_play_white);
                    break;
                case IPlayer.error:
                    mPlayBtn.setImageResource(R.mipmap.icon_play_white);
                    break;
                case IPlayer.idle:
                    break;
                case IPlayer.initalized:
                    break;
            }
        });
        mAliyunVodPlayer.setOnInfoListener((infoBean) -> {
            if (infoBean.getCode() == InfoCode.AutoPlayStart) {

            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                // The raw millisecond position feeds the jump buttons even during a drag. The
                // seekbar moves only while playing and not dragging: 42700 ms becomes 42.
                mCurrentPos = infoBean.getExtraValue();
                int po = (int) (infoBean.getExtraValue() / 1000);
                if (!inSeek) {
                    if (mPlayerState == IPlayer.started) {
                        mSeekbar.setProgress(po);
                    }
                }

            }
            // Every info event is logged, not only position updates.
            L.e("onInfo:" + infoBean.getExtraMsg());
        });
        mAliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        mAliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });
        mAliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {

            }
        });
        mAliyunVodPlayer.setOnSeiDataListener(new IPlayer.OnSeiDataListener() {
            @Override
            public void onSeiData(int type, byte[] bytes, byte[] bytes1) {

            }
        });
    }

    /**
     * Shared by the jump buttons, which read it, and the info listener, which writes it.
     */
    private long mCurrentPos = 0;
    /**
     * Like state, set from the detail's isPraise and flipped after each like request.
     */
    private boolean isPrised;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped and then released, so the native player is freed along with the screen.
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.release();
    }
}
