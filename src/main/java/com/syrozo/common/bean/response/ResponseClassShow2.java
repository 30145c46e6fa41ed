/*
 * Wraps a ResponseClassShow page, held in the field named list, with a totalCount and a userId.
 */
package com.syrozo.common.bean.response;

import java.io.Serializable;

public class ResponseClassShow2 implements Serializable {

    public int totalCount;

    public ResponseClassShow list;
    public int userId;

}
