/*
 * Collects an applicant's name, mobile, company name, region, address and description, checks each
 * field, and posts them as a JSON body with the stored session key. At startup it requests an area
 * tree and flattens it into three index-aligned lists that feed a three-level picker. A picker
 * confirmation stores province, city and county, and those three values are sent as company_region
 * on submit. A successful submit posts an empty event on the "userInfo" channel and finishes the
 * screen. Every request is bound with lifeOnMain, so callbacks run on the main thread and follow
 * the activity's lifecycle.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserApplyInBinding
import com.bradetro.enterprise.entity.AreaEntity
import com.bradetro.enterprise.entity.EnterPriseDetailsEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import rxhttp.wrapper.param.RxHttp

class UserApplyInActivity : BaseActivity<ActivityUserApplyInBinding>() {

    /**
     * Parallel picker data: list2[i] holds the children of list1[i], and list3[i][j] holds the
     * children of list2[i][j]. For example, if list1[2] has 3 cities, list2[2] has 3 entries and
     * list3[2] has 3 county lists.
     */
    private var list1 = ArrayList<AreaEntity>()
    private var list2 = ArrayList<List<AreaEntity>>()
    private var list3 = ArrayList<List<List<AreaEntity>>>()

    private var province: String = ""
    private var city: String = ""
    private var county: String = ""
    /**
     * Holds [province, city, county] from the last confirmed selection. It stays empty until the
     * picker is confirmed, and each confirmation replaces it.
     */
    private var listStr = ArrayList<String>()
    /**
     * The area request is asynchronous, so the picker can be tapped before it returns.
     * selectArea's empty check covers that case.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("厂家申请入驻", "", true)
        initView()
        getAreaList()
    }

    private fun initView() {
        binding.run {
            //选择所在地区
            tvEnterpriseRegion.setOnClickListener {
                // Ignores rapid repeat taps so two pickers are not stacked.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                selectArea()
            }
            //提交
            tvSave.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // The checks run in order and stop at the first failure, so only one toast shows
                // per tap.
                if (etUserName.text.isNullOrEmpty()) {
                    showToast("请填写您的姓名")
                    return@setOnClickListener
                }
                if (!TextUtil.isMobile(etUserMobile.text.toString())) {
                    showToast("手机号码格式不正确!")
                    return@setOnClickListener
                }
                if (etEnterpriseName.text.isNullOrEmpty()) {
                    showToast("填写企业名称")
                    return@setOnClickListener
                }
                // The region is checked through its displayed text. The picker callback sets this
                // text together with listStr, so listStr is filled by then, though its city or
                // county may be empty strings.
                if (tvEnterpriseRegion.text.isNullOrEmpty()) {
                    showToast("请选择企业所在地")
                    return@setOnClickListener
                }
                if (etEnterpriseAddress.text.isNullOrEmpty()) {
                    showToast("填写企业地址")
                    return@setOnClickListener
                }
                if (etEnterpriseRemark.text.isNullOrEmpty()) {
                    showToast("请填写企业简介")
                    return@setOnClickListener
                }
                submitInfo()
            }
        }
    }

    //提交信息
    @SuppressLint("CheckResult")
    fun submitInfo() {
        // LinkedHashMap keeps the keys in insertion order in the JSON body.
        val map = LinkedHashMap<String, Any>()
        map["method"] = "7197ea1e196def5dbec52f3475832c72bbf3eb98fd94b72b"
        map["session_key"] = MmkvUtil.getAccessToken()
        map["name"] = binding.etUserName.text.toString()
        map["mobile"] = binding.etUserMobile.text.toString()
        map["company_name"] = binding.etEnterpriseName.text.toString()
        // Sent as an array of the three region strings.
        map["company_region"] = listStr.toArray()
        map["company_address"] = binding.etEnterpriseAddress.text.toString()
        map["company_remark"] = binding.etEnterpriseRemark.text.toString()
        // Each result path calls hideLoading, so the indicator does not stay on after a reply.
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // The empty payload carries no data. It only signals observers of "userInfo"
                    // to react.
                    LiveEventBus.get<String>("userInfo").post("")
                    showToast("操作成功，等待管理员审核")
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    // The base observer's handling runs first, then the loader is hidden and the
                    // server's display message is shown.
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun getDetails() {
        // Requests saved details and copies the name, mobile, address and remark into the input
        // fields through Editable instances.
        var map = HashMap<String, Any>()
        map["session_key"] = MmkvUtil.getAccessToken()
        map["method"] = "7197ea1e196def5d16272fb420386d71c86fc040ace27b48"
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(EnterPriseDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<EnterPriseDetailsEntity>() {
                override fun onNext(entity: EnterPriseDetailsEntity) {
                    hideLoading()
                    binding.etUserName.setText(Editable.Factory.getInstance().newEditable(entity.name))
                    binding.etUserMobile.setText(Editable.Factory.getInstance().newEditable(entity.mobile))
                    binding.etEnterpriseName.setText(Editable.Factory.getInstance().newEditable(entity.name))
                    binding.etEnterpriseAddress.setText(Editable.Factory.getInstance().newEditable(entity.address))
                    binding.etEnterpriseRemark.setText(Editable.Factory.getInstance().newEditable(entity.remark))
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    //选择地区
    private fun selectArea() {
        // Nothing to pick until the area list has loaded.
        if (list1.isEmpty()) return
        // The callback receives the selected position for each of the three levels.
        val pvOptions: OptionsPickerView<AreaEntity> =
            OptionsPickerBuilder(this@UserApplyInActivity) { v, options1, option2, options3 ->
                //返回的分别是三个级别的选中位置
                province = list1.get(options1).name
                // getOrNull keeps a province with no cities from throwing. With option2 out of
                // range, city and county become "".
                city = list1.get(options1).child.getOrNull(option2)?.name ?: ""
                county = list1.get(options1).child.getOrNull(option2)?.child?.getOrNull(options3)?.name ?: ""
                // The names are joined with no separator. For example, "A", "B" and "C" display as
                // "ABC".
                binding.tvEnterpriseRegion.text = province + city + county
                listStr.clear()
                listStr.add(province)
                listStr.add(city)
                listStr.add(county)
                false
            }.setCancelColor(resources.getColor(R.color.color_999)) //取消按钮颜色
                .setSubmitColor(resources.getColor(R.color.color_677bf6)) //确定按钮颜色
                .build()
        // The three lists are filled only when the area request succeeds; the check at the top
        // keeps the picker closed until then.
        pvOptions.setPicker(list1, list2, list3)
        // A new picker is built on every tap, so it always shows the current contents of the
        // lists.
        pvOptions.show()
    }

    //获取地址列表
    @SuppressLint("CheckResult")
    private fun getAreaList() {

        val map = LinkedHashMap<String, Any>()
        // Unlike the other requests, this one sends no session key.
        map["method"] = "44841aa21bed1259187dcae7939e7194"
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponseList(AreaEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<AreaEntity>>() {
                override fun onNext(entity: List<AreaEntity>) {
                    // Entries are appended without clearing, so the lists stay aligned only
                    // because initData requests them once.
                    list1.addAll(entity)
                    for (entityOp1 in entity) {
                        val cities: ArrayList<AreaEntity> = ArrayList()
                        val countyLists: ArrayList<List<AreaEntity>> = ArrayList()
                        // A city with no counties still adds an empty list, which keeps list3[i]
                        // the same length as list2[i].
                        for (entityOp2 in entityOp1.child) {
                            cities.add(entityOp2)
                            val counties: ArrayList<AreaEntity> = ArrayList()
                            for (entityOp3 in entityOp2.child) {
                                counties.add(entityOp3)
                            }
                            countyLists.add(counties)
                        }
                        list2.add(cities)
                        list3.add(countyLists)
                    }

                }

                // On failure the lists stay empty, so selectArea keeps returning early. Nothing
                // here retries the request.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })


    }

}
