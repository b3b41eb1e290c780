/*
 * Screen for adding or editing a goods entry: it collects a name, a price and up to nine pictures,
 * then hands them to UserAddGoodsViewModel.submit. When it is launched with a nonzero "id" extra,
 * it first posts a details request and fills the fields and the picture grid from the response.
 * The picked pictures live in selectList, which the grid adapter, the picker, the preview and the
 * submit call all share. Picker results replace that list and are pushed back to the adapter.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserAddGoodsBinding
import com.bradetro.enterprise.entity.GoodsDetailsEntity
import com.bradetro.enterprise.pages.mine.viewmodel.UserAddGoodsViewModel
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

/**
 * 添加商品
 */
class UserAddGoodsActivity : BaseVMActivity<UserAddGoodsViewModel, ActivityUserAddGoodsBinding>() {
    /**
     * Zero means a new entry; any other value is an existing entry that is loaded on start and
     * sent back with the submit.
     */
    private var id = 0
    override fun getInitVariableId(): Int
        = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.activity_user_add_goods
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields 0, so the screen falls back to add mode.
        id = intent.getIntExtra("id", 0)
        setTitle("添加商品", "", true)
        initView()
        initPicRlv()
        initVM()
        // Details are fetched only in edit mode. initPicRlv has already run, so the lateinit
        // adapter exists when the response arrives.
        if (id != 0) {
            getGoodsDetails()
        }
    }

    private fun getGoodsDetails() {
        // The body holds the session token, a fixed method identifier and the goods id.
        // LinkedHashMap keeps that key order in the JSON.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["session_key"] = MmkvUtil.getAccessToken()
        params["method"] = "7197ea1e196def5d420b373a5e90e29ec269f90f6d4c188285fcc94490b129ca"
        params["id"] = id
        showLoading()
        // lifeOnMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle, so the binding is touched only from the UI thread.
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(GoodsDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<GoodsDetailsEntity>() {
                override fun onNext(entity: GoodsDetailsEntity) {
                    hideLoading()
                    binding.etGoodsName.text = Editable.Factory.getInstance().newEditable(entity.name)
                    binding.etGoodsPrice.text = Editable.Factory.getInstance().newEditable(entity.price)
                    // Each returned path becomes a LocalMedia whose path and real path are both
                    // that string, so remote images sit in the grid and preview like picked ones.
                    // They are appended to selectList.
                    for (s in entity.images) {
                        val pictureItem = LocalMedia()
                        pictureItem.setPath(s)
                        pictureItem.setRealPath(s)
                        selectList.add(pictureItem)
                    }
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }

                // The loading view is hidden on failure too, and the API's display message is
                // shown.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.getDisplayMessage())
                }
            })
    }

    private fun initView() {
        binding.apply {
            tvConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Taps that come too quickly one after another are dropped, so a double tap
                    // does not submit twice.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return
                    }
                    // The checks run in order (name, then price, then at least one picture), and
                    // the first failure shows its toast and stops.
                    if (TextUtils.isEmpty(etGoodsName.text)) {
                        showToast("请输入商品名称")
                        return
                    }
                    if (TextUtils.isEmpty(etGoodsPrice.text.toString())) {
                        showToast("请输入商品价格")
                        return
                    }
                    if (selectList.size == 0) {
                        showToast("请选择商品图片")
                        return
                    }
                    val params: MutableMap<String, Any> = HashMap()
                    params["session_key"] = MmkvUtil.getAccessToken()
                    params["method"] = "7197ea1e196def5d420b373a5e90e29ec4a2061e38eef735"
                    params["name"] = etGoodsName.text.toString()
                    params["price"] = etGoodsPrice.text.toString()
                    // The id key is present only in edit mode; in add mode the map carries just
                    // the token, method, name and price.
                    if (id != 0) params["id"] = id
                    // Pictures travel separately from the text fields; the view model performs the
                    // upload and submit.
                    mViewModel.submit(activity, params, selectList)
                }
            })
        }

    }

    private fun initPicRlv() {
        binding.apply {
            //设置recycleView显示形式
            val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = manager
            recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
            adapter = GridImageAdapter(context, onAddPicClickListener)
            adapter.setList(selectList)
            // This cap of 9 matches the limit passed to the picker in onAddPicClick.
            adapter.setSelectMax(9)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(i: Int, v: View) {
                    // Tapping a picture opens a full-screen preview of the whole list, starting at
                    // the tapped position, with downloading disabled.
                    if (selectList.size > 0) {
                        val media = selectList[i]
                        PictureSelector.create(activity)
                            .themeStyle(R.style.picture_theme_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(i, selectList)
                    }
                }
            })
        }

    }

    private lateinit var adapter: GridImageAdapter

    /**
     * This list is reassigned in onActivityResult, so every replacement must be handed to the
     * adapter again.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()

    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Camera and storage permissions are requested together and answered with one
                // boolean. If it is true, the picker opens with the current selection and a limit
                // of 9; otherwise the user is sent to the settings screen.
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .subscribe(Consumer { aBoolean ->
                        if (aBoolean!!) {
                            PictureSelectorConfig.getInstance()
                                .create(activity, selectList, 9, false)
                        } else {
                            GoSettingPermission.start(activity, true)
                        }
                    })
            }
        }

    /**
     * Only a successful CHOOSE_REQUEST result is handled. The returned list replaces selectList,
     * and the adapter gets the new reference before it is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data)
                adapter.setList(selectList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initVM() {}
}
