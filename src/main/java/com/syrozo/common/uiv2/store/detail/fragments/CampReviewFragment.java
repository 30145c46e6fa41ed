/*
 * Builds a review page for one camp from three optional cards: audio shares, written experiences
 * and fine homework images. onActivityCreated creates the cards, requests the review data and
 * wires an in-place audio player. The card's click handler, startPlay and a one-second ticker all
 * share mAudio, mPlayer and mPrepared. mAudio is the selected item and holds the play state and
 * position that the adapter displays. convertData adds, refreshes or removes each card so that
 * whichever are present keep the order audio, experiences, homework.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseFragment;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.adapter.ReviewAudioAdapter;
import com.syrozo.common.adapter.ReviewImageAdapter;
import com.syrozo.common.adapter.ReviewTextAdapter;
import com.syrozo.common.bean.response.ResponseCampReview;
import com.syrozo.common.widget.view.TitleListCardView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CampReviewFragment extends HryBaseFragment {


    private int mCampid;
    ReviewAudioAdapter mAudioAdapter;
    ReviewTextAdapter mTextAdapter;
    ReviewImageAdapter mImageAdapter;
    /**
     * The currently selected audio item, or null before the first tap. Its playing and position
     * fields drive what the audio adapter draws.
     */
    ResponseCampReview.CampAudio mAudio;
    MediaPlayer mPlayer;
    /**
     * Set false before each prepareAsync and true in onPrepared. The click handler uses it so that
     * a resume tap while a stream is still loading does nothing.
     */
    private boolean mPrepared;
    Unbinder unbinder;

    TitleListCardView audioView;
    TitleListCardView reviewView;
    TitleListCardView homeworkView;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public static CampReviewFragment getInstance(int id) {
        CampReviewFragment fragment = new CampReviewFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampid = getArguments().getInt("id");
    }

    @Override
    public void refresh() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camp_review, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cards are only created here, not shown. convertData decides which of them get added
        // to llContainer.
        audioView = new TitleListCardView(5, "音频分享", mAudioAdapter = new ReviewAudioAdapter(), llContainer, mContext, 3);
        reviewView = new TitleListCardView(6, "工作坊心得", mTextAdapter = new ReviewTextAdapter(), llContainer, mContext, 3);
        homeworkView = new TitleListCardView(7, "优秀作业", mImageAdapter = new ReviewImageAdapter(), llContainer, mContext, 3);

        // bindToLifecycle drops the result if the fragment goes away before the response arrives.
        mRepository.queryExperienceInfo(mCampid)
                .compose(this.<HttpResult<ResponseCampReview>>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<ResponseCampReview>>() {
                    @Override
                    public void onNext(HttpResult<ResponseCampReview> value) {
                        convertData(value.data);
                    }
                });
        // Three cases: first tap selects and starts the item; tapping the selected item toggles
        // pause and resume; tapping another item marks the old one stopped and restarts the player
        // on the new one.
        mAudioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final ResponseCampReview.CampAudio audio = (ResponseCampReview.CampAudio) adapter.getItem(position);
                if (mAudio == null) {
                    mAudio = audio;
                    startPlay();
                    mAudio.playing = true;
                    mAudioAdapter.notifyDataSetChanged();
                } else if (mAudio == audio) {
                    // The player is only created inside startPlay, and only when the item has a
                    // non-empty playUrl. Such an item can be selected without a player ever
                    // existing, so a second tap on it returns here.
                    if (mPlayer == null) {
                        return;
                    }
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                        mAudio.playing = false;
                        mAudioAdapter.notifyDataSetChanged();
                    } else if (mPrepared) {
                        mPlayer.start();
                        mAudio.playing = true;
                        mAudioAdapter.notifyDataSetChanged();
                    }
                } else {
                    mAudio.playing = false;
                    audio.playing = true;
                    mAudioAdapter.notifyDataSetChanged();
                    // mAudio must point at the new item before startPlay, because startPlay and
                    // its listeners read mAudio when they run.
                    mAudio = audio;
                    startPlay();
                }
            }
        });
        // Runs on the main thread every second so it can touch the player and the adapter
        // directly. bindToLifecycle stops the ticks with the fragment.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(this.<Long>bindToLifecycle())
                .subscribe(new CommonObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        if (mAudio != null && mPlayer != null && mPlayer.isPlaying()) {
                            // The position is stored in whole seconds: 65,400 ms becomes 65.
                            mAudio.position = mPlayer.getCurrentPosition() / 1000;
                            mAudioAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Creates the player once and reuses it for every item. The listeners read mAudio when they
     * fire, so they always act on the item that is currently selected.
     */
    private void startPlay() {
        if (mAudio != null && !TextUtils.isEmpty(mAudio.playUrl)) {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mPrepared = true;
                        // Resumes from the stored seconds. An item at position 65 seeks to 65,000
                        // ms before starting; an item at 0 starts from the beginning.
                        if (mAudio != null && mAudio.position > 0) {
                            mp.seekTo(mAudio.position * 1000);
                        }
                        mp.start();
                    }
                });
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mAudio != null) {
                            // Setting position to duration makes the item show as fully played
                            // once it has stopped.
                            mAudio.position = mAudio.duration;
                            mAudio.playing = false;
                            mAudioAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            // reset returns the player to its idle state, which setDataSource requires when the
            // player has already been used for another stream.
            mPlayer.reset();
            try {
                mPlayer.setDataSource(mAudio.playUrl);
                // prepareAsync loads the stream in the background; playback starts in onPrepared.
                mPrepared = false;
                mPlayer.prepareAsync();
            } catch (IOException e) {
                // If setDataSource throws, mPrepared stays false. Later taps on the same item then
                // neither pause nor resume until another item is chosen.
                e.printStackTrace();
            }
        }
    }

    private void convertData(ResponseCampReview data) {
        if (data == null) {
            return;
        }
        // pos is the index for the next card. Each card already placed, new or existing, moves it
        // up by one. With no audio but with experiences, the experience card goes at index 0 and
        // the homework card at index 1.
        int pos = 0;
        if (data.audioList != null && data.audioList.size() > 0) {
            if (!containsView(audioView.getItemView())) {
                // The containsView check keeps a repeated load from adding the same view twice,
                // since a view can have only one parent.
                llContainer.addView(audioView.getItemView(), 0);
            }
            mAudioAdapter.setNewData(data.audioList);
            pos++;
        }else {
            if (containsView(audioView.getItemView())){
                llContainer.removeView(audioView.getItemView());
            }
        }
        if (data.experienceList != null && data.experienceList.size()>0){
            if (!containsView(reviewView.getItemView())) {
                llContainer.addView(reviewView.getItemView(), pos);
            }
            mTextAdapter.setNewData(data.experienceList);
            pos++;
        }else {
            if (containsView(reviewView.getItemView())){
                llContainer.removeView(reviewView.getItemView());
            }
        }
        if (data.fineTaskImgList != null && data.fineTaskImgList.size()>0){
            if (!containsView(homeworkView.getItemView())) {
                llContainer.addView(homeworkView.getItemView(), pos);
            }
            mImageAdapter.setNewData(data.fineTaskImgList);
        }else {
            if (containsView(homeworkView.getItemView()))
                llContainer.removeView(homeworkView.getItemView());
        }
    }

    /**
     * Compares by identity, so it finds exactly the card's own view among llContainer's direct
     * children.
     */
    private boolean containsView(View v){
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            if (llContainer.getChildAt(i) == v){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // Frees the native player. onDestroyView does not release it, so playback can continue
            // until the fragment itself is destroyed.
            mPlayer.release();
        }
    }
}
