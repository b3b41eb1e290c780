/*
 * Base activity that other screens extend. onCreate registers the activity with the app's activity
 * control, locks portrait, sets pan input mode, creates RxPermissions, runs ARouter injection,
 * applies the theme, sets the content view and finally calls the subclass's initData, so
 * subclasses can rely on all of these being ready there. When contentViewId returns null, the
 * layout comes from inflating the VDB binding type, and the navigation helpers that build a
 * scale-up animation read binding.root. It also provides a dynamic title bar, loading calls
 * through a routed service, navigation helpers, fragment switching and hiding the keyboard on taps
 * outside the focused EditText.
 */
package com.braravo.lib_common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.braravo.data.arouter.RouteServiceManager
import com.braravo.data.arouter.service.LoadingService
import com.braravo.lib_common.R
import com.braravo.lib_common.entity.ConfirmResultEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils

abstract class BaseActivity2<VDB : ViewBinding> : AppCompatActivity() {

    /**
     * The fragment that changeFragment last showed; it is compared with the next one to decide
     * what to hide.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Assigned only by setTitle; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var titleBar: TitleBar
    protected lateinit var context: Context
    protected lateinit var activity: Activity
    /**
     * Assigned only when contentViewId returns null; otherwise it stays uninitialized and any read
     * of binding throws.
     */
    protected lateinit var binding: VDB
    protected lateinit var rxPermissions: RxPermissions

    @JvmField
    var jumpBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //activity管理
        BaseApp.instance?.mActivityControl?.addRegisterActivity(this)
        context = this
        activity = this
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        rxPermissions = RxPermissions(activity)

        // Runs before initData, so jumpBundle is already filled when subclasses read it.
        ARouter.getInstance().inject(this);

        // Uses the overridable properties rather than initTheme's own defaults, and runs before
        // initBinding so the theme is set before the content view is inflated.
        initTheme(R.style.BaseTheme2, isStatusBarLight, isTranslucent)

        initBinding(savedInstanceState)

        initData(savedInstanceState)
    }

    /**
     * When true, initTheme calls setStatusBarDarkMode; when false, it calls setStatusBarLightMode.
     */
    open val isStatusBarLight = false//状态栏是否亮色
    open val isTranslucent = false//是否是透明状态栏

    //主题
    @JvmOverloads
    open fun initTheme(
        themeId: Int = R.style.BaseTheme2,
        statusBarLight: Boolean = true,
        translucent: Boolean = false
    ) {
        setTheme(themeId)
        //是否透明
        if (translucent) {
            StatusBarUtils.translucent(activity)
        }
        //修改状态栏文字颜色
        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(activity)
        } else {
            StatusBarUtils.setStatusBarLightMode(activity)
        }
    }

    //获取BindingView
    open fun initBinding(savedInstanceState: Bundle?) {
        // A non-null layout id is inflated directly and binding is left unset; null falls back to
        // inflating the VDB type.
        contentViewId()?.let {
            setContentView(it)
        } ?: kotlin.run {
            binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
            setContentView(binding.root)
        }
    }

    open fun contentViewId(): Int? = null

    //初始化操作
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 设置默认标题栏
     *
     * @param title 标题
     */
    @JvmOverloads
    fun setTitle(
        title: String,
        right: String = "",
        showDivider: Boolean = false
    ): TitleBar {
        // The bar is inserted into the first child of the root view, and its back click goes to
        // popToBack.
        val rootView = TitleUtils.getRootView(this)
        titleBar = TitleUtils.addTitleBarDynamic(rootView.getChildAt(0) as ViewGroup, title) {
            popToBack()
        }
        titleBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_677bf6
            )
        )
        // An empty string adds no right action; otherwise the text action forwards clicks to
        // rightPerform.
        if (right.isNotEmpty()) {
            titleBar.setActionTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333
                )
            )
            titleBar.addAction(object : TitleBar.TextAction(right) {
                override fun performAction(view: View?) {
                   rightPerform()
                }
            })
        }
       if (showDivider){
           titleBar.setDividerColor(ContextCompat.getColor(context, R.color.actionbarDividerColor))
           titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
       }
        return titleBar
    }

    /**
     * Does nothing by default; override it to handle the right title-bar action.
     */
    protected open fun rightPerform(){

    }

    /**
     * 返回事件
     */
    protected fun popToBack() {
        onBackPressed()
    }

    //加载动画
    protected open fun showLoading() {
        // The service is looked up on every call; if none is provided, the call returns without
        // doing anything.
        val loadingChangeService: LoadingService =
            RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")
                ?: return
        loadingChangeService.showLoading(context)
    }

    protected open fun hideLoading() {
        val loadingChangeService: LoadingService =
            RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")
                ?: return
        loadingChangeService.hideLoading(context)
    }

    //toast短
    protected open fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    //toast长
    protected open fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }


    /**
     * 跳转容器
     */
    @JvmOverloads
    fun jumpContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        // ContainerActivity gets the fragment class name under "fragment" and, only when non-null,
        // the bundle under "bundle".
        val intent = Intent (this, ContainerActivity::class.java)
        intent.putExtra("fragment",canonicalName)
        if (null != bundle) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * 页面跳转
     */
    @JvmOverloads
    fun jumpActivity(
        clz: Class<*>?,
        isCloseCurrentActivity: Boolean = false,
        ex: Bundle? = null
    ) {

        // The bundle's entries are copied into the intent's extras; finishing happens after
        // startActivity has been called.
        val intent = Intent(this, clz)
        if (ex != null) intent.putExtras(ex)
        startActivity(intent)
        if (isCloseCurrentActivity) activity.finish()
    }

    /**
     * 页面跳转
     */
    @JvmOverloads
    fun jumpActivity(path: String?, isCloseCurrentActivity: Boolean = false) {
        var options: ActivityOptionsCompat? = null
        (contentViewId()?.let {
            LayoutInflater.from(this).inflate(it, null)
        } ?: binding.root).apply {
            options = ActivityOptionsCompat.makeScaleUpAnimation(this.rootView, rootView.width / 2, rootView.height / 2, 0, 0)
        }

        // navigation() is called without a context argument.
        ARouter
            .getInstance()
            .build(path)
            .withOptionsCompat(options)
            .navigation()
        if (isCloseCurrentActivity) activity.finish()
    }

    /**
     * 退出应用
     */
    fun exit() {
        BaseApp.instance?.exit()
    }

    /**
     * 页面跳转
     */
    @JvmOverloads
    fun withValueActivity(path: String?, isCloseCurrentActivity: Boolean = false): Postcard {
        var options: ActivityOptionsCompat? = null
        (contentViewId()?.let {
            LayoutInflater.from(this).inflate(it, null)
        } ?: binding.root).apply {
            options = ActivityOptionsCompat.makeScaleUpAnimation(this.rootView, rootView.width / 2, rootView.height / 2, 0, 0)
        }
        // Returns the postcard without navigating; the caller adds values and calls navigation().
        // With the flag set, finish() is requested here, before that navigation.
        val postcard: Postcard = ARouter
            .getInstance()
            .build(path)
            .withOptionsCompat(options)
        if (isCloseCurrentActivity) activity.finish()
        return postcard
    }

    /**
     * 切换Fragment
     */
    open fun changeFragment(frameId: Int, to: Fragment?) {

        // Returns early when the same fragment is requested again, including null when nothing is
        // current. A null target with a current fragment opens a transaction but commits nothing.
        if (mCurrentFragment == to) return

        val fragmentManager = supportFragmentManager
        val transaction =
            fragmentManager.beginTransaction()

        if (to != null) {
            // The fragment is tagged with its class name when added to the container.
            if (!to.isAdded) {
                // add下一个到Activity中
                transaction.add(frameId, to, to.javaClass.name)
            }

            if (to.isHidden) {
                transaction.show(to)
            }
            // 隐藏当前的fragment，显示下一个
            if (mCurrentFragment != null && mCurrentFragment!!.isVisible) {
                transaction.hide(mCurrentFragment!!)
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved.
            mCurrentFragment = to
            transaction.commitAllowingStateLoss()
        }
    }


    /**
     * 点击空白区域自动隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked; the event is still passed on to super, so the tap reaches
        // its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                imm.hideSoftInputFromWindow(
                    v!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window bounds. For example, with left = 100 and width = 200, right = 300, so a touch at
     * x = 300 counts as outside and hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    fun getConfirmResultEntity(name: String, result: String): ConfirmResultEntity {
        val entity = ConfirmResultEntity()
        entity.name = name
        entity.result = result
        return entity
    }

    /**
     * Uses the name as both name and result.
     */
    fun getConfirmResultEntity(name: String): ConfirmResultEntity {
        val entity = ConfirmResultEntity()
        entity.name = name
        entity.result = name
        return entity
    }


}
