// Stand-in for the Aliyun VOD player view module: one download entry (plain fields, so gson and Serializable work).
package com.aliyun.vodplayerview.utils.download;

import java.io.Serializable;

public class AliyunDownloadMediaInfo implements Serializable {
    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error }

    /** Course the download belongs to (0 when unknown); the cache screens match on it. */
    public int totalId;
    public int studyType;
    private String vid;
    private String title;
    private String quality;
    private String coverUrl;
    private String savePath;
    private long size;
    private int progress;
    private Status status = Status.Idle;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
