/*
 * Runs a VIP purchase screen: it loads the user's profile and the VIP plans from the server, lets
 * the user pick one plan and one payment channel, then requests an order and hands it to WeChat or
 * Alipay. The click listeners share two fields: id (the chosen plan, 0 while none is chosen) and
 * payType (0, 1 or 2). Both must be non-zero before tvPay sends a request. WeChat payment polls
 * PayUtils.payResult on a background thread, while Alipay payment reports through a PayUtils
 * callback; a successful result posts to the "userInfo" LiveEventBus channel on either path.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.ActivityUserBuyVipBinding
import com.bradetro.enterprise.entity.PayAlipayEntity
import com.bradetro.enterprise.entity.PayWxEntity
import com.bradetro.enterprise.entity.VipEntity
import com.bradetro.enterprise.entity.VipRootEntity
import com.bradetro.enterprise.pages.AppConfig
import com.bradetro.enterprise.pages.mine.adapter.VipAdapter
import com.bradetro.enterprise.widget.HtmlUtils
import com.bradetro.enterprise.widget.PayUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

/**
 * 开通会员
 */
class UserBuyVipActivity : BaseActivity<ActivityUserBuyVipBinding>() {
    // 0: none selected, 1: WeChat, 2: Alipay
    private var payType = 0
    /**
     * Created only on the first WeChat pay tap and then reused; payWx dereferences it with !!,
     * which works because buyVipForWx is reached only after this is set.
     */
    private var msgApi: IWXAPI? = null
    private var mAdapter = VipAdapter()
    /**
     * Id of the chosen plan; 0 blocks payment. Loading the list does not set it, so the user must
     * tap a plan even when the first plan's description is already shown.
     */
    private var id = 0
    /**
     * initView runs before getVipData so the adapter is attached before the plan list arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("购买VIP")
        initView()
        getVipData()
    }

    private fun initView() {
        val binding = this.binding
        // Places an 8dp white gap between plan cards, which are laid out horizontally below.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, 0,
                Utils.dip2px(context, 8f), Color.parseColor("#ffffff")))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.layout_root)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_root) {
                // Keeps a single selection by clearing every item before marking the tapped one;
                // notifyDataSetChanged redraws all items because two of them change.
                for (vipEntity in mAdapter.data) {
                    vipEntity.isSelect = false
                }
                id = (mAdapter.data[position] as VipEntity).id
                (mAdapter.data[position] as VipEntity).isSelect = true
                mAdapter.notifyDataSetChanged()
                // Shows the tapped plan's remark, wrapped by HtmlUtils.getHtmlData, as HTML in the
                // web view.
                binding.webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData((mAdapter.data[position] as VipEntity).remark), "text/html", "utf-8", null)
            }
        }

        // Each channel row sets payType and toggles both check images, so only one of them shows
        // as selected.
        binding.layoutPayWx.setOnClickListener {
            payType = 1
            binding.imgSelectWx.isSelected = true
            binding.imgSelectAlipay.isSelected = false
        }

        binding.layoutPayAlipay.setOnClickListener {
            payType = 2
            binding.imgSelectWx.isSelected = false
            binding.imgSelectAlipay.isSelected = true
        }

        binding.tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Taps that ButtonUtils flags as too fast are dropped, so one double tap cannot
                // start two orders.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }

                // The payment method is checked before the plan. With nothing chosen, only
                // "请选择支付方式" appears.
                if (payType == 0) {
                    showToast("请选择支付方式")
                    return
                }

                if (id == 0) {
                    showToast("请选择vip类型")
                } else {
                    if (payType == 1) {
                        if (msgApi == null) {
                            msgApi = WXAPIFactory.createWXAPI(activity, null)
                        }
                        // Checks that the WeChat app is installed before any order is requested,
                        // so no order is created on the server without it.
                        if (!msgApi!!.isWXAppInstalled) {
                            // A missing WeChat app is reported as a failure of the WeChat pay type.
                            showToast(AppConfig.pay_type_wechat + "没有安装微信")
                        } else {
                            buyVipForWx()
                        }
                    } else if (payType == 2) {
                        buyVipForAlipay()
                    }
                }
            }
        })
    }

    /**
     * Builds the same body as buyVipForAlipay, with pay_type carrying 1 here. The response is
     * parsed as PayWxEntity and its pay_info is passed to payWx.
     */
    private fun buyVipForWx() {
        // LinkedHashMap keeps the keys in insertion order in the JSON body.
        val paramsMap: MutableMap<String, Any?> = LinkedHashMap()
        paramsMap["method"] = "4056c3253769094c7f96fffd722e2db714e811bf4d11bc8b"
        paramsMap["session_key"] = MmkvUtil.accessToken
        paramsMap["id"] = id
        paramsMap["pay_type"] = payType
        showLoading()
        // lifeOnMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the UI calls in onNext run on the UI thread.
        RxHttp.postBody("")
                .setJsonBody(paramsMap)
                .asResponse(PayWxEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<PayWxEntity>() {
                    override fun onNext(entity: PayWxEntity) {
                        hideLoading()
                        payWx(entity.pay_info)
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
    }

    private fun payWx(params: PayWxEntity.PayInfo) {
        if (params != null) {
            val req = PayReq()
            // Registers the appid returned by the server before sendReq, so the request uses the
            // merchant app from the order.
            msgApi!!.registerApp(params.appid)
            req.appId = params.appid
            req.partnerId = params.partnerid
            req.prepayId = params.prepayid
            // WeChat app pay expects this fixed package value; the other fields are copied
            // unchanged from the server's pay_info.
            req.packageValue = "Sign=WXPay"
            req.nonceStr = params.noncestr
            req.timeStamp = params.timestamp
            req.sign = params.sign
            msgApi!!.sendReq(req)

            // Poll until the WeChat callback has set a pay result
            Thread {
                // Checks PayUtils.payResult once per second, where -1 means no result yet. For
                // example, if the callback sets 2 after 2.5 s, the third check shows "支付已取消" on
                // the UI thread and the loop breaks. A value of 0 counts as success, and any other
                // non-(-1) value shows a failure message.
                while (true) {
                    try {
                        Thread.sleep(1000)
                        if (PayUtils.payResult == -1) {
                            continue
                        }
                        (activity as Activity).runOnUiThread {
                            if (PayUtils.payResult == 0) {
                                LiveEventBus.get<String>("userInfo").post("")
                                showToast("支付成功")
                            } else if (PayUtils.payResult == 2) {
                                showToast("支付已取消")
                            } else {
                                showToast("支付失败")
                            }
                        }
                        break
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }
    }

    /**
     * Uses the same request as the WeChat path but with pay_type 2. Here pay_info is a string,
     * which is passed straight to PayUtils.pay.
     */
    private fun buyVipForAlipay() {
        val paramsMap: MutableMap<String, Any?> = LinkedHashMap()
        paramsMap["method"] = "4056c3253769094c7f96fffd722e2db714e811bf4d11bc8b"
        paramsMap["session_key"] = MmkvUtil.accessToken
        paramsMap["id"] = id
        paramsMap["pay_type"] = payType
        showLoading()
        RxHttp.postBody("")
                .setJsonBody(paramsMap)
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

    private fun payAlipay(data: String) {
        // Only the success callback closes this screen with finish(); on the WeChat path the
        // screen stays open after payment.
        PayUtils.pay(activity, data, "alipay", "", object : PayUtils.PayCallBack {
            override fun paySuccess(payType: String?) {
                LiveEventBus.get<String>("userInfo").post("")
                showToast("购买成功")
                finish()
            }

            override fun payFailed(payType: String, msg: String) {
                // The failure toast joins the pay type reported by PayUtils and its message with
                // no separator.
                showToast("$payType$msg")
            }

            override fun payCanceled(resultStatus: String?) {
                showToast("支付取消")
            }
        })
    }

    private fun getVipData() {
        val paramsMap: MutableMap<String, Any?> = LinkedHashMap()
        // The plan list request sends only the method key and the session token.
        paramsMap["method"] = "4056c3253769094c611296aece9efc14"
        paramsMap["session_key"] = MmkvUtil.accessToken
        showLoading()
        RxHttp.postBody("")
                .setJsonBody(paramsMap)
                .asResponse(VipRootEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<VipRootEntity>() {

                    override fun onNext(entity: VipRootEntity) {
                        hideLoading()
                        val binding = this@UserBuyVipActivity.binding
                        if (entity.userInfo != null) {
                            if (!TextUtils.isEmpty(entity.userInfo.avatar))
                                binding.imgUserAvatar.loadUrl(entity.userInfo.avatar)
                            binding.tvUserName.text = entity.userInfo.username

                            // Level 1 hides the VIP type label and shows that there is no
                            // membership. Level 2 shows it along with the expiry time. Any other
                            // level leaves both views as they were.
                            if (entity.userInfo.level == 1) {
                                binding.tvVipType.visibility = View.GONE
                                binding.tvVipTime.text = "暂未开通会员"
                            } else if (entity.userInfo.level == 2) {
                                binding.tvVipType.visibility = View.VISIBLE
                                binding.tvVipTime.text = "到期时间：" + entity.userInfo.vip_expire_time
                            }
                        }

                        // setList replaces the adapter's data. The first plan's remark is shown as
                        // a preview, but no item is marked selected.
                        mAdapter.setList(entity.getList())
                        if (!entity.getList().isNullOrEmpty()) {
                            binding.webView.loadDataWithBaseURL(null, HtmlUtils.getHtmlData((entity.getList()[0]).remark), "text/html", "utf-8", null)
                        }
                    }

                    // After BaseObserver's own handling, each error path hides the loading
                    // indicator and shows the exception's display message.
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
    }
}
