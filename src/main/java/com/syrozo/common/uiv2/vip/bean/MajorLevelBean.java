/*
 * Serializable professional-level report. It holds current and target matching blocks, each with a
 * post name, a total percentage and a per-item list, plus radar entries, per-item scores, advice
 * and a total score. The current and target sides mirror each other and differ only in the
 * currentScore and targetScore fields.
 */
package com.syrozo.common.uiv2.vip.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MajorLevelBean implements Serializable {
    public CurrentMatching currentMatching;
    public TargetsMatching targetsMatching;

    /**
     * These post names repeat the ones inside CurrentMatching and TargetsMatching; nothing in the
     * class keeps the copies in step.
     */
    public String currentPostName;
    public String targetPostName;
    public ArrayList<RadarScore> radarScore;
    public ArrayList<EachScore> eachScore;
    public String presentPost;

    public String advice;
    public TotalScore totalScore;

    /**
     * score is a boxed Double, so it is null until set, whereas EachScore.score is a primitive
     * double that defaults to 0.0.
     */
    public class TotalScore  implements Serializable {
        public Double score;
        public String content;
    }

    public class EachScore  implements Serializable{
        public String name;
        public double score;
        /**
         * targetScore is a string while score is a double, so comparing the two needs parsing.
         */
        public String targetScore;
        public String content;
        
    }

    /**
     * showValue and hideValue are both raw strings; nothing here converts them to numbers.
     */
    public class RadarScore  implements Serializable{
        public String name;
        public String showValue;
        public String hideValue;
    }

    public class CurrentMatching  implements Serializable{
        public String currentPostName;
        public String totalPercentage;
        public ArrayList<CurrentList> currentList;

    }

    public class TargetsMatching  implements Serializable{
        public String targetPostName;
        public String totalPercentage;
        public ArrayList<TargetList> targetList;

    }

    /**
     * The sample score "0 100" holds two numbers in one string, so it cannot be parsed as a single
     * value.
     */
    public class TargetList  implements Serializable{
        public String title;
        public String score;
        /**
         * targetScore : 5
         * content : 【八】
         * title : 第八次课
         * score : 0 100
         * percentage : 1
         */

        public String targetScore;
        public String content;
        public String percentage;

    }

    public class CurrentList  implements Serializable{
        public String title;
        public String score;
        /**
         * currentScore : 5
         * content : 【八】
         * title : 第八次课
         * score : 0 100
         * percentage : 1
         */

        public String currentScore;
        public String content;
        public String percentage;

    }
}
