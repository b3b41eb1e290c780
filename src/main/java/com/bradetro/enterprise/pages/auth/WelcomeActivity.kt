/*
 * Runs the launch screen, which either shows a non-cancelable agreement dialog or, when
 * MmkvUtil.isFirst is true, goes straight to a skip countdown. Two UISheetDialog instances hand
 * control back and forth through their click codes until code 10002 sets MmkvUtil.userFirst and
 * starts the countdown. The countdown comes from mHandler re-posting message 0 every second while
 * it decrements delayTime. Either the skip button or the end of the countdown calls
 * toMainActivity, which picks the main or login route from the stored access token and closes this
 * screen.
 */
package com.bradetro.enterprise.pages.auth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import com.bradetro.enterprise.databinding.ActivityWelcomeBinding
import com.bradetro.enterprise.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private var protocolDialog: UISheetDialog? = null
    private var tipsDialog: UISheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is set up before super.onCreate because requestWindowFeature only takes
        // effect if it runs before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When isFirst is false the dialogs come first, and the countdown starts only once the
        // user agrees through code 10002.
        if (!MmkvUtil.isFirst) {
            showProtocolDialog()
        } else {
            initView()
        }
    }

    private fun initView() {
        // Message 0 is the only message this screen uses. The skip button removes it so that the
        // countdown cannot call toMainActivity a second time.
        mHandler.sendEmptyMessageDelayed(0, 1000)
        binding.btnStep.setOnClickListener {
            mHandler.removeMessages(0)
            toMainActivity()
        }
    }

    private fun showProtocolDialog() {
        protocolDialog = UISheetDialog(
            activity,
            1,
            10003
        )
        protocolDialog?.builder()
        protocolDialog?.show()
        protocolDialog?.hidCancel()
        protocolDialog?.hidTitle()
        // Neither back nor an outside tap closes the dialog, so the user has to answer through one
        // of the click codes.
        protocolDialog?.setCancelable(false)
        protocolDialog?.setCanceledOnTouchOutside(false)
        protocolDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(viewId: Int, position: Int, data: Any?) {
                when (viewId) {
                    10001 -> {
                        // Code 10001 swaps to the second dialog. The null check keeps a second
                        // copy from opening, and clearing protocolDialog lets code 10003 reopen it
                        // later.
                        if (tipsDialog == null) {
                            showTipsDialog()
                        }
                        protocolDialog?.dismiss()
                        protocolDialog = null
                    }
                    10002 -> {
                        // Agreed: remember it and start the countdown
                        MmkvUtil.userFirst = true
                        initView()
                        protocolDialog?.dismiss()
                        protocolDialog = null
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(
            activity,
            1,
            10004
        )
        tipsDialog?.builder()
        // Like the protocol dialog, this one cannot be dismissed except through its click code.
        tipsDialog?.show()
        tipsDialog?.hidCancel()
        tipsDialog?.hidTitle()
        tipsDialog?.setCancelable(false)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(viewId: Int, position: Int, data: Any?) {
                when (viewId) {
                    10003 -> {
                        if (protocolDialog == null) {
                            showProtocolDialog()
                        }
                        tipsDialog?.dismiss()
                        tipsDialog = null
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Counts the seconds left. Starting at 3, the ticks at 1s, 2s and 3s show 2, 1 and 0. The tick
     * at 4s finds 0 and navigates, so the main screen opens about four seconds after initView.
     */
    private var delayTime = 3
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Each
     * message re-posts itself until delayTime reaches 0.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (delayTime > 0) {
                delayTime--
                binding.btnStep.text = "跳过 $delayTime"
                sendEmptyMessageDelayed(0, 1000)
            } else {
                toMainActivity()
            }
        }
    }

    private fun toMainActivity() {
        // A non-empty stored access token routes to the main screen, and an empty or null one
        // routes to login.
        if (!TextUtils.isEmpty(MmkvUtil.accessToken)) jumpActivity("/enterprise/MainPath") else jumpActivity(
            "/enterprise/LoginPath"
        )
        // Finishing removes this screen from the back stack, so back does not return to the
        // countdown.
        finish()
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so that navigation cannot start after the activity is destroyed.
        mHandler.removeMessages(0)
    }

    override fun isTranslucent(): Boolean {
        return true
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
}
