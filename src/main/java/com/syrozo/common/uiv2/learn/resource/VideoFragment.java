/*
 * Plays one lesson video inside a host screen and enforces the preview and receipt limits on it.
 * After the view is built, the host calls notifyPreview to set the purchase flags, then one of the
 * notifyDataChanged overloads to load either a video id with a play credential or a plain URL. The
 * player listeners read those flags on each info and seek event and stop playback past the allowed
 * time, showing the pay view. A 10-second timer reports the position while playing, and player
 * events such as pay, orientation and completion are forwarded to an optional OnActionListener.
 * The host must forward key events through onKeyDown.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cicada.player.utils.Logger;
import com.hgx.foundation.AppConfig;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseAuth;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.syrozo.common.uiv2.circle.dialog.ShouhuoTipFragment;
import com.syrozo.common.uiv2.store.bean.ParamBean;
import com.syrozo.common.uiv2.store.detail.PayActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that owns the player view, the tip bar with buy buttons, and the progress-reporting
 * timer.
 */
public class VideoFragment extends HryBaseFragment {
    /**
     * Public so the host can reach the player. It is set to null in onDestroyView, which is why
     * most methods below check it first.
     */
    public AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Optional host callback. Every use checks it for null, so events are dropped silently when no
     * listener is set.
     */
    OnActionListener listener;
    private Activity mActivity;
    private ImageView ivClose;
    private LinearLayout llTip;
    private static final String TAG = "VideoFragment";
    /**
     * Written only by hideShowMoreDialog, and only with Small.
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    /**
     * True between onStop and the next onResume. The first-frame listener skips the resume seek
     * while this is set.
     */
    private boolean mIsInBackground = false;
    private ErrorInfo currentError = ErrorInfo.Normal;
    private Disposable mDisposable;
    /**
     * mHasBuy, mIsPreview, mStudyType, mUnreceivedOrders and mPicUrl are all filled by
     * notifyPreview. The listeners and buy handlers compare the integer flags with 0 and 1 and
     * read mStudyType.
     */
    private int mHasBuy;
    private int mIsPreview;
    private int mStudyType;
    private TextView tvBuySingle;
    private TextView tvBuy;
    private TextView tvName;
    private String mPicUrl;
    private int mUnreceivedOrders;
    /**
     * Cached download entry matched by totalId in uploadData. It keeps the previous match when a
     * later search finds nothing.
     */
    private ResponseVideoList responseVideoList;

    /**
     * llTip is only assigned in onActivityCreated, so this must not be called before then.
     */
    public void hintTip() {
        llTip.setVisibility(View.GONE);
    }

    /**
     * Stores the course id under "totalId" beside studyType. onActivityCreated reads both back
     * with -1 as the default.
     */
    public static VideoFragment getInstance(int courseId, int studyType) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("totalId", courseId);
        bundle.putInt("studyType", studyType);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params come from the layout file alone.
        return inflater.inflate(R.layout.fragment_video, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // totalId and studyType come only from the arguments; mStudyType is a separate value set
        // later by notifyPreview.
        totalId = getArguments().getInt("totalId", -1);
        studyType = getArguments().getInt("studyType", -1);
        ivClose = getView().findViewById(R.id.iv_close);
        llTip = getView().findViewById(R.id.ll_tip);
        tvBuySingle = getView().findViewById(R.id.tv_buy_single);
        tvBuy = getView().findViewById(R.id.tv_buy);
        tvName = getView().findViewById(R.id.tv_name);
        // Player setup calls getView(), so it has to run here, after onCreateView has returned the
        // view.
        initAliyunPlayerView();

        // Emits 0, 1, 2, … every 10 seconds. It is bound to the fragment lifecycle, so the
        // subscription ends with the fragment instead of running on indefinitely.
        Observable.interval(10, TimeUnit.SECONDS)// 每10秒上传一次学习进度
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Reports only while playing, so paused or stopped time is not sent. The
                        // null check covers ticks after onDestroyView has cleared the view. The
                        // position is in milliseconds.
                        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
                            uploadData(mAliyunVodPlayerView.getCurrentPosition());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Closing only hides the tip bar; the preview limits in the player listeners still apply.
        ivClose.setOnClickListener(v -> llTip.setVisibility(View.GONE));
        // One button buys the whole course (totalId) and the other buys the single lesson
        // (mDetailId).
        tvBuy.setOnClickListener(v -> getCoursePayInfo());
        tvBuySingle.setOnClickListener(v -> getSingleCoursePayInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        mIsInBackground = false;
        // Re-applies fullscreen or portrait window flags for the current orientation on every
        // return to the foreground.
        updatePlayerViewMode();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
        // Set before stopping so that a first frame rendered in the background does not trigger
        // the resume seek.
        mIsInBackground = true;
        //当播放器播放时，退回后台，停止播放
        if (mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Handles rotation without the activity being recreated, using the same path as onResume.
        updatePlayerViewMode();
    }

    /**
     * Id of the lesson now loaded. uploadData, resetAuth and the single-lesson purchase all use
     * it.
     */
    private int mDetailId = 0;
    private int totalId;
    private int studyType;

    /**
     * mPlayAuth and mVideoId are set only by the video-id overload of notifyDataChanged. A
     * non-empty mVideoId is what allows credential refreshes on expiry or server errors.
     */
    private String mPlayAuth = "";
    private String mVideoId = "";
    /**
     * coverUrl and mTitle are set only by the URL overloads, yet resetAuth passes them to the
     * video-id overload. After a pure video-id load they are still empty.
     */
    private String coverUrl = "";
    private String mTitle = "";
    /**
     * Resume position in seconds; the first-frame listener seeks to it.
     */
    private int mPosition = 0;
    /**
     * Becomes 1 after any successful quality switch and is never reset, so later loads in this
     * fragment skip the resume seek.
     */
    private int mQuality = 0;
    /**
     * Preview length in minutes; the listeners multiply it by 60 000 to compare it with
     * milliseconds.
     */
    private int mPreviewDuration = 0;
    /**
     * When 1, uploadData also writes the position into the cached download list.
     */
    private int mIsDownload = 0;


    /**
     * 更多dialog
     */
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Last accepted click time, shared by three click handlers. A click on one therefore blocks
     * the others for the next second.
     */
    private long oldTime;
    private int goodsInfoNo;

    /**
     * keyDown事件。需要在Activity或Fragment的onKeyDown中法调用。
     *
     * @param keyCode 键盘码
     * @param event   键盘事件
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 播放界面对返回键的处理
        if (mAliyunVodPlayerView == null) {
            return true;
        }
        return mAliyunVodPlayerView.onKeyDown(keyCode, event);
    }

    /**
     * 初始化播放器
     */
    private void initAliyunPlayerView() {
        mAliyunVodPlayerView = (AliyunVodPlayerView) getView().findViewById(R.id.video_view);

        // 保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true);

        // 设置缓存参数（不开启缓存）
        String basePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = basePath + "/test_save_cache";
        // The first argument turns the playing cache off, so the path and the two limits have no
        // effect in this setup.
        mAliyunVodPlayerView.setPlayingCache(false, path, 60 * 60, 300);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        // With auto-play on, each setAuthInfo or setLocalSource call in notifyDataChanged starts
        // playback.
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Reads the position in milliseconds on each info event. For example, with a
                // 3-minute preview the limit is 3*1000*60 = 180000 ms, and the first event past it
                // stops playback.
                long l = mAliyunVodPlayerView.getCurrentPosition();
                Log.i(TAG, "onNext: " + l);
                Log.i(TAG, "mPreviewDuration: " + mPreviewDuration);
                // The first branch covers unbought lessons with the preview flag on and a non-zero
                // length. The second covers bought lessons that still have an unreceived order.
                if (mHasBuy == 0 && mIsPreview == 1 && mPreviewDuration != 0) {
                    if (l > mPreviewDuration * 1000 * 60) {
                        mAliyunVodPlayerView.onStop();
                        // The pay view and tip bar changes are wrapped in
                        // ThreadUtils.runOnUiThread, unlike the same changes in the seek-complete
                        // listener.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Inside this branch the first three conditions are already true,
                                // so the single-lesson label shows only when mStudyType is 2.
                                showBuyView("该视频需要购买后才可以完整观看~", "立即购买", mHasBuy == 0 && mIsPreview == 1 && mPreviewDuration != 0 && mStudyType == 2 ? "单课购买" : "");
                                llTip.setVisibility(View.GONE);

                            }
                        });
                    }
                } else if (mHasBuy == 1 && mUnreceivedOrders == 1) {
                    // The fixed limit is 5*60*1000 = 300000 ms, and empty action strings show the
                    // message without purchase buttons.
                    if (l > 5 * 60 * 1000) {
                        mAliyunVodPlayerView.onStop();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showBuyView("确认收货后才可以完整观看~", "", "");
                                llTip.setVisibility(View.GONE);

                            }
                        });
                    }
                }
            }
        });
        // Buttons on the player's own pay view go to the host rather than to the local PayActivity
        // handlers.
        mAliyunVodPlayerView.setOnPayListener(new AliyunVodPlayerView.OnPayListener() {
            @Override
            public void onPay() {
                if (listener != null) {
                    listener.onPay();
                }
                Log.i(TAG, "onPay: ");
            }
        });
        mAliyunVodPlayerView.setOnSinglePayListener(new AliyunVodPlayerView.OnSinglePayListener() {
            @Override
            public void onSinglePay() {
                if (listener != null) {
                    listener.onSinglePay();
                }
            }
        });
        // 设置首帧显示监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                Log.i(TAG, "onRenderingStart: ");

                // While in the background the resume seek is skipped, so mPosition is not
                // reapplied on that render.
                if (!mIsInBackground) {
                    // 未切换过清晰度时跳转到上次的播放位置
                    if (mQuality == 0 && mAliyunVodPlayerView.getDuration() / 1000 - mPosition > 5) {
                        mAliyunVodPlayerView.seekTo(mPosition * 1000);
                    }
                }
            }
        });

        // 设置网络连接变化的监听
        mAliyunVodPlayerView.setNetConnectedListener(new AliyunVodPlayerView.NetConnectedListener() {
            /**
             重新获得网络连接
             */
            @Override
            public void onReNetConnected(boolean isReconnect) {
                currentError = ErrorInfo.UnConnectInternet;
            }

            /**
             失去网络连接
             */
            @Override
            public void onNetUnConnected() {
                currentError = ErrorInfo.Normal;
            }
        });

        //设置播放结束监听
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // End of playback is only forwarded; no progress is uploaded here.
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });

        // 切换清晰度成功监听
        mAliyunVodPlayerView.setOnChangeQualityListener(new OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                ToastManager.show("切换分辨率成功！");
                // Setting this disables the resume seek for every later first frame, including
                // after a new source is loaded.
                mQuality = 1;
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                ToastManager.show("切换分辨率失败，失败原因：" + msg);

            }
        });

        // 播放停止监听
        mAliyunVodPlayerView.setOnStoppedListener(new OnStoppedListener() {
            @Override
            public void onStop() {
            }
        });


        // 播放器view的点击回调
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new AliyunVodPlayerView.OnPlayerViewClickListener() {
            @Override
            public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
                long currentTime = System.currentTimeMillis();
                // Debounce: a click within 1000 ms of the last accepted one is ignored. A click at
                // t=1500 after one at t=1000 returns early.
                if (currentTime - oldTime <= 1000) {
                    return;
                }
                oldTime = currentTime;
                if (viewType == AliyunVodPlayerView.PlayViewType.Download) {
                }
            }
        });
        mAliyunVodPlayerView.setOrientationChangeListener(new AliyunVodPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {
                //隐藏此显示更多弹窗
                hideShowMoreDialog(from, currentMode);
                if (listener != null) {
                    listener.orientationChange(currentMode);
                }
            }
        });

        //鉴权过期监听
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new AliyunVodPlayerView.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                // 重新获取播放凭证，从当前位置继续播放
                if (!TextUtils.isEmpty(mVideoId)) {
                    // Requests a fresh credential and reloads from the current second, passed to
                    // resetAuth as mPosition.
                    resetAuth((int) (mAliyunVodPlayerView.getCurrentPosition() / 1000));

                }
            }
        });

        //更多按钮点击
        mAliyunVodPlayerView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                long currentTime = System.currentTimeMillis();
                if (currentTime - oldTime <= 1000) {
                    return;
                }
                oldTime = currentTime;
                showMoreDialog();

            }
        });

        mAliyunVodPlayerView.setOnLittlePlayClickListener(new ControlView.OnLittlePlayClickListener() {
            @Override
            public void clickLittlePlayBtn() {
                long currentTime = System.currentTimeMillis();
                if (currentTime - oldTime <= 1000) {
                    return;
                }
                oldTime = currentTime;
                if (listener != null) {
                    // Shares the one-second debounce with the other click handlers before
                    // notifying the host.
                    listener.littlePlay();
                }
            }
        });
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playState) {

            }
        });
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Repeats the limit check after seeks, because a seek can jump past the preview
                // end without an info event. This listener returns early when mPreviewDuration is
                // 200, which the info listener does not do.
                if (mHasBuy == 0 && mIsPreview == 1 && mPreviewDuration != 0) {
                    if (mPreviewDuration == 200) {
                        return;
                    } else {
                        if (mAliyunVodPlayerView.getCurrentPosition() > mPreviewDuration * 1000 * 60) {
                            mAliyunVodPlayerView.onStop();
                            // Shown directly without the UI-thread wrapper used in the info
                            // listener.
                            showBuyView("该视频需要购买后才可以完整观看~", "立即购买", mHasBuy == 0 && mIsPreview == 1 && mPreviewDuration != 0 && mStudyType == 2 ? "单课购买" : "");
                            llTip.setVisibility(View.GONE);
                        }
                    }
                } else if (mHasBuy == 1 && mUnreceivedOrders == 1) {
                    if (mPreviewDuration == 200) {
                        return;
                    } else {
                        // Same 300000 ms limit as the info listener for bought lessons with an
                        // unreceived order.
                        if (mAliyunVodPlayerView.getCurrentPosition() > 5 * 60 * 1000) {
                            mAliyunVodPlayerView.onStop();
                            showBuyView("确认收货后才可以完整观看~", "", "");
                            llTip.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
        mAliyunVodPlayerView.setOnSeekStartListener(new AliyunVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart(int position) {

            }
        });
        mAliyunVodPlayerView.setOnScreenBrightness(new AliyunVodPlayerView.OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int brightness) {
                // Applies the gesture brightness to the activity window on the 0–255 scale that
                // setWindowBrightness divides by 255, then stores it in the player.
                setWindowBrightness(brightness);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        });
        //设置出错监听
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                Log.i(TAG, "onError: 播放报错-----------------"+errorInfo.getMsg());
                //优先判断错误码
                if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                    // 重新获取播放凭证
                    if (!TextUtils.isEmpty(mVideoId)) {
                        resetAuth((int) (mAliyunVodPlayerView.getCurrentPosition() / 1000));

                    }
                } else {
                    // 其他错误从当前位置重新跳转播放
                    mAliyunVodPlayerView.seekTo((int) (mAliyunVodPlayerView.getCurrentPosition()));
                }
            }
        });
        // Starts the player's brightness from the activity's current value so the first gesture
        // begins there.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(mActivity));
        mAliyunVodPlayerView.setSeiDataListener(new IPlayer.OnSeiDataListener() {
            @Override
            public void onSeiData(int i, byte[] bytes, byte[] bytes1) {
                // Decodes the SEI payload with the platform default charset, for the log only.
                Log.e("SEI:", "type:" + i + ",content:" + new String(bytes));
            }
        });

        mAliyunVodPlayerView.enableNativeLog();
    }

    /**
     * 显示更多的dialog
     */
    private void showMoreDialog() {
        // Builds a new dialog on each open and overwrites the field, so only the latest dialog can
        // be closed by hideShowMoreDialog.
        this.showMoreDialog = new AlivcShowMoreDialog(mActivity);
        AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        //获取当前速度，并赋值给showMoreValue
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        //获取当前音量，并赋值给showMoreValue
        moreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());

        ShowMoreView showMoreView = new ShowMoreView(mActivity, moreValue);
        this.showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        /**
         * 下载按钮点击事件
         */
        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
            }
        });
        /**
         * 投屏按钮点击事件
         */
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {

            }
        });
        /**
         * 弹幕按钮点击事件
         */
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
            }
        });

        /**
         * 速度点击事件监听
         */
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // The speed radio ids come from two resource classes: the 1.25 option uses the
                // app's R, the others the player library's R. An id that matches none still shows
                // the success toast and closes the dialog.
                if (checkedId == com.aliyun.vodplayer.R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == com.aliyun.vodplayer.R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == com.aliyun.vodplayer.R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
                ToastManager.show("切换成功");
                showMoreDialog.dismiss();

            }
        });

        /**
         *亮度被调节时候的回调
         */
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }

        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar progress is used as the brightness level and goes through the same
                // 0–255 scaling as the gesture path.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {
            }
        });

        /**
         * 音频被调节的时候的回调
         */
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
                // 开始调节声音时候的回调

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // 声音调节中的回调
                // 设置播放器音量。 参数是0-1之间。
                mAliyunVodPlayerView.setCurrentVolume(progress / 100.00f);
            }

            @Override
            public void onStop(SeekBar seekBar) {
                // 声音调节停止的回调
            }
        });

    }

    /**
     * 隐藏清晰度的弹窗
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        // Closes the dialog only on the switch back to Small; entering fullscreen leaves it open.
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            this.showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    /**
     * 设置屏幕亮度
     */

    private void setWindowBrightness(int brightness) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Scales 0–255 into the window's 0–1 range; 128 gives about 0.502.
        lp.screenBrightness = brightness / (float) 255;
        window.setAttributes(lp);
    }

    /**
     * Stores the purchase flags the player listeners read, then picks the tip bar state. An
     * unbought preview shows the try-for-N-minutes text; a bought lesson with an unreceived order
     * shows the 5-minute text and the receipt dialog; anything else hides the bar.
     */
    public void notifyPreview(int hasBuy, int previewDuration, int studyType, int isPreview, int unreceivedOrders, String picUrl) {
        mHasBuy = hasBuy;
        mIsPreview = isPreview;
        mPreviewDuration = previewDuration;
        mStudyType = studyType;
        mUnreceivedOrders = unreceivedOrders;
        mPicUrl = picUrl;
        if (hasBuy == 0 && isPreview == 1 && previewDuration != 0) {
            // With a preview length of 200 the method returns before touching the tip bar, so the
            // bar keeps its previous visibility. The flags above are still stored first.
            if (previewDuration == 200) {
                return;
            } else {
                llTip.setVisibility(View.VISIBLE);
                if (mStudyType == 2) {
                    // The single-lesson button appears only for study type 2, matching the pay
                    // view label in the listeners.
                    tvBuySingle.setVisibility(View.VISIBLE);
                } else {
                    tvBuySingle.setVisibility(View.GONE);
                }
                tvName.setText("试看" + mPreviewDuration + "分钟，购买视频观看全部");
            }

        } else if (hasBuy == 1 && unreceivedOrders == 1) {
            llTip.setVisibility(View.VISIBLE);
            // Hides the course buy button, since the lesson is already bought in this branch.
            tvBuy.setVisibility(View.GONE);
            tvName.setText("观看5分钟，确认收货观看全部");
            ShouhuoTipFragment fragment = ShouhuoTipFragment.getInstance(mPicUrl);
            if (!fragment.isAdded()) {
                fragment.show(getChildFragmentManager(), "ShouhuoTipFragment");
            }
        } else {
            llTip.setVisibility(View.GONE);

        }
    }

    /**
     * Loads a video-id source with its play credential at quality "LD" and no forced quality.
     * Auto-play then starts it, and the first frame seeks to position. The title goes only into
     * VidAuth and is not stored in mTitle.
     */
    public void notifyDataChanged(int detailId, String playAuth, String videoId, int position, String coverUri, String title) {
        mDetailId = detailId;
        mPlayAuth = playAuth;
        mVideoId = videoId;
        mPosition = position;

        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(mVideoId);
        vidAuth.setPlayAuth(mPlayAuth);
        vidAuth.setQuality("LD", false);
        vidAuth.setTitle(title);
        mAliyunVodPlayerView.setAuthInfo(vidAuth);

        if (!TextUtils.isEmpty(coverUri)) {
            mAliyunVodPlayerView.setCoverUri(coverUri);
        }
        // Falls back to a default label when studentName is null; the player displays
        // "name:phone".
        String userName = AppConfig.getInstance().getUserInfo().studentName == null ? "学员" : AppConfig.getInstance().getUserInfo().studentName;
        mAliyunVodPlayerView.setInfo(userName + ":" + AppConfig.getInstance().getUserInfo().cellphone);
    }

    /**
     * Loads a URL source and stores cover and title for later credential refreshes. mVideoId is
     * left unchanged, so expiry handling depends on whether a video id was loaded earlier.
     */
    public void notifyDataChanged(int detailId, String uri, int position, String coverUrl, String title) {
        mDetailId = detailId;
        this.coverUrl = coverUrl;
        mTitle = title;
        mPosition = position;

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(uri);
        urlSource.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(urlSource);

        if (!TextUtils.isEmpty(coverUrl)) {
            mAliyunVodPlayerView.setCoverUri(coverUrl);
        }
        String userName = AppConfig.getInstance().getUserInfo().studentName == null ? "学员" : AppConfig.getInstance().getUserInfo().studentName;
        mAliyunVodPlayerView.setInfo(userName + ":" + AppConfig.getInstance().getUserInfo().cellphone);
    }

    /**
     * Same as the URL overload, plus the download flag that makes uploadData also update the
     * cached download list.
     */
    public void notifyDataChanged(int detailId, String uri, int position, String coverUrl, String title, int isDownload) {
        mDetailId = detailId;
        this.coverUrl = coverUrl;
        mTitle = title;
        mPosition = position;
        mIsDownload = isDownload;

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(uri);
        urlSource.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(urlSource);

        if (!TextUtils.isEmpty(coverUrl)) {
            mAliyunVodPlayerView.setCoverUri(coverUrl);
        }
        String userName = AppConfig.getInstance().getUserInfo().studentName == null ? "学员" : AppConfig.getInstance().getUserInfo().studentName;
        mAliyunVodPlayerView.setInfo(userName + ":" + AppConfig.getInstance().getUserInfo().cellphone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Destroys the player and clears the field so the timer, key handling and public methods
        // see null afterwards.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    /**
     * Ignored once the view has been destroyed.
     */
    public void setBackBtnCanShow(boolean canShowBackBtn) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setBackBtnCanShow(canShowBackBtn);
        }

    }

    /**
     * Portrait clears fullscreen and reports Small. Landscape hides the tip bar and reports Full,
     * and sets fullscreen and immersive flags only when isStrangePhone is false. Other orientation
     * values do nothing.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mActivity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                if (listener != null) {
                    listener.orientationChange(AliyunScreenMode.Small);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                llTip.setVisibility(View.GONE);
                if (!isStrangePhone()) {
                    mActivity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                if (listener != null) {
                    listener.orientationChange(AliyunScreenMode.Full);
                }
            }
        }

    }

    /**
     * Receives the position in milliseconds and sends whole seconds; 125400 ms becomes 125.
     * Nothing is sent when logged out.
     */
    private void uploadData(long l) {
        if (!AppConfig.getInstance().isLogin()) {
            return;
        }
        if (mIsDownload == 1) {
            List<ResponseVideoList> downloads = CacheManager.getInstance().getDownloads();
            if (downloads != null&&downloads.size() >= 0) {
                for (int i = 0; i < downloads.size(); i++) {
                    // Stops at the first cached course whose totalId matches.
                    if (downloads.get(i).totalId == totalId) {
                        responseVideoList = downloads.get(i);
                        break;
                    }
                }
            }
            for (int j = 0; responseVideoList != null && responseVideoList.videoList != null && j < responseVideoList.videoList.size(); j++) {
                if (responseVideoList.videoList.get(j).detailId == mDetailId) {
                    responseVideoList.videoList.get(j).location = (int) (l / 1000);
                    // Writes the whole cached course back after updating the matching lesson's
                    // seconds; it does this once per matching lesson.
                    CacheManager.getInstance().addDownload(responseVideoList);
                }
            }

        }
        // Reports course, lesson and the argument study type, not mStudyType.
        mRepository.uploadStudyData(l / 1000, totalId, mDetailId, studyType);
    }

    protected boolean isStrangePhone() {
        // Matches the device name, and for two entries the manufacturer too, case-insensitively. A
        // match makes updatePlayerViewMode skip the fullscreen window and system UI flags.
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));

        Logger.e("lfj1115 "," Build.Device = " + Build.DEVICE + " , isStrange = "+ strangePhone);
        return strangePhone;
    }

    /**
     * Pauses by simulating the play button, so it acts only while playing and never resumes.
     */
    public void pause() {
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying())
            mAliyunVodPlayerView.performPlayBtnClick();
    }

    /**
     * Truncates milliseconds to seconds, and returns 0 after the view is destroyed.
     */
    public int getCurrentPositionSeconds() {
        if (mAliyunVodPlayerView != null)
            return (int) (mAliyunVodPlayerView.getCurrentPosition() / 1000);

        return 0;
    }

    @Override
    public void refresh() {

    }

    /**
     * Fetches a new credential for the current lesson, bound until the fragment's DESTROY event.
     * It then reloads through the video-id overload with position in seconds, so the first frame
     * seeks back there while mQuality is still 0. The response's data field is read without a null
     * check.
     */
    private void resetAuth(int position) {
        mRepository.getAuth(totalId, mDetailId, studyType).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new CommonObserver<HttpResult<ResponseAuth>>(){

            @Override
            public void onNext(HttpResult<ResponseAuth> responseAuth) {
                // Passes the stored coverUrl and mTitle, which are empty unless a URL overload ran
                // earlier.
                notifyDataChanged(mDetailId, responseAuth.data.playAuth, responseAuth.data.videoId, position, coverUrl, mTitle);
            }
        });
    }

    /**
     * Shares the player's pay view with showBuyView; the two methods are identical.
     */
    public void showErrorView(String message, String action, String singlePayText) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showErrorPayView(message, action, singlePayText);
        }
    }

    public void showBuyView(String message, String action, String singlePayText) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.showErrorPayView(message, action, singlePayText);
        }
    }

    /**
     * Builds purchase parameters for the whole course (goodsInfoId = totalId) and -1 for the other
     * fields. It picks goodsInfoNo and the page from mStudyType: 1→15 (camp page), 5→31, 6→37,
     * 8→33, any other→12.
     */
    private void getCoursePayInfo() {
        ParamBean paramBean = new ParamBean();
        paramBean.goodsInfoId = totalId;
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;

        Intent intent = new Intent(mContext, PayActivity.class);
        if (mStudyType == 1) {
            paramBean.goodsInfoNo = 15;
            intent.putExtra("page", PayActivity.PAGE_CAMP);
        } else if (mStudyType == 5) {
            paramBean.goodsInfoNo = 31;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        } else if (mStudyType == 6) {
            paramBean.goodsInfoNo = 37;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        } else if (mStudyType == 8) {
            paramBean.goodsInfoNo = 33;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        } else {
            paramBean.goodsInfoNo = 12;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        }

        intent.putExtra("paramBean", paramBean);
        startActivity(intent);
    }
    /**
     * Like getCoursePayInfo but for the single lesson (goodsInfoId = mDetailId). Only study types
     * 1 (15, camp page) and 5 (31) are mapped; any other, including 2 where the button is shown,
     * uses 33.
     */
    private void getSingleCoursePayInfo() {
        ParamBean paramBean = new ParamBean();
        paramBean.goodsInfoId = mDetailId;
        paramBean.sourceType = -1;
        paramBean.couponRecordId = -1;
        paramBean.isFreedom = -1;

        Intent intent = new Intent(mContext, PayActivity.class);
        if (mStudyType == 1) {
            paramBean.goodsInfoNo = 15;
            intent.putExtra("page", PayActivity.PAGE_CAMP);
        } else if (mStudyType == 5) {
            paramBean.goodsInfoNo = 31;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        } else {
            paramBean.goodsInfoNo = 33;
            intent.putExtra("page", PayActivity.PAGE_COURSE);
        }

        intent.putExtra("paramBean", paramBean);
        startActivity(intent);
    }

    /**
     * Host callbacks for pay, single-lesson pay, orientation change, little-play click and
     * playback completion; each is called only when a listener is set.
     */
    public interface OnActionListener {
        void onPay();

        void orientationChange(AliyunScreenMode currentMode);

        void littlePlay();

        void onComplete();

        void onSinglePay();
    }
}
