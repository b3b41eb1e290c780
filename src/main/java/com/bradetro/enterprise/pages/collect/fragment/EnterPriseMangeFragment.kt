/*
 * Lets a user view and edit their enterprise profile. Setup wires the click handlers and the image
 * grid, then loads the three-level region tree and the saved enterprise details, which prefill the
 * form. A picked cover image comes back through onActivityResult, is previewed with Glide and
 * uploaded, and the returned URL is kept in logoUrl; gallery picks instead replace selectList and
 * refresh the grid. The picType field, set before a selector launch, decides which of these two
 * branches a result takes. Confirm validates the fields in order and hands a request map plus
 * selectList to the view model's submit.
 */
package com.bradetro.enterprise.pages.collect.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentEnterpirseManageBinding
import com.bradetro.enterprise.entity.AreaEntity
import com.bradetro.enterprise.entity.EnterPriseManageDetailsEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lzy.ninegrid.ImageInfo
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseVMFragment
import com.braravo.lib_common.entity.UploadFileResultEntity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.lib_common.util.GoSettingPermission
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import io.reactivex.functions.Consumer
import java.io.File
import rxhttp.wrapper.param.RxHttp

class EnterPriseMangeFragment : BaseVMFragment<UserEnterpriseManageViewModel, FragmentEnterpirseManageBinding>() {

    override fun contentViewId() = R.layout.fragment_enterpirse_manage

    override fun getInitVariableId(): Int = BR.vm

    /**
     * Runs when the grid's add tile is tapped. It requests camera and storage permissions together
     * and opens the selector only when the request reports true; otherwise it sends the user to
     * the permission settings screen. It reads selectList and max at tap time, so a list replaced
     * in onActivityResult is the one the next pick starts from.
     */
    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(aBoolean: Boolean) {
                            if (aBoolean) {
                                PictureSelectorConfig.getInstance().create(
                                        activity,
                                        selectList,
                                        max,
                                        false
                                )
                            } else {
                                GoSettingPermission.start(activity, true)
                            }
                        }
                    })
        }
    }

    /**
     * Category id sent as cate_id on submit. It is set from the saved details and overwritten by
     * each "sort" event.
     */
    var cate_id: Int = 0
    /**
     * Upper bound on gallery images, used both when launching the selector and by the grid
     * adapter's add tile.
     */
    var max = 1000
    /**
     * Remote URL of the cover. Confirm refuses to submit while it is empty, so it must come either
     * from the saved details or from a finished upload.
     */
    var logoUrl: String = ""
    /**
     * Routes the next CHOOSE_REQUEST result: 1 sends it to the cover branch, 2 to the gallery
     * branch. It starts at 2 and is set back to 2 after each successful result.
     */
    private var picType = 2
    /**
     * Local file of the last picked cover, read by uploadImg.
     */
    private var path = ""
    private var coverList: MutableList<LocalMedia> = mutableListOf()
    private lateinit var adapter: GridImageAdapter
    var selectList: MutableList<LocalMedia> = mutableListOf()
    private val imgInfoList = ArrayList<ImageInfo>()
    /**
     * Parallel picker tables built by getAreaList: list2[i] holds the cities of list1[i], and
     * list3[i][j] holds the counties of list2[i][j].
     */
    private var list1 = arrayListOf<AreaEntity>()
    private var list2 = arrayListOf<MutableList<AreaEntity>>()
    private var list3 = arrayListOf<MutableList<MutableList<AreaEntity>>>()
    /**
     * Region names sent as the region array. getDetails fills it from the server, and selectArea
     * refills it with exactly three entries.
     */
    var listStr = arrayListOf<String>()

    override fun initData() {
        setTitle("企业管理")
        titleBar.disableLeftView()
        titleBar.setTitleColor(resources.getColor(R.color.white))
        titleBar.setBackgroundColor(resources.getColor(R.color.color_677bf6))
    }

    companion object {
        fun newInstance(position: Int): EnterPriseMangeFragment {
            val b = Bundle()
            b.putInt("position", position)
            val fragment = EnterPriseMangeFragment()
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Installs the handlers and the grid adapter before starting the two network loads. selectArea
     * returns early until getAreaList has delivered, so taps on the area field before then do
     * nothing.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        initPicRlv()
        initVM()
        getAreaList()
        getDetails()
    }

    private fun initView() {
        binding.run {
            imgEnterpriseCover.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Setting picType to 1 before launching routes the result to the cover branch;
                // coverList with a limit of 1 allows a single image.
                picType = 1
                PictureSelectorConfig.getInstance().create(activity, coverList, 1, false)
            }

            tvEnterpriseArea.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                selectArea()
            }

            // The category shown in this field is changed by the "sort" event observer below, not
            // by this click.
            tvEnterpriseSort.setOnClickListener {
                jumpActivity("/enterprise/SortListPath")
            }

            tvEnterpriseGoods.setOnClickListener {
                jumpActivity("/enterprise/UserAddGoodsListPath")
            }

            // Checks run top to bottom and stop at the first failure with its own toast. The
            // WeChat and QQ fields are not checked and are sent even when empty.
            tvConfirm.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(logoUrl)) {
                    showToast("企业封面图不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseName.text)) {
                    showToast("企业名称不能为空")
                    return@setOnClickListener
                }
                if (!TextUtil.isMobile(etEnterpriseMobile.text.toString())) {
                    showToast("手机号码格式不正确!")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseOperateGoods.text)) {
                    showToast("主营不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvEnterpriseArea.text)) {
                    showToast("企业所在地区不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseAddress.text)) {
                    showToast("企业地址不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvEnterpriseSort.text)) {
                    showToast("企业分类不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseResume.text)) {
                    showToast("企业简介不能为空")
                    return@setOnClickListener
                }
                // The region is sent as an array built from listStr, while the gallery images go
                // separately to submit as selectList.
                val map: MutableMap<String, Any?> = HashMap()
                map["session_key"] = MmkvUtil.getAccessToken()
                map["method"] = "7197ea1e196def5df4074e74f09aa39eeda9d7bea5b1eb77"
                map["logo"] = logoUrl
                map["name"] = etEnterpriseName.text.toString()
                map["mobile"] = etEnterpriseMobile.text.toString()
                map["main_products"] = etEnterpriseOperateGoods.text.toString()
                map["region"] = listStr.toArray()
                map["address"] = etEnterpriseAddress.text.toString()
                map["remark"] = etEnterpriseResume.text.toString()
                map["cate_id"] = cate_id
                map["weChat"] = etEnterpriseWx.text.toString()
                map["qq"] = etEnterpriseQq.text.toString()
                mViewModel.submit(requireActivity(), map, selectList)
            }
        }

        // Observed with this fragment as owner. Each event's id replaces cate_id, but the label
        // only changes when the name is non-empty, so an event with an empty name changes the id
        // and keeps the old text.
        LiveEventBus.get<Any>("sort").observe(this, Observer {
            val entity = it as SortEntity
            entity?.run {
                cate_id = entity.id
                if (!TextUtils.isEmpty(entity.name)) {
                    binding.tvEnterpriseSort.run { text = entity.name }
                }
            }
        })
    }

    /**
     * Fetches the saved profile and copies each field into the form. logoUrl and the cover preview
     * are set only when the server logo is non-empty, so an enterprise without a logo stays
     * blocked by the confirm check until a cover is uploaded.
     */
    private fun getDetails() {
        val map: MutableMap<String, Any?> = HashMap()
        map["session_key"] = MmkvUtil.getAccessToken()
        map["method"] = "7197ea1e196def5d16272fb420386d71c86fc040ace27b48"
        showLoading()
        RxHttp.postBody("").setJsonBody(map).asResponse(EnterPriseManageDetailsEntity::class.java).lifeOnMain(this)
                .subscribe(object : BaseObserver<EnterPriseManageDetailsEntity>() {

                    override fun onNext(entity: EnterPriseManageDetailsEntity) {
                        hideLoading()

                        binding.run {
                            if (!TextUtils.isEmpty(entity.logo)) {
                                logoUrl = entity.logo
                                imgEnterpriseCover.loadUrl(entity.logo)
                            }
                            etEnterpriseName.setText(Editable.Factory.getInstance().newEditable(entity.name))
                            etEnterpriseMobile.setText(Editable.Factory.getInstance().newEditable(entity.mobile))
                            etEnterpriseQq.setText(Editable.Factory.getInstance().newEditable(entity.qq))
                            etEnterpriseWx.setText(Editable.Factory.getInstance().newEditable(entity.weChat))
                            etEnterpriseOperateGoods.setText(Editable.Factory.getInstance().newEditable(entity.main_products))
                            tvEnterpriseArea.run { text = entity.regionStr }
                            // The server's region list becomes listStr, so a submit made without
                            // reopening the area picker resends the saved region.
                            listStr = entity.region as ArrayList<String>
                            etEnterpriseAddress.setText(Editable.Factory.getInstance().newEditable(entity.address))
                            tvEnterpriseSort.run { text = entity.cate_name }
                            cate_id = entity.cate_id
                            etEnterpriseResume.setText(Editable.Factory.getInstance().newEditable(entity.remark))
                        }
                    }

                    // Hides the loading indicator on failure too, so the screen is not left
                    // showing it.
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
    }

    /**
     * Builds a three-column grid with spacing 20 on both axes. The adapter is handed selectList
     * itself, so when onActivityResult replaces that list the adapter has to be given the new one.
     */
    private fun initPicRlv() {
        binding.run {
            val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = manager
            recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
            adapter = GridImageAdapter(context, onAddPicClickListener)
            adapter.setList(selectList)
            adapter.setSelectMax(max)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    // Previewing leaves picType at 2, so a later selector result is treated as
                    // gallery input. The size check keeps an empty list from being indexed.
                    picType = 2
                    if (selectList.size > 0) {
                        val media = selectList[position]
                        PictureSelector.create(activity as Activity)
                            .themeStyle(R.style.picture_theme_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with CHOOSE_REQUEST are handled; anything else falls through
        // with no change.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    if (picType==1){
                        coverList = PictureSelector.obtainMultipleResult(data)
                        val media = coverList[0]
                        // Prefers the compressed file when the selector produced one, otherwise
                        // the original path.
                        path = media.compressPath ?: media.path

                        // On Android Q and later, an image that was neither cropped nor compressed
                        // is loaded as a Uri parsed from path; in every other case path is handed
                        // to Glide as a string.
                        Glide.with(requireActivity())
                                .load(if (SdkVersionUtils.checkedAndroid_Q() && !media.isCut && !media.isCompressed)
                                    Uri.parse(path) else path)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.imgEnterpriseCover)
                        // The upload starts right after the preview is shown. logoUrl keeps its
                        // previous value until the upload succeeds, so confirming during the
                        // upload sends the old URL, or is rejected if there was none.
                        uploadImg()
                    }else{
                        // The selector returns the full selection, which replaces selectList. The
                        // adapter is given the new list object because it still holds the old one.
                        selectList= PictureSelector.obtainMultipleResult(data)
                        adapter.setList(selectList)
                        adapter.notifyDataSetChanged()
                    }
                    picType=2
                }
            }
        }
    }

    /**
     * 企业封面图上传
     */
    private fun uploadImg() {
        // Posts the cover file as the multipart field "file". On success the returned URL becomes
        // logoUrl, the value confirm checks and submits. On failure only a toast is shown and
        // logoUrl keeps its old value, although the preview already shows the new image.
        RxHttp.postForm("")
                .addFile("file", File(path))
                .add("method", "5ca2b7bd0b60365f43c622c5a5727c9bc40c86c130ba52c0")
                .setUploadMaxLength(Long.MAX_VALUE)
                .connectTimeout(30 * 600 * 1000)
                .readTimeout(30 * 600 * 1000)
                .writeTimeout(30 * 600 * 1000)
                .asResponse(UploadFileResultEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<UploadFileResultEntity>() {
                    override fun onNext(uploadFileResultEntity: UploadFileResultEntity) {
                        logoUrl = uploadFileResultEntity.url
                    }

                    override fun onError(apiException: ApiException) {
                        showToast(apiException.displayMessage)
                    }

                })
    }

    /**
     * 选择地址
     */
    private fun selectArea() {
        // Nothing to pick until the area list has loaded.
        if (list1.isEmpty()) return
        // options1, option2 and options3 are the picker's column indices. getOrNull makes a
        // province without cities, or a city without counties, yield empty names. For example,
        // indices 0, 1, 2 give list1[0].name, its child[1].name and that city's child[2].name,
        // shown joined with no separator.
        val ovBuilder: OptionsPickerBuilder = OptionsPickerBuilder(requireActivity(),
                OnOptionsSelectListener { v, options1, option2, options3 ->
                    run {
                        //一级地区
                        val level1 = list1[options1].name
                        //二级地区
                        val level2 = list1[options1].child.getOrNull(option2)?.name ?: ""
                        //三级地区
                        val level3 = list1[options1].child.getOrNull(option2)?.child?.getOrNull(options3)?.name ?: ""
                        binding.tvEnterpriseArea.text = (level1 + (level2 + level3))

                        // listStr always ends with three entries, with empty strings for missing
                        // levels.
                        listStr.clear()
                        listStr.add(level1)
                        listStr.add(level2)
                        listStr.add(level3)
                    }

                    false
                })
                .setCancelColor(resources.getColor(R.color.color_999))
                .setSubmitColor(resources.getColor(R.color.color_677bf6))
        val pvOptions: OptionsPickerView<AreaEntity> = ovBuilder.build()
        // The three lists must stay index-aligned as built in getAreaList, or the linked columns
        // show the wrong children.
        pvOptions.setPicker(list1, list2, list3)
        pvOptions.show()
    }

    /**
     * 地区三级联动列表
     */
    private fun getAreaList() {
        // Flattens the region tree into the three picker tables. Provinces go to list1 in server
        // order; for each province its cities go to list2 as one list, and each city's counties go
        // into a list that is added to list3. For example, a province with two cities having 3 and
        // 0 counties adds [c1, c2] to list2 and [[three counties], []] to list3.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["method"] = "44841aa21bed1259187dcae7939e7194"
        RxHttp.postBody("").setJsonBody(map).asResponseList(AreaEntity::class.java).lifeOnMain(this)
                .subscribe(object : BaseObserver<List<AreaEntity>>() {
                    override fun onNext(list: List<AreaEntity>) {
                        // The tables are appended to, not cleared, and this method runs once from
                        // processLogic.
                        list1.addAll(list)
                        for (areaEntity in list) {
                            val cities: MutableList<AreaEntity> = ArrayList()
                            val countyLists: MutableList<MutableList<AreaEntity>> =
                                    ArrayList()
                            for (areaEntity1 in areaEntity.child) {
                                cities.add(areaEntity1)
                                val counties: MutableList<AreaEntity> =
                                        ArrayList()
                                for (areaEntity2 in areaEntity1.child) {
                                    counties.add(areaEntity2)
                                }
                                countyLists.add(counties)
                            }
                            list2.add(cities)
                            list3.add(countyLists)
                        }
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        showToast(apiException.displayMessage)
                    }
                })
    }

    private fun submitInfo() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["content"] = binding.etEnterpriseName.text.toString()
        map["mobile"] = binding.etEnterpriseMobile.text.toString()
        showLoading()
        RxHttp.postBody("feedback/save")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(t: Any) {
                        hideLoading()
                        showToast("提交成功")
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }

                })
    }

    /**
     * Reapplies a non-light, non-translucent status bar each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        initTheme2(statusBarLight = false, translucent = false)
    }

    private fun initVM() {

    }
}
