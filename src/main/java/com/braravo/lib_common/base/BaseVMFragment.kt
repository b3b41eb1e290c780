/*
 * Inflates the layout as a data binding, then has bindViewModel create the view model and send its
 * finish event to the host activity.
 */
package com.braravo.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVMFragment<VM : BaseViewModel, VDB : ViewDataBinding> : BaseFragment<VDB>() {
    lateinit var mViewModel: VM

    abstract fun getInitVariableId(): Int

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, since the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, contentViewId()!!, container, false)
        mViewModel = bindViewModel(binding, getInitVariableId(),
            { if (it) showLoading() else hideLoading() }, ::showToast, ::finishActivity)
        return binding.root
    }
}
