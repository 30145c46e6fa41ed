/*
 * Shows a paged list of camp audio entries and opens a player screen when one is tapped.
 * getInstance stores the camp id and a source flag in the arguments, and onCreate reads them back.
 * The base refresh fragment then calls initLayoutManager, initAdapter and getData. getData picks
 * one of two repository queries by the source flag and passes the result to the shared
 * CommonRefreshObserver. Each request is bound to the fragment's DESTROY event, so its result is
 * not delivered after the fragment is torn down.
 */
package com.syrozo.common.uiv2.store.detail.fragments;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseRefreshFragment;
import com.syrozo.common.abase.api.HryRepository;
import com.syrozo.common.bean.response.ResponseCampReview;
import com.syrozo.common.uiv2.circle.VideoPlayerActivity;
import com.syrozo.common.uiv2.store.adapter.CampAudioAdapter2;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CampAudioFragment extends HryBaseRefreshFragment<ResponseCampReview.CampAudio> {

    /**
     * Values for the from argument. getData compares only against SHARE, so any other value,
     * COMMENT included, takes the coach query.
     */
    public static final int SHARE = 0;
    public static final int COMMENT = 1;

    private int mCampid;
    private int mFrom = 0;
    ResponseCampReview.CampAudio mAudio;
    MediaPlayer mPlayer;

    /**
     * Build the fragment through this factory: onCreate reads "id" and "from" straight from
     * getArguments(), which is null if no arguments were set.
     */
    public static CampAudioFragment getInstance(int id, int from) {
        CampAudioFragment fragment = new CampAudioFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCampid = getArguments().getInt("id");
        mFrom = getArguments().getInt("from");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);
    }

    @Override
    public void initAdapter() {
        adapter = new CampAudioAdapter2(R.layout.item_section_2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's shareType, id and isTemplate are passed as extras to the
                // player screen, and isFromCoachComment is always 1 from this list.
                final ResponseCampReview.CampAudio audio = (ResponseCampReview.CampAudio) adapter.getItem(position);
                    Intent intent = new Intent(mContext,VideoPlayerActivity.class);
                    intent.putExtra("type",audio.shareType);
                    intent.putExtra("id",audio.id);
                    intent.putExtra("temp",audio.isTemplate);
                    intent.putExtra("isFromCoachComment",1);
                    startActivity(intent);

            }
        });
    }

    @Override
    public void getData() {
        if (mFrom == SHARE){
            // page is a base-class field, so this query and the one below follow the same paging
            // as the refresh observer.
            HryRepository.getInstance().selectWonderfulSharing(mCampid,page).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        }else {
            HryRepository.getInstance().selectWonderfulSharingCoach(mCampid,page).compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new CommonRefreshObserver());
        }

    }

    private void startPlay() {
    }

    public void pauseAudio() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void releasePlayer() {
    }
}
