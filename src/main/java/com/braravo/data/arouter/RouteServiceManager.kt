/*
 * Looks up ARouter provider services by route path or by class. Any exception during lookup is
 * printed and turned into a null result.
 */
package com.braravo.data.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils

object RouteServiceManager {

    fun <T : IProvider> provide(clz: Class<T>?, path: String?): T? {
        // A null or empty path returns null without calling ARouter.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var provider: IProvider? = null
        try {
            // A null or non-provider navigation result makes the cast throw, which is caught, and
            // provide returns null.
            provider = ARouter.getInstance().build(path).navigation() as IProvider
        } catch (e: Exception) {
            e.printStackTrace()
        }
        @Suppress("UNCHECKED_CAST")
        return provider as? T
    }

    fun <T : IProvider> provide(clz: Class<T>?): T? {
        var provider: IProvider? = null
        try {
            provider = ARouter.getInstance().navigation(clz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        @Suppress("UNCHECKED_CAST")
        return provider as? T
    }

}
