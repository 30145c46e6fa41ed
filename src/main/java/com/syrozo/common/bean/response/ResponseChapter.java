/*
 * Wraps a list of HryChapter with an isEffective flag and an int courseType.
 */
package com.syrozo.common.bean.response;

import com.syrozo.common.bean.HryChapter;

import java.util.List;

public class ResponseChapter {

    public List<HryChapter> list;
    public boolean isEffective;
    public int courseType; //1普通课程 2 训练营

}
