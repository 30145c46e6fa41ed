/*
 * One selectable post for a picker. postMatchingId identifies the post, and getPickerViewText
 * returns postName unchanged, null included, as the label the picker shows.
 */
package com.syrozo.common.uiv2.vip.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class JobBean implements IPickerViewData {

    /**
     * postMatchingId : 1
     * postName : 文明办主任、文明办副主任
     */

    public int postMatchingId;
    public String postName;

    @Override
    public String getPickerViewText() {
        return postName;
    }
}
