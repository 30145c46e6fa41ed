/*
 * A list result with a header, holding HryCourse items plus the course type and carousel images
 * returned with them.
 */
package com.syrozo.common.uiv2.store.bean;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

public class ResponseCourse extends BaseListWithHeaderResult<HryCourse> {
    public int courseType;
    public List<HryCarouselImg> carouselImgList;
}
