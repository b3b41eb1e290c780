package com.braravo.data.arouter.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.braravo.data.loading.LoadingDialog

/**
 * ARouter provider that shows and hides a LoadingDialog from LoadingDialog.getInstance.
 */
class LoadingService : IProvider {

    lateinit var loadingDialog: LoadingDialog

    fun showLoading(context: Context?) {
        loadingDialog = LoadingDialog.getInstance(context)
        loadingDialog.show()
    }

    /**
     * Calling this before any showLoading throws, because loadingDialog is still uninitialized.
     */
    fun hideLoading(context: Context?) {
        loadingDialog.dismiss()
    }

    override fun init(context: Context) {}
}
