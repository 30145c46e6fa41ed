// Stand-in for Umeng U-Share: keeps what it is given. No WeChat app is here, so a share always reports
// onStart then onError("未安装微信") on the main thread; open() lists the board entries in a plain dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private final List<SnsPlatform> board = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA m : list) {
            board.add(new SnsPlatform(m.getShowWord(), m.name(), m));
        }
        // Unlike U-Share, which draws a custom button with these icons, this stub ignores icon and
        // grayIcon and keeps only the label and keyword, with no platform.
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public Object getMedia() {
        return media;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = callback;
        // With no callback set nothing at all happens, where U-Share would still start the share;
        // the text and media given here are never sent anywhere.
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, new Throwable("未安装微信 (WeChat app is not installed)"));
        });
    }

    public void open() {
        if (board.isEmpty() || activity == null || activity.isFinishing()) return;
        String[] names = new String[board.size()];
        for (int i = 0; i < names.length; i++) names[i] = board.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    SnsPlatform sns = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(sns, sns.mPlatform);
                    } else if (sns.mPlatform != null) {
                        platform = sns.mPlatform;
                        share();
                    }
                })
                .show();
    }
}
