// Stand-in for the Aliyun VOD player view module: keeps the list of downloads and their states in
// SharedPreferences (gson). There is no media server here, so nothing is fetched: start() moves an entry to
// Start (or Wait beyond the max number) and it stays there; only entries saved as Complete are complete.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliyunDownloadManager {
    private static final String PREFS = "aliyun_download_manager";
    private static final String KEY = "downloads";
    private static AliyunDownloadManager instance;

    private final SharedPreferences prefs;
    private final List<AliyunDownloadMediaInfo> infos = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadInfoListener> listeners = new CopyOnWriteArrayList<>();
    private String encryptFilePath;
    private String downloadDir;
    private int maxNum = 3;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private AliyunDownloadManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY, null);
        if (json != null) {
            try {
                List<AliyunDownloadMediaInfo> saved = new Gson().fromJson(json, new TypeToken<List<AliyunDownloadMediaInfo>>() {
                }.getType());
                if (saved != null) infos.addAll(saved);
            } catch (RuntimeException ignored) {
                // unreadable list: start empty
            }
        }
    }

    private void save() {
        prefs.edit().putString(KEY, new Gson().toJson(new ArrayList<>(infos))).apply();
    }

    private AliyunDownloadMediaInfo find(AliyunDownloadMediaInfo info) {
        if (info == null) return null;
        for (AliyunDownloadMediaInfo i : infos) {
            if (i == info || (i.getVid() != null && i.getVid().equals(info.getVid())
                    && TextUtils.equals(i.getQuality(), info.getQuality()))) {
                return i;
            }
        }
        return null;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * Kept but never read in this stub, since nothing is downloaded or encrypted, unlike the SDK,
     * which uses the encryption file for its downloads.
     */
    public void setEncryptFilePath(String path) {
        encryptFilePath = path;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /** Adds an entry (Idle) unless the same video and quality is already listed. */
    public void add(AliyunDownloadMediaInfo info) {
        if (info == null || find(info) != null) return;
        if (TextUtils.isEmpty(info.getSavePath()) && downloadDir != null) {
            info.setSavePath(new File(downloadDir, info.getVid() + ".mp4").getAbsolutePath());
        }
        infos.add(info);
        save();
        for (AliyunDownloadInfoListener l : listeners) l.onAdd(info);
    }

    public void start(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo i = find(info);
        if (i == null || i.getStatus() == AliyunDownloadMediaInfo.Status.Complete) return;
        if (getDownloadingList().size() >= maxNum) {
            i.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            save();
            for (AliyunDownloadInfoListener l : listeners) l.onWait(i);
        } else {
            i.setStatus(AliyunDownloadMediaInfo.Status.Start);
            save();
            for (AliyunDownloadInfoListener l : listeners) l.onStart(i);
        }
    }

    public void stop(AliyunDownloadMediaInfo info) {
        AliyunDownloadMediaInfo i = find(info);
        if (i == null || i.getStatus() == AliyunDownloadMediaInfo.Status.Complete) return;
        i.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        save();
        for (AliyunDownloadInfoListener l : listeners) l.onStop(i);
    }

    /** Removes the entry and its saved file. */
    public void delete(AliyunDownloadMediaInfo info) {
        deleteFile(info);
    }

    /** Removes the entry and its saved file. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        AliyunDownloadMediaInfo i = find(info);
        String path = i != null ? i.getSavePath() : info.getSavePath();
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
        if (i == null) return;
        infos.remove(i);
        save();
        for (AliyunDownloadInfoListener l : listeners) l.onDelete(i);
    }

    private List<AliyunDownloadMediaInfo> withStatus(AliyunDownloadMediaInfo.Status... statuses) {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo i : infos) {
            for (AliyunDownloadMediaInfo.Status s : statuses) {
                if (i.getStatus() == s) list.add(i);
            }
        }
        return list;
    }

    public ConcurrentLinkedQueue<AliyunDownloadMediaInfo> getCompletedList() {
        return new ConcurrentLinkedQueue<>(withStatus(AliyunDownloadMediaInfo.Status.Complete));
    }

    public List<AliyunDownloadMediaInfo> getDownloadingList() {
        return withStatus(AliyunDownloadMediaInfo.Status.Start);
    }

    public List<AliyunDownloadMediaInfo> getPreparedList() {
        return withStatus(AliyunDownloadMediaInfo.Status.Idle, AliyunDownloadMediaInfo.Status.Prepare);
    }

    public List<AliyunDownloadMediaInfo> getStopedList() {
        return withStatus(AliyunDownloadMediaInfo.Status.Stop, AliyunDownloadMediaInfo.Status.Error);
    }

    public List<AliyunDownloadMediaInfo> getWaitedList() {
        return withStatus(AliyunDownloadMediaInfo.Status.Wait);
    }
}
