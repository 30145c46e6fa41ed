// Stand-in for MPAndroidChart v3.1: legend settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
