/*
 * Industry option that a picker lists by industryName; isSelected is an int, and the class is
 * Serializable, so it can be passed whole.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 行业
 */
public class ResponseIndustry implements IPickerViewData, Serializable {

    public String industryId;
    public String industryName;
    public int del;
    public int isSelected;

    @Override
    public String getPickerViewText() {
        return industryName;
    }

}
