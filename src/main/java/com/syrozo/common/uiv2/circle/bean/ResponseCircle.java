/*
 * Paged list response of CircleCommonBean items, plus a topSearch string.
 */
package com.syrozo.common.uiv2.circle.bean;

import com.syrozo.common.abase.api.BaseListWithHeaderResult;

public class ResponseCircle extends BaseListWithHeaderResult<CircleCommonBean> {

    public String topSearch;

}
