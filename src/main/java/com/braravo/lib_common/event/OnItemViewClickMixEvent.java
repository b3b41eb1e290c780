/*
 * A callback reporting which view id was tapped, in which row, and that row's data.
 */
package com.braravo.lib_common.event;

public interface OnItemViewClickMixEvent {
    void clickEvent(int viewId, int position, Object data);
}
