/*
 * Shows two lists of homework entries, the main homework list and the child list, both taken from
 * the HomeworkCommitList2 passed in through the arguments, and plays one audio clip at a time
 * across both lists. Both adapters send play taps, seek-bar moves and release requests through
 * listener callbacks that share one MediaPlayer and one current item, mAudio. resetUi2 and
 * setAudio decide whether a tap pauses, resumes or switches clips, and startPlay loads the clip
 * asynchronously. A one-second main-thread timer copies the playback position into the current
 * item and redraws its adapter. onCreate must read the arguments before onActivityCreated builds
 * the adapters.
 */
package com.syrozo.common.uiv2.learn.camp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseContainerActivity;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ChildList2;
import com.syrozo.common.bean.response.HomeworkCommitList2;
import com.syrozo.common.bean.response.HomeworkList2;
import com.syrozo.common.uiv2.ActivityUtil;
import com.syrozo.common.uiv2.learn.adapter.MineHomeworkMainAdapter;
import com.syrozo.common.uiv2.learn.adapter.SubMineHomeworkMainAdapter;
import com.syrozo.common.uiv2.learn.adapter.VoiceAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HomeworkDetailMineItemFragment extends HryBaseFragment {

    @Override
    public void refresh() {

    }
    private RecyclerView recyclerViewMain;
    private RecyclerView recyclerViewChild;

    /**
     * Set in onCreate from the arguments. initUi dereferences its lists, so it must be non-null by
     * then.
     */
    private HomeworkCommitList2 homeworkCommitList2;
    private View view;
    /**
     * Adapter of the most recently tapped clip. Each tap replaces it, and the timer, the
     * completion listener and the reset paths all redraw through it.
     */
    private VoiceAdapter voiceAdapter;
    /**
     * Clip that is playing or paused. setAudio compares it by reference to tell a repeat tap on
     * the same clip from a switch to another clip.
     */
    private ChildList2 mAudio;
    MediaPlayer mPlayer;
    /**
     * False from setDataSource until onPrepared fires. setAudio only resumes a paused player when
     * this is true, so start is never called while the player is still preparing.
     */
    private boolean mPrepared;
    private boolean mIsSeekBarChanging;

    /**
     * Stores the list as a Serializable under the key that onCreate reads back.
     */
    public static HomeworkDetailMineItemFragment getInstance(HomeworkCommitList2 list2) {

        HomeworkDetailMineItemFragment fragment = new HomeworkDetailMineItemFragment();
        Bundle b = new Bundle();
        b.putSerializable("homeworkCommitList2", list2);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine_homework_detail_2, null);

        recyclerViewMain=view.findViewById(R.id.recyclerView_main);
        recyclerViewChild=view.findViewById(R.id.recyclerView_child);

        recyclerViewMain.setNestedScrollingEnabled(false);
        recyclerViewChild.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Building the lists here means onCreate has already loaded the arguments and the views
        // from onCreateView exist.
        initUi();

    }

    private void initUi() {

        recyclerViewMain.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(mContext));

        MineHomeworkMainAdapter mainAdapter = new MineHomeworkMainAdapter(R.layout.item_mine_homework_detail,
                homeworkCommitList2.homeworkList,mActivity, new MineHomeworkMainAdapter.VoiceListener() {
            @Override
            public void refreshVoiceUI(ChildList2 mAudio, VoiceAdapter adapter) {
                // Clears the old clip's row first, if a different clip was tapped, before setAudio
                // changes mAudio.
                resetUi2(mAudio);
                voiceAdapter = adapter;
                setAudio(mAudio, adapter);
            }

            @Override
            public void refreshProgress(int progress,boolean isSeekBarChanging) {
                // A seek is applied only while audio plays. A drag on a paused or unprepared clip
                // is not sent to the player.
                mIsSeekBarChanging=isSeekBarChanging;
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void releaseMediaPlayer() {
                // mAudio stays set, so the next tap on the same clip reaches setAudio's same-clip
                // branch with a null player, and that branch calls startPlay.
                releasePlayer();
                resetUi();
            }
        });
        recyclerViewMain.setAdapter(mainAdapter);

        // Tapping tv_record opens the commit record page only when del is 0, and otherwise shows a
        // toast. Tapping tv_homework_content opens homeworkUrl in a file browser.
        mainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.tv_record){
                if(((HomeworkList2)mainAdapter.getItem(position)).del==0){
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, HryBaseContainerActivity.PAGE_HOMEWORK_COMMIT_RECORD, ((HomeworkList2) mainAdapter.getItem(position)).homeworkId,1,((HomeworkList2) mainAdapter.getItem(position)).homeworkContent));
                }else{
                    ToastManager.show("暂无提交记录");
                }
            }else  if(view.getId()==R.id.tv_homework_content){//去看作业说明
                startActivity(ActivityUtil.getFileBrowIntent(mContext, ((HomeworkList2) mainAdapter.getItem(position)).homeworkUrl));
            }

        });


        // The child list uses the same playback callbacks, so a clip in either list stops the clip
        // playing in the other.
        SubMineHomeworkMainAdapter subMineHomeworkMainAdapter=
                new SubMineHomeworkMainAdapter(R.layout.item_child_mine_homework_detail,
                        homeworkCommitList2.childList,getActivity(), new SubMineHomeworkMainAdapter.SubVoiceListener() {
            @Override
            public void subRefreshVoiceUI(ChildList2 mAudio, VoiceAdapter adapter) {
                resetUi2(mAudio);
                voiceAdapter = adapter;
                setAudio(mAudio, adapter);
            }

            @Override
            public void subRefreshProgress(int progress,boolean isSeekBarChanging) {
                mIsSeekBarChanging=isSeekBarChanging;
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.seekTo(progress);
                }

            }

            @Override
            public void subReleaseMediaPlayer() {
                releasePlayer();
                resetUi();
            }
        });
        recyclerViewChild.setAdapter(subMineHomeworkMainAdapter);

        // Ticks every second on the main thread until the lifecycle binding ends it. A tick
        // changes nothing unless a clip is actually playing.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (mAudio != null && mPlayer != null && mPlayer.isPlaying()) {
                    mAudio.position = mPlayer.getCurrentPosition();
                    mAudio.playing = true;
                    voiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Rewinds the current clip's row to 0 and not-playing but keeps mAudio, so a later tap counts
     * as the same clip.
     */
    private void resetUi() {
        if (mAudio != null) {
            mAudio.position = 0;
            mAudio.playing = false;
            if (voiceAdapter != null) {
                voiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Acts only when a different clip is tapped. Example: A plays and B is tapped, so A gets
     * position 0 and playing false. If A is tapped again, nothing changes here.
     */
    private void resetUi2(ChildList2 mAudio) {
        if (this.mAudio != null) {
            if (mAudio != this.mAudio) {
                this.mAudio.position = 0;
                this.mAudio.playing = false;
                if (voiceAdapter != null) {
                    voiceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Has three cases. With no current clip it starts the tapped one. A second tap on the current
     * clip pauses it or resumes it. A tap on a different clip resets the old one and starts the
     * new one.
     */
    private void setAudio(ChildList2 audio, VoiceAdapter adapter) {
        if (mAudio == null) {
            mAudio = audio;
            startPlay();
            mAudio.playing = true;
            adapter.notifyDataSetChanged();
        } else if (mAudio == audio) {
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mAudio.playing = false;
                    adapter.notifyDataSetChanged();
                } else if (mPrepared) {
                    mPlayer.start();
                    mAudio.playing = true;
                    adapter.notifyDataSetChanged();
                }
            } else {
                startPlay();
            }
        } else {
            mAudio.playing = false;
            mAudio.position = 0;
            // The new row is marked playing before preparation ends, so the list shows it at once.
            audio.playing = true;
            adapter.notifyDataSetChanged();
            mAudio = audio;

            startPlay();
        }
    }

    /**
     * Returns early when there is no current clip or its videoUrl is empty. In that case the row
     * may still be marked playing by the caller.
     */
    private void startPlay() {
        if (mAudio != null) {
            if (TextUtils.isEmpty(mAudio.videoUrl)) {
                return;
            }
        } else {
            return;
        }
        // Created once and reused for later clips. The completion listener rewinds whatever clip
        // is current when playback ends.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    if (mAudio != null) {
                        mAudio.position = 0;
                        mAudio.playing = false;
                        voiceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // reset puts the player back into the idle state, which MediaPlayer requires before
        // setDataSource can be called on a reused player.
        mPlayer.reset();

        try {
            mPlayer.setDataSource(mAudio.videoUrl);
            // prepareAsync() buffers in the background; seeking and starting happen once prepared.
            mPrepared = false;
            // Runs when preparation finishes. It resumes from a stored position greater than 0,
            // multiplied by 1000 before seekTo, and then starts playback.
            mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mAudio != null && mAudio.position>0){
                mp.seekTo(mAudio.position*1000);
            }

            mp.start();
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Nulling the field makes the next startPlay build a fresh player with a new completion
     * listener.
     */
    private void releasePlayer(){
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeworkCommitList2 = (HomeworkCommitList2) getArguments().getSerializable("homeworkCommitList2");

    }


    /**
     * Last visibility seen. Only a change acts, so repeated hints with the same value do nothing.
     */
    boolean isVisibleToUserInFrag;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUserInFrag != isVisibleToUser) {
            isVisibleToUserInFrag = isVisibleToUser;
            // Switching away stops and frees the player and rewinds the current row. Becoming
            // visible again does not restart playback.
            if (!isVisibleToUser) {
                //页面切换暂停播放
                releasePlayer();
                if (mAudio != null) {
                    mAudio.playing = false;
                    mAudio.position = 0;
                    voiceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
