/*
 * Holds a type code and three separate HryUser fields: personUser, data and coachInfo.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryUser;

public class ResponseWX {

    public HryUser personUser;
    public int type;
    public HryUser data; //person
    public HryUser coachInfo;  // admin

}
