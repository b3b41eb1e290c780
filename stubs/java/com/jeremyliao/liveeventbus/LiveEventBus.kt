// Stand-in for LiveEventBus's entry class (removed from the unpacked AAR): untyped and typed get(key) over the real core, and its config.
package com.jeremyliao.liveeventbus

import com.jeremyliao.liveeventbus.core.Config
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.core.Observable

object LiveEventBus {
    @JvmStatic
    fun get(key: String): Observable<Any> = LiveEventBusCore.get().with(key, Any::class.java)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("getTyped")
    fun <T> get(key: String): Observable<T> = LiveEventBusCore.get().with(key, Any::class.java) as Observable<T>

    @JvmStatic
    fun config(): Config = LiveEventBusCore.get().config()
}
