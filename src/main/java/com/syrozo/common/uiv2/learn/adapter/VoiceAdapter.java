/*
 * Binds one voice recording per row with its number, upload time, duration, a seek bar and a play
 * icon. The icon and seek position are read from each item's playing flag and stored position, so
 * the owner moves the playback UI by updating items and rebinding. When the user finishes dragging
 * a seek bar, the final progress goes to the PriorityListener. Taps on the play icon and the
 * delete label are registered as child clicks.
 */
package com.syrozo.common.uiv2.learn.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrozo.common.R;
import com.syrozo.common.bean.response.ChildList2;

import java.util.List;

/**
 * 语音的子列表
 */
public class VoiceAdapter extends BaseQuickAdapter<ChildList2, BaseViewHolder> {
    /**
     * These view fields are overwritten on every bind, so they point at the most recently bound
     * row rather than at any particular recording.
     */
    private TextView tvTotalTime;
    private SeekBar seekBar;
    private ImageView ivPress;
    private int currentPosition;
    private boolean isSeekBarChanging;
    private PriorityListener listener;

    public VoiceAdapter(int layoutResId, List<ChildList2> data, PriorityListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChildList2 item) {
        // The title numbers rows from 1 by position, so the second row reads "语音2：".
        helper.setText(R.id.tv_title, "语音" + (helper.getAdapterPosition() + 1) + "：")
                .setText(R.id.tv_upload_time, "上传时间：" + item.createTime)
                .setText(R.id.tv_total_time,  item.durationFormat);

        tvTotalTime = helper.getView(R.id.tv_total_time);
        seekBar = helper.getView(R.id.seekBar);
        ivPress = helper.getView(R.id.iv_press);
        helper.addOnClickListener(R.id.iv_press);
        helper.addOnClickListener(R.id.tv_delete);

        seekBar.setMax(item.duration);
        seekBar.setProgress(item.position);

        // A playing item shows voice_start and any other shows voice_pause.
        int save_icon = item.playing ? R.mipmap.voice_start : R.mipmap.voice_pause;

        helper.setImageResource(R.id.iv_press, save_icon);



        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the call, so the listener receives tracking as false
                // along with the final progress.
                isSeekBarChanging=false;
                listener.refreshPriorityUI(seekBar.getProgress(),isSeekBarChanging);
            }
        });



    }



    public interface PriorityListener{
        void refreshPriorityUI(int progress,boolean tracking);
    }

}
