/*
 * Lets the user edit an enterprise profile. On start it requests the area tree and the saved
 * profile, then fills the form. The user can pick a cover image, a gallery of images, an area from
 * a three-level picker, and a category chosen on another screen. The cover and gallery pickers
 * share one activity-result callback, so picType records which one was opened and is reset to 2
 * afterwards. The cover is uploaded as soon as it is picked, and only its returned URL in logoUrl
 * is submitted. The gallery media in selectList is handed to the view model's submit together with
 * the form map, the region strings in listStr and cate_id.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserEnterpirseManageBinding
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
import com.braravo.lib_common.base.BaseVMActivity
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
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import java.io.File
import rxhttp.wrapper.param.RxHttp

class UserEnterPriseManageActivity :
    BaseVMActivity<UserEnterpriseManageViewModel, ActivityUserEnterpirseManageBinding>() {

    /**
     * Assigned in initPicRlv, which initData runs before getDetails, so the details callback can
     * call setList on it.
     */
    lateinit var adapter: GridImageAdapter
    /**
     * Stays 0 until the details response or a "sort" event sets it, and is sent as is on confirm.
     */
    var cate_id = 0
    /**
     * Upper limit on gallery images, given both to the adapter and to the picture selector.
     */
    var max = 1000
    /**
     * Empty until the details supply a logo or a cover upload succeeds. Confirm refuses to submit
     * while it is empty, so a cover whose upload has not finished blocks submission.
     */
    var logoUrl = ""
    /**
     * 1 means the cover picker was opened and 2 means the gallery. Any result not flagged 1 is
     * treated as a gallery result.
     */
    private var picType = 2

    /**
     * Last cover pick result. Only its first item is read, because the cover picker is opened with
     * a limit of 1.
     */
    var coverList: List<LocalMedia> = ArrayList()
    /**
     * Replaced rather than mutated, by picker results and by the details response, so the adapter
     * is handed the new list each time.
     */
    var selectList: List<LocalMedia> = ArrayList()

    override fun contentViewId() = R.layout.activity_user_enterpirse_manage

    override fun getInitVariableId() = BR.vm

    /**
     * initPicRlv must run before getDetails because the details callback fills the adapter. The
     * area list and the details are requested without waiting on each other.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业管理", "", true)
        initView()
        initPicRlv()
        initVM()
        getAreaList()
        getDetails()
    }

    private fun initVM() {

    }

    private fun initView() {
        binding.imgEnterpriseCover.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Flag the cover picker before launching it, so onActivityResult routes the result to
            // the cover.
            picType = 1
            PictureSelectorConfig.getInstance().create(activity, coverList, 1, false)
        }

        binding.tvEnterpriseArea.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectArea()
        }

        binding.tvEnterpriseSort.setOnClickListener {
            // The chosen category does not come back through onActivityResult. It arrives on the
            // "sort" LiveEventBus key observed below.
            jumpActivity("/enterprise/SortListPath")
        }

        binding.tvEnterpriseGoods.setOnClickListener {
            jumpActivity("/enterprise/UserAddGoodsListPath")
        }

        // Checks run in this order, and the first failure shows a toast and stops. QQ and WeChat
        // are never checked, so they may be sent empty.
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(logoUrl)) {
                showToast("企业封面图不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etEnterpriseName.text)) {
                showToast("企业名称不能为空")
                return@setOnClickListener
            }
            if (!TextUtil.isMobile(binding.etEnterpriseMobile.text.toString())) {
                showToast("手机号码格式不正确!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etEnterpriseOperateGoods.text)) {
                showToast("主营不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvEnterpriseArea.text)) {
                showToast("企业所在地区不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etEnterpriseAddress.text)) {
                showToast("企业地址不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvEnterpriseSort.text)) {
                showToast("企业分类不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etEnterpriseResume.text)) {
                showToast("企业简介不能为空")
                return@setOnClickListener
            }
            val map = HashMap<String, Any>()
            map["session_key"] = MmkvUtil.getAccessToken()
            map["method"] = "7197ea1e196def5df4074e74f09aa39eeda9d7bea5b1eb77"
            map["logo"] = logoUrl
            map["name"] = binding.etEnterpriseName.text.toString()
            map["mobile"] = binding.etEnterpriseMobile.text.toString()
            map["main_products"] = binding.etEnterpriseOperateGoods.text.toString()
            // Holds the three picker names, or the region list from the details if the user never
            // reopened the picker. A picked province without counties sends, for example,
            // [province, city, ""].
            map["region"] = listStr.toArray()
            map["address"] = binding.etEnterpriseAddress.text.toString()
            map["remark"] = binding.etEnterpriseResume.text.toString()
            map["cate_id"] = cate_id
            map["weChat"] = binding.etEnterpriseWx.text.toString()
            map["qq"] = binding.etEnterpriseQq.text.toString()
            // Gallery media goes alongside the map rather than inside it. Items loaded from the
            // details carry their remote URL as path.
            mViewModel.submit(activity, map, selectList)
        }

        // Bound to this activity's lifecycle. Each event is cast to SortEntity. Its id always
        // replaces cate_id, while the label changes only when the name is non-empty.
        LiveEventBus.get<Any>("sort").observe(this) {
            val entity = it as SortEntity
            entity?.let {
                cate_id = entity.id
                if (!TextUtils.isEmpty(entity.name)) {
                    binding.tvEnterpriseSort.text = entity.name
                }
            }
        }
    }

    /**
     * list1 holds provinces. list2[i] holds the cities of list1[i], and list3[i][j] holds the
     * counties of city j of province i. The three share indexes so the linked picker can drive
     * them.
     */
    var list1 = ArrayList<AreaEntity>()
    var list2 = ArrayList<List<AreaEntity>>()
    var list3 = ArrayList<List<List<AreaEntity>>>()

    /**
     * Province, city and county names from the last pick, or the region loaded from the details.
     */
    var listStr = ArrayList<String>()
    /**
     * Shows a three-level linked picker over list1/list2/list3. The selected indexes are mapped
     * back to names and stored both in the label and in listStr.
     */
    private fun selectArea() {
        // Nothing to pick until the area list has loaded.
        if (list1.isEmpty()) return
        val pvCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { v, options1, options2, options3 ->
                val province = list1[options1].name
                // getOrNull turns a missing city or county into "". For province "A", city "B" and
                // no counties, the label reads "AB" and listStr becomes [A, B, ""].
                val city = list1[options1].child.getOrNull(options2)?.name ?: ""
                val coun = list1[options1].child.getOrNull(options2)?.child?.getOrNull(options3)?.name ?: ""
                binding.tvEnterpriseArea.text = "$province$city$coun"
                // Cleared and refilled in place, so listStr always holds exactly three entries
                // after a pick.
                listStr.clear()
                listStr.add(province)
                listStr.add(city)
                listStr.add(coun)
                false
            }).setCancelColor(resources.getColor(R.color.color_999)).setSubmitColor(resources.getColor(R.color.color_677bf6)).build<AreaEntity>()
        pvCustomOptions.setPicker(list1, list2, list3)
        pvCustomOptions.show()
    }

    private fun getAreaList() {
        val map = mutableMapOf<String, Any>()
        map["method"] = "44841aa21bed1259187dcae7939e7194"
        // The empty path means the request is routed by the method field in the body.
        RxHttp.postBody("")
            .setJsonBody(map).asResponseList(AreaEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<AreaEntity>>() {

                // Flattens the tree into the parallel lists. It appends without clearing, so it
                // relies on initData requesting the tree once.
                override fun onNext(it: List<AreaEntity>) {
                    list1.addAll(it)
                    it.forEach { level1 ->
                        val cities = ArrayList<AreaEntity>()
                        val countyLists = ArrayList<List<AreaEntity>>()
                        // A city with no counties still adds an empty list, keeping list3[i] the
                        // same length as list2[i].
                        level1.child.forEach { level2 ->
                            cities.add(level2)
                            val counties = ArrayList<AreaEntity>()
                            level2.child.forEach { level3 ->
                                counties.add(level3)
                            }
                            countyLists.add(counties)
                        }
                        list2.add(cities)
                        list3.add(countyLists)
                    }
                }

                // On failure the lists stay empty, so selectArea does nothing.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    showToast(e.displayMessage)
                }
            })
    }

    /**
     * Posts the name field as content plus the mobile to feedback/save behind a loading indicator,
     * and closes the screen on success.
     */
    private fun submitInfo() {
        val map = mutableMapOf<String, Any>()
        map["content"] = binding.etEnterpriseName.text.toString()
        map["mobile"] = binding.etEnterpriseMobile.text.toString()
        showLoading()
        RxHttp.postBody("feedback/save")
            .setJsonBody(map).asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }

                override fun onNext(it: Any) {
                    hideLoading()
                    showToast("提交成功")
                    finish()
                }
            })
    }

    /**
     * Opens the gallery picker once camera and storage permissions are granted. picType is not
     * changed here, so it keeps its default or reset value of 2 and the result goes to the
     * gallery.
     */
    private val onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                rxPermissions.request(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe { granted -> // Request permission success, open picture selector
                    if (granted) {
                        PictureSelectorConfig.getInstance().create(activity, selectList, max, false)
                    } else { // Permission refused, open the app's settings page
                        // Any refusal sends the user to the app's settings page instead of opening
                        // the picker.
                        GoSettingPermission.start(activity, true)
                    }
                }
            }
        }

    private var imgInfoList: ArrayList<ImageInfo>? = ArrayList()

    private fun initPicRlv() {
        // Three-column vertical grid of gallery thumbnails with the add button.
        val manager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager

        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))

        adapter = GridImageAdapter(context, onAddPicClickListener)

        adapter.setList(selectList)
        adapter.setSelectMax(max)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // Resetting to 2 keeps a later picker result from being taken as a cover.
                picType = 2
                // Guards the index lookup when the adapter is showing only the add cell.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    // Picture preview
                    PictureSelector.create(activity)
                        .themeStyle(R.style.picture_theme_style).isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }

            }
        })
    }

    /**
     * Local path of the chosen cover, written in onActivityResult and read by uploadImg.
     */
    private var path: String = ""

    /**
     * Only successful picker results are handled. Cancelling leaves the cover, the gallery and
     * picType untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    if (picType == 1) {
                        coverList = PictureSelector.obtainMultipleResult(data)
                        val media: LocalMedia = coverList[0]
                        // The compressed file is preferred when the picker produced one.
                        path = media.compressPath ?: media.path
                        Glide.with(activity)
                            .load(if (SdkVersionUtils.checkedAndroid_Q() && !media.isCut && !media.isCompressed) Uri.parse(
                                path
                            ) else path)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imgEnterpriseCover)
                        // Uploads immediately so logoUrl is ready before confirm. The preview
                        // already shows the new image even if the upload later fails.
                        uploadImg()
                    } else {
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data)
                        adapter.setList(selectList)
                        adapter.notifyDataSetChanged()
                    }
                    // Reset after either branch so the next result defaults to the gallery.
                    picType = 2
                }
            }
        }
    }

    /**
     * Sends the cover as a multipart form with the file and the method field. Each timeout is 5 ×
     * 60 × 60 × 1000 = 18,000,000 ms, which fits in an Int before toLong.
     */
    private fun uploadImg() {
        RxHttp.postForm("")
            .addFile("file", File(path))
            .add("method", "5ca2b7bd0b60365f43c622c5a5727c9bc40c86c130ba52c0")
            .setUploadMaxLength(Long.MAX_VALUE)
            .connectTimeout((5 * 60 * 60 * 1000).toLong())
            .readTimeout((5 * 60 * 60 * 1000).toLong())
            .writeTimeout((5 * 60 * 60 * 1000).toLong())
            .connectTimeout((5 * 60 * 60 * 1000).toLong())
            .readTimeout((5 * 60 * 60 * 1000).toLong())
            .writeTimeout((5 * 60 * 60 * 1000).toLong()) //所有超时时间统一设置为5小时
            .asResponse(UploadFileResultEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UploadFileResultEntity>() {
                // On failure logoUrl keeps its previous value, which is either empty or the logo
                // loaded from the details.
                override fun onError(e: ApiException) {
                    showToast(e.displayMessage)
                }

                override fun onNext(it: UploadFileResultEntity) {
                    // Only the returned URL is kept, and confirm submits it as logo.
                    logoUrl = it.url
                }
            })
    }

    /**
     * Loads the saved profile into the form behind a loading indicator that is hidden on both
     * success and error.
     */
    private fun getDetails() {
        val map = HashMap<String, Any>()
        map["session_key"] = MmkvUtil.getAccessToken()
        map["method"] = "7197ea1e196def5d16272fb420386d71c86fc040ace27b48"
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map).asResponse(EnterPriseManageDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<EnterPriseManageDetailsEntity>() {

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }

                override fun onNext(data: EnterPriseManageDetailsEntity) {
                    hideLoading()
                    binding.apply {
                        // An empty logo from the server leaves logoUrl empty, so confirm stays
                        // blocked until a cover is uploaded.
                        if (!TextUtils.isEmpty(data.logo)) {
                            logoUrl = data.logo
                            imgEnterpriseCover.loadUrl(data.logo)
                        }
                        // Editable.Factory wraps each string so it can be assigned to the EditText
                        // text property.
                        etEnterpriseName.text =
                            Editable.Factory.getInstance().newEditable(data.name)
                        etEnterpriseMobile.text =
                            Editable.Factory.getInstance().newEditable(data.mobile)
                        etEnterpriseQq.text =
                            Editable.Factory.getInstance().newEditable(data.qq)
                        etEnterpriseWx.text =
                            Editable.Factory.getInstance().newEditable(data.weChat)
                        etEnterpriseOperateGoods.text =
                            Editable.Factory.getInstance().newEditable(data.main_products)
                        tvEnterpriseArea.text = data.regionStr
                        // Replaces listStr with the server region list. A later pick clears and
                        // refills this same list.
                        listStr = data.region as ArrayList<String>
                        etEnterpriseAddress.text =
                            Editable.Factory.getInstance().newEditable(data.address)
                        tvEnterpriseSort.text = data.cate_name
                        // Loading the saved category id keeps confirm from sending 0 when the user
                        // does not pick a new category.
                        cate_id=data.cate_id
                        etEnterpriseResume.text =
                            Editable.Factory.getInstance().newEditable(data.remark)
                        // Wraps each image URL in a LocalMedia with path and realPath set to the
                        // URL, so the adapter, the preview and submit handle them like local picks
                        // until the user reselects.
                        selectList = data.elegant.map { LocalMedia().also { m -> m.path = it; m.realPath = it } }
                        adapter.setList(selectList)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

}
