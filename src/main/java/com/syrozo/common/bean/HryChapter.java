/*
 * Chapter or section node of a course outline, passed between Android components as a Parcelable;
 * its nested children form a tree. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. CREATOR rebuilds each instance, and each of its children, through that
 * constructor.
 */
package com.syrozo.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HryChapter implements Parcelable {

    public int isWatched;
    public int audiototalId;
    public String chapterName;
    public String coverUrl;
    public String createTime;
    public String creater;
    public boolean del;
    public String description;
    public int detailId;
    public String duration;
    public String durationFormat;
    public int isEncrypt;
    public String longtime;
    public String num;
    public int pId;
    public int sort;
    public String status;
    public String updateTime;
    public String updater;
    public String videoId;
    public List<HryChapter> children;
    public int isPreview;

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isWatched is not written, so a chapter rebuilt from the parcel has isWatched 0 whatever the
     * sender held.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.audiototalId);
        dest.writeString(this.chapterName);
        dest.writeString(this.coverUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.creater);
        // Booleans go out as one byte: 1 for true, 0 for false.
        dest.writeByte(this.del ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeInt(this.detailId);
        dest.writeString(this.duration);
        dest.writeString(this.durationFormat);
        dest.writeInt(this.isEncrypt);
        dest.writeString(this.longtime);
        dest.writeString(this.num);
        dest.writeInt(this.pId);
        dest.writeInt(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.updateTime);
        dest.writeString(this.updater);
        dest.writeString(this.videoId);
        // Writes each child with its own writeToParcel; a null list is written as a count of -1.
        dest.writeTypedList(this.children);
        dest.writeInt(this.isPreview);
    }

    /**
     * Public no-argument constructor for building chapters directly; all fields keep Java
     * defaults.
     */
    public HryChapter() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side but not the other shifts every later value.
     */
    protected HryChapter(Parcel in) {
        this.audiototalId = in.readInt();
        this.chapterName = in.readString();
        this.coverUrl = in.readString();
        this.createTime = in.readString();
        this.creater = in.readString();
        // Any non-zero byte reads back as true.
        this.del = in.readByte() != 0;
        this.description = in.readString();
        this.detailId = in.readInt();
        this.duration = in.readString();
        this.durationFormat = in.readString();
        this.isEncrypt = in.readInt();
        this.longtime = in.readString();
        this.num = in.readString();
        this.pId = in.readInt();
        this.sort = in.readInt();
        this.status = in.readString();
        this.updateTime = in.readString();
        this.updater = in.readString();
        this.videoId = in.readString();
        // Recursively builds the child chapters through CREATOR; a count of -1 comes back as null
        // rather than an empty list.
        this.children = in.createTypedArrayList(HryChapter.CREATOR);
        this.isPreview = in.readInt();
    }

    /**
     * Required by Parcelable; the framework uses it to rebuild single chapters and arrays of them.
     */
    public static final Parcelable.Creator<HryChapter> CREATOR = new Parcelable.Creator<HryChapter>() {

        @Override
        public HryChapter createFromParcel(Parcel source) {
            return new HryChapter(source);
        }

        @Override
        public HryChapter[] newArray(int size) {
            return new HryChapter[size];
        }
    };


}
