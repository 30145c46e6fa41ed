/*
 * Reports a list item moving between positions; PublishImageVideoAdapter reorders its files when
 * this is called.
 */
package com.syrozo.common.uiv2.publish.interfaces;

public interface IOnItemMoveListener {

    public void onItemMove(int fromPosition, int toPosition);
}
