/*
 * Serializable pair of int totalId and studyType, set only through the constructor.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class LocalVideoList implements Serializable {

    public int totalId;
    public int studyType;

    public LocalVideoList(int totalId, int studyType) {
        this.totalId = totalId;
        this.studyType = studyType;
    }
}
