/*
 * Image validation payload with private fields behind getters and setters, where primaryImg and
 * InterceptImg hold image strings and ry an int. The capitalised InterceptImg field is read and
 * written through getInterceptImg and setInterceptImg.
 */
package com.syrozo.common.bean.response;

public class ResponseValidateImg {
    private String primaryImg;
    private String InterceptImg;
    private int ry;

    public String getPrimaryImg() {
        return primaryImg;
    }

    public void setPrimaryImg(String primaryImg) {
        this.primaryImg = primaryImg;
    }

    public int getRy() {
        return ry;
    }

    public void setRy(int ry) {
        this.ry = ry;
    }

    public String getInterceptImg() {
        return InterceptImg;
    }

    public void setInterceptImg(String interceptImg) {
        InterceptImg = interceptImg;
    }
}
