/*
 * Settings screen that shows the phone number from its intent, opens the privacy and registration
 * documents, and handles account log-off and sign-out. initData reads the number, then initView
 * wires the click handlers. Each account action first shows a confirmation dialog. Its positive
 * button posts a JSON request that carries the stored access token. Rapid taps on the number show
 * a toast naming the API base address.
 */
package com.bradetro.enterprise.pages.mine.activity

import android.os.Bundle
import android.os.SystemClock
import com.bradetro.enterprise.databinding.ActivitySettingBinding
import com.bradetro.enterprise.entity.DocType
import com.bradetro.enterprise.pages.auth.LoginActivity
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.dialog.DefaultAlertDialog
import com.braravo.lib_common.util.ActivityControl
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.LinkedHashMap
import rxhttp.wrapper.param.RxHttp

/**
 * 功能：设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Counts taps on the number. The fifth tap resets it to zero and returns early, so every fifth
     * tap never reaches the timing check.
     */
    private var clickCount = 0

    //使用数组形式操作
    private val mHits = LongArray(4)

    /**
     * Holds an empty string when the intent has no "mobile" extra, so the text view never receives
     * null.
     */
    private var mobile = ""

    override fun initData(savedInstanceState: Bundle?) {
        mobile = intent.getStringExtra("mobile") ?: ""
        setTitle("设置", "", true)
        initView()
    }


    private fun initView() {

        binding.apply {
            tvMobile.text = mobile

            tvSecret.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // Passes the enum ordinal, so reordering DocType's constants changes which
                // document the receiving page is asked for.
                withValueActivity("/enterprise/AboutUsPath")
                    .withInt("type", DocType.Secret.ordinal)
                    .navigation()
            }
            tvProtocol.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                withValueActivity("/enterprise/AboutUsPath")
                    .withInt("type", DocType.RegisterProtocol.ordinal)
                    .navigation()
            }
            // mHits holds the uptimes of the last four recorded taps, oldest first. Shifting left
            // drops the oldest before the newest tap is stored.
            tvMobile.setOnClickListener {
                clickCount++
                if (clickCount > 4) {
                    clickCount = 0
                    return@setOnClickListener
                }

                //复制一个HIT从1到length的数组到另一个hits数组,从0开始填充
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
//为hit[最后一位]重新赋值，SystemClock.uptimeMillis()是获取的系统开机时间
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // mHits[0] is the tap three taps back, so this passes when four taps fall within
                // 500 ms. Taps at 1000, 1100, 1200 and 1300 give 1000 >= 800. The slots start at
                // zero, so the first taps after launch fail.
                if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
                    // 连续四次快速点击
                    if ("http://api.release.example/api".contains("api.staging.example/api")) {
                        showToast("当前是测试版本:http://api.release.example/api")
                    } else {
                        showToast("当前是正式版本:http://api.release.example/api")
                    }
                }
            }

            layoutLogOff.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // Log-off runs only after the user confirms in this dialog.
                DefaultAlertDialog(activity)
                    .builder()
                    .setTitle("确定注销账号?")
                    .setMsg("注销账号后无法恢复，请谨慎操作")
                    .setPositiveButton("确定") { _, dialog ->
                        dialog?.dismiss()
                        userLogOff()
                    }
                    .setNegativeButton("取消", LogOffCancelClickListener)
                    .show();
            }

            tvLogout.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener

                DefaultAlertDialog(activity)
                    .builder()
                    .setTitle("提示")
                    .setMsg("确定退出登录?")
                    .setPositiveButton("确定") { _, dialog ->
                        dialog?.dismiss()
                        logOut()
                    }
                    .setNegativeButton("取消", LogOutCancelClickListener)
                    .show();

            }

        }

    }

    /**
     * 注销账号
     */
    fun userLogOff() {

        // LinkedHashMap keeps the keys in insertion order for the JSON body. The loading indicator
        // shown next is hidden in both onNext and onError.
        val params: MutableMap<String, Any> = LinkedHashMap()
        showLoading()
        params["method"] = "94f43bfaeee079a2d3f13e456439e20498a0d8f8f352202a"
        params["session_key"] = MmkvUtil.accessToken
        // lifeOnMain ties the request to this activity's lifecycle and delivers the callbacks on
        // the main thread.
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // Clears the token, then routes to login, then finishes every tracked activity
                    // except LoginActivity instances. The !! calls throw if the app instance or
                    // its activity control is null.
                    MmkvUtil.accessToken = ""
                    jumpActivity("/enterprise/LoginPath")
                    val activityControl: ActivityControl = BaseApp.instance!!.mActivityControl!!
                    for (activity in activityControl.activityList!!) {
                        if (activity !is LoginActivity) {
                            activity!!.finish()
                        }
                    }
                }

                // On failure the token is kept, and the user stays on this screen with the error
                // message.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.getDisplayMessage())
                }
            })

    }

    fun logOut() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["method"] = "4e25f8fd12383775a24814a26124ba91"
        params["session_key"] = MmkvUtil.accessToken
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                // Unlike log-off, this shows no loading indicator. It finishes every tracked
                // activity, LoginActivity included, and opens the login route afterwards.
                override fun onNext(entity: Any) {
                    MmkvUtil.accessToken = ""
                    val activityControl: ActivityControl? =
                        BaseApp.instance?.mActivityControl
                    for (activity in activityControl?.activityList!!) {
                        activity!!.finish()
                    }
                    jumpActivity("/enterprise/LoginPath")
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                    // Only code -100 also clears the token and opens login; other errors just show
                    // the message.
                    if (apiException.code == -100) {
                        MmkvUtil.accessToken = ""
                        jumpActivity("/enterprise/LoginPath")
                    }
                }
            })
    }
}
