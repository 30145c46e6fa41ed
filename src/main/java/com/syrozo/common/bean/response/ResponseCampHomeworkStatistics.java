/*
 * Groups homework statistics by task: taskList holds TaskList entries, each with a task name and
 * HomeworkList items that carry committed and uncommitted counts for one homework. Only
 * HomeworkList is Parcelable; TaskList and the outer class are not, so only single items can be
 * written to a Parcel or put in an Intent.
 */
package com.syrozo.common.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResponseCampHomeworkStatistics {

    public ArrayList<TaskList> taskList;
    public String campName;
    public String campStartTime;

    public static class TaskList {
        public String taskName;
        public ArrayList<HomeworkList> homeworkList;

        /**
         * A static nested class, so instances need no enclosing TaskList or outer objects.
         */
        public static class HomeworkList implements Parcelable {
            public int unCommitHomework;
            public int homeworkId;

            public int campId;

            public int commitHomework;

            public String homeworkContent;

            /**
             * Reads the four ints and then the string in exactly the order writeToParcel writes
             * them; any mismatch shifts every later field.
             */
            protected HomeworkList(Parcel in) {
                unCommitHomework = in.readInt();
                homeworkId = in.readInt();
                campId = in.readInt();
                commitHomework = in.readInt();
                homeworkContent = in.readString();
            }

            /**
             * Static CREATOR so Android can find it by name when unparcelling.
             */
            public static final Creator<HomeworkList> CREATOR = new Creator<HomeworkList>() {
                @Override
                public HomeworkList createFromParcel(Parcel in) {
                    return new HomeworkList(in);
                }

                @Override
                public HomeworkList[] newArray(int size) {
                    return new HomeworkList[size];
                }
            };

            /**
             * Returning 0 declares no special contents such as file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is ignored and each field is always written the same way; the order here must
             * stay in step with the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(unCommitHomework);
                dest.writeInt(homeworkId);
                dest.writeInt(campId);
                dest.writeInt(commitHomework);
                dest.writeString(homeworkContent);
            }
        }
    }
}
