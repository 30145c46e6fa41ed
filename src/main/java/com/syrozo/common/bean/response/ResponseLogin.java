/*
 * Login reply holding two HryUser records, personUser and coachInfo; either is null when absent.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryUser;

public class ResponseLogin {


    public HryUser personUser;
    public HryUser coachInfo;


}
