/*
 * Data holder for a school home page: carousel images plus recommended coaches, courses and camps,
 * each list parsed straight from the response.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCoach;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

/*我的学校*/
public class ResponseSchool {
    public List<HryCarouselImg> appCarouselImgList;
    public List<HryCoach> recommendCoach;
    public List<HryCourse> recommendCourse;
    public List<HryCamp> recommendTraining;
}
