/*
 * Named category grouping a list of HomeworkList2 entries; implements Serializable.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskChildList2 implements Serializable {

    public String taskSortName; //类目名称
    public ArrayList<HomeworkList2> homeworkList;
}
