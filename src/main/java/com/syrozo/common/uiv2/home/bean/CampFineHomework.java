/*
 * Plain data holder pairing a task sort label with a list of great-homework entries, read and
 * written through public fields.
 */
package com.syrozo.common.uiv2.home.bean;

import com.syrozo.common.uiv2.store.bean.HryCampFineHomework;

import java.util.ArrayList;

public class CampFineHomework
{
    public String taskSort;
    public ArrayList<HryCampFineHomework> greatList;
}
