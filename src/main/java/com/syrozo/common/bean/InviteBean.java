/*
 * Plain public-field holder for invite data: URLs, title and remark text, an image list, and an
 * id, mobile, username and inviteCode.
 */
package com.syrozo.common.bean;

import java.util.List;

public class InviteBean {

    public String codeUrl;
    public String bar;

    public String shareUrl;

    public String title;
    public String remark;

    public List<String> imgList;

    public int id;
    public String cTime;
    public String mobile;
    public String hrImgUrl;
    public String username;
    public String inviteCode;

}
