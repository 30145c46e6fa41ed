/*
 * Lists the course groups that have at least one finished download, and lets the user delete whole
 * groups. onResume rebuilds `items` by matching the groups saved in CacheManager against the
 * download manager's completed queue, then registers a listener whose completion callback
 * refreshes the list; onPause removes that listener. The header button toggles `editMode`. In edit
 * mode a tap flips a group's checked flag, and the bottom action deletes the files of every
 * checked group; otherwise a tap opens VideoDownloadedActivity for that group. A separate path
 * sends the saved groups to the server's course-status check and purges any group it returns.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadInfoListener;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.R2;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.CacheManager;
import com.syrozo.common.adapter.VideoDownloadManagerAdapter;
import com.syrozo.common.bean.response.LocalVideoList;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoDownloadManagerActivity extends HryBaseActivity {
    private static final String TAG = "VideoDownloadManagerActivity";
    /**
     * Built over `items` by reference, so each rebuild changes that list in place and then calls
     * notifyDataSetChanged.
     */
    VideoDownloadManagerAdapter mAdapter;
    @BindView(R2.id.listview)
    RecyclerView listview;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.rl_downloading)
    RelativeLayout rlDownloading;
    MyListener mListener;
    private Common commenUtils;
    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.ll_actions)
    LinearLayout llActions;
    @BindView(R2.id.iv_download)
    ImageView ivDownload;
    @BindView(R2.id.cb_all)
    CheckBox cbAll;

    /**
     * Backing list of the adapter; it must keep this same instance, which is why addDownloadData
     * clears and refills it instead of reassigning it.
     */
    List<ResponseVideoList> items = new ArrayList<>();
    /**
     * Saved course groups, reloaded from CacheManager on each rebuild; matched downloads are
     * attached to their videos as `info`.
     */
    List<ResponseVideoList> groups;
    /**
     * Groups the course-status call reported back; only zuzhuang reads it.
     */
    private List<LocalVideoList> invalidList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download_manager);
        ButterKnife.bind(this);
        setHeadTitle("缓存管理");
        setHeadRightText("编辑");
        mListener = new MyListener();
        mAdapter = new VideoDownloadManagerAdapter(items);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResponseVideoList item = (ResponseVideoList) adapter.getItem(position);
                // The same tap selects in edit mode and navigates otherwise.
                if ( editMode ){
                    item.checked = !item.checked;
                    mAdapter.notifyDataSetChanged();
                }else {
                    Intent intent = new Intent(VideoDownloadManagerActivity.this, VideoDownloadedActivity.class);
                    // VideoDownloadedActivity reads these two extras back to find the same group
                    // in CacheManager by both keys.
                    intent.putExtra("totalid",item.totalId);
                    intent.putExtra("studyType",item.studyType);
                    startActivity(intent);
                }
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        listview.setAdapter(mAdapter);
    }

    /**
     * Sends one (totalId, studyType) pair per saved group to checkCourseStatus and passes the
     * reply to zuzhuang. With no saved groups it skips the request and only rebuilds the list.
     */
    private void getInvalidDownloadCourse() {
        groups = CacheManager.getInstance().getDownloads();
        List<LocalVideoList> targets = new ArrayList<>();

        if (groups.size() == 0) {
            addDownloadData();
        } else {
            for (int i = 0; i < groups.size(); i++) {
                targets.add(new LocalVideoList(groups.get(i).totalId, groups.get(i).studyType));
            }

            // bindToLifecycle ties the subscription to this activity's lifecycle, so onNext is not
            // delivered once the activity has ended.
            mRepository.checkCourseStatus(targets)
                    .compose(this.<HttpResult<List<LocalVideoList>>>bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult<List<LocalVideoList>>>() {
                        @Override
                        public void onNext(HttpResult<List<LocalVideoList>> result) {
                            invalidList = result.data;
                            zuzhuang();
                        }
                    });
        }
    }

    /**
     * A group matches an invalidList entry only when both totalId and studyType are equal. A
     * matching group has the downloaded file of each video with attached info deleted, and is then
     * dropped from `groups`. The reduced list is written back to CacheManager before the screen is
     * rebuilt.
     */
    private void zuzhuang() {
        for (int i = 0; i < groups.size(); i++) {
            ResponseVideoList group = groups.get(i);
            for (int j = 0; j < invalidList.size(); j++) {
                if (invalidList.get(j).totalId == group.totalId && invalidList.get(j).studyType == group.studyType){
                    List<ResponseVideoList.Video> videoList = group.videoList;
                    for (int k = 0; k < videoList.size(); k++) {
                        ResponseVideoList.Video video = videoList.get(k);
                        if (video.info != null){
                            AliyunDownloadManager.getInstance(this).deleteFile(video.info);
                        }
                    }

                    // Removing from groups shifts the next group into slot i, so i steps back to
                    // check that group too.
                    groups.remove(group);
                    i--;
                    break;
                }
            }
        }

        // Persisting here keeps later getDownloads calls, including the one in addDownloadData,
        // from returning the purged groups.
        CacheManager.getInstance().setDownloads(groups);
        addDownloadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so completions are not handled while the
        // screen is in the background; the rebuild on resume catches up on them.
        AliyunDownloadManager.getInstance(this).removeDownloadInfoListener(mListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding before the listener is added means a completion callback always finds a
        // populated adapter.
        addDownloadData();
        AliyunDownloadManager.getInstance(this).addDownloadInfoListener(mListener);
    }

    /**
     * Shows the count of unfinished downloads, then rebuilds `items` from the completed queue. For
     * example, 2 downloading, 0 prepared, 1 stopped and 3 waiting give a count of 6.
     */
    private void addDownloadData() {

        AliyunDownloadManager downloadManager = AliyunDownloadManager.getInstance(this);
        List<AliyunDownloadMediaInfo> downloadingList = downloadManager.getDownloadingList();
        List<AliyunDownloadMediaInfo> prepared = downloadManager.getPreparedList();
        //正在缓存的个数
        List<AliyunDownloadMediaInfo> stoppedList = downloadManager.getStopedList();
        //暂停中的个数
        List<AliyunDownloadMediaInfo> waitingList = downloadManager.getWaitedList();
        //等待中的个数

        //剩余个数
        int restCount = downloadingList.size() + prepared.size() + stoppedList.size() + waitingList.size();
        tvNum.setText("剩余" + restCount + "个视频");

        //过滤列表
        groups = CacheManager.getInstance().getDownloads();

        items.clear();

        // Copying the queue into an ArrayList gives a fixed snapshot that can be read by index.
        ConcurrentLinkedQueue<AliyunDownloadMediaInfo> completedList = AliyunDownloadManager.getInstance(this).getCompletedList();
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = new ArrayList<AliyunDownloadMediaInfo>(completedList);
        // With no saved groups, `items` stays empty and the adapter still refreshes to an empty
        // list.
        if (groups != null){
            for (int i = 0; i < aliyunDownloadMediaInfos.size(); i++) {
                AliyunDownloadMediaInfo info = aliyunDownloadMediaInfos.get(i);
                boolean isContained = false;
                for (int j = 0; j < groups.size(); j++) {
                    ResponseVideoList group = groups.get(j);
                    List<ResponseVideoList.Video> videoList = group.videoList;
                    if (videoList == null || videoList.size() <= 0){
                        continue;
                    }
                    for (int k = 0; k < videoList.size(); k++) {
                        ResponseVideoList.Video video = videoList.get(k);
                        // A download that carries a nonzero totalId and studyType must match the
                        // group on both as well as on vid. Otherwise vid alone decides, so a vid
                        // shared by two groups attaches to whichever comes first in `groups`.
                        if (info.totalId != 0 && info.studyType != 0){
                            if (group.totalId == info.totalId && group.studyType == info.studyType && video.videoId.equals(info.getVid())){
                                video.info = info;
                                isContained = true;
                                break;
                            }
                        }else if (video.videoId.equals(info.getVid())){
                            video.info = info;
                            isContained = true;
                            break;
                        }
                    }
                    // Several finished videos from one group still add that group only once. The
                    // break means each download attaches to at most one group.
                    if (isContained) {
                        if (!items.contains(group)) {
                            items.add(group);
                        }
                        break;
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onHeadRightButtonClick() {
        super.onHeadRightButtonClick();

        // Calling setChecked(false) fires onCheckChanged only if the box was ticked, and that call
        // clears every group's checked flag; selections made one by one otherwise remain.
        editMode = !editMode;

        llActions.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mAdapter.setEditMode(editMode);
        cbAll.setChecked(false);

        setHeadRightText(editMode ? "取消" : "编辑");
    }

    /**
     * Select-all writes the same flag into every shown group, and the redraw shows the new state.
     */
    @OnCheckedChanged(R2.id.cb_all)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).checked = isChecked;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Read by the item click handler, the header toggle and the adapter through setEditMode; it
     * starts out false, so the screen opens in browse mode.
     */
    private boolean editMode = false;
    @OnClick({R2.id.tv_download,R2.id.rl_downloading})
    public void onClick(View view) {
        int id = view.getId();
        // In edit mode this button deletes. Each checked group loses the file of every video that
        // has attached info. The group is then removed through the iterator, which allows removal
        // while looping without a ConcurrentModificationException.
        if (id == R.id.tv_download) {
            boolean del = false;
            for (Iterator<ResponseVideoList> iterator = items.iterator(); iterator.hasNext(); ) {
                ResponseVideoList item = iterator.next();
                if (item.checked) {
                    del = true;
                    List<ResponseVideoList.Video> videoList = item.videoList;
                    for (int i = 0; i < videoList.size(); i++) {
                        ResponseVideoList.Video video = videoList.get(i);
                        if (video.info != null){
                            AliyunDownloadManager.getInstance(this).deleteFile(video.info);
                        }
                    }
                    iterator.remove();
                }
            }

            // Leaves edit mode only if something was deleted; this hides the action bar and resets
            // select-all.
            if (del) {
                onHeadRightButtonClick();
            }
        } else if (id == R.id.rl_downloading) {
            //下载中
            startActivity(new Intent(this, VideoDownloadingActivity.class));
        }
    }

    /**
     * Of its callbacks, only completion changes the screen.
     */
    class MyListener implements AliyunDownloadInfoListener {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {

        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code,
                            String msg, String requestId) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            // A download already shown only needs a redraw; an unknown one needs a full rebuild so
            // its group can appear.
            boolean isExists = isInItems(info);
            if (!isExists) {
                addDownloadData();
            } else {
                mAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {

        }
    }
    /**
     * Stops at the first group whose videoList is non-empty and compares only that list's first
     * video with the download. That single comparison decides the result, and on a match the info
     * is attached. For example, with items [G1(v1,v2), G2(v3)], a completed v3 is compared with
     * v1, returns false, and the caller rebuilds.
     */
    private boolean isInItems(AliyunDownloadMediaInfo info) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                List<ResponseVideoList.Video> videoList = items.get(i).videoList;
                if ( videoList != null && videoList.size() > 0) {
                    if (videoList.size() > 0) {
                        ResponseVideoList.Video video = videoList.get(0);
                        if (video.videoId.equals(info.getVid())) {
                            video.info = info;
                            return true;
                        }else {
                            return false;
                        }
                    } else return false;
                }
            }
            return false;
        } else return false;
    }

    /**
     * Releases the Common helper if one was set and drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }
    }
}
