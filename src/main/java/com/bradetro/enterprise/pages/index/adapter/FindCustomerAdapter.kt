/*
 * Binds a CustomerEntity to a customer row. The adapter only sets entity, so everything the row
 * displays comes from the layout's binding expressions.
 */
package com.bradetro.enterprise.pages.index.adapter

import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFindCustomerBinding
import com.bradetro.enterprise.entity.CustomerEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class FindCustomerAdapter:BaseAdapter<CustomerEntity,BaseDataBindingHolder<RcItemFindCustomerBinding>>(R.layout.rc_item_find_customer) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemFindCustomerBinding>,
        item: CustomerEntity
    ) {
        val dataBinding = holder.dataBinding!!
        dataBinding.entity = item
        // Pending bindings run immediately so a recycled row shows the new customer before layout.
        dataBinding.executePendingBindings()
    }
}
