/*
 * Share card data: a camp and a user, image and QR code URLs, a proverb and three study totals.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryCamp;
import com.syrozo.common.bean.HryUser;

public class ResponseShare {

    public HryCamp campInfo;
    public HryUser personUser;
    public String bjImg;
    public String proverb;
    public String bgImg;
    public String QrUrl;
    public String QRCodeUrl;
    public int countDuration;
    public int continuityStudy;
    public int totalStudyHour;
}
