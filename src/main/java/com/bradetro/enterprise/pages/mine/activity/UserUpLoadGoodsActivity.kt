/*
 * Shows the images a user has uploaded in a three-column grid, lets them add more through the
 * picture selector, preview any tile, and submit the whole set. On start it loads image paths from
 * the server and wraps each one in a LocalMedia. selectList is the shared state: the server
 * response appends to it, selector results replace it, and the adapter, the preview and the
 * confirm button all read it. initPicRlv must run before getDetails, because the response handler
 * uses the lateinit adapter. Confirm refuses an empty list and passes a session and method map
 * plus the list to the view model.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserUploadGoodsBinding
import com.bradetro.enterprise.pages.mine.viewmodel.UserUploadGoodsViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.lib_common.util.GoSettingPermission
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class UserUpLoadGoodsActivity :
    BaseVMActivity<UserUploadGoodsViewModel, ActivityUserUploadGoodsBinding>() {

    /**
     * Assigned only in initPicRlv; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GridImageAdapter
    /**
     * One limit shared by the grid adapter and the selector, so both allow up to 1000 images.
     */
    var max = 1000
    var selectList: MutableList<LocalMedia> = ArrayList()


    override fun contentViewId(): Int {
        return R.layout.activity_user_upload_goods
    }

    override fun getInitVariableId(): Int {
        return BR.vm
    }


    override fun initData(savedInstanceState: Bundle?) {
        //设置标题
        setTitle("上传图片", "", true)

        initView()

        // Must come before getDetails so the adapter exists when the server list arrives.
        initPicRlv()

        initVM()

        getDetails()
    }

    private fun initVM() {

    }

    private fun initView() {
        binding.tvConfirm.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (selectList.size == 0) {
                    showToast("请选择图片")
                    return@setOnClickListener
                }

                // The map carries only the session and the method; the images go to the view model
                // as a separate argument.
                val map = HashMap<String, Any?>()
                map["session_key"] = MmkvUtil.getAccessToken()
                map["method"] = "7197ea1e196def5d420b373a5e90e29e91b30f588552baac53858abb7cf8dd80"

                mViewModel.submit(activity, map, selectList)
            }
        }

    }

    private fun getDetails() {
        val map = HashMap<String, Any?>()
        map["session_key"] = MmkvUtil.getAccessToken()
        map["method"] = "7197ea1e196def5d420b373a5e90e29e4fc769556c6b58d5f2cb55dd059e77c0"


        showLoading()
        // Posts a JSON body holding the session and method to an empty path and expects a list of
        // strings; the loading indicator is hidden on both success and error.
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponseList(String::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<String>>() {
                override fun onNext(mutableList: List<String>) {
                    hideLoading()
                    // Each string becomes a LocalMedia whose path and realPath are both set to it.
                    // These are appended after any entries already in selectList, so an empty
                    // response leaves the list unchanged.
                    mutableList.forEach {
                        val media = LocalMedia()
                        media.path = it
                        media.realPath = it
                        selectList.add(media)
                    }


                    // The adapter is given the list again and fully redrawn, because items were
                    // added outside its own methods.
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // A single Boolean is received for all three permissions taken together, and the
                // selector opens only when it is true.
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe(object : Consumer<Boolean> {
                        @Throws(Throwable::class)
                        override fun accept(aBoolean: Boolean) {
                            if (aBoolean) {
                                // The selector gets the current list and the shared limit, so its
                                // result can be judged against what is already shown.
                                PictureSelectorConfig.getInstance().create(
                                    activity,
                                    selectList,
                                    max,
                                    false
                                )
                            } else {
                                // If any permission is refused, the app's settings page opens.
                                GoSettingPermission.start(activity, true)
                            }
                        }
                    })
            }
        }


    /**
     * 初始化图片列表
     */
    private fun initPicRlv() {
        // Three columns, scrolling vertically; the decoration adds 20 of spacing on each axis
        // between tiles.
        val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))

        adapter = GridImageAdapter(
            context,
            onAddPicClickListener
        )
        // The adapter keeps this list object, so later code that swaps selectList for a new list
        // must hand the new one over again.
        adapter.setList(selectList)
        adapter.setSelectMax(max)

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // The size check stops an empty list from being indexed; the preview opens at the
                // tapped position and can move across the whole list.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    PictureSelector.create(activity)
                        .themeStyle(R.style.picture_theme_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An OK result with CHOOSE_REQUEST swaps in a new list object. The adapter is handed
        // that list again, because it still points to the old one.
        if (RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data)
            adapter.setList(selectList)
            adapter.notifyDataSetChanged()
        }

    }

}
