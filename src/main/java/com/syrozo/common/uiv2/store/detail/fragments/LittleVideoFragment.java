/*
 * Plays one short video from a serialized detail held in the fragment arguments, using an
 * AliPlayer that draws on a SurfaceView. onActivityCreated shows the cover and duration, wires the
 * player listeners and attaches the surface. It then sets the URL and prepares without autoplay,
 * so playback begins only when the user taps the page. A listener copies the player state into
 * mState, and the tap handler, the surface callbacks and pausePlayer all act on that copy.
 * onDestroyView stops the timer and releases the player.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.CommonUtils;
import com.syrozo.common.bean.response.ResponseAudioIntro;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 小视频
 */
public class LittleVideoFragment extends HryBaseFragment {

    public static final String TAG = "LittleVideoFragment";
    Unbinder unbinder;
    @BindView(R.id.aliyun_vodvideoview)
    SurfaceView surfaceview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Read back from the arguments in onActivityCreated; set only when the fragment is built
     * through getInstance.
     */
    ResponseAudioIntro detail;
    Timer timer;

    /**
     * Keeping the detail in the arguments Bundle lets it be read again when the framework
     * recreates the fragment.
     */
    public static LittleVideoFragment getInstance(ResponseAudioIntro detail) {
        LittleVideoFragment fragment = new LittleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_littlevideo, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the fragment came from getInstance; otherwise getArguments or detail is null and
        // the lines below fail.
        detail = (ResponseAudioIntro) getArguments().getSerializable("detail");

        // tvTime first shows the preformatted duration from the detail, and the player's own
        // duration replaces it once preparation finishes.
        Glide.with(this).load(detail.coverUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivCover);
        tvTime.setText(detail.duration_format);

        // A new player is created for each view and released in onDestroyView.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(mContext);

        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() // 准备成功
            {
                // The duration is cast to int to serve as the progress bar's maximum.
                progressbar.setMax((int) aliyunVodPlayer.getDuration());
                tvTime.setText(CommonUtils.converLongTimeToStr(aliyunVodPlayer.getDuration()));
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        }); // 出错事件
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() // 播放完成事件
            {
                // On completion the time text resets to zero and the bar is filled to its maximum.
                tvTime.setText(CommonUtils.converLongTimeToStr(0));
                progressbar.setProgress(progressbar.getMax());
            }
        });
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // The tap handler, surfaceDestroyed and pausePlayer decide what to do from this
                // copied state rather than by asking the player.
                mState = newState;
            }
        });

        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prepared, paused and stopped start playback and hide the cover, and started
                // pauses. Completion starts again without touching the cover, while idle, error,
                // initalized and unknow do nothing. For example, the first tap after preparation
                // plays, the next pauses and the one after resumes.
                switch (mState) {
                    case IPlayer.idle:
                        break;
                    case IPlayer.error:
                        break;
                    case IPlayer.initalized:
                        break;
                    case IPlayer.prepared:
                        aliyunVodPlayer.start();
                        ivCover.setVisibility(View.GONE);
                        break;
                    case IPlayer.started:
                        aliyunVodPlayer.pause();
                        break;
                    case IPlayer.paused:
                        aliyunVodPlayer.start();
                        ivCover.setVisibility(View.GONE);
                        break;
                    case IPlayer.stopped:
                        aliyunVodPlayer.start();
                        ivCover.setVisibility(View.GONE);
                        break;
                    case IPlayer.completion:
                        aliyunVodPlayer.start();
                        break;
                    case IPlayer.unknow:
                        break;
                }
            }
        });

        surfaceview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player needs the surface's holder before it can draw frames.
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Losing the surface pauses a playing video and brings back the cover; the null
                // check covers ivCover having been cleared by unbind.
                if (mState == IPlayer.started) {
                    aliyunVodPlayer.pause();
                }
                if (ivCover != null) {
                    ivCover.setVisibility(View.VISIBLE);
                }
            }
        });

        // 点播
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(detail.playUrl);
        aliyunVodPlayer.setDataSource(urlSource);

        // With autoplay off, prepare only readies the stream, and the tap handler's prepared case
        // starts it.
        aliyunVodPlayer.setAutoPlay(false);

        // 准备播放。开始异步准备视频流。
        aliyunVodPlayer.prepare();
        handlePosition();
    }

    private int mState; //当前播放状态
    AliPlayer aliyunVodPlayer;

    /**
     * Does nothing unless the copied state says the player is playing.
     */
    public void pausePlayer() {
        if (mState == IPlayer.started) {
            aliyunVodPlayer.pause();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void handlePosition() {
        // Returns early if a timer already exists, so one view schedules at most one timer.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // Runs first after 1000 ms and then every 1000 ms on the timer's own thread, posting an
        // empty message to handler, which is tied to the thread that created the fragment.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Nulling the timer lets handlePosition schedule a fresh one if the view is created again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        aliyunVodPlayer.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any empty messages the timer posted that have not yet been handled.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void refresh() {

    }
}
