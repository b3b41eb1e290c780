/*
 * Binds an EnterPriseEntity to a column-style factory cell through data binding and loads its logo
 * into img.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryColumnBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class FactoryListColumnAdapter:BaseAdapter<EnterPriseEntity,BaseDataBindingHolder<RcItemFactoryColumnBinding>>(R.layout.rc_item_factory_column) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryColumnBinding>,
        item: EnterPriseEntity
    ) {
        val dataBinding = holder.dataBinding!!
        dataBinding.entity = item
        // An empty logo leaves img as it is: no load starts and no earlier image is cleared.
        if (!TextUtils.isEmpty(item.logo)){
            dataBinding.img.loadUrl(item.logo)
        }

        // This flushes the entity binding at once so the cell is measured with its content.
        dataBinding.executePendingBindings()
    }
}
