/*
 * One office choice for a picker wheel, which shows its cloudName as the label.
 */
package com.syrozo.common.uiv2.store.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OfficeBean implements IPickerViewData {
    public int officeId;
    public String cloudName;

    @Override
    public String getPickerViewText() {
        return cloudName;
    }
}
