/*
 * Publishes a form: local images among the selected media are uploaded first, then the form map is
 * posted as a JSON body with an "images" array of remote URLs. submit fills the shared submitList
 * with the local items. If there are none it posts right away; otherwise it calls the inherited
 * upload and posts from its success callback. Both post paths end the same way: hide loading,
 * broadcast on the "publish" event channel, toast and finish, while errors hide loading and toast
 * the message.
 */
package com.bradetro.enterprise.pages.publish.viewmodel

import android.content.Context
import com.bradetro.enterprise.entity.GoodsEntity
import com.bradetro.enterprise.pages.viewModel.BaseUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class PublishInformationViewModel : BaseUploadViewModel() {
    var goodsList: SingleLiveEvent<List<GoodsEntity>> = SingleLiveEvent()
    /**
     * Reused buffer of media still to upload; it is cleared at the start of each submit call, so
     * it only holds the current call's items.
     */
    private val submitList: MutableList<LocalMedia> = ArrayList()
    fun submit(context: Context, map: MutableMap<String, in Any>, selectList: List<LocalMedia>) {
        showLoading()
        submitList.clear()
        //过滤出需要上传图片的文件
        for (localMedia in selectList) {
            // A path that already begins with "http" is treated as uploaded and kept as is;
            // anything else, such as a local file path, goes to upload.
            if (!localMedia.path.startsWith("http")) {
                submitList.add(localMedia)
            }
        }
        if (submitList.size == 0) {
            val imageUrls = ArrayList<String>()
            for (i in selectList.indices) {
                imageUrls.add(selectList[i].path)
            }
            // Writes into the caller's map, replacing any earlier "images" value; the array keeps
            // the order of selectList.
            map["images"] = imageUrls.toTypedArray()
            RxHttp
                .postBody("")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        hideLoading()
                        // Notifies subscribers of the "publish" channel before the screen is
                        // finished.
                        LiveEventBus.get<Any>("publish").post("")
                        showToast("发布成功")
                        finish()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.getDisplayMessage())
                    }
                })
        } else {
            upload(context, submitList, object : UpLoadFileCallback {
                override fun uploadSuccess(pictureList: MutableList<String>) {
                    val imageUrls =
                        java.util.ArrayList<String>()
                    for (i in selectList.indices) {
                        if (selectList[i].path.startsWith("http")) {
                            imageUrls.add(selectList[i].path)
                        }
                    }
                    // Remote paths come first and uploaded URLs follow, so the order can change:
                    // selecting [local A, remote B] yields images [B, URL of A].
                    imageUrls.addAll(pictureList)
                    map["images"] = imageUrls.toTypedArray()
                    RxHttp
                        .postBody("")
                        .setJsonBody(map)
                        .asResponse(Any::class.java)
                        .lifeOnMain(this@PublishInformationViewModel)
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onNext(entity: Any) {
                                hideLoading()
                                LiveEventBus.get<Any>("publish").post("")
                                showToast("发布成功")
                                finish()
                            }

                            override fun onError(apiException: ApiException) {
                                super.onError(apiException)
                                hideLoading()
                                showToast(apiException.getDisplayMessage())
                            }
                        })
                }

                // An upload failure stops before any post request, so the map is never sent.
                override fun uploadFailed(msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
        }
    }
}
