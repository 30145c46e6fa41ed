// Stand-in for Android-PickerView (wheelview) 4.x: item text shown by the option picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
