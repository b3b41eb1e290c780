/*
 * Binds each `SelectImageEntity` row: it shows the picked local image when a path is set, else an
 * add placeholder.
 */
package com.bradetro.enterprise.pages.mine.adapter

import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemSelectImageBinding
import com.bradetro.enterprise.entity.SelectImageEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class SelectImageAdapter : BaseAdapter<SelectImageEntity, BaseDataBindingHolder<RcItemSelectImageBinding>>(R.layout.rc_item_select_image) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSelectImageBinding>, item: SelectImageEntity) {
        val binding = holder.dataBinding as RcItemSelectImageBinding

        binding.entity = item

        // A null or empty `localPath` falls to the placeholder, which also replaces whatever image
        // a recycled row held.
        if (!item.localPath.isNullOrEmpty()) {
            binding.img.loadUrl(item.localPath)
        } else {
            binding.img.setImageResource(R.mipmap.img_add)
        }


    }


}
