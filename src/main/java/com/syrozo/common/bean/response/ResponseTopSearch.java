/*
 * Holds topSearch, a plain list of search term strings.
 */
package com.syrozo.common.bean.response;

import java.util.List;

public class ResponseTopSearch {

    public List<String> topSearch;
}
