/*
 * Gives multi-type provider adapters the same empty, error and retry views as BaseAdapter through
 * the shared statusView; only the error view calls the listener.
 */
package com.braravo.lib_common.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class BaseMultiProviderAdapter<T> : BaseProviderMultiAdapter<T>(), LoadMoreModule {
    private var listener: OnReloadListener? = null

    fun setListener(listener: OnReloadListener) {
        this.listener = listener
    }

    fun setDefaultEmptyView(parent: ViewGroup): View = statusView(parent, "暂无数据", null)

    /**
     * Uses the attached RecyclerView as parent, so the adapter must be attached first.
     */
    fun showEmptyView() = setEmptyView(statusView(recyclerView, "暂无数据", null))

    fun showErrorView() = setEmptyView(statusView(recyclerView, "加载失败，点击重试", listener))
}
