/*
 * Searches enterprises by a typed keyword, lists the results, and lets the user call a listed
 * number or buy a plan through WeChat Pay or Alipay. On start it wires up the views, then requests
 * configuration (remaining search count and data for the purchase sheet) and user details (level
 * and free call counters); the two replies arrive in any order. A search posts the text field and
 * replaces the adapter's rows, and tapping a row's call button dials directly or opens a confirm
 * sheet depending on the user's level. The purchase sheet reports the chosen pay type: the WeChat
 * path polls the shared PayUtils.payResult from a background thread, while the Alipay path uses a
 * callback, and both refresh configuration on success. Each dialog field is reset to null when
 * closed, and that null is what lets the next tap open a new sheet.
 */
package com.bradetro.enterprise.pages.index.activity

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityIndexCheckEnterpriseBinding
import com.bradetro.enterprise.entity.CheckEnterPriseEntity
import com.bradetro.enterprise.entity.ConfigurationInformationEntity
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bradetro.enterprise.entity.PayAlipayEntity
import com.bradetro.enterprise.entity.PayWxEntity
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.index.adapter.CheckEnterpriseAdapter
import com.bradetro.enterprise.widget.PayUtils
import com.bradetro.enterprise.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.os.Bundle
import rxhttp.wrapper.param.RxHttp

/**
 * Each request posts a JSON body with a method string and the stored access token, and is
 * subscribed through lifeOnMain(this), which ties it to this activity and delivers results on the
 * main thread.
 */
class IndexCheckEnterpriseActivity : BaseActivity<ActivityIndexCheckEnterpriseBinding>() {
    private var list: List<EnterPriseEntity> = listOf(
        EnterPriseEntity().apply {
            name = "示例企业"
        },
        EnterPriseEntity().apply {
            name = "示例企业"
        },
        EnterPriseEntity().apply {
            name = "示例企业"
        },
        EnterPriseEntity().apply {
            name = "示例企业"
        }
    )
    /**
     * Item taps cast its data to CheckEnterPriseEntity; getEnterpriseList is the only place that
     * fills it.
     */
    private var mAdapter = CheckEnterpriseAdapter()
    /**
     * Created on the first WeChat choice and reused; payWx uses it with !!, which holds because
     * buyVipForWx is reached only after that creation.
     */
    private var msgApi: IWXAPI? = null
    /**
     * Value picked in the purchase sheet: 1 starts WeChat Pay, 2 starts Alipay; it is also sent as
     * pay_type in the order request.
     */
    private var payType: Int = 0
    /**
     * Null until the configuration request succeeds; the buy button shows a toast instead of the
     * sheet while it is null.
     */
    private var configurationInformationEntity: ConfigurationInformationEntity? = null
    private var buyDialog: UISheetDialog? = null
    /**
     * Copied from user details only when level is not 2, and passed to the call dialog; otherwise
     * they keep earlier values, starting at 0.
     */
    private var callNumFree: Int = 0
    private var callNumFreeLast: Int = 0
    private var callPhoneDialog: UISheetDialog? = null
    /**
     * Number from the most recently tapped row; the call dialog's confirm action dials this value.
     */
    private var mobile: String = ""
    /**
     * Null until user details load; while null, a call tap goes through the confirm dialog instead
     * of dialing.
     */
    private var userInfoEntity: UserInfoEntity?=null
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        getConfigurationInformation()
        getUserDetails()
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            popToBack()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
        // Only clicks on R.id.tv_call inside a row reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_call)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mobile = (mAdapter.data[position] as CheckEnterPriseEntity).mobileInfo
            when (view.id) {
                R.id.tv_call -> {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    if (!TextUtils.isEmpty(mobile)){
                        if ( userInfoEntity!=null){
                            // Level 2 dials at once; any other level, or a user whose details have
                            // not loaded, goes through the confirm dialog.
                            if (userInfoEntity!!.level==2){
                                Utils.callPhone(getActivity(), mobile)
                            }else{
                                // The null check keeps a second dialog from opening over one
                                // already shown.
                                if (callPhoneDialog == null) {
                                    showCallPhoneDialog()
                                }
                            }
                        }else{
                            if (callPhoneDialog == null) {
                                showCallPhoneDialog()
                            }
                        }
                    }else{
                        showToast("号码为空！")
                    }
                }
            }
        }
        binding.tvRight.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (configurationInformationEntity != null) {
                if (buyDialog == null) {
                    showBuyDialog()
                }
            } else {
                showToast("配置信息为空")
            }
        }
        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Blank text sends no request, so the earlier results stay on screen.
            if (!TextUtils.isEmpty(binding.etContent.text.toString())) {
                getEnterpriseList()
            } else {
                showToast("请输入搜索内容")
            }
        }
    }

    /**
     * Builds, shows, then configures the sheet; with cancel and outside touch disabled, the sheet
     * closes only through its own click codes below.
     */
    private fun showBuyDialog() {
        buyDialog = UISheetDialog(getActivity(), 2, 10016)
        buyDialog!!.builder()
        buyDialog!!.show()
        buyDialog!!.hidCancel()
        buyDialog!!.hidTitle()
        buyDialog!!.setCancelable(false)
        buyDialog!!.setCanceledOnTouchOutside(false)
        buyDialog!!.setConfigurationInformationEntity(configurationInformationEntity)
        buyDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(code: Int, index: Int, obj: Any?) {
                when (code) {
                    // Code 10001 closes the sheet and clears the field so the buy button can open
                    // a new one.
                    10001 -> {
                        buyDialog!!.dismiss()
                        buyDialog = null
                    }

                    10010 -> {
                        // For code 10010, obj carries the pay type as an Int; a value other than 1
                        // or 2 starts no payment but still closes the sheet.
                        payType = obj as Int
                        when (payType) {
                            1 -> {
                                if (msgApi == null) {
                                    msgApi = WXAPIFactory.createWXAPI(getActivity(), null)
                                }
                                // When WeChat is missing, the listener returns before the
                                // dismissal below, so the sheet stays open for another choice.
                                if (!msgApi!!.isWXAppInstalled) {
                                    showToast(AppConfig.pay_type_wechat + "没有安装微信")
                                    return
                                } else {
                                    buyVipForWx()
                                }
                            }

                            2 -> {
                                buyVipForAlipay()
                            }
                        }

                        // Dismissed as soon as the order request is sent, not when it finishes.
                        buyDialog!!.dismiss()
                        buyDialog = null
                    }
                }
            }
        })
    }

    /**
     * 微信支付
     */
    private fun buyVipForWx() {
        // Same method string as the Alipay order; only pay_type differs, and the reply is parsed
        // as PayWxEntity.
        val map = mutableMapOf<String, Any?>()
        map["method"] = "133da5e6f5d777816df9cfe39fa9956b55800ca6b6af03ff"
        map["session_key"] = MmkvUtil.getAccessToken()
        map["pay_type"] = payType
        showLoading()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponse(PayWxEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PayWxEntity>() {
                override fun onNext(entity: PayWxEntity) {
                    hideLoading()
                    // If pay_info is null, payWx does nothing and the loading indicator is already
                    // hidden.
                    payWx(entity.pay_info)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)

                }
            })

    }

    /**
     * 微信支付
     */
    private fun payWx(payInfo: PayWxEntity.PayInfo?) {
        if (payInfo != null) {
            val req = PayReq()
            // Registers with the app id from the server reply before sending, and fills every
            // PayReq field from that same reply except packageValue, which is a fixed string.
            msgApi!!.registerApp(payInfo.appid)
            req.appId = payInfo.appid
            req.partnerId = payInfo.partnerid
            req.prepayId = payInfo.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = payInfo.noncestr
            req.timeStamp = payInfo.timestamp
            req.sign = payInfo.sign
            msgApi!!.sendReq(req)
            // Poll the payment result set by the WeChat callback
            Thread(Runnable {
                // Checks once a second; -1 means no result yet. For example, if payResult becomes
                // 0 after about three seconds, the next check posts a configuration refresh and a
                // toast to the UI thread, then the loop ends.
                while (true) {
                    try {
                        Thread.sleep(1000)
                        if (PayUtils.payResult == -1) {
                            continue
                        }
                        (getActivity() as Activity).runOnUiThread(Runnable {
                            // 0 refreshes configuration so the remaining count updates, 2 reports
                            // a cancel, and any other value is shown as a failure.
                            when (PayUtils.payResult) {
                                0 -> {
                                    getConfigurationInformation()
                                    showToast("支付成功")
                                }

                                2 ->{
                                    showToast("支付已取消")

                                }else -> showToast("支付失败")
                            }
                        })
                        break
                    } catch (e: InterruptedException) {
                        // An interrupt is only logged; the loop keeps polling.
                        e.printStackTrace()
                    }
                }
            }).start()


        }
    }

    /**
     * 支付宝支付
     */

    private fun buyVipForAlipay() {
        // Same order request as the WeChat path, but the reply's pay_info is a string handed
        // straight to PayUtils.
        val map = mutableMapOf<String, Any?>()
        map["method"] = "133da5e6f5d777816df9cfe39fa9956b55800ca6b6af03ff"
        map["session_key"] = MmkvUtil.getAccessToken()
        map["pay_type"] = payType
        showLoading()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponse(PayAlipayEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PayAlipayEntity>() {
                override fun onNext(entity: PayAlipayEntity) {
                    hideLoading()
                    payAlipay(entity.pay_info)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)

                }
            })
    }

    //支付宝支付
    private fun payAlipay(data: String?) {
        // Success refreshes configuration like the WeChat path; a failure toast joins the reported
        // payType and message.
        PayUtils.pay(
            getActivity(),
            data,
            "alipay",
            "",
            object : PayUtils.PayCallBack {
                override fun paySuccess(payType: String?) {
                    getConfigurationInformation()
                    showToast("购买成功")
                }

                override fun payFailed(payType: String, msg: String) {
                    showToast(payType + msg)
                }

                override fun payCanceled(resultStatus: String?) {
                    showToast("支付取消")
                }
            })
    }






    /**获取配置信息
     * */
    private fun getConfigurationInformation() {
        val map = mutableMapOf<String, Any?>()
        map["method"] = "133da5e6f5d77781ebfc62b4a9e348ab3dc4b8944e0e3081"
        map["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponse(ConfigurationInformationEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<ConfigurationInformationEntity>() {
                override fun onNext(entity: ConfigurationInformationEntity) {
                    // Storing the entity lets the buy button open the sheet, which receives this
                    // same object.
                    configurationInformationEntity = entity
                    // Shows number_last inside the label, e.g. a number_last of 5 yields 剩余5次.
                    binding.tvSearchLimit.text=("剩余"+entity.number_last+"次")

                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)


                }
            })
    }

    /**搜索公司列表
     * */
     fun getEnterpriseList() {
        val map = mutableMapOf<String, Any?>()
        map["method"] = "133da5e6f5d77781ebfc62b4a9e348ab62fce566b39009d7"
        map["session_key"] = MmkvUtil.getAccessToken()
        // Read at send time, so the search rerun after a confirmed call uses whatever the field
        // then holds; the blank check sits only on the search button.
        map["key"] = binding.etContent.text.toString()
        showLoading()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponseList(CheckEnterPriseEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<CheckEnterPriseEntity>>() {
                override fun onNext(entityList: List<CheckEnterPriseEntity>) {
                    hideLoading()
                    // Replaces the whole list with the reply; on error the previous rows stay.
                    mAdapter.setList(entityList)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)

                }
            })
    }

    private fun getUserDetails() {
        val map = mutableMapOf<String, Any?>()
        map["method"] = "d0182708cb12c0e7dac33a6038cf1e07"
        map["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(entity: UserInfoEntity) {
                    userInfoEntity = entity
                    // For level 2 the counters are left unchanged.
                    if (entity.level != 2) {
                        callNumFree = entity.call_num_free
                        callNumFreeLast = entity.call_num_free_last
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                    // Code -100 clears the stored token and opens the login route; other errors
                    // only show a toast.
                    if (apiException.code == -100) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/enterprise/LoginPath")
                    }

                }
            })
    }

    /**
     * The reply body is ignored; success and failure both reload user details, and onError skips
     * super.onError, unlike the other observers.
     */
    private fun getFreeCallData() {
        val map = mutableMapOf<String, Any?>()
        map["method"] = "6b9280909dc647393e517a039da93a23eb5f37c00c2261a789ae6d3eafd99c62"
        map["session_key"] = MmkvUtil.getAccessToken()
        RxHttp.postBody("")!!
            .setJsonBody(map)
            .asResponsePageList(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    getUserDetails()
                }

                override fun onError(apiException: ApiException) {
                    getUserDetails()
                }
            })
    }

    /**
     * 电话确认弹框
     */
    private fun showCallPhoneDialog() {
        // Counters are set when the sheet is built, so they reflect the last user details reply
        // received before it opened.
        callPhoneDialog = UISheetDialog(getActivity(), 1, 10002)
        callPhoneDialog!!.builder()
        callPhoneDialog!!.show()
        callPhoneDialog!!.hidCancel()
        callPhoneDialog!!.hidTitle()
        callPhoneDialog!!.setCancelable(false)
        callPhoneDialog!!.setCanceledOnTouchOutside(false)
        callPhoneDialog!!.setCallData(callNumFree, callNumFreeLast)
        callPhoneDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(code: Int, index: Int, obj: Any?) {
                when (code) {
                    10001 -> {
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }
                    // Code 10008 opens the purchase route and closes the dialog.
                    10008 -> {
                        //立即开通vip
                        jumpActivity("/enterprise/UserBuyVipPath")
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                    }
                    // Code 10007 sends the free-call request and dials at once without waiting for
                    // its reply, then closes the dialog and reruns the search.
                    10007 ->{
                        getFreeCallData()
                        Utils.callPhone(getActivity(), mobile)
                        callPhoneDialog!!.dismiss()
                        callPhoneDialog = null
                        getEnterpriseList()
                    }
                }
            }
        })
    }

}
