/*
 * Detail model for a course page that inherits every CircleCommonBean field and its
 * sourceType-based getItemType, and adds the video list, related products, recommendations and
 * related courses shown with it.
 */
package com.syrozo.common.uiv2.circle.bean;

import com.syrozo.common.bean.HryCourse;
import com.syrozo.common.bean.HryPortfolio;
import com.syrozo.common.bean.response.ResponseCourseDetail;
import com.syrozo.common.bean.response.ResponseVideoList;

import java.io.Serializable;
import java.util.List;

public class CircleCourseBeanDetail extends CircleCommonBean implements Serializable {

    public int detailId;
    public int audiototalId;

    public List<String> list;
    public List<ResponseVideoList.Video> videoList;

    public List<HryPortfolio> goodsList;//产品

    //---------相关推荐-------------
    public List<CircleCommonBean> recommendList;
    public List<CircleCommonBean> wenKuList;

    //---------相关大卡课程------
    public HryCourse relationCourse;

    //---------相关课程--------
    public List<ResponseCourseDetail> relationCourseList;

    public int isPreview; //是否预览
    public int studyType; //学习类型

}
