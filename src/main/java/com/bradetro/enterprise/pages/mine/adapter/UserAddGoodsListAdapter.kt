package com.bradetro.enterprise.pages.mine.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemUserAddGoodsListBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class UserAddGoodsListAdapter : BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemUserAddGoodsListBinding>>(R.layout.rc_item_user_add_goods_list) {

    override fun convert(holder: BaseDataBindingHolder<RcItemUserAddGoodsListBinding>, item: GoodsEntity) {
        val binding = holder.dataBinding as RcItemUserAddGoodsListBinding

        binding.entity = item

        // TextUtils.isEmpty is true for both null and an empty pic, so neither reaches loadUrl and
        // both clear the picture a recycled row showed.
        if (!TextUtils.isEmpty(item.pic)) {
            binding.imgGoods.loadUrl(item.pic)
        } else {
            Glide.with(binding.imgGoods).clear(binding.imgGoods)
        }

        // Applies the new entity binding right away instead of on the next frame, so the row is
        // not drawn with data from a recycled item.
        binding.executePendingBindings()

    }


}
