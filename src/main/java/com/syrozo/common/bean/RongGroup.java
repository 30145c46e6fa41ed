/*
 * Plain holder of group and user display strings with no behaviour.
 */
package com.syrozo.common.bean;

public class RongGroup {

    public String groupName;
    public String headUrl;
    public String userId;
    public String img;
    public String username;

}
