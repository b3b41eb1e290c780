package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryDetailsGoodsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class FactoryDetailsGoodsAdapter :
    BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemFactoryDetailsGoodsBinding>>(R.layout.rc_item_factory_details_goods) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryDetailsGoodsBinding>,
        item: GoodsEntity,
    ) {
        val binding = holder.dataBinding as RcItemFactoryDetailsGoodsBinding
        binding?.data = item

        // The goods picture is loaded only for a non-empty URL; otherwise the image view is
        // cleared, so a recycled row drops the last picture.
        if (!TextUtils.isEmpty(item.pic)){
            binding?.imgGoods?.loadUrl(item.pic)
        } else {
            Glide.with(binding.imgGoods).clear(binding.imgGoods)
        }

        // This applies the data binding immediately, so the row is laid out with this item before
        // display.
        binding?.executePendingBindings()
    }
}
