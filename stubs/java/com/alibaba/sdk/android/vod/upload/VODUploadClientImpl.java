// Stand-in for the Aliyun VOD upload SDK: keeps the added files; start() reports, on the main thread and for each
// file not yet done, onUploadStarted, onUploadProgress(size, size) and onUploadSucceed. Nothing is sent anywhere.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final List<UploadFileInfo> done = new ArrayList<>();
    private VODUploadCallback callback;
    private String region;
    private boolean reportEnabled = true;
    private boolean recordProgress;

    public VODUploadClientImpl(Context context) {
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /**
     * The SDK's client uploads with the auth and address given here; this stub ignores both, so
     * its uploads succeed without any.
     */
    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
        recordProgress = enabled;
    }

    @Override
    public void start() {
        // Only success is reported here: onUploadFailed, onUploadRetry and onUploadTokenExpired
        // are never called.
        for (final UploadFileInfo info : new ArrayList<>(files)) {
            if (done.contains(info)) continue;
            done.add(info);
            handler.post(() -> {
                if (callback == null) return;
                long size = info.getFilePath() == null ? 0 : new File(info.getFilePath()).length();
                callback.onUploadStarted(info);
                callback.onUploadProgress(info, size, size);
                callback.onUploadSucceed(info);
            });
        }
    }
}
