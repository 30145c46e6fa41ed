package com.syrozo.common.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Author portfolio entry; also feeds a picker, where each row shows name.
 */
public class HryPortfolio implements Serializable, IPickerViewData {


    /**
     coverUrl	作品封面
     sourceType	作品类型（1:图片；2:文本；3：视频；4：音频
     title	作品标题
     name	个性签名
     userId	用户的ID
     headImgUrl	用户的头像
     grade	当前报名班级ID
     id	个人作品ID
     postName	岗位
     authName	真实姓名
     */

    public int grade;
    public String username;
    public String postName;
    public String coverUrl;
    public String sourceType;
    public String title;
    public String name;
    public String userId;
    public String headImgUrl;
    public String id;
    public String authName ;
    public String viewCount;
    public String totalCount;
    public String activityUrl;
    public String totalId;
    /**
     * Nested entries of the same type, so one response can carry a tree of portfolios.
     */
    public List<HryPortfolio> list;

    @Override
    public String getPickerViewText() {
        // The picker shows name, which the field notes describe as the personal signature, not the
        // username or real name.
        return name;
    }

}
