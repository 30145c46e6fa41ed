/*
 * Company scale option for a picker; getPickerViewText gives the picker the scale string as this
 * entry's label.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

public class ResponseCompanyScale implements IPickerViewData {

    public int companyScaleId;
    public String scale;

    @Override
    public String getPickerViewText() {
        return scale;
    }
}
