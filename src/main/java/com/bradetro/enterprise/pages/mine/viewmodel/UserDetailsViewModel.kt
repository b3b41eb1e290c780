/*
 * Saves user details; when pictures are selected, it uploads them first and stores the result
 * under "avatar" in the caller's map before posting it. With no selection the map is posted as
 * given, so no "avatar" key is added. Either successful post fires the "userInfo" bus event and
 * finishes, and each failure path hides loading and toasts the message.
 */
package com.bradetro.enterprise.pages.mine.viewmodel

import android.content.Context

import com.bradetro.enterprise.pages.viewModel.BaseUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain

import rxhttp.wrapper.param.RxHttp

class UserDetailsViewModel : BaseUploadViewModel() {

    fun submit(context: Context, map: MutableMap<String, in Any>, selectList: List<LocalMedia>) {
        this.showLoading()
        // Unlike the goods form, there is no "http" filtering here, so every selected item is
        // handed to upload, remote or not.
        if (selectList.size > 0) {
            upload(context, selectList, object : UpLoadFileCallback {
                override fun uploadSuccess(pictureList: MutableList<String>) {
                    // Utils.pictureList2Str collapses the whole uploaded list into one value,
                    // which is stored before the map is serialized as the JSON body.
                    map["avatar"] = Utils.pictureList2Str(pictureList)
                    RxHttp.postBody("")
                        .setJsonBody(map)
                        .asResponse(Any::class.java)
                        .lifeOnMain(this@UserDetailsViewModel)
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onNext(entity: Any) {
                                hideLoading()
                                LiveEventBus.get<String>("userInfo").post("")
                                finish()
                            }

                            override fun onError(apiException: ApiException) {
                                super.onError(apiException)
                                hideLoading()
                                showToast(apiException.displayMessage)
                            }
                        })
                }

                override fun uploadFailed(msg: String) {
                    hideLoading()
                    showToast(msg)
                }

            })
        } else {
            // The map goes into the JSON body exactly as the caller passed it, and lifeOnMain ties
            // the request to this view model and delivers results on the main thread.
            RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this@UserDetailsViewModel)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        hideLoading()
                        LiveEventBus.get<String>("userInfo").post("")
                        finish()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
        }
    }

}
