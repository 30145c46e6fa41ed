/*
 * Serializable container pairing a HomeworkList2 list with a TaskChildList2 list and a
 * taskSortName string.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkCommitList2 implements Serializable {

    public ArrayList<HomeworkList2> homeworkList;
    public ArrayList<TaskChildList2> childList;
    public String taskSortName;

}
