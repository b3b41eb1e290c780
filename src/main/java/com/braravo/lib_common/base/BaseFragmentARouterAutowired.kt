package com.braravo.lib_common.base

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `BaseFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is fetched but not used for the only field injected.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val baseFragment = target as BaseFragment<*>
        // Fragments created without arguments, or without a "jumpBundle" key, leave jumpBundle
        // null.
        baseFragment.jumpBundle = baseFragment.arguments?.getParcelable<Bundle>("jumpBundle")
    }
}
