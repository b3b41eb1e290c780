/*
 * A callback that receives one value of type T through call().
 */
package com.braravo.lib_common.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
