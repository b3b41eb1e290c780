/*
 * Adds status views to adapters: statusView inflates a text layout with a message and an optional
 * retry click, and the listener from setListener reaches only the error view.
 */
package com.braravo.lib_common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.braravo.lib_common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface OnReloadListener {
    fun onReload()
}

abstract class BaseAdapter<T, V : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, V>(layoutResId), LoadMoreModule {
    private var listener: OnReloadListener? = null

    /**
     * The first child of the library's empty-view container, or null when none is set; assigning
     * null removes it.
     */
    var emptyView: View?
        get() = emptyLayout?.getChildAt(0)
        /**
         * The setter has its own JVM name so it does not clash with the inherited
         * setEmptyView(View).
         */
        @JvmName("putEmptyView") set(value) = if (value == null) removeEmptyView() else setEmptyView(value)

    fun setListener(listener: OnReloadListener) {
        this.listener = listener
    }

    fun setDefaultEmptyView(parent: ViewGroup): View = statusView(parent, "暂无数据", null)

    /**
     * These two use the attached RecyclerView as parent, so they need the adapter to be attached.
     */
    fun showEmptyView() = setEmptyView(statusView(recyclerView, "暂无数据", null))

    fun showErrorView() = setEmptyView(statusView(recyclerView, "加载失败，点击重试", listener))
}

internal fun statusView(parent: ViewGroup, text: String, listener: OnReloadListener?): View =
    (LayoutInflater.from(parent.context).inflate(R.layout.view_empty, parent, false) as TextView).also { view ->
        view.text = text
        listener?.let { l -> view.setOnClickListener { l.onReload() } }
    }
