/*
 * A callback for a cart item tap that carries a code, a position, an extra int and an object.
 */
package com.braravo.lib_common.event;

public interface OnCartItemClickEvent {
    void onClick(int code, int position, int extra, Object obj);
}
