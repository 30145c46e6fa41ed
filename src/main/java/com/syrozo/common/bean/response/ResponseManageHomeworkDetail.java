/*
 * Homework management detail: one ResponseHomework summary plus a list result of ResponseCampUser
 * entries for the camp.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.abase.api.BaseListResult;

public class ResponseManageHomeworkDetail {

    public int campDetailId;
    public ResponseHomework campDetail;
    public BaseListResult<ResponseCampUser> homeworkList;
    public int campId;

}
