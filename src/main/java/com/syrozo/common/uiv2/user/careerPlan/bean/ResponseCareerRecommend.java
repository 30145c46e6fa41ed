/*
 * Recommendation response holding two lists, camps and books, each entry an inner class carrying a
 * title, total id, content, status, creation time, type, template flag, study type and camp name
 * and coach.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import java.io.Serializable;
import java.util.ArrayList;

/*
*  职业训练营的推荐返回
*
* */
public class ResponseCareerRecommend implements Serializable {

    public ArrayList<CampList> campList;
    public ArrayList<BooksList> booksList;

    /**
     * Non-static inner class; each CampList needs an outer ResponseCareerRecommend, and
     * serializing one carries that outer object along.
     */
    public class CampList  implements Serializable{
        public String title;
        public int totalId;
        public String content;
        public int status;
        public String cTime;
        public int type;

        public int isTemplate;
        public int totalCount;

         public String campTypeName;
         public String campName;
         public String campCoach;
         public int studyType;
    }

    /**
     * Adds a cover URL and an isRead flag that CampList lacks, and does not implement
     * Serializable.
     */
    public class BooksList {

         public String coverUrl;
         public String title;
         public int totalId;
         public String content;
         public int status;
         public String cTime;
         public int type;
         public int isRead;
        public String campName;
        public String campCoach;

        public int isTemplate;
        public int studyType;
    }
}
