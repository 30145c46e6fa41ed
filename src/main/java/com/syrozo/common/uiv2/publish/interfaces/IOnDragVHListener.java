/*
 * Callbacks for a row being picked up and released during a drag.
 */
package com.syrozo.common.uiv2.publish.interfaces;

public interface IOnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();
    /**
     * Item拖拽结束后回调
     */
    void onItemFinish();
}
