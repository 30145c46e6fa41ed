/*
 * Parcelable tree node in which each entry holds video library fields plus listVideo, a list of
 * child nodes of the same type, so a whole nested list passes through a Parcel by recursion
 * through CREATOR.
 */
package com.syrozo.common.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResponseCampCourseList implements Parcelable {
    public String videoLibraryType;
    public String videoLibraryName;
    public int videoLibraryId;
    public String videoId;
    public String parentId;
    public List<ResponseCampCourseList> listVideo;

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other misreads every later field.
     */
    protected ResponseCampCourseList(Parcel in) {
        videoLibraryType = in.readString();
        videoLibraryName = in.readString();
        videoLibraryId = in.readInt();
        videoId = in.readString();
        parentId = in.readString();
        // createTypedArrayList builds each child through CREATOR, recursing into that child's own
        // listVideo, and a null list written by writeTypedList comes back as null.
        listVideo = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ResponseCampCourseList> CREATOR = new Creator<ResponseCampCourseList>() {
        @Override
        public ResponseCampCourseList createFromParcel(Parcel in) {
            return new ResponseCampCourseList(in);
        }

        @Override
        public ResponseCampCourseList[] newArray(int size) {
            return new ResponseCampCourseList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoLibraryType);
        dest.writeString(videoLibraryName);
        dest.writeInt(videoLibraryId);
        dest.writeString(videoId);
        dest.writeString(parentId);
        dest.writeTypedList(listVideo);
    }
}
