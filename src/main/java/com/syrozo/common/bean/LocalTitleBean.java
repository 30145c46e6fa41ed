/*
 * Pairs a title with an int iamge value, both set by the constructor.
 */
package com.syrozo.common.bean;

public class LocalTitleBean {

    public LocalTitleBean(String title, int iamge) {
        this.title = title;
        this.iamge = iamge;
    }

    public String title;
    public  int iamge;

}
