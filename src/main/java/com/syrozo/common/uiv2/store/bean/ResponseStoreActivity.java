/*
 * Same shape as the course list result: HryCourse items with a header, a course type and carousel
 * images.
 */
package com.syrozo.common.uiv2.store.bean;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;
import com.syrozo.common.bean.HryCarouselImg;
import com.syrozo.common.bean.HryCourse;

import java.util.List;

public class ResponseStoreActivity extends BaseListWithHeaderResult<HryCourse> {
    public int courseType;
    public List<HryCarouselImg> carouselImgList;
}
