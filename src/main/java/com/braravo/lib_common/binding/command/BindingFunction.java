/*
 * A callback that takes nothing and hands back a T from call().
 */
package com.braravo.lib_common.binding.command;

public interface BindingFunction<T> {
    T call();
}
