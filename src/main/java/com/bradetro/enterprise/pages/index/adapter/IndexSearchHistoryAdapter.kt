/*
 * Binds each saved search keyword to its row layout through the binding's entity variable;
 * everything the row shows comes from the layout's own expressions.
 */
package com.bradetro.enterprise.pages.index.adapter

import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemIndexSearchHistoryBinding
import com.bradetro.enterprise.entity.IndexSearchKeyEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

/**
 * -------------------Function Description -------------------
 * 搜索历史
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexSearchHistoryAdapter :  BaseAdapter<IndexSearchKeyEntity, BaseDataBindingHolder<RcItemIndexSearchHistoryBinding>>(R.layout.rc_item_index_search_history) {
    override fun convert(holder: BaseDataBindingHolder<RcItemIndexSearchHistoryBinding>, item: IndexSearchKeyEntity) {
        (holder.dataBinding as RcItemIndexSearchHistoryBinding).let {
            // No executePendingBindings follows, so the row takes the new keyword on the binding's
            // next scheduled update rather than during this call.
            it.entity=item
        }
    }
}
