/*
 * Serializable group of ChildList2 entries under an Integer id and campId, shaped like
 * MyHomeworkList.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentList2 implements Serializable {

    public Integer id;
    public Integer campId;
    public ArrayList<ChildList2> childList;
}
