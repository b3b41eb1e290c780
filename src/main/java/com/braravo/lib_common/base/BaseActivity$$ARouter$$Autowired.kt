/*
 * Copies the Parcelable intent extra "jumpBundle" into a BaseActivity's jumpBundle field when
 * ARouter injects it. BaseActivity.onCreate triggers this through
 * ARouter.getInstance().inject(this), before its theme and binding setup.
 */
package com.braravo.lib_common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `BaseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val baseActivity: BaseActivity<*> = target as BaseActivity<*>
        // The cast throws if the target is not a BaseActivity. jumpBundle becomes null when the
        // intent has no such extra.
        baseActivity.jumpBundle = baseActivity.intent.getParcelableExtra("jumpBundle")
    }
}
