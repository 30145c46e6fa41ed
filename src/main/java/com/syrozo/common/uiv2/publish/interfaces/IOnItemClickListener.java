/*
 * Tap callback that carries the tapped view and its list position.
 */
package com.syrozo.common.uiv2.publish.interfaces;

import android.view.View;

public interface IOnItemClickListener {
    public void onClick(View view, int position);
}
