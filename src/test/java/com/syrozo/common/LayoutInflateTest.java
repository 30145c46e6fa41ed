/*
 * Inflates one of the module's layouts under R.style.AppTheme, then checks that the theme's
 * colorPrimary resolves to the module's green color.
 */
package com.syrozo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource pipeline end to end: the module's own layout, linked with the AARs' resources, under an AppCompat theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {
    @Test
    public void inflatesOwnLayoutUnderAppTheme() {
        // Wrapping the application with AppTheme makes both the inflater and getTheme() resolve
        // attributes from that style, not from the application's default theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_empty_view, null);
        assertNotNull(view);
        TypedValue primary = new TypedValue();
        // With resolveRefs true, references are followed to the final value, so primary.data holds
        // a packed color int that compares directly with getColor.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(context.getResources().getColor(R.color.green), primary.data);
    }
}
