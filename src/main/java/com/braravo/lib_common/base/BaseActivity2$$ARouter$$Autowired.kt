/*
 * Fills BaseActivity2's jumpBundle from the launching intent's "jumpBundle" parcelable extra when
 * ARouter injects that activity.
 */
package com.braravo.lib_common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if anything other than a BaseActivity2 is passed in.
        val substitute = `object` as BaseActivity2<*>
        substitute.jumpBundle = substitute.intent.getParcelableExtra("jumpBundle")
    }
}
