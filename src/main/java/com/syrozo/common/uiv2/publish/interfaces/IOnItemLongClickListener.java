/*
 * Long-press callback that carries the pressed view and its list position.
 */
package com.syrozo.common.uiv2.publish.interfaces;

import android.view.View;

public interface IOnItemLongClickListener {
    public void onLongClick(View view, int position);
}
