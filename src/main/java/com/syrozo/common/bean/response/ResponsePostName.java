/*
 * Post entry shown in a picker: getPickerViewText returns postName, so postId never appears in the
 * list.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

public class ResponsePostName implements IPickerViewData {

    /**
     * postId : 6
     * postName : 部门领导
     */

    public String postId;
    public String postName;

    @Override
    public String getPickerViewText() {
        return postName;
    }
}
