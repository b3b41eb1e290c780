/*
 * Handles phone-and-password login. It checks the number format, checks that a password is present
 * and that the agreement box is ticked, then posts the encrypted mobile with the password. On
 * success it stores the returned session_key as the access token, opens the main route and
 * finishes. The same screen links to registration and password reset, and it builds the agreement
 * line with two tappable, blue document titles.
 */
package com.bradetro.enterprise.pages.auth

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.bradetro.enterprise.databinding.ActivityLoginBinding
import com.bradetro.enterprise.entity.DocType
import com.bradetro.enterprise.entity.UserInfoEntity
import com.bradetro.enterprise.pages.aes.AESUtils
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.MyClickableSpan
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private var COUNT_TIME: Int = 0
    private var isPswSee = false
    private var timerTask: TimerTask? = null
    /**
     * Agreement state: it starts true so the box starts selected, each tap flips it, and login is
     * refused while it is false.
     */
    var isAgree=true
    private var timer = Timer()
    private var count = 60

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("登录")
        initView()
    }

    private fun initView() {
        initRegisterTip()
        // Puts the image's selected state in line with isAgree before the first tap.
        binding.imgSelect.isSelected=isAgree
        binding.imgSelect.setOnClickListener {
            isAgree=!isAgree
            binding.imgSelect.isSelected=isAgree
        }
        binding.tvRegister.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/RegisterPath");
        }
        binding.tvForgetPsw.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/enterprise/ForgetPswPath");
        }
        // The checks run in order (phone, then password, then agreement), and the first one that
        // fails shows its toast and stops.
        binding.tvLogin.setOnClickListener {
            if (!TextUtil.isMobile(binding.etPhone.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            if (binding.etPassword.text.isNullOrEmpty()) {
                showToast("请输入密码")
                return@setOnClickListener
            }
            if(!isAgree){
                showToast("请同意注册协议")
                return@setOnClickListener
            }
            login()
        }
    }

    fun login() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["method"] = "5bbe3cbf8ac54e8ef31b3e9a42bc7fc6"
        // Only the mobile goes through AESUtils; the password is put in the map exactly as typed.
        map["mobile"]= AESUtils.getAesResult(binding.etPhone.text.toString())
        map["password"]=binding.etPassword.text.toString()
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(t: UserInfoEntity) {
                    hideLoading()
                    // The token is saved before navigating, so it is already stored when the main
                    // route opens.
                    MmkvUtil.setAccessToken(t.session_key)
                    jumpActivity("/enterprise/MainPath")
                    showToast("登录成功")
                    // Finishing after the jump removes the login screen from the back stack.
                    finish()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }
            })
    }

    private fun initRegisterTip() {
        val content = "我已阅读并同意《用户协议》和《隐私政策》"
        val tip = SpannableString(content)
        // indexOf gives the first match and the span ends 4 characters later because each title
        // has four characters; in this text "用户协议" covers 8 to 12 and "隐私政策" covers 15 to 19. A
        // changed title length needs a matching end offset, and a missing title gives -1, which
        // setSpan rejects.
        tip.setSpan(
            MyClickableSpan(DocType.RegisterProtocol.ordinal),
            content.indexOf("用户协议", 0, false),
            content.indexOf("用户协议", 0, false) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        tip.setSpan(
            MyClickableSpan(DocType.Secret.ordinal),
            content.indexOf("隐私政策", 0, false),
            content.indexOf("隐私政策", 0, false) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The UnderlineSpan subclass draws the title in blue but turns the underline off.
        tip.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false
                }
            },
            content.indexOf("用户协议", 0, false),
            content.indexOf("用户协议", 0, false) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tip.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.BLUE
                    ds.isUnderlineText = false
                }
            },
            content.indexOf("隐私政策", 0, false),
            content.indexOf("隐私政策", 0, false) + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvRegisterTip.text = tip
        // LinkMovementMethod passes taps through to the clickable spans; without it the titles
        // would not respond.
        binding.tvRegisterTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun isTranslucent(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Timer's background thread, which is created along with the activity.
        timer.cancel()
    }
}
