/*
 * Wraps ARouter path navigation: jumpActivity navigates at once with the application context, and
 * withValueActivity returns the unsent Postcard so the caller can add extras.
 */
package com.braravo.lib_common.util

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

fun jumpActivity(path:String){
    ARouter.getInstance()
        .build(path)
        .navigation(Utils.getApp())
}


fun withValueActivity(path:String):Postcard{
    return ARouter.getInstance()
        .build(path)
}
