/*
 * Serializable record of one comment or reply, where parentId and the replied fields link it to
 * the comment it answers.
 */
package com.syrozo.common.uiv2.circle.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentBean implements Serializable {
    public int id;
    public int parentId;
    public String postName;
    public String userId;
    public String username;
    public String headUrl;
    public int sourceType;
    public String cTime;
    public String content;
    public int sex;
    public int praiseCount;
    public int isPraise;

    public int repliedCount;
    public int totalId;
    public int repliedId;
    public String repliedName;
    public int repliedUserId;

    public int isMine;//是否是我的

    /**
     * Nested replies use the same type, so a comment tree can nest to any depth.
     */
    public ArrayList<CommentBean> child;
}
