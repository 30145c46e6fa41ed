/*
 * Shows downloads that have not finished and lets the user pause or resume them, or delete them in
 * edit mode. loadData rebuilds items from the manager's downloading, waiting, prepared and stopped
 * lists, wrapping each record in a Video. A listener added in onResume and removed in onPause
 * rebuilds or redraws the list on manager events. The header button toggles edit mode, which turns
 * row taps from pause/resume into selection and shows the delete bar.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.adapter.VideoDownloadingAdapter;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 正在缓存: 未完成的下载, 点击暂停/继续, 编辑模式下删除.
 */
public class VideoDownloadingActivity extends HryBaseActivity {

    /**
     * The adapter is built with this list, and the list is always cleared and refilled in place
     * rather than reassigned.
     */
    private final List<ResponseVideoList.Video> items = new ArrayList<>();
    private VideoDownloadingAdapter mAdapter;
    private TextView tvEmpty;
    private TextView tvDelete;
    /**
     * When false, a tap pauses or resumes; when true, a tap selects the row for deletion.
     */
    private boolean editMode = false;
    /**
     * Events that can move a record between lists (prepared, completion, add and delete-all)
     * rebuild items; status, progress and error events only redraw, and onFileProgress and
     * onDelete do nothing.
     */
    private final AliyunDownloadInfoListener mListener = new AliyunDownloadInfoListener() {
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            loadData();
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            // The rebuild drops the finished record, because loadData does not read the completed
            // list.
            loadData();
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDeleteAll() {
            loadData();
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
            loadData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_downloading);
        setHeadTitle("正在缓存");
        setHeadRightText("编辑");
        tvEmpty = findViewById(R.id.tv_downloading_empty);
        tvDelete = findViewById(R.id.tv_downloading_delete);
        RecyclerView rv = findViewById(R.id.rv_downloading);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoDownloadingAdapter(items);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseVideoList.Video item = items.get(position);
            // In edit mode a tap only flips the row's selection.
            if (editMode) {
                item.checked = !item.checked;
                mAdapter.notifyItemChanged(position);
                return;
            }
            AliyunDownloadManager manager = AliyunDownloadManager.getInstance(this);
            AliyunDownloadMediaInfo.Status status = item.info.getStatus();
            // A running or waiting record is stopped; any other status starts, so a stopped or
            // prepared item resumes on tap.
            if (status == AliyunDownloadMediaInfo.Status.Start || status == AliyunDownloadMediaInfo.Status.Wait) {
                manager.stop(item.info);
            } else {
                manager.start(item.info);
            }
            // Redraws at once; listener events may redraw it again.
            mAdapter.notifyItemChanged(position);
        });
        rv.setAdapter(mAdapter);
        tvDelete.setOnClickListener(v -> {
            AliyunDownloadManager manager = AliyunDownloadManager.getInstance(this);
            // Removing through the iterator avoids a ConcurrentModificationException while
            // deleting inside the loop.
            for (Iterator<ResponseVideoList.Video> it = items.iterator(); it.hasNext(); ) {
                ResponseVideoList.Video item = it.next();
                if (item.checked) {
                    // Each checked row's file is deleted through the manager, and the row is
                    // dropped from items.
                    manager.deleteFile(item.info);
                    it.remove();
                }
            }
            // Calls the header handler to flip editMode, hide the delete bar and reset the header
            // text.
            onHeadRightButtonClick();
            tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds before registering the listener, so changes made while the screen was paused
        // are picked up.
        loadData();
        AliyunDownloadManager.getInstance(this).addDownloadInfoListener(mListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the listener removed, no events reach this screen in the background; the loadData
        // call in onResume covers anything missed.
        AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(mListener);
    }

    private void loadData() {
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(this);
        // The order of these lists sets the on-screen order: downloading, then waiting, prepared
        // and stopped.
        List<AliyunDownloadMediaInfo> infos = new ArrayList<>(manager.getDownloadingList());
        infos.addAll(manager.getWaitedList());
        infos.addAll(manager.getPreparedList());
        infos.addAll(manager.getStopedList());
        // New Video objects replace the old ones, so selections made in edit mode do not survive a
        // rebuild.
        items.clear();
        for (AliyunDownloadMediaInfo info : infos) {
            ResponseVideoList.Video video = new ResponseVideoList.Video();
            video.videoId = info.getVid();
            video.detailName = info.getTitle();
            video.info = info;
            items.add(video);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHeadRightButtonClick() {
        // Calls super first, then flips the mode and updates the adapter, the delete bar and the
        // header text to match.
        super.onHeadRightButtonClick();
        editMode = !editMode;
        mAdapter.setEditMode(editMode);
        tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        setHeadRightText(editMode ? "取消" : "编辑");
    }
}
