// Stand-in for the Aliyun Player SDK: no decoding. It keeps its source, reports prepared and state changes on the
// main thread, and keeps a play clock (position moves with elapsed time while started, reported every second as
// InfoCode.CurrentPosition). The duration is 0 (nothing is decoded) unless set with setDuration; when it is above 0,
// reaching it reports completion.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource urlSource;
    private VidAuth vidAuth;
    private SurfaceHolder display;
    private boolean autoPlay;
    private boolean rendered;
    private int state = idle;
    private long duration;
    private long position;
    private long startedAt;
    private float speed = 1f;

    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    /**
     * The loading, track-change and SEI listeners are only stored and never called in this stub,
     * unlike the SDK, which reports buffering through OnLoadingStatusListener.
     */
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnInfoListener onInfoListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnTrackChangedListener onTrackChangedListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnSeiDataListener onSeiDataListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long pos = getCurrentPosition();
            if (duration > 0 && pos >= duration) {
                position = duration;
                setState(completion);
                if (onCompletionListener != null) onCompletionListener.onCompletion();
                return;
            }
            // Only CurrentPosition is reported here; BufferedPosition never is, unlike the SDK,
            // which reports how far it has buffered.
            info(InfoCode.CurrentPosition, pos);
            handler.postDelayed(this, 1000);
        }
    };

    AliPlayer(Context context) {
    }

    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
        setState(initalized);
    }

    public void setDataSource(VidAuth source) {
        vidAuth = source;
        urlSource = null;
        setState(initalized);
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        final boolean hasSource = (urlSource != null && !TextUtils.isEmpty(urlSource.getUri()))
                || (vidAuth != null && !TextUtils.isEmpty(vidAuth.getVid()));
        handler.post(() -> {
            if (!hasSource) {
                ErrorInfo e = new ErrorInfo();
                e.setCode(ErrorCode.ERROR_UNKNOWN);
                e.setMsg("no source");
                setState(error);
                if (onErrorListener != null) onErrorListener.onError(e);
                return;
            }
            position = 0;
            rendered = false;
            setState(prepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) {
                start();
                info(InfoCode.AutoPlayStart, 0);
            }
        });
    }

    public void start() {
        if (state != prepared && state != paused && state != stopped && state != completion) return;
        if (state == completion) position = 0;
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!rendered) {
            rendered = true;
            if (onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
        }
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
    }

    public void pause() {
        if (state != started) return;
        position = getCurrentPosition();
        handler.removeCallbacks(ticker);
        setState(paused);
    }

    public void stop() {
        if (state == idle || state == stopped) return;
        position = getCurrentPosition();
        handler.removeCallbacks(ticker);
        setState(stopped);
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        urlSource = null;
        vidAuth = null;
        position = 0;
        setState(idle);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
        onPreparedListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        onStateChangedListener = null;
        onLoadingStatusListener = null;
        onInfoListener = null;
        onRenderingStartListener = null;
        onTrackChangedListener = null;
        onSeekCompleteListener = null;
        onSeiDataListener = null;
    }

    public void seekTo(long positionMs) {
        long p = Math.max(0, positionMs);
        if (duration > 0) p = Math.min(p, duration);
        position = p;
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        });
    }

    public long getDuration() {
        return duration;
    }

    /** Stand-in only: the length the play clock runs to (no media is decoded here). */
    public void setDuration(long durationMs) {
        duration = durationMs;
    }

    public long getCurrentPosition() {
        if (state != started) return position;
        long p = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(p, duration) : p;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public int getPlayerState() {
        return state;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        bean.setExtraMsg(String.valueOf(value));
        onInfoListener.onInfo(bean);
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChangedListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnSeiDataListener(OnSeiDataListener l) {
        onSeiDataListener = l;
    }
}
