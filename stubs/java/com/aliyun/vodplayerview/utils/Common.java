// Stand-in for the Aliyun VOD player view module: copies an assets folder to storage on a worker thread and
// reports the result on the main thread.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Common {
    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile FileOperateCallback callback;

    private Common(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * This stub makes a new instance on each call, unlike the module's Common, which keeps one
     * shared instance; a callback set on one instance here is never told about copies started from
     * another.
     */
    public static Common getInstance(Context context) {
        return new Common(context);
    }

    public Common copyAssetsToSD(final String srcPath, final String destPath) {
        new Thread(() -> {
            String error = null;
            try {
                copy(context.getAssets(), srcPath, new File(destPath));
            } catch (IOException e) {
                error = String.valueOf(e.getMessage());
            }
            final String result = error;
            handler.post(() -> {
                FileOperateCallback cb = callback;
                if (cb == null) return;
                if (result == null) cb.onSuccess();
                else cb.onFailed(result);
            });
        }).start();
        return this;
    }

    private static void copy(AssetManager assets, String src, File dest) throws IOException {
        String[] children = assets.list(src);
        if (children != null && children.length > 0) {
            dest.mkdirs();
            for (String child : children) {
                copy(assets, src + "/" + child, new File(dest, child));
            }
            return;
        }
        InputStream in;
        try {
            in = assets.open(src);
        } catch (IOException notAFile) {
            dest.mkdirs(); // an empty or missing folder: nothing to copy
            return;
        }
        File parent = dest.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream is = in; OutputStream os = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) os.write(buf, 0, n);
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    public void onDestroy() {
        callback = null;
    }
}
