/*
 * Drives a phone-number registration screen: the user requests an SMS code, ticks the agreement
 * box and submits phone, code and password. Both requests are sent by RxHttp as JSON bodies
 * holding an AES-processed mobile number and a "method" key naming the server operation, and
 * lifeOnMain ties them to this activity's lifecycle. A successful code request starts a
 * java.util.Timer that ticks once a second on its own thread. Each tick posts to the Handler,
 * which repaints the countdown on the main thread and re-enables the send button at zero. The
 * shared count field links the timer thread and the Handler, and onDestroy stops both the task and
 * the timer.
 */
package com.bradetro.enterprise.pages.auth

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.bradetro.enterprise.databinding.ActivityRegisterBinding
import com.bradetro.enterprise.entity.CodeType
import com.bradetro.enterprise.entity.DocType
import com.bradetro.enterprise.pages.aes.AESUtils
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.MyClickableSpan
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class RegisterActivity:BaseActivity<ActivityRegisterBinding>() {

    /**
     * Sent only as the message "what" by the timer task; handleMessage never reads it, so its
     * value has no effect.
     */
    private var COUNT_TIME = 0 //更新UI的计算标识
     /**
      * Flipped by imgSelect; the register button refuses to submit while this is false.
      */
     var isAgree = false  //是否已同意注册协议

    private var timerTask: TimerTask? = null
    private var timer = Timer()
    /**
     * Seconds left in the countdown; set to 60 when a countdown starts and again when it reaches
     * zero.
     */
    private var count = 60

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("注册", "", true)
        initView()
    }

    private fun initView() {
        initRegisterTip()

        binding.tvSendCode.setOnClickListener {
            // Drops rapid repeat taps so one press sends one code request.
            if(ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if(!TextUtil.isMobile(binding.etPhone.text.toString())){
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            sendCode()
        }

        binding.imgSelect.setOnClickListener {
            isAgree = !isAgree
            binding.imgSelect.isSelected = isAgree
        }

        binding.tvRegister.setOnClickListener {
            if(ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if(!isAgree){
                showToast("请同意注册协议")
                return@setOnClickListener
            }
            if(!TextUtil.isMobile(binding.etPhone.text.toString())){
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etCode.text)){
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etPassword.text)){
                showToast("请输入登录密码")
                return@setOnClickListener
            }
            register()
        }
    }

    /**
     * 获取验证码
     */
    internal fun sendCode() {
        val params = mutableMapOf<String, Any>()
        params["method"] = "0459455e067bc94c1768075ba4bc129c"
        // Characters up to and including space are trimmed from both ends before the number is
        // encrypted.
        params["mobile"] = AESUtils.getAesResult(binding.etPhone.text.toString().trim { it <= ' ' })
        // The enum ordinal is what gets sent, so reordering CodeType changes the value the server
        // receives.
        params["type"] = CodeType.Register.ordinal
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                public override fun onNext(entity: Any) {
                    // The countdown starts only after the server accepts the request; a failure
                    // leaves the button usable.
                    startCountDown()
                }
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 注册
     */
    internal fun register(){
        val params = mutableMapOf<String, Any>()
        params["method"] = "236ed9af63646b17885ae754c10c4b1e"
        params["mobile"] = AESUtils.getAesResult(binding.etPhone.text.toString())
        params["code"] = binding.etCode.text.toString()
        params["password"] = binding.etPassword.text.toString()
        // The loading indicator is hidden in both callbacks, so it is cleared on success and on
        // error.
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                public override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("注册成功")
                    // Closes the screen after a successful registration.
                    finish()
                }
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun startCountDown() {
        count = 60
        // Blocks further code requests until the Handler re-enables the button at zero.
        binding.tvSendCode.isClickable = false
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        if (timer != null) {
            // With a delay of 0 and a period of 1000 ms, the first tick fires at once and shows
            // "59s". After 60 ticks, count is 0 and the Handler ends the countdown.
            timer.schedule(task, 0, 1000)
        }
    }

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Runs on the main looper, because the Handler is created with the activity, so
            // updating views here is allowed.
            binding.tvSendCode.text = count.toString()+"s"
            // At zero, "0s" is replaced at once by the send label and the task is cancelled, so no
            // further ticks arrive.
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                if (timerTask != null) {
                    timerTask!!.cancel()
                }
            }
        }
    }

    private fun initRegisterTip() {
        // Each span range comes from indexOf, so it covers exactly the four characters of that
        // name. If a name were absent, indexOf would return -1 and setSpan would throw.
        val source = "我已阅读并同意《用户协议》和《隐私政策》"
        val ss = SpannableString(source)
        //协议
        ss.setSpan(MyClickableSpan(DocType.RegisterProtocol.ordinal), source.indexOf("用户协议"), source.indexOf("用户协议") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //隐私
        ss.setSpan(MyClickableSpan(DocType.Secret.ordinal), source.indexOf("隐私政策"), source.indexOf("隐私政策") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //去除协议下划线
        ss.setSpan(object : UnderlineSpan() {
            // Laid over the same range as the clickable span, it draws the link blue with no
            // underline.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.BLUE
                textPaint.isUnderlineText = false
            }
        }, source.indexOf("用户协议"), source.indexOf("用户协议") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //去除隐私下划线
        ss.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.BLUE
                textPaint.isUnderlineText = false
            }
        }, source.indexOf("隐私政策"), source.indexOf("隐私政策") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //显示
        binding.tvRegisterTip.text = ss
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvRegisterTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task stops ticks from reaching the Handler after the views are gone.
        if(null!=timerTask){
            timerTask!!.cancel()
            timerTask = null
        }
        // Ends the timer's background thread.
        timer.cancel()
    }
}
