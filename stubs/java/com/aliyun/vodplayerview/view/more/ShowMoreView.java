// Stand-in for the Aliyun VOD player view module: the "more" panel (download / cast / barrage buttons, speed
// radio buttons, brightness 0-255 and volume 0-100 seek bars), built in code; it hands every action to its listeners.
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.R;

public class ShowMoreView extends LinearLayout {
    public interface OnDownloadButtonClickListener {
        void onDownloadClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private OnDownloadButtonClickListener downloadListener;
    private OnScreenCastButtonClickListener castListener;
    private OnBarrageButtonClickListener barrageListener;
    private OnSpeedCheckedChangedListener speedListener;
    private OnLightSeekChangeListener lightListener;
    private OnVoiceSeekChangeListener voiceListener;
    private final SeekBar lightBar;
    private final SeekBar voiceBar;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "下载", v -> {
            if (downloadListener != null) downloadListener.onDownloadClick();
        }));
        buttons.addView(button(context, "投屏", v -> {
            if (castListener != null) castListener.onScreenCastClick();
        }));
        buttons.addView(button(context, "弹幕", v -> {
            if (barrageListener != null) barrageListener.onBarrageClick();
        }));
        addView(buttons);

        RadioGroup speeds = new RadioGroup(context);
        speeds.setOrientation(HORIZONTAL);
        SpeedValue current = value != null && value.getSpeed() != null ? value.getSpeed() : SpeedValue.One;
        speeds.addView(radio(context, R.id.rb_speed_normal, "正常"));
        speeds.addView(radio(context, R.id.rb_speed_onequartern, "1.25X"));
        speeds.addView(radio(context, R.id.rb_speed_onehalf, "1.5X"));
        speeds.addView(radio(context, R.id.rb_speed_twice, "2X"));
        speeds.check(current == SpeedValue.OneQuartern ? R.id.rb_speed_onequartern
                : current == SpeedValue.OneHalf ? R.id.rb_speed_onehalf
                : current == SpeedValue.Twice ? R.id.rb_speed_twice : R.id.rb_speed_normal);
        speeds.setOnCheckedChangeListener((group, checkedId) -> {
            if (speedListener != null) speedListener.onSpeedChanged(group, checkedId);
        });
        addView(speeds);

        lightBar = new SeekBar(context);
        lightBar.setMax(255);
        lightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (lightListener != null) lightListener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (lightListener != null) lightListener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (lightListener != null) lightListener.onStop(seekBar);
            }
        });
        addView(lightBar);

        voiceBar = new SeekBar(context);
        voiceBar.setMax(100);
        if (value != null) voiceBar.setProgress(value.getVolume());
        voiceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (voiceListener != null) voiceListener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (voiceListener != null) voiceListener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (voiceListener != null) voiceListener.onStop(seekBar);
            }
        });
        addView(voiceBar);
    }

    private static TextView button(Context context, String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setPadding(24, 24, 24, 24);
        tv.setOnClickListener(l);
        return tv;
    }

    private static RadioButton radio(Context context, int id, String text) {
        RadioButton rb = new RadioButton(context);
        rb.setId(id);
        rb.setText(text);
        return rb;
    }

    public void setBrightness(int brightness) {
        lightBar.setProgress(brightness);
    }

    /** volume is 0..1 (the player's scale); the bar shows 0..100. */
    public void setVoiceVolume(float volume) {
        voiceBar.setProgress((int) (volume * 100));
    }

    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) {
        downloadListener = l;
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        castListener = l;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        barrageListener = l;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        speedListener = l;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        lightListener = l;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        voiceListener = l;
    }
}
