/*
 * A work-experience option with public fields. Pickers show its content text, and isSelected is
 * exposed through a getter.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 工作年限选项, 用于选择器和标签列表; isSelected 只在客户端记录选中状态
 */
public class ResponseWorkingExperience implements IPickerViewData {

    public int experienceId;
    public String content;
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
