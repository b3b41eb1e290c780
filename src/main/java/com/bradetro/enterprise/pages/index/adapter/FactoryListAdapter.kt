/*
 * Binds an EnterPriseEntity to a factory list row through data binding and loads its logo into
 * img.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryListBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class FactoryListAdapter:BaseAdapter<EnterPriseEntity,BaseDataBindingHolder<RcItemFactoryListBinding>>(R.layout.rc_item_factory_list) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryListBinding>,
        item: EnterPriseEntity
    ) {
        // The non-null assertion requires rc_item_factory_list to be a data-binding layout;
        // otherwise the bind throws.
        val dataBinding = holder.dataBinding!!
        dataBinding.entity = item
        // An empty logo skips the load and clears what a recycled row showed.
        if (!TextUtils.isEmpty(item.logo)){
            dataBinding.img.loadUrl(item.logo)
        } else {
            Glide.with(dataBinding.img).clear(dataBinding.img)
        }
        // This applies the entity binding immediately, so the recycled row shows the new item
        // before it is laid out.
        dataBinding.executePendingBindings()
    }
}
