/*
 * Serializable homework entry with boxed Integer flags that can be null, a float score, and a
 * nested list of CommentList2, each of which holds ChildList2 items.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkList2 implements Serializable {

    public float campHomeworkScore;
    public String campHomeworkId;
    public String homeworkContent;
    public String homeworkCommitTime;
    public String homeworkName;
    public Integer del;
    public Integer homeworkId;
    public Integer userId;
    public String homeworkUrl;
    public Integer homeworkIsGreat;

    public Integer isComments;

    public ArrayList<CommentList2> commentList;

}
