/*
 * Posts a goods form whose "images" entry mixes already-remote URLs with freshly uploaded local
 * pictures. Each selected LocalMedia is sorted by whether its path starts with "http", and only
 * the others go through the inherited upload, which the post waits for. A successful post fires
 * the "addGoods" bus event and finishes, while every failure path hides the loading indicator and
 * shows a toast.
 */
package com.bradetro.enterprise.pages.mine.viewmodel

import android.content.Context

import com.bradetro.enterprise.pages.viewModel.BaseUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain

import rxhttp.wrapper.param.RxHttp

class UserAddGoodsViewModel : BaseUploadViewModel() {
    /**
     * Reused across calls and cleared at the start of each submit, so pictures picked for an
     * earlier call are not uploaded again.
     */
    private val submitList = mutableListOf<LocalMedia>()

    fun submit(context: Context, map: MutableMap<String, Any>, selectList: MutableList<LocalMedia>) {
        this.showLoading()

        submitList.clear()
        selectList.forEach {
            // This is a plain prefix test, so "https" paths also count as remote, and every other
            // path is treated as a local file to upload.
            if (!it.path.startsWith("http")) {
                submitList.add(it)
            }
        }
        //没有新增图片
        if (submitList.size == 0) {
            var pictureList = mutableListOf<String>()
            selectList.forEach {
                pictureList.add(it.path)
            }
            // On this branch every path is already remote, so all of them are sent in their
            // original selection order.
            map["images"] = pictureList.toTypedArray()

            RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        hideLoading()
                        LiveEventBus.get<String>("addGoods").post("")
                        finish()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })

        } else {
            // Example: for [remote A, local B, remote C] only B is uploaded, and the posted array
            // becomes [A, C, B'], with kept URLs first and new ones after.
            upload(context, submitList, object : UpLoadFileCallback {
                override fun uploadSuccess(pictureList: MutableList<String>) {
                    var imgesList = mutableListOf<String>()
                    selectList.forEach {
                        if (it.path.startsWith("http")) {
                            imgesList.add(it.path)
                        }
                    }
                    imgesList.addAll(pictureList)
                    map["images"] = imgesList.toTypedArray()
                    RxHttp.postBody("")
                        .setJsonBody(map)
                        .asResponse(Any::class.java)
                        .lifeOnMain(this@UserAddGoodsViewModel)
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onNext(entity: Any) {
                                hideLoading()
                                LiveEventBus.get<String>("addGoods").post("")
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

        }
    }
}
