package com.bradetro.enterprise.pages.index.activity

import android.app.Activity
import android.content.Context
import com.braravo.lib_common.base.BaseActivity
import com.youth.banner.Banner

var Banner<*, *>.isUserInputEnabled: Boolean
    get() = viewPager2.isUserInputEnabled
    set(value) {
        setUserInputEnabled(value)
    }

fun BaseActivity<*>.getActivity(): Activity = activity

fun BaseActivity<*>.getContext(): Context = this
