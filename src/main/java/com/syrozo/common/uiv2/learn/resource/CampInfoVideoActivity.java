/*
 * Plays an intro video given by the "videoId" and "title" extras in the Aliyun VOD player view.
 * The video id is first exchanged for a play auth through getPlayAuth; only then is a VidAuth
 * built and handed to the player. The remaining overrides pass key, stop and destroy events on to
 * the player.
 */
package com.syrozo.common.uiv2.learn.resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.syrozo.common.R;
import com.syrozo.common.abase.activity.HryBaseActivity;
import com.syrozo.common.abase.api.HttpResult;
import com.syrozo.common.abase.utils.ToastManager;
import com.syrozo.common.bean.response.ResponseAuth;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 跟班学/自由学 视频介绍: extra videoId(点播视频 id), title; 先取播放凭证再播放
 */
public class CampInfoVideoActivity extends HryBaseActivity {

    private AliyunVodPlayerView mAliyunVodPlayerView;
    private String mVideoId;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camp_info_video);
        mVideoId = getIntent().getStringExtra("videoId");
        mTitle = getIntent().getStringExtra("title");
        // Falls back to "视频介绍" when no title extra is given; the player's title uses mTitle as it
        // is, even if it is null.
        setHeadTitle(mTitle == null ? "视频介绍" : mTitle);
        mAliyunVodPlayerView = findViewById(R.id.video_view);
        // Set before any source exists, so the player starts by itself once setAuthInfo is called
        // below.
        mAliyunVodPlayerView.setAutoPlay(true);
        // An empty id shows a toast, leaves the player with no source and makes no request.
        if (TextUtils.isEmpty(mVideoId)) {
            ToastManager.show("视频介绍正在完善中...");
            return;
        }
        getPlayAuth();
    }

    private void getPlayAuth() {
        mRepository.getPlayAuth(mVideoId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonObserver<HttpResult<ResponseAuth>>() {
                    @Override
                    public void onNext(HttpResult<ResponseAuth> result) {
                        // A missing payload and an empty playAuth are both treated as a failure.
                        if (result.data == null || TextUtils.isEmpty(result.data.playAuth)) {
                            ToastManager.show("视频加载失败");
                            return;
                        }
                        VidAuth vidAuth = new VidAuth();
                        // Pairs the original video id with the returned playAuth; the cover image
                        // comes from the same response.
                        vidAuth.setVid(mVideoId);
                        vidAuth.setPlayAuth(result.data.playAuth);
                        vidAuth.setTitle(mTitle);
                        mAliyunVodPlayerView.setAuthInfo(vidAuth);
                        mAliyunVodPlayerView.setCoverUri(result.data.picUrl);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player gets the key first; if it returns false the event is consumed here, otherwise
        // normal handling follows.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the player only if it is playing when onStop runs.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.isPlaying()) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            // Released before super.onDestroy, and the field is set to null so the null checks in
            // onKeyDown and onStop skip it afterwards.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }
}
