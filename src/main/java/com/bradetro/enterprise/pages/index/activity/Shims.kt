/*
 * Lets Kotlin callers read a BaseActivity's activity property through getActivity().
 */
package com.bradetro.enterprise.pages.index.activity

import android.app.Activity
import com.braravo.lib_common.base.BaseActivity

fun BaseActivity<*>.getActivity(): Activity = activity
