/*
 * Binds one home-page category cell by setting the binding's data and loading the category icon
 * from pic.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemIndexSortBinding
import com.bradetro.enterprise.entity.IndexCategoryEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

/**
 * -------------------Function Description -------------------
 * 首页分类
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexSortAdapter :  BaseAdapter<IndexCategoryEntity, BaseDataBindingHolder<RcItemIndexSortBinding>>(R.layout.rc_item_index_sort) {
    override fun convert(holder: BaseDataBindingHolder<RcItemIndexSortBinding>, item: IndexCategoryEntity) {
        (holder.dataBinding as RcItemIndexSortBinding).let {
            it.data=item
            // An empty pic clears Glide's request on the view instead of loading, which stops a
            // recycled cell from showing another category's icon.
            if (!TextUtils.isEmpty(item.pic)) {
                it.imgSort.loadUrl(item.pic)
            } else {
                Glide.with(it.imgSort).clear(it.imgSort)
            }
            // Applies the pending binding now, so the text and icon change within this bind.
            it.executePendingBindings()
        }
    }
}
