/*
 * Education option for a picker; getPickerViewText returns the education string, so the picker
 * shows exactly that text, or null when it is unset.
 */
package com.syrozo.common.uiv2.user.careerPlan.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class ResponseEducation implements IPickerViewData {

    public int id;
    public String education;

    @Override
    public String getPickerViewText() {
        return education;
    }
}
