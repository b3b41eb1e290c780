/*
 * Posts a goods form whose image list mixes remote URLs with locally picked media. Paths starting
 * with "http" are kept as they are, and any other media are first uploaded through the base
 * class's upload. The returned URLs are added after the remote ones, then the form map is posted
 * as JSON. Loading shows at the start and hides on success or on either failure; success finishes
 * and failure shows a toast.
 */
package com.bradetro.enterprise.pages.mine.viewmodel

import android.content.Context
import com.bradetro.enterprise.pages.viewModel.BaseUploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class UserUploadGoodsViewModel : BaseUploadViewModel() {

    /**
     * This list is reused across calls, so it is cleared at the start of each submit to keep
     * earlier picks from leaking into a later upload.
     */
    private val submitList = mutableListOf<LocalMedia>()

    fun submit(context: Context, map: MutableMap<String, Any?>, selectList: MutableList<LocalMedia>) {
        showLoading()
        submitList.clear()
        // Only local files still need to be uploaded; remote ones are reused as-is
        for (s in selectList) {
            if (!s.path.startsWith("http"))
                submitList.add(s)
        }
        // With no local media every path is already remote, so the selected paths are posted in
        // their original order without any upload.
        if (submitList.size == 0) {
            val list = mutableListOf<String>()
            for (s in selectList) {
                list.add(s.path)
            }
            // The map is changed in place, and any "images" value the caller put in it is replaced
            // by this array.
            map["images"] = list.toTypedArray()
            RxHttp.postBody("").setJsonBody(map).asResponse(Any::class.java).lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                override fun onNext(t: Any) {
                    hideLoading()
                    finish()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }
            })
        } else {
            upload(context, submitList, object : UpLoadFileCallback {
                override fun uploadSuccess(pictureList: MutableList<String>) {
                    val list = mutableListOf<String>()
                    // Remote paths always come before uploaded ones. For example, a selection of
                    // L1, R1, R2 gives images [R1, R2, URL of L1], whatever the original selection
                    // order.
                    for (s in selectList) {
                        if (s.path.startsWith("http"))
                            list.add(s.path)
                    }
                    list.addAll(pictureList)
                    map["images"] = list.toTypedArray()
                    // A bare this inside the anonymous callback would mean the callback object, so
                    // the view model is named to tie the request's lifetime to it.
                    RxHttp.postBody("").setJsonBody(map).asResponse(Any::class.java).lifeOnMain(this@UserUploadGoodsViewModel)
                        .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(t: Any) {
                            hideLoading()
                            finish()
                        }

                        override fun onError(e: ApiException) {
                            super.onError(e)
                            hideLoading()
                            showToast(e.displayMessage)
                        }
                    })
                }

                override fun uploadFailed(msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
        }
    }

}
