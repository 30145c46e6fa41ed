/*
 * Picker entry whose getPickerViewText returns name as its label, with an int type kept beside it.
 */
package com.syrozo.common.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class HryType implements IPickerViewData {


    /**
     * 行业标签
     *
     * type	1.全部 2.默认男 3.默认女 4.默认分类
     */
    public String name;
    public int type;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
