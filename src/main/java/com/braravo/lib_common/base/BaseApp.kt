/*
 * Sets up process-wide libraries when the app starts and tracks which activities are alive. The
 * init block runs at construction and registers default refresh header and footer builders.
 * attachBaseContext then installs multidex, sets the map service privacy flags and creates the
 * chat voice folders, all before onCreate. onCreate stores the instance for the companion
 * accessor, initialises the networking, routing, storage, UI, logging and event-bus libraries, and
 * hooks lifecycle callbacks so ActivityControl always holds the activities that exit later closes.
 */
package com.braravo.lib_common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ilike.voicerecorder.utils.PathUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.util.ActivityControl
import com.braravo.network.NetworkUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xui.XUI

class BaseApp : Application() {

    var mActivityControl: ActivityControl? = null


    companion object {
        private var mContext: BaseApp? = null
        /**
         * Throws until onCreate has assigned mContext, so code running from the init block or
         * attachBaseContext cannot use it yet.
         */
        val instance: BaseApp
            get() {
                return if (mContext != null) {
                    mContext!!
                } else {
                    throw NullPointerException("please inherit BaseApplication or call setApplication.")
                }
            }
        const val TAG = "BaseApp"
    }

    /**
     * Runs during construction, before attachBaseContext, so every SmartRefreshLayout created
     * later gets these defaults; the initializer lambda adds nothing.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            MaterialHeader(context).setShowBezierWave(true)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            //指定为经典Footer
            ClassicsFooter(context).setDrawableSize(20f)
        }
        //设置 DefaultRefreshInitializer 接口
        SmartRefreshLayout.setDefaultRefreshInitializer { _: Context, _: RefreshLayout ->
        }
    }

    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed before anything else runs so classes in secondary dex files can be loaded
        // during the remaining setup.
        MultiDex.install(this)
        //高德地图的隐私相关接口.请同时完成接口的调用和设置指定
        //接口调用需要放在SDK任何代码执行前，建议就在Application里面调用
        //接口调用
        ServiceSettings.updatePrivacyAgree(this, true)
        //设置是否展示隐私政策。
        ServiceSettings.updatePrivacyShow(this, true, true)
        PathUtil.getInstance().createDirs("chat", "voice", this)
    }

    fun exit() {
        // Throws NullPointerException if called before onCreate has set mActivityControl.
        mActivityControl!!.appExit();
    }

    override fun onCreate() {
        super.onCreate()
        // ActivityControl is a Kotlin object, so this field points at the one shared instance.
        mActivityControl = ActivityControl
        mContext = this
        //netWorkTool初始化
        NetworkUtil.init(this)
        // ARouter expects its logging and debug switches before init for them to apply.
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        MMKV.initialize(this)
        //这个初始化一下不要忘记
        Utils.init(this)
        //XUI
        XUI.init(this)
        //设置XUI的调试模式
        XUI.debug(true)

        //日志相关
        LogUtils.getConfig().setLogSwitch(true)
        // Only creation and destruction matter here: each created activity is added and each
        // destroyed one removed, keeping the list in step with live activities.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mActivityControl?.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                mActivityControl?.removeActivity(activity)
            }
        })

        // Observers get events whatever their lifecycle state, and autoClear(false) keeps stored
        // events when no observer remains.
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)
            .autoClear(false)
            .enableLogger(true)
            .setContext(this);
    }

    private fun initPgyerSDK(application: BaseApp) {
    }

}
