/*
 * Lists a course's videos for offline caching and queues the selected ones in the Aliyun download
 * manager. getData loads the list, then markAdded links each video to any existing download
 * record. That link (video.info) governs everything else: linked videos cannot be selected,
 * select-all skips them, and they are never queued again. startDownload checks purchase or the vip
 * flag and requests a download auth for each selected video; addDownload queues each video and
 * stores the course group in CacheManager. mData is shared by these steps and stays null until the
 * first response.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HryBaseObserver;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.adapter.VideoDownloadAdapter;
import com.syrozo.common.bean.response.ResponsePlayAuth;
import com.syrozo.common.bean.response.ResponseVideoList;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程视频加入离线缓存 (totalId, studyType, courseType, vip). 已购买(或 VIP 入口)才能缓存;
 * 每个视频先取下载凭证, 再交给下载管理, 课程分组存入 CacheManager 供缓存管理页使用.
 */
public class VideoDownloadActivity extends HryBaseActivity {

    /**
     * Course identifiers from the intent extras; they drive the list query and are written onto
     * each download and onto the cached group.
     */
    private int mTotalId;
    private int mStudyType;
    private int mCourseType;
    /**
     * When true, startDownload skips the purchase check.
     */
    private boolean isVip;
    /**
     * The latest list response; startDownload returns early while it is null.
     */
    private ResponseVideoList mData;
    private VideoDownloadAdapter mAdapter;
    private TextView tvCourse;
    /**
     * Select-all state; each press flips it, so a second press clears every selection.
     */
    private boolean allChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        setHeadTitle("视频缓存");
        mTotalId = getIntent().getIntExtra("totalId", -1);
        mStudyType = getIntent().getIntExtra("studyType", -1);
        mCourseType = getIntent().getIntExtra("courseType", 0);
        isVip = getIntent().getBooleanExtra("vip", false);
        tvCourse = findViewById(R.id.tv_download_course);
        RecyclerView rv = findViewById(R.id.rv_download);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoDownloadAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResponseVideoList.Video video = mAdapter.getItem(position);
            // 已加入缓存的不能再选
            if (video.info == null) {
                video.checked = !video.checked;
                mAdapter.notifyItemChanged(position);
            }
        });
        rv.setAdapter(mAdapter);
        findViewById(R.id.tv_download_all).setOnClickListener(v -> {
            allChecked = !allChecked;
            for (ResponseVideoList.Video video : mAdapter.getData()) {
                // Only unlinked videos get checked, so with three videos of which one is already
                // cached, select-all checks two.
                video.checked = allChecked && video.info == null;
            }
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_download_manage).setOnClickListener(v ->
                startActivity(new Intent(this, VideoDownloadManagerActivity.class)));
        findViewById(R.id.tv_download_start).setOnClickListener(v -> startDownload());
        getData();
    }

    private void getData() {
        // The last argument is fixed at 1.
        mRepository.queryVideoList(mTotalId, mStudyType, mCourseType, 1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseVideoList>>() {
                    @Override
                    public void onNext(HttpResult<ResponseVideoList> result) {
                        if (result.data == null) {
                            return;
                        }
                        mData = result.data;
                        tvCourse.setText(mData.totalName);
                        // A missing video list becomes an empty list, so the adapter is cleared
                        // rather than keeping old rows.
                        List<ResponseVideoList.Video> videos = mData.videoList != null ? mData.videoList : new ArrayList<>();
                        // Linking runs before the adapter receives the list, so cached rows are
                        // drawn as added from the start.
                        markAdded(videos);
                        mAdapter.setNewData(videos);
                    }
                });
    }

    /** 已在下载管理里的视频带上其下载信息 */
    private void markAdded(List<ResponseVideoList.Video> videos) {
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(this);
        // Gathers records from every state list (completed, downloading, prepared, stopped and
        // waiting), so a video in any of these counts as added.
        List<AliyunDownloadMediaInfo> all = new ArrayList<>(manager.getCompletedList());
        all.addAll(manager.getDownloadingList());
        all.addAll(manager.getPreparedList());
        all.addAll(manager.getStopedList());
        all.addAll(manager.getWaitedList());
        for (ResponseVideoList.Video video : videos) {
            for (AliyunDownloadMediaInfo info : all) {
                // Matches on vid and keeps the first record found; a video with a null id is never
                // linked.
                if (video.videoId != null && video.videoId.equals(info.getVid())) {
                    video.info = info;
                    break;
                }
            }
        }
    }

    private void startDownload() {
        // Pressing start before the list has loaded does nothing.
        if (mData == null) {
            return;
        }
        // 购买后才能缓存, VIP 入口已在播放页判断
        if (!isVip && (mData.vo == null || mData.vo.hasBuy != 1)) {
            ToastManager.show("需要先购买才能下载哦~");
            return;
        }
        List<ResponseVideoList.Video> checked = new ArrayList<>();
        for (ResponseVideoList.Video video : mAdapter.getData()) {
            // Only rows that are both checked and not yet linked are queued.
            if (video.checked && video.info == null) {
                checked.add(video);
            }
        }
        if (checked.isEmpty()) {
            ToastManager.show("请选择要缓存的视频");
            return;
        }
        // One auth request per video. Responses arrive independently, so each success queues its
        // own video and shows its own toast.
        for (ResponseVideoList.Video video : checked) {
            // The second argument is fixed at false.
            mRepository.getDownloadAuth2(video.videoId, false)
                    .compose(this.<ResponsePlayAuth>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HryBaseObserver<ResponsePlayAuth>() {
                        @Override
                        public void onNext(ResponsePlayAuth auth) {
                            // A code other than 200, or empty data, shows the server message and
                            // skips only that video.
                            if (auth.code != 200 || auth.data == null) {
                                ToastManager.show(auth.message);
                                return;
                            }
                            addDownload(video);
                        }

                        // Overridden with an empty body, so completion does nothing here.
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void addDownload(ResponseVideoList.Video video) {
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(this);
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(video.videoId);
        info.setTitle(video.detailName);
        info.setCoverUrl(video.coverUrl);
        // totalId and studyType on the record tie the download back to its course group.
        info.totalId = mTotalId;
        info.studyType = mStudyType;
        manager.add(info);
        // The download is added and started at once.
        manager.start(info);
        // Linking the record and clearing the check makes the row unselectable and keeps it out of
        // later starts.
        video.info = info;
        video.checked = false;
        mAdapter.notifyDataSetChanged();
        // 课程分组 (同一 totalId + studyType 覆盖旧的)
        mData.totalId = mTotalId;
        mData.studyType = mStudyType;
        // totalCount is the size of the full list, not the number queued: 10 videos with 2 cached
        // still stores 10.
        mData.totalCount = mData.videoList != null ? mData.videoList.size() : 0;
        // Runs once for each queued video, each time with the same mData object.
        CacheManager.getInstance().addDownload(mData);
        ToastManager.show("已加入缓存");
    }
}
