/*
 * Base activity for screens typed by a ViewBinding class. onCreate registers the activity with the
 * app's activity control and locks portrait. It then runs ARouter injection, theme setup, layout
 * or binding setup and the subclass's initData, strictly in that order. Subclasses choose a layout
 * id through contentViewId or generic VDB inflation, and binding is only initialized in the latter
 * case. Shared helpers add a title bar, show loading through a routed service, navigate with
 * scale-up transitions, switch fragments by hide/show and hide the keyboard on touches outside the
 * focused EditText.
 */
package com.braravo.lib_common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StyleRes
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

/**
 * BaseActivity用于继承各种常用的方法
 */
abstract class BaseActivity<VDB :ViewBinding> : AppCompatActivity() {

    /**
     * Both activity and context are set to this in onCreate; reading them earlier throws.
     */
    lateinit var activity: Activity
        protected set

    lateinit var rxPermissions: RxPermissions
        protected set

    protected lateinit var titleBar: TitleBar

    protected lateinit var context: Context

    /**
     * Only assigned when contentViewId returns null; otherwise reading binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
        protected set

    /**
     * Fragment last shown by changeFragment, compared by reference to skip repeat switches.
     */
    private var mCurrentFragment: Fragment? = null

    @JvmField
    var jumpBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is skipped unless both the app instance and its activity control exist.
        if (BaseApp.instance!=null&&BaseApp.instance!!.mActivityControl!=null){
            BaseApp.instance!!.mActivityControl!!.addRegisterActivity(this)
        }
        context=this
        activity = this
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)  // 加了这句输入内容随布局向上

        rxPermissions = RxPermissions(this)
        // Runs before initData, so jumpBundle is already filled when subclasses read it.
        ARouter.getInstance().inject(this)
        // Runs before initBinding so that setTheme takes effect before any view is inflated.
        initTheme(statusBarLight = isStatusBarLight(), translucent = isTranslucent())
        initBinding(savedInstanceState)
        initData(savedInstanceState)
    }

    abstract fun initData(savedInstanceState: Bundle?)


    /**
     * onCreate passes only the status bar and translucency flags, so the theme stays BaseTheme
     * unless a subclass overrides initTheme itself.
     */
    @JvmOverloads
    open fun initTheme(
        @StyleRes theme: Int = R.style.BaseTheme,
        statusBarLight: Boolean = true,
        translucent: Boolean = false) {
        setTheme(theme)
        if (translucent) {
            StatusBarUtils.translucent(activity)
        }
        // true calls setStatusBarDarkMode and false calls setStatusBarLightMode; with the default
        // isStatusBarLight of false, the light-mode call is made.
        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(activity)
        } else {
            StatusBarUtils.setStatusBarLightMode(activity)
        }
    }

    open fun contentViewId(): Int? {
        return null
    }

    /**
     * A non-null layout id takes precedence and leaves binding unset; null inflates VDB by
     * reflection from the class's generic type argument.
     */
    open fun initBinding(savedInstanceState: Bundle?) {
        val contentViewID = contentViewId()
        if (contentViewID != null) {
            setContentView(contentViewID)
        }else{
            val inflate = ViewBindingUtil.inflateWithGeneric<VDB>(this, layoutInflater)             // VDB是类的类型~
            binding = inflate
            setContentView(inflate.root)      //     inflate => viewBinding    .root只是viewBinding里面的一个成员
        }
    }



    open fun isTranslucent(): Boolean { //默认为false
        return false
    }


    @JvmOverloads
    fun setTitle(title: String,right:String="",showDivider: Boolean=false): TitleBar {
        // The bar is inserted into the first child of the root view, so this must be called after
        // initBinding has set the content. Its back click calls popToBack.
        val rootView = TitleUtils.getRootView(this)
        titleBar= TitleUtils.addTitleBarDynamic(rootView.getChildAt(0) as ViewGroup,title,
            { popToBack() })

        titleBar.setBackgroundColor(ContextCompat.getColor(context,R.color.actionTextColor))
        // The right action is added only for non-empty text, and its click calls the overridable
        // rightPerform.
        if (!TextUtils.isEmpty(right)){
            titleBar.setActionTextColor(ContextCompat.getColor(context, R.color.color_333))
            titleBar.addAction(object : TitleBar.TextAction(right) {
                override fun performAction(view: View) {
                    rightPerform()
                }
            })
        }
        if (showDivider){
            titleBar.setDividerColor(ContextCompat.getColor(context,R.color.actionbarDividerColor))
            titleBar.setDividerHeight(resources.getDimensionPixelSize(R.dimen.actionbarDividerHeight))
        }
        return titleBar
    }


    protected open fun rightPerform(){}


    protected fun popToBack() {
        onBackPressed()
    }



    open fun showLoading() {
        // The service is looked up by route path on every call; if none is provided, nothing
        // happens.
        val service = RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")
        service?.showLoading(context)
    }


    open fun hideLoading() {
        val service = RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")
        service?.hideLoading(context)
    }

    open fun showToast(msg: String ) {
        ToastUtils.showShort(msg)
    }

    protected open fun showToastLong(msg: String ) {
        ToastUtils.showLong(msg)
    }

    /**
     * ContainerActivity receives the fragment class name under "fragment" and the optional bundle
     * under "bundle".
     */
    @JvmOverloads
    fun jumpContainerActivity(canonicalName: String?,bundle: Bundle? = null) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }


    @JvmOverloads
    fun jumpActivity(clz: Class<*>?,isCloseCurrentActivity: Boolean = false,ex:Bundle? = null) {
        val intent = Intent(this, clz)
        if (ex!=null){
            // The bundle's entries are merged into the intent's extras, not nested under a key.
            intent.putExtras(ex)
        }
        startActivity(intent)
        if (isCloseCurrentActivity){
            activity.finish()
        }
    }

    @JvmOverloads
    fun jumpActivity(path: String?,isCloseCurrentActivity: Boolean = false) {

        var options: ActivityOptionsCompat?=null
        // With a layout id, a new copy of that layout is inflated. Otherwise binding.root is used,
        // which is only reached when contentViewId is null and binding has therefore been set. The
        // root's centre becomes the scale origin, starting from size 0x0.
        val itemView:View?=contentViewId()?.let { LayoutInflater.from(this).inflate(it, null) } ?: binding.root
        itemView?.let {
            val itemAimView: View?=it.rootView
            // 以根布局中心为起点的缩放过渡
            options = itemAimView?.let { it -> ActivityOptionsCompat.makeScaleUpAnimation(it,it.width/2,it.height/2,0,0) }
        }


        ARouter.getInstance().build(path).withOptionsCompat(options).navigation()
        // finish runs after navigation has already been started.
        if (isCloseCurrentActivity){
            activity.finish()
        }
    }

    fun exit(){
        BaseApp.instance?.exit()
    }


    @JvmOverloads
    fun withValueActivity(path: String?,isCloseCurrentActivity: Boolean = false): Postcard {

        var options: ActivityOptionsCompat?=null
        var itemView:View?=contentViewId()?.let { LayoutInflater.from(this).inflate(it, null) } ?: binding.root
        itemView?.let {
            val itemAimView: View?=it.rootView
            // 以根布局中心为起点的缩放过渡
            options = itemAimView?.let { it -> ActivityOptionsCompat.makeScaleUpAnimation(it,it.width/2,it.height/2,0,0) }
        }


        val build = ARouter.getInstance().build(path).withOptionsCompat(options)
        if (isCloseCurrentActivity){
            activity.finish()
        }
        return build
    }


    /**
     * Example: calling with A adds A and sets it as current. Calling with B adds B, hides A if it
     * is visible and makes B current. Calling with B again returns early. A null fragment changes
     * nothing.
     */
    open fun changeFragment(frameLayoutId: Int,fragment: Fragment?) {
        if (mCurrentFragment==fragment){
            return
        }
        var transaction = supportFragmentManager.beginTransaction()
            if (fragment!=null){

                if (!fragment.isAdded ){
                    transaction.add(frameLayoutId,fragment,fragment::class.java.name)
                }

                if (fragment.isHidden){
                    transaction.show(fragment)
                }

                if (mCurrentFragment!=null&&mCurrentFragment!!.isVisible )
                    transaction.hide(mCurrentFragment!!)

                mCurrentFragment=fragment
                // Allows state loss so a switch after state saving does not throw, but the change
                // may not survive restoration.
                transaction.commitAllowingStateLoss()
            }
    }


    /**
     * 点击屏幕空白区域隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so the keyboard is hidden at most once per gesture.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            var v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isShouldHideKeyboard returns false for null.
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            // Example: an EditText at window position (100,200) sized 300x80 counts as touched
            // only for 100<x<400 and 200<y<280. Because the comparisons are strict, a touch
            // exactly on an edge counts as outside and hides the keyboard.
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // No focus, or focus on a non-EditText view, never hides the keyboard.
        return false
    }

    open fun isStatusBarLight(): Boolean { //默认false
        return false
    }


    fun getConfirmResultEntity(name:String,result:String): ConfirmResultEntity {
        var confirmResultEntity=ConfirmResultEntity()
        confirmResultEntity.name=name
        confirmResultEntity.result=result
        return confirmResultEntity
    }

    /**
     * The result is set equal to the name.
     */
    fun getConfirmResultEntity(name:String): ConfirmResultEntity {
        var confirmResultEntity=ConfirmResultEntity()
        confirmResultEntity.name=name
        confirmResultEntity.result=name
        return confirmResultEntity
    }


}
