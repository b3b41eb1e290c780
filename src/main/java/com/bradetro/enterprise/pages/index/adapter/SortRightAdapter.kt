/*
 * Binds each SortEntity into a right-column row: data binding fills it, and the selection icon
 * follows isSelect.
 */
package com.bradetro.enterprise.pages.index.adapter

import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemSortRightBinding
import com.bradetro.enterprise.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class SortRightAdapter : BaseAdapter<SortEntity,BaseDataBindingHolder<RcItemSortRightBinding>>(R.layout.rc_item_sort_right){
    override fun convert(holder: BaseDataBindingHolder<RcItemSortRightBinding>, item: SortEntity) {
            (holder.dataBinding as RcItemSortRightBinding).apply {
                data=item
                // The view's selected state is set on every bind, whether true or false, so a
                // recycled row never keeps the state of its previous item.
                imgSelect.isSelected=item.isSelect
            }.executePendingBindings()
    }
}
