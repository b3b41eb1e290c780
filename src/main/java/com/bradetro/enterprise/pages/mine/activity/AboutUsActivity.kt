/*
 * Posts method_doc with the requested type as a JSON body, then shows the reply's title in the
 * title bar and its content as plain text; errors pass through the base observer and then appear
 * as a toast.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import com.bradetro.enterprise.databinding.ActivityAboutUsBinding
import com.bradetro.enterprise.pages.AppConfig
import com.braravo.lib_common.base.BaseActivity
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/** Shows one document by its "type" (DocType ordinal): agreement, privacy, about us, community rules. */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        val param: HashMap<String, Any?> = LinkedHashMap()
        param["method"] = AppConfig.method_doc
        // A missing extra requests type 0.
        param["type"] = intent.getIntExtra("type", 0)
        RxHttp.postBody("")
            .setJsonBody(param)
            .asResponse(Map::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Map<*, *>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }

                override fun onNext(entity: Map<*, *>) {
                    // A missing key shows the text "null", since Kotlin's toString on null returns
                    // it.
                    setTitle(entity["title"].toString())
                    binding.tvContent.text = entity["content"].toString()
                }
            })
    }
}
