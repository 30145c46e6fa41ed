/*
 * Industry tree option for a picker: each entry shows its name and holds Children entries, which
 * can nest further children of their own. At each level the picker takes the label text from
 * getPickerViewText.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseIndustry2 implements Serializable, IPickerViewData {
    public int id;
    public String name;
    public int parentId;
    public ArrayList<Children> children;
    public int isSelected;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public class Children implements IPickerViewData {
        public int id;
        public String name;
        public int parentId;
        public ArrayList<Children> children;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
