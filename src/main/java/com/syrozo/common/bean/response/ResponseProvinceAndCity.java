/*
 * Two-level region entry for a picker: a province with its regionName and a child list of cities,
 * each CityChild also giving its regionName as picker text. The constructor stores the given child
 * list reference as is. CityChild is non-static, so it needs an enclosing instance.
 */
package com.syrozo.common.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class ResponseProvinceAndCity implements IPickerViewData {


    public int regionId;
    public int parentId;
    public String regionName;
    public ArrayList<CityChild> child;

    public ResponseProvinceAndCity(int regionId, int parentId, String regionName, ArrayList<CityChild> child) {
        this.regionId = regionId;
        this.parentId = parentId;
        this.regionName = regionName;
        this.child = child;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }

    public class CityChild implements IPickerViewData {
        public int regionId;
        public int parentId;
        public String regionName;

        @Override
        public String getPickerViewText() {
            return regionName;
        }
    }
}
