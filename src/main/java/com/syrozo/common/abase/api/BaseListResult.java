/*
 * Holds a typed item list alongside paging counters and first-page and last-page flags.
 */
package com.syrozo.common.abase.api;

import java.util.List;

/**
 * 共通的返回json
 * @param <T>
 */
public class BaseListResult<T> {

    public int total;
    public int pages;
    public int pageSize;
    public int currentPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public List<T> list;

}
