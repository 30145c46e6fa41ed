// Stand-in for the Aliyun VOD player view module: a plain view around the AliPlayer stand-in (no decoding). It
// takes its source and prepares it, forwards prepared / position (info) / first frame / seek / completion / error to
// its listeners, shows the cover, the watermark text and the pay tip, and has a small control bar
// (play-pause, more, little window, full screen) that answers the control listeners.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.bumptech.glide.Glide;

public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme { Blue }

    public enum PlayViewType { Download }

    public interface OnPayListener {
        void onPay();
    }

    public interface OnSinglePayListener {
        void onSinglePay();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private final AliPlayer player;
    private final ImageView cover;
    private final TextView watermark;
    private final LinearLayout payView;
    private final TextView payMessage;
    private final TextView payAction;
    private final TextView paySingle;
    private final TextView playBtn;
    private final TextView screenBtn;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private Theme theme = Theme.Blue;
    private boolean autoPlay;
    private boolean backBtnCanShow = true;
    private SpeedValue speed = SpeedValue.One;
    private float volume = 1f;
    private int screenBrightness;

    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnRenderingStartListener onFirstFrameStartListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnSeiDataListener seiDataListener;
    private OnChangeQualityListener onChangeQualityListener;
    private OnStoppedListener onStoppedListener;
    private OnPayListener onPayListener;
    private OnSinglePayListener onSinglePayListener;
    private NetConnectedListener netConnectedListener;
    private OnPlayerViewClickListener onPlayerViewClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private ControlView.OnShowMoreClickListener onShowMoreClickListener;
    private ControlView.OnLittlePlayClickListener onLittlePlayClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        watermark = new TextView(context);
        watermark.setTextColor(0x66FFFFFF);
        addView(watermark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        LinearLayout bar = new LinearLayout(context);
        playBtn = barButton(bar, "播放", v -> performPlayBtnClick());
        barButton(bar, "更多", v -> {
            if (onShowMoreClickListener != null) onShowMoreClickListener.showMore();
        });
        barButton(bar, "小窗", v -> {
            if (onLittlePlayClickListener != null) onLittlePlayClickListener.clickLittlePlayBtn();
        });
        screenBtn = barButton(bar, "全屏", v -> changeScreenMode(
                screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        payView = new LinearLayout(context);
        payView.setOrientation(LinearLayout.VERTICAL);
        payView.setGravity(Gravity.CENTER);
        payView.setBackgroundColor(0xCC000000);
        payView.setClickable(true);
        payView.setVisibility(GONE);
        payMessage = new TextView(context);
        payMessage.setTextColor(Color.WHITE);
        payView.addView(payMessage);
        payAction = payButton(payView, v -> {
            if (onPayListener != null) onPayListener.onPay();
        });
        paySingle = payButton(payView, v -> {
            if (onSinglePayListener != null) onSinglePayListener.onSinglePay();
        });
        addView(payView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        player = AliPlayerFactory.createAliPlayer(context);
        player.setOnInfoListener(info -> {
            if (onInfoListener != null) onInfoListener.onInfo(info);
        });
        player.setOnRenderingStartListener(() -> {
            cover.setVisibility(GONE);
            if (onFirstFrameStartListener != null) onFirstFrameStartListener.onRenderingStart();
        });
        player.setOnCompletionListener(() -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        player.setOnErrorListener(error -> {
            if (onErrorListener != null) onErrorListener.onError(error);
        });
        player.setOnSeekCompleteListener(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        });
        player.setOnSeiDataListener((type, uuid, data) -> {
            if (seiDataListener != null) seiDataListener.onSeiData(type, uuid, data);
        });
        player.setOnStateChangedListener(state -> playBtn.setText(state == IPlayer.started ? "暂停" : "播放"));
    }

    private static TextView barButton(LinearLayout bar, String text, View.OnClickListener l) {
        TextView tv = new TextView(bar.getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(24, 16, 24, 16);
        tv.setOnClickListener(l);
        bar.addView(tv);
        return tv;
    }

    private static TextView payButton(LinearLayout parent, View.OnClickListener l) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextColor(Color.WHITE);
        tv.setPadding(24, 16, 24, 16);
        tv.setOnClickListener(l);
        parent.addView(tv);
        return tv;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        if (mode == screenMode) return;
        boolean fromPort = screenMode == AliyunScreenMode.Small;
        screenMode = mode;
        screenBtn.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
        Activity a = activity();
        if (a != null) {
            a.setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationChangeListener != null) orientationChangeListener.orientationChange(fromPort, mode);
    }

    private void prepareSource() {
        payView.setVisibility(GONE);
        cover.setVisibility(VISIBLE);
        player.setAutoPlay(autoPlay);
        player.setSpeed(speed.getValue());
        player.prepare();
    }

    public void setLocalSource(UrlSource source) {
        player.stop();
        player.setDataSource(source);
        prepareSource();
    }

    public void setAuthInfo(VidAuth vidAuth) {
        player.stop();
        player.setDataSource(vidAuth);
        prepareSource();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setTheme(Theme theme) {
        // Only stores the theme, which nothing here reads; the Aliyun player view also passes the
        // theme on to its child views that take one.
        this.theme = theme;
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSizeMB) {
        // no cache: nothing is fetched here
    }

    public void enableNativeLog() {
    }

    public void setCoverUri(String uri) {
        if (!TextUtils.isEmpty(uri)) Glide.with(getContext()).load(uri).into(cover);
    }

    public void setInfo(String info) {
        watermark.setText(info);
    }

    public void setBackBtnCanShow(boolean canShow) {
        backBtnCanShow = canShow;
    }

    public void start() {
        payView.setVisibility(GONE);
        player.start();
    }

    public void onStop() {
        player.stop();
        if (onStoppedListener != null) onStoppedListener.onStop();
    }

    public void onDestroy() {
        player.stop();
        player.release();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    public void performPlayBtnClick() {
        if (player.getPlayerState() == IPlayer.started) {
            player.pause();
        } else {
            start();
        }
        if (onPlayStateBtnClickListener != null) onPlayStateBtnClickListener.onPlayBtnClick(player.getPlayerState());
    }

    public boolean isPlaying() {
        return player.getPlayerState() == IPlayer.started;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void seekTo(int position) {
        if (onSeekStartListener != null) onSeekStartListener.onSeekStart(position);
        player.seekTo(position);
    }

    public void changeSpeed(SpeedValue speedValue) {
        speed = speedValue;
        player.setSpeed(speedValue.getValue());
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    public void showErrorPayView(String message, String action, String singlePayText) {
        payMessage.setText(message);
        payAction.setText(action);
        payAction.setVisibility(TextUtils.isEmpty(action) ? GONE : VISIBLE);
        paySingle.setText(singlePayText);
        paySingle.setVisibility(TextUtils.isEmpty(singlePayText) ? GONE : VISIBLE);
        payView.setVisibility(VISIBLE);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        onFirstFrameStartListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setSeiDataListener(IPlayer.OnSeiDataListener l) {
        seiDataListener = l;
    }

    public void setOnChangeQualityListener(OnChangeQualityListener l) {
        onChangeQualityListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        onStoppedListener = l;
    }

    public void setOnPayListener(OnPayListener l) {
        onPayListener = l;
    }

    public void setOnSinglePayListener(OnSinglePayListener l) {
        onSinglePayListener = l;
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        onPlayerViewClickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationChangeListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        onTimeExpiredErrorListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        onPlayStateBtnClickListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        onSeekStartListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        onScreenBrightnessListener = l;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        onShowMoreClickListener = l;
    }

    public void setOnLittlePlayClickListener(ControlView.OnLittlePlayClickListener l) {
        onLittlePlayClickListener = l;
    }
}
