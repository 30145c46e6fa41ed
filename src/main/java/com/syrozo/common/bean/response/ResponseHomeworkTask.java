/*
 * Holds a task's homework commit status: the counts, plus lists of students who committed and
 * students who did not. Both list element types implement Parcelable, so a single entry can be put
 * into an Android Bundle or Intent. In each type, writeToParcel writes the fields in exactly the
 * order its Parcel constructor reads them.
 */
package com.syrozo.common.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResponseHomeworkTask {


    public int unCommitHomework;
    public int commitHomework;
    public String taskContent;
    public String homeworkContent;
    public ArrayList<CommitList> commitList;
    public ArrayList<UnCommitList> unCommitList;

    public static class CommitList implements Parcelable {
        public String homeworkCommitTime;
        public float campHomeworkScore;
        public String campStudentName;
        public int del;
        public int userId;
        public int campHomeworkId;
        public int homeworkIsGreat;
        public int campTaskId;


        /**
         * Reads in the order writeToParcel writes: userId, campHomeworkId, del, homeworkIsGreat,
         * score, name, commit time. Changing only one side shifts every later value.
         */
        protected CommitList(Parcel in) {
            userId = in.readInt();
            campHomeworkId = in.readInt();
            del = in.readInt();
            homeworkIsGreat = in.readInt();
            campHomeworkScore = in.readFloat();
            campStudentName = in.readString();
            homeworkCommitTime = in.readString();
        }

        /**
         * Used by the Android framework to rebuild entries from a Parcel; newArray returns an
         * array of nulls of the given size.
         */
        public static final Creator<CommitList> CREATOR = new Creator<CommitList>() {
            @Override
            public CommitList createFromParcel(Parcel in) {
                return new CommitList(in);
            }

            @Override
            public CommitList[] newArray(int size) {
                return new CommitList[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is unused; the write order must match the constructor above.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(userId);
            parcel.writeInt(campHomeworkId);
            parcel.writeInt(del);
            parcel.writeInt(homeworkIsGreat);
            parcel.writeFloat(campHomeworkScore);
            parcel.writeString(campStudentName);
            parcel.writeString(homeworkCommitTime);
        }
    }

    public static class UnCommitList implements Parcelable {
        public float campHomeworkScore;
        public String campStudentName;
        public int del;
        public int userId;

        /**
         * The read order is score, name, del, userId, which matches writeToParcel below; unlike
         * CommitList, the float and the string come before the ints.
         */
        protected UnCommitList(Parcel in) {
            campHomeworkScore = in.readFloat();
            campStudentName = in.readString();
            del = in.readInt();
            userId = in.readInt();
        }

        public static final Creator<UnCommitList> CREATOR = new Creator<UnCommitList>() {
            @Override
            public UnCommitList createFromParcel(Parcel in) {
                return new UnCommitList(in);
            }

            @Override
            public UnCommitList[] newArray(int size) {
                return new UnCommitList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeFloat(campHomeworkScore);
            parcel.writeString(campStudentName);
            parcel.writeInt(del);
            parcel.writeInt(userId);
        }
    }

}
