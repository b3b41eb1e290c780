/*
 * Sets the content view as a data binding of contentViewId, then has bindViewModel create the view
 * model from the first type argument and route its loading, toast and finish events here.
 */
package com.braravo.lib_common.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVMActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseActivity<VDB>() {
    lateinit var mViewModel: VM

    abstract fun getInitVariableId(): Int

    override fun initBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, contentViewId()!!)
        mViewModel = bindViewModel(binding, getInitVariableId(),
            { if (it) showLoading() else hideLoading() }, ::showToast, ::finish)
    }
}
