/*
 * Gives each fragment a themed inflater, builds its content from either a layout id or the generic
 * ViewBinding, and then hands control to processLogic. Visibility comes from four things together:
 * the resumed state, the hidden state, userVisibleHint and the parent BaseFragment's visibility.
 * initData runs on the first visible transition, and onVisibleExceptFirst runs on every later one.
 * Each change is passed down to child BaseFragments, so nested pages follow their parent. It also
 * adds a dynamic title bar, a loading indicator looked up by route, toasts, and helpers for
 * starting activities directly or through ARouter.
 */
package com.braravo.lib_common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.actionbar.TitleUtils

abstract class BaseFragment<VDB : ViewBinding> : Fragment() {

    /**
     * Guards the transitions so that onVisible and onInvisible fire only when the state actually
     * flips, not on every lifecycle callback that reaches the checks.
     */
    private var mIsFragmentVisible = false
    @JvmField
    var jumpBundle: Bundle? = null
    /**
     * Cleared on the first visible transition and never set again, so initData runs at most once
     * per fragment instance.
     */
    private  var mIsFragmentVisibleFirst = true
    protected var mView: View? = null
    protected lateinit var mActivity: Activity
    protected lateinit var mContext: Context
    /**
     * Assigned only when contentViewId returns null. With a layout id it stays uninitialized, and
     * reading it throws.
     */
    lateinit var binding: VDB
        protected set
    lateinit var rxPermissions: RxPermissions
        protected set
    /**
     * Set only by setTitle, and only when mView exists.
     */
    lateinit var titleBar: TitleBar

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Both fields are filled only when the host context is an Activity. Otherwise the later
        // use in onCreateView throws an uninitialized-property error.
        if (context is Activity) {
            mContext = context
            mActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before any view is built, so jumpBundle already holds the "jumpBundle" argument
        // when createView and processLogic run.
        ARouter.getInstance().inject(this)
        // initTheme is called on every view creation, so its status-bar changes are reapplied each
        // time. Only the theme id it returns styles the inflater.
        val cloneInContext = inflater.cloneInContext(ContextThemeWrapper(activity, initTheme()))
        rxPermissions = RxPermissions(mActivity)
        mView = createView(cloneInContext, container, savedInstanceState)
        return mView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before onResume, so processLogic always comes before initData on the first display.
        processLogic(savedInstanceState)
    }

    protected abstract fun processLogic(savedInstanceState: Bundle?)

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A non-null layout id wins. The ViewBinding of the generic type is used only when no
        // layout id is given.
        return contentViewId()?.let {
            inflater.inflate(it, container, false)
        } ?: ViewBindingUtil.inflateWithGeneric<VDB>(this, inflater, container, false).let {
            binding = it
            it.root
        }
    }

    @JvmOverloads
    open fun initTheme(theme: Int = R.style.BaseTheme, statusBarLight: Boolean = true, translucent: Boolean = false): Int {
        if (translucent) {
            StatusBarUtils.translucent(activity)
        }
        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(activity)
        } else {
            StatusBarUtils.setStatusBarLightMode(activity)
        }
        return theme
    }
    @JvmOverloads
    open fun initTheme2(theme: Int = R.style.BaseTheme2, statusBarLight: Boolean = true, translucent: Boolean = false): Int {
        if (translucent) {
            StatusBarUtils.translucent(activity)
        }

        if (statusBarLight) {
            StatusBarUtils.setStatusBarDarkMode(activity)
        } else {
            StatusBarUtils.setStatusBarLightMode(activity)
        }
        return theme
    }

    @LayoutRes
    open fun contentViewId(): Int? = null

    abstract fun initData();

    open val isVisibleToUser: Boolean
        get() = mIsFragmentVisible

    open fun onVisible()
    {

    }

    /**
     * 不是首次可见调用
     */
    open fun onVisibleExceptFirst()
    {

    }

    open fun onInvisible()
    {

    }

    private fun determineFragmentVisible() {
        // 如果父类Fragment不可见则不调用
        if (parentFragment is BaseFragment<*> && !(parentFragment as BaseFragment<*>).isVisibleToUser) {
            return
        }
        // All four conditions must hold. For example, a resumed, shown fragment with
        // userVisibleHint false inside a pager stays invisible until setUserVisibleHint(true)
        // arrives.
        if (isResumed && !isHidden && userVisibleHint && !mIsFragmentVisible) {
            mIsFragmentVisible = true
            onVisible()
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                initData()
            } else {
                onVisibleExceptFirst()
            }
            // Children are checked only after this fragment has become visible, so their parent
            // check at the top now passes.
            determineChildFragmentVisible()
        }
    }

    private fun determineFragmentInvisible() {
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            // Visible children are hidden along with the parent, which keeps every child's flag
            // false whenever its parent's flag is false.
            determineChildFragmentInvisible()
        }
    }

    private fun determineChildFragmentVisible() {
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment<*>) {
                fragment.determineFragmentVisible()
            }
        }
    }

    private fun determineChildFragmentInvisible() {
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseFragment<*>) {
                fragment.determineFragmentInvisible()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()
    }

    /**
     * Covers fragments switched with show and hide, where onResume and onPause are not called.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    /**
     * Covers pager-style hosts that signal visibility only through this hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }


    open fun isBackPressed(): Boolean {
        return false
    }

    @JvmOverloads
    fun setTitle(title: String, right: String = "", showDivider: Boolean = false): TitleBar {
        mView?.let {
            // The title bar's back action goes through popToBack, so subclasses can override it to
            // change back behaviour.
            this.titleBar = TitleUtils.addTitleBarDynamic(it as ViewGroup, title) { popToBack() }
            if (right.isNotEmpty()) {
                this.titleBar.addAction(object : TitleBar.TextAction(right) {
                    override fun performAction(view: View?) {
                        rightPerform()
                    }
                })
            }
            if (showDivider) {
                this.titleBar.setDividerColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.actionbarDividerColor
                    )
                )
                this.titleBar.setDividerHeight(
                    resources.getDimensionPixelSize(
                        R.dimen.actionbarDividerHeight
                    )
                )
            }
        }
        // If mView is null and no earlier call set titleBar, this read throws.
        return this.titleBar
    }

    protected open fun rightPerform() {

    }

    protected open fun popToBack() {
        mActivity.onBackPressed()
    }

    protected open fun showLoading() {
        // When no service is registered under that path, provide yields null and nothing is shown.
        RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")?.run {
            showLoading(context)
        }
    }

    // 关闭loading
    protected open fun hideLoading() {
        RouteServiceManager.provide(LoadingService::class.java, "/service/loadingChangeService")?.run {
            hideLoading(context)
        }
    }

    open fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }


    fun exit() {
        BaseApp.instance.exit()
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    @JvmOverloads
    fun jumpContainerActivity(canonicalName: String, bundle: Bundle? = null) {
        val intent = Intent(mContext, ContainerActivity::class.java)
        // ContainerActivity receives the fragment's class name under "fragment" and the optional
        // arguments under "bundle".
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    @JvmOverloads
    fun jumpActivity(
        clz: Class<*>,
        isCloseCurrentActivity: Boolean = false,
        ex: Bundle? = null
    ) {
        val intent = Intent(mContext, clz)
        ex?.let {
            intent.putExtras(it)
        }

        startActivity(intent)
        // The current activity finishes right after the start request, so the new screen opens
        // above whatever was beneath it.
        if (isCloseCurrentActivity) {
            mActivity.finish()
        }
    }

    @JvmOverloads
    fun jumpActivity(
        path: String,
        isCloseCurrentActivity: Boolean = false
    ) {
        // With a layout id, this uses the fragment's current view or inflates a fresh detached
        // copy if there is none. Otherwise it uses binding.root, which throws if the binding was
        // never set.
        val mView: View? = contentViewId()?.let { view ?: LayoutInflater.from(context).inflate(it,null) } ?: binding.root
        // The scale-up starts from the shown root's centre with zero size, e.g. a 1080×1920 root
        // grows from (540, 960); an unmeasured view gives (0, 0).
        val compat = mView?.let {
            ActivityOptionsCompat.makeScaleUpAnimation(
                it.rootView, it.rootView.width / 2,
                it.rootView.height / 2, 0, 0
            )
        }
        // Navigation happens here, using ARouter's default context and the scale-up options.
        ARouter.getInstance().build(path).withOptionsCompat(compat).navigation()
        if (isCloseCurrentActivity) {
            mActivity.finish()
        }
    }

    @JvmOverloads
    fun withValueActivity(
        path: String,
        isCloseCurrentActivity: Boolean = false
    ): Postcard {
        val mView: View? = contentViewId()?.let { view ?: LayoutInflater.from(context).inflate(it,null) } ?:binding.root
        val compat = mView?.let {
            ActivityOptionsCompat.makeScaleUpAnimation(
                it.rootView, it.rootView.width / 2,
                it.rootView.height / 2, 0, 0
            )
        }
        // Returns the Postcard without navigating, so the caller can add extras and then call
        // navigation itself.
        val build = ARouter.getInstance().build(path).withOptionsCompat(compat)
        if (isCloseCurrentActivity) {
            // The activity finishes before the caller navigates with the returned Postcard.
            mActivity.finish()
        }
        return build
    }


}
