/*
 * A callback with no argument and no result, run through call().
 */
package com.braravo.lib_common.binding.command;

public interface BindingAction {
    void call();
}
