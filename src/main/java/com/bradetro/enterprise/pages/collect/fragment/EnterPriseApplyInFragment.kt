package com.bradetro.enterprise.pages.collect.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradetro.enterprise.BR
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.FragmentEnterpriseApplyInBinding
import com.bradetro.enterprise.entity.AreaEntity
import com.bradetro.enterprise.entity.EnterPriseManageDetailsEntity
import com.bradetro.enterprise.entity.SortEntity
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.mine.viewmodel.UserEnterpriseManageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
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
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener

import java.io.File

import rxhttp.wrapper.param.RxHttp

class EnterPriseApplyInFragment : BaseVMFragment<UserEnterpriseManageViewModel, FragmentEnterpriseApplyInBinding>() {
    override fun contentViewId(): Int = R.layout.fragment_enterprise_apply_in
    override fun getInitVariableId(): Int = BR.vm

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        initPicRlv()
        initVM()
        getAreaList()
        getUserDetails()
    }

    private fun initTitle() {
        when (userInfoEntity?.apply_status) {
            -1 -> {
                setTitle("企业管理", "", true)
            }
            0 -> {
                setTitle("厂家申请入驻", "", true)
            }
            1 -> {
                setTitle("厂家申请入驻", "", true)
            }
            null -> {
                setTitle("厂家申请入驻", "", true)
            }
        }
        titleBar.disableLeftView()
        titleBar.setTitleColor(resources.getColor(R.color.white))
        titleBar.setBackgroundColor(resources.getColor(R.color.color_677bf6))
    }

    private fun initVM() {

    }

    private fun initView() {
        with(binding) {
            tvEnterpriseRegion.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                selectArea()
            }
            imgEnterpriseCover.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                //单选
                picType = 1
                PictureSelectorConfig.getInstance().create(requireActivity(), coverList, 1, false)
            }
            tvEnterpriseArea.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                selectArea()
            }
            tvEnterpriseSort.setOnClickListener {
                jumpActivity("/enterprise/SortListPath")
            }
            tvEnterpriseGoods.setOnClickListener {
                jumpActivity("/enterprise/UserAddGoodsListPath")
            }
            tvSubmit.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etUserName.text)) {
                    showToast("请填写您的姓名")
                    return@setOnClickListener
                }
                if (!TextUtil.isMobile(etUserMobile.text.toString())) {
                    showToast("手机号码格式不正确!")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseName.text)) {
                    showToast("填写企业名称")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvEnterpriseRegion.text)) {
                    showToast("请选择企业所在地")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseAddress.text)) {
                    showToast("填写企业地址")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseRemark.text)) {
                    showToast("请填写企业简介")
                    return@setOnClickListener
                }
                submitInfo()
            }
            tvConfirm.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(logoUrl)) {
                    showToast("企业封面图不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etDetailsEnterpriseName.text)) {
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

                if (TextUtils.isEmpty(etDetailsEnterpriseAddress.text)) {
                    showToast("企业地址不能为空")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvEnterpriseSort.text)) {
                    showToast("企业分类不能为空")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(etEnterpriseKey.text)) {
                    showToast("请填写关键词")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etEnterpriseResume.text)) {
                    showToast("企业简介不能为空")
                    return@setOnClickListener
                }
                val map: HashMap<String, Any?> = HashMap()
                map["session_key"] = MmkvUtil.getAccessToken()
                map["method"] = "7197ea1e196def5df4074e74f09aa39eeda9d7bea5b1eb77"
                map["logo"] = logoUrl
                map["name"] = etDetailsEnterpriseName.text.toString()
                map["mobile"] = etEnterpriseMobile.text.toString()
                map["main_products"] = etEnterpriseOperateGoods.text.toString()
                map["region"] = listStr.toTypedArray()
                map["address"] = etDetailsEnterpriseAddress.text.toString()
                map["label"] = etEnterpriseKey.text.toString()
                map["remark"] = etEnterpriseResume.text.toString()
                map["cate_id"] = cate_id
                map["weChat"] = etEnterpriseWx.text.toString()
                map["qq"] = etEnterpriseQq.text.toString()
                mViewModel.submit(requireActivity(), map, selectList)
            }
        }
        LiveEventBus.get<Any>("sort").observe(this, Observer {
            val entity = it as SortEntity
            this.cate_id = entity.id
            if (!TextUtils.isEmpty(entity.name)) {
                binding.tvEnterpriseSort.text = entity.name
            }
        })

    }

    var cate_id = 0

    /**
     * 申请入驻
     */
    internal fun submitInfo() {
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["method"] = "7197ea1e196def5dbec52f3475832c72bbf3eb98fd94b72b"
        map["session_key"] = MmkvUtil.getAccessToken()
        with(binding) {
            map["name"] = etUserName.text.toString()
            map["mobile"] = etUserMobile.text.toString()
            map["company_name"] = etEnterpriseName.text.toString()
            map["company_region"] = listStr.toTypedArray()
            map["company_address"] = etEnterpriseAddress.text.toString()
            map["company_remark"] = etEnterpriseRemark.text.toString()
        }
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(
                object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        hideLoading()
                        LiveEventBus.get<Any>("userInfo").post("")
                        binding.layoutChecking.visibility = View.VISIBLE
                        binding.layoutInput.visibility = View.GONE
                        showToast("操作成功，等待管理员审核")
                    }
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)

                    }
                }
            )
    }

    private var userInfoEntity: UserInfoEntity? = null
    private fun getUserDetails() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        map["session_key"] = MmkvUtil.getAccessToken()
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(entity: UserInfoEntity) {
                    hideLoading()
                    userInfoEntity = entity
                    initTitle()
                    when (userInfoEntity!!.apply_status) {
                        -1 -> {
                            binding.layoutChecking.visibility = View.GONE
                            binding.layoutInput.visibility = View.GONE
                            binding.layoutDetails.visibility = View.VISIBLE
                            getEnterPriseDetails()
                        }
                        0 -> {
                            binding.layoutChecking.visibility = View.VISIBLE
                            binding.layoutInput.visibility = View.GONE
                            binding.layoutDetails.visibility = View.GONE
                        }
                        1 -> {
                            binding.layoutChecking.visibility = View.GONE
                            binding.layoutInput.visibility = View.VISIBLE
                            binding.layoutDetails.visibility = View.GONE
                        }

                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                    binding.layoutChecking.visibility = View.GONE
                    binding.layoutInput.visibility = View.VISIBLE
                    binding.layoutDetails.visibility = View.GONE
                    initTitle()
                    if (apiException.code == -100) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }
                }
            })
    }

    /**
     * 企业工作台详情
     */
    private fun getEnterPriseDetails() {
        val map1: HashMap<String, Any?> = HashMap()
        map1["session_key"] = MmkvUtil.getAccessToken()
        map1["method"] = "7197ea1e196def5d16272fb420386d71c86fc040ace27b48"
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map1)
            .asResponse(EnterPriseManageDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(
                object : BaseObserver<EnterPriseManageDetailsEntity>() {
                    override fun onNext(entity: EnterPriseManageDetailsEntity) {
                        hideLoading()
                        with(binding) {
                            if (!TextUtils.isEmpty(entity.logo)) {
                                logoUrl = entity.logo
                                imgEnterpriseCover.loadUrl(entity.logo)
                            }
                            etDetailsEnterpriseName.text = Editable.Factory.getInstance().newEditable(entity.name)
                            etEnterpriseMobile.text = Editable.Factory.getInstance().newEditable(entity.mobile)
                            etEnterpriseQq.text = Editable.Factory.getInstance().newEditable(entity.qq)
                            etEnterpriseWx.text = Editable.Factory.getInstance().newEditable(entity.weChat)
                            etEnterpriseOperateGoods.text = Editable.Factory.getInstance().newEditable(entity.main_products)
                            tvEnterpriseArea.text = entity.regionStr
                            this@EnterPriseApplyInFragment.listStr = entity.region as ArrayList<String>
                            etDetailsEnterpriseAddress.text = Editable.Factory.getInstance().newEditable(entity.address)
                            tvEnterpriseSort.text = entity.cate_name
                            cate_id = entity.cate_id
                            etEnterpriseKey.text = Editable.Factory.getInstance().newEditable(entity.label)
                            etEnterpriseResume.text = Editable.Factory.getInstance().newEditable(entity.remark)
                            selectList = entity.elegant.map { LocalMedia().also { m -> m.path = it; m.realPath = it } }
                            adapter.setList(selectList)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)

                    }
                }
            )
    }


    //选择图片
    private var coverList: List<LocalMedia> = ArrayList()
    internal var selectList: List<LocalMedia> = ArrayList()
    private var picType = 2
    private lateinit var adapter: GridImageAdapter
    internal var max = 1000
    internal var logoUrl = ""
    private fun initPicRlv() {
        with(binding) {
            val manager: GridLayoutManager =
                GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = manager
            recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
            //图片适配器
            adapter = GridImageAdapter(context, onAddPicClickListener)
            adapter.setList(selectList)
            adapter.setSelectMax(max)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    picType = 2
                    if (selectList.size > 0) {
                        val media = selectList[position]
                        // 预览图片
                        PictureSelector.create(activity)
                            .themeStyle(R.style.picture_theme_style).isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                    }
                }
            })
        }
    }

    //添加
    private val onAddPicClickListener =
        object : GridImageAdapter.onAddPicClickListener {
            @SuppressLint("CheckResult")
            override fun onAddPicClick() {
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted) {
                        PictureSelectorConfig.getInstance()
                            .create(activity, selectList, max, false)
                    } else {
                        GoSettingPermission.start(activity, true)
                    }
                }
            }
        }


    //选择回调结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (picType == 1) {
                    coverList = PictureSelector.obtainMultipleResult(data)
                    //例如 LocalMedia 里面返回三种path
                    //1. media.getPath(); 为原图path
                    //2. media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
                    //3. media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
                    //如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    val media = coverList[0]
                    path = media.compressPath ?: media.path
                    Glide.with(requireActivity())
                        .load(if (SdkVersionUtils.checkedAndroid_Q() && !media.isCut && !media.isCompressed) Uri.parse(
                            path
                        ) else path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgEnterpriseCover)
                    uploadImg()
                } else {
                    selectList =
                        PictureSelector.obtainMultipleResult(data)
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }
                picType = 2
            }
        }
    }

    private var path = ""
    private fun uploadImg() {
        RxHttp.postForm("")
            .addFile("file", File(path))
            .add("method", "5ca2b7bd0b60365f43c622c5a5727c9bc40c86c130ba52c0")
            .setUploadMaxLength(java.lang.Long.MAX_VALUE)
            .connectTimeout(18000000)
            .readTimeout(18000000)
            .writeTimeout(18000000)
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
     * 选择区域
     */
    private var list1: ArrayList<AreaEntity> = ArrayList()
    private var list2: ArrayList<List<AreaEntity>> = ArrayList()
    private var list3: ArrayList<List<List<AreaEntity>>> = ArrayList()
    private var province = ""
    private var city = ""
    private var county = ""
    internal var listStr = ArrayList<String>()
    private fun selectArea() {
        // Nothing to pick until the area list has loaded.
        if (list1.isEmpty()) return
        //条件选择器初始化
        val pvCustomOptions = OptionsPickerBuilder(
            requireActivity(), OnOptionsSelectListener { v, options1, option2, options3 -> //返回的分别是三个级别的选中位置
                province = list1[options1].name
                city = list1[options1].child.getOrNull(option2)?.name ?: ""
                county = list1[options1].child.getOrNull(option2)?.child?.getOrNull(options3)?.name ?: ""
                binding.tvEnterpriseRegion.text = province + city + county
                binding.tvEnterpriseArea.text = province + city + county
                listStr.clear()
                listStr.add(province)
                listStr.add(city)
                listStr.add(county)
                false
            }
        )
            .setCancelColor(resources.getColor(R.color.color_999))
            .setSubmitColor(resources.getColor(R.color.color_677bf6))
            .build<AreaEntity>()
        pvCustomOptions.setPicker(
            list1,
            list2,
            list3
        )
        pvCustomOptions.show()
    }

    /**
     * 获取区域数据
     */
    private fun getAreaList() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["method"] = "44841aa21bed1259187dcae7939e7194"
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponseList(AreaEntity::class.java)
            .lifeOnMain(this)
            .subscribe(
                object : BaseObserver<List<AreaEntity>>() {
                    override fun onNext(entityList: List<AreaEntity>) {
                        list1.addAll(entityList)
                        for (areaList1 in entityList) {
                            val options2Items = ArrayList<AreaEntity>()
                            val options3Items = ArrayList<List<AreaEntity>>()
                            for (areaList2 in areaList1.child) {
                                options2Items.add(areaList2)
                                val counties = ArrayList< AreaEntity>()
                                for (areaList3 in areaList2.child) {
                                    counties.add(areaList3)
                                }
                                options3Items.add(counties)
                            }
                            list2.add(options2Items)
                            list3.add(options3Items)
                        }
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        showToast(apiException.displayMessage)
                    }
                }
            )
    }

    companion object {
        fun newInstance(position: Int): EnterPriseApplyInFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = EnterPriseApplyInFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onVisible() {
        super.onVisible()
        initTheme2(statusBarLight = false, translucent = false)
    }
}
