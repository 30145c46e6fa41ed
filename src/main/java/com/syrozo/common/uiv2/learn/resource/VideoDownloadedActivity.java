/*
 * Shows the finished downloads of one course group, chosen by the "totalid" and "studyType"
 * extras. onCreate finds the matching saved group in CacheManager, keeps its video list as
 * `totalData`, and copies into `itemData` each video whose vid appears in the completed queue,
 * attaching the download info. The list is built once in onCreate. Taps open VideoActivity2, or in
 * edit mode toggle selection, and the delete action removes the files of the checked videos.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.adapter.VideoDownloadedAdapter;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoDownloadedActivity extends HryBaseActivity {
    VideoDownloadedAdapter mAdapter;
    @BindView(R2.id.listview)
    RecyclerView listview;
    /**
     * `totalData` is later replaced by the saved group's own videoList, so `info` set on its
     * videos lands on those group objects; `itemData` is the adapter's list.
     */
    List<ResponseVideoList.Video> totalData = new ArrayList<>();
    List<ResponseVideoList.Video> itemData = new ArrayList<>();
    @BindView(R2.id.cb_all)
    CheckBox cbAll;
    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.ll_actions)
    LinearLayout llActions;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    ResponseVideoList mData;
    int mTotalId;
    int studyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both default to -1 when the extra is missing; then no group matches unless one was saved
        // with -1.
        mTotalId = getIntent().getIntExtra("totalid", -1);
        studyType = getIntent().getIntExtra("studyType", -1);
        setContentView(R.layout.activity_video_downloaded);
        ButterKnife.bind(this);
        setHeadTitle("已缓存视频");
        setHeadRightText("编辑");
        // Order matters: the group lookup fills `totalData` and `mData`, the match fills
        // `itemData`, and only then are the title and adapter set up.
        initTotalData();
        addDownloadData();
        tvTitle.setText(mData != null ? mData.totalName : "");
        listview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoDownloadedAdapter(itemData);
        listview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseVideoList.Video item = (ResponseVideoList.Video) adapter.getItem(position);
                if (editMode) {
                    item.checked = !item.checked;
                    mAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(VideoDownloadedActivity.this, VideoActivity2.class);
                    intent.putExtra("totalid", mTotalId);
                    // Falls back to 0 for studyType when no group was found.
                    intent.putExtra("studytype", mData!=null ? mData.studyType : 0);
                    intent.putExtra("videoid", item.videoId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Takes the first saved group whose totalId and studyType both match. With no match, `mData`
     * stays null and `totalData` stays the empty list, so nothing is shown.
     */
    private void initTotalData() {
        List<ResponseVideoList> lists = CacheManager.getInstance().getDownloads();
        if (lists == null || lists.size() < 0){
            return;
        }

        for (int j = 0; j < lists.size(); j++) {
            if (lists.get(j).totalId == mTotalId && lists.get(j).studyType == studyType){
                mData = lists.get(j);
                totalData = lists.get(j).videoList;
                break;
            }
        }
    }

    /**
     * Keeps the order of `totalData`, and the break adds each video at most once. For example,
     * with videos [a, b, c] and completed {c, a}, `itemData` becomes [a, c]. An empty group or an
     * empty queue leaves the list empty.
     */
    private void addDownloadData() {
        if (totalData.size() <= 0) return;

        ConcurrentLinkedQueue<AliyunDownloadMediaInfo> completedList = AliyunDownloadManager.getInstance(this).getCompletedList();
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = new ArrayList<AliyunDownloadMediaInfo>(completedList);

        if (aliyunDownloadMediaInfos.size() <= 0) return;

        for (int i = 0; i < totalData.size(); i++) {
            ResponseVideoList.Video video = totalData.get(i);

            for (int j = 0; j < aliyunDownloadMediaInfos.size(); j++) {
                AliyunDownloadMediaInfo info = aliyunDownloadMediaInfos.get(j);
                if (video.videoId.equals(info.getVid())){
                    video.info = info;
                    itemData.add(video);
                    break;
                }
            }
        }
    }

    private boolean editMode = false;

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();

        editMode = !editMode;

        llActions.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mAdapter.setEditMode(editMode);
        // If select-all was ticked, unticking it clears the checked flag of every shown video
        // through onCheckChanged.
        cbAll.setChecked(false);

        setHeadRightText(editMode ? "取消" : "编辑");
    }

    @OnCheckedChanged(R2.id.cb_all)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies select-all to every shown video, then redraws.
        for (int i = 0; i < itemData.size(); i++) {
            itemData.get(i).checked = isChecked;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes the file of each checked video that has attached info, and removes the video from
     * the shown list through the iterator so the loop can keep going. It leaves edit mode only if
     * at least one video was removed.
     */
    @OnClick(R2.id.tv_download)
    public void onClick() {
        boolean del = false;
        for (Iterator<ResponseVideoList.Video> iterator = itemData.iterator(); iterator.hasNext(); ) {
            ResponseVideoList.Video item = iterator.next();
            if (item.checked) {
                del = true;
                if (item.info != null){
                    AliyunDownloadManager.getInstance(this).deleteFile(item.info);
                }
                iterator.remove();
            }
        }

        if (del) {
            onHeadRightButtonClick();
        }
    }

}
