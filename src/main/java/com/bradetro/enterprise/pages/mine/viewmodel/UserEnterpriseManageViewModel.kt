/*
 * Saves enterprise settings whose "elegant" entry is a picture list, using the same split as the
 * goods form: paths starting with "http" are kept and the rest are uploaded first. The two success
 * paths end differently. A post without uploads shows a fixed toast and leaves the screen open,
 * while a post after uploads finishes without a toast. Every failure path hides loading and shows
 * a message.
 */
package com.bradetro.enterprise.pages.mine.viewmodel

import android.content.Context

import com.bradetro.enterprise.pages.viewModel.BaseUploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain

import rxhttp.wrapper.param.RxHttp

class UserEnterpriseManageViewModel : BaseUploadViewModel() {
    /**
     * Cleared at the start of each submit, so it only holds the local pictures of the current
     * call.
     */
    private val submitList = mutableListOf<LocalMedia>()

    fun submit(context: Context, map: MutableMap<String, in Any>, selectList: List<LocalMedia>) {
        this.showLoading()

        submitList.clear()
        selectList.forEach {
            if (!it.path.startsWith("http")) {
                submitList.add(it)
            }
        }
        // Zero local pictures, including an empty selection, takes this branch, so an empty
        // selection posts an empty "elegant" array.
        if (submitList.size == 0) {
            var pictureList = mutableListOf<String>()
            selectList.forEach {
                pictureList.add(it.path)
            }
            // With nothing to upload, the remaining images are posted as "elegant" as they are.
            map["elegant"] = pictureList.toTypedArray()
            RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        hideLoading()
                        // Success on this path only shows a toast, and finish is not called here.
                        showToast("保存成功")
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }

                })

        } else {
            upload(context, submitList, object : UpLoadFileCallback {
                override fun uploadSuccess(pictureList: MutableList<String>) {
                    var imgesList = mutableListOf<String>()
                    selectList.forEach {
                        if (it.path.startsWith("http")) {
                            imgesList.add(it.path)
                        }
                    }
                    // Kept remote URLs come first and uploaded ones after, so [local X, remote Y]
                    // is posted as [Y, X'], not in the picked order.
                    imgesList.addAll(pictureList)
                    map["elegant"] = imgesList.toTypedArray()
                    RxHttp.postBody("")
                        .setJsonBody(map)
                        .asResponse(Any::class.java)
                        .lifeOnMain(this@UserEnterpriseManageViewModel)
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onNext(entity: Any) {
                                hideLoading()
                                finish()
                            }

                            override fun onError(apiException: ApiException) {
                                super.onError(apiException)
                                hideLoading()
                                showToast(apiException.displayMessage)
                            }
                        })
                }

                // When the upload fails, no post is made and this call writes no "elegant" value
                // into the map.
                override fun uploadFailed(msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
        }

    }
}
