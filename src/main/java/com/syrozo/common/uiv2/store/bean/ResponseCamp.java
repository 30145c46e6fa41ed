/*
 * A list result with a header, holding HryCamp items plus the course type and carousel images
 * returned with them.
 */
package com.syrozo.common.uiv2.store.bean;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryCarouselImg;

import java.util.List;

public class ResponseCamp extends BaseListWithHeaderResult<HryCamp> {
    public int courseType;
    public List<HryCarouselImg> carouselImgList;
}
