/*
 * Holds one benchmark homework item (its display key, title, media URL and id) together with a
 * list of BenchmarkingList records for related homework.
 */
package com.syrozo.common.bean;

import java.util.ArrayList;

/**
 * 标杆作业类型
 */
public class HryBiaoGan {

    //    标杆作业呈现方式的uniques标识
    public String uniques;
    //    标杆作业的标题
    public String homeworkName;
    //    标杆作业视频或图片地址
    public String homeworkUrl;
    //    标杆作业id
    public Integer benchmarkingId;
    /**
     * Kept as a String, not a number.
     */
    public String taskSort;
    /**
     * May be null when no records are attached.
     */
    public ArrayList<BenchmarkingList> benchmarkingList;

    /**
     * Inner class, so its instances need an enclosing HryBiaoGan; the type and status codes here
     * are strings, not ints.
     */
    public class BenchmarkingList {
        //        作业名称（任务）
        public String name;
        //        作业类型（1阶段任务 2随堂作业 3结业作业）
        public String type;
        //        作业提交时间
        public String homeworkCommitTime;
        //        文件存储名称
        public String ossObjectName;
        //        作业链接
        public String homeworkUrl;
        //        标杆作业状态（1新增作业 2作业变更）
        public String homeworkIsBenchmarking;
        //训练营名称
        public String campName;
        //        任课教练
        public String campCoach;
        //        作业名称（随堂）
        public String homeworkName;
        //        作业id
        public int homeworkId;
    }

}
