/*
 * Turns a RecyclerView into an image grid: each public method picks an adapter and a column count,
 * e.g. three for ImageAdapter and two for FactoryDetailsStylePicAdapter, and setPictures installs
 * them with the list.
 */
package com.bradetro.enterprise.pages.widget

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.enterprise.pages.index.adapter.FactoryDetailsStylePicAdapter
import com.bradetro.enterprise.pages.index.adapter.ImageAdapter
import com.bradetro.enterprise.pages.index.adapter.ImageAdapter2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.ninegrid.ImageInfo

object UIUtils {
    fun setPictureList(recyclerView: RecyclerView, list: List<ImageInfo>) = setPictures(recyclerView, ImageAdapter(), 3, list)

    fun setPictureGrid2List(recyclerView: RecyclerView, list: List<ImageInfo>) =
        setPictures(recyclerView, FactoryDetailsStylePicAdapter(), 2, list)

    fun setPictureGrid3List(recyclerView: RecyclerView, list: List<ImageInfo>) = setPictures(recyclerView, ImageAdapter2(), 3, list)

    private fun setPictures(recyclerView: RecyclerView, adapter: BaseQuickAdapter<ImageInfo, *>, spanCount: Int, list: List<ImageInfo>) {
        // An empty list hides the view entirely, and a later call with images shows it again.
        recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        // Each call sets a new adapter and layout manager, replacing any from an earlier call.
        recyclerView.adapter = adapter
        adapter.setList(list)
    }
}
