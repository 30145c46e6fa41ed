/*
 * Serializable holder of boxed Integer id and campId, either of which can be null, plus an
 * ArrayList of ChildList2 entries.
 */
package com.syrozo.common.bean;

import com.syrozo.common.bean.response.ChildList2;

import java.io.Serializable;
import java.util.ArrayList;

public class MyHomeworkList implements Serializable {

    public Integer id;
    public Integer campId;
    public ArrayList<ChildList2> childList;
}
