/*
 * Course center payload grouping camp lists, course lists, carousel images and ResponseRecommend
 * items, each filled directly from the response without logic.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

/*课程中心*/
public class ResponseStore {
    public List<HryCamp> superHr;
    public List<HryCourse> topCourseList;
    public List<HryCourse> freeCourseList;
    public List<HryCamp> topTraining;
    public List<HryCarouselImg> appCarouselImgList;
    public List<ResponseRecommend> recommend;
}
