/*
 * Drives a password reset by phone number: the send button checks the number and posts it
 * encrypted with a code type, and only after the server accepts does a 60-second resend countdown
 * start. The confirm button checks the phone, code and new password, posts them, and closes the
 * screen on success. The countdown runs on a Timer thread that lowers count once per second and
 * signals the handler, which redraws the button on the handler's looper thread. At zero the
 * handler restores the button and cancels the task, and onDestroy cancels both the task and the
 * timer.
 */
package com.bradetro.enterprise.pages.auth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.bradetro.enterprise.databinding.ActivityForgetPswBinding
import com.bradetro.enterprise.entity.CodeType
import com.bradetro.enterprise.pages.aes.AESUtils
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class ForgetPswActivity : BaseActivity<ActivityForgetPswBinding>() {

    /**
     * Holds the currently scheduled countdown task so that both the handler (at zero) and
     * onDestroy can cancel it.
     */
    private var timerTask: TimerTask? = null
    private var timer: Timer? = Timer()
    /**
     * Seconds left on the resend countdown; the timer thread writes it and the handler reads it.
     */
    private var count = 60
    /**
     * Message code sent on each tick; handleMessage never reads msg.what, so the value itself has
     * no effect.
     */
    private var COUNT_TIME: Int = 0

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; each
     * message shows the remaining seconds, e.g. count 3 shows "3s".
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.tvSendCode.text = count.toString() + "s"
            // At zero the "0s" text is replaced in the same call, count goes back to 60, and
            // clicks are allowed again.
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                timerTask?.cancel()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("忘记密码", "", true)
        initView()
    }

    private fun initView() {
        binding.tvSendCode.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The number is checked before any request, so invalid input never reaches sendCode.
            if (!TextUtil.isMobile(binding.etPhone.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            sendCode()
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TextUtil.isMobile(binding.etPhone.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etCode.text)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etPassword.text)) {
                showToast("请输入新密码")
                return@setOnClickListener
            }
            changePsw()
        }
    }

    fun sendCode() {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["method"] = "0459455e067bc94c1768075ba4bc129c"
        // Characters at or below a space are trimmed from both ends before encryption.
        map["mobile"] = AESUtils.getAesResult(binding.etPhone.text.toString().trim { it <= ' ' })
        // The server receives the enum's position, so reordering CodeType constants changes the
        // value sent.
        map["type"] = CodeType.Modify.ordinal
        RxHttp.postBody("")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    // The countdown starts only after a successful response; on error the button
                    // stays clickable and the toast shows the server message.
                    override fun onNext(t: Any) {
                        startCountDown()
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        showToast(e.displayMessage)
                    }
                })
    }

    fun  changePsw(){
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["method"] = "fe0ab309fa9920a386a7a453c04c945a7f57fbb59a1a4545"
        map["mobile"]= AESUtils.getAesResult(binding.etPhone.text.toString())
        map["code"]=binding.etCode.text.toString()
        map["password"]=binding.etPassword.text.toString()
        // Both callbacks call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        showLoading()
        RxHttp.postBody("")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(t: Any) {
                    hideLoading()
                    showToast("修改成功")
                    finish()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }
            })
    }

    private fun startCountDown() {
        // Resetting here makes every countdown begin at 60, even if a previous one stopped early.
        count = 60
        // The button stays unclickable until the handler sees count reach zero.
        binding.tvSendCode.isClickable = false
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        // With a zero delay the first tick runs at once (60 becomes 59, shown as "59s"), then one
        // tick every 1000 ms, so zero is reached about a minute later.
        timer?.schedule(task, 0, 1000)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending task and the timer's thread so nothing decrements count or posts to
        // the handler after destroy.
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        timer?.cancel()
    }
}
