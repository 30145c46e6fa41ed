/*
 * Plain data holder for a study overview payload: camp and course lists, a chart series, study
 * totals, sign-in state and homework summaries, with no behaviour of its own. The static nested
 * SignInfo, ChartData and LearnRecent types are shared with ResponseStudyRecord, so changing their
 * fields changes both payloads.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCourse;

import java.util.ArrayList;
import java.util.List;

/*学习课程*/
public class ResponseMyStudy {

    public List<HryCamp> classesStudy;
    public List<HryCamp> freedomStudy;
    public List<HryCourse> myCourse;
    public List<HryCamp> myClasses;
    public List<HryCourse> mySingle;
    /**
     * Each ChartData pairs a time label with a studyDuration value for one point of the chart.
     */
    public List<ChartData> sevenData;
    public int totalStudyHour;
    public int countDuration;
    public int studyRank;
    public int continuityStudy;
    public SignInfo signInfo;
    public String freedomVideo;
    public String classesVideo;
    public BaseListWithHeaderResult.Camp camp;
    public BaseListWithHeaderResult.NewHomework newCommitHomework;
    public ArrayList<GreatHomeworkList> greatHomeworkList;
    public BaseListWithHeaderResult.CoachComments coachComments;
    public BaseListWithHeaderResult.NewHomework currentHomework;


    public static class SignInfo {
        public int totalSign;
        public int signStatus;
    }

    public static class ChartData {
        public String time;
        public int studyDuration;
    }

    public static class LearnRecent {
        public int userId;
        public int status;
        public int courseType;
        public String createTime;
        public String image;
        public String editorTime;
        public int totalId;
        public String audioName;
        public int moduleType;
        public int isVip;
        public int audioPowerType;
        public float progress;
    }

    /**
     * Unlike the other nested types this one is non-static, so creating it directly needs an
     * enclosing ResponseMyStudy instance.
     */
    public class GreatHomeworkList {

        public String homeworkName;
        public String username;
        public int isTemplate;
        public int sourceType;
        public int totalId;
    }
}
