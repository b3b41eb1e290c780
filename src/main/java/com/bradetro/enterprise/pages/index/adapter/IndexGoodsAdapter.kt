/*
 * Binds a single goods cell, used by the grid nested inside IndexAdGoodsAdapter, setting the
 * binding's data and loading the goods picture.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemIndexGoodsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

/**
 * -------------------Function Description -------------------
 * 商品列表
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexGoodsAdapter :  BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemIndexGoodsBinding>>(R.layout.rc_item_index_goods) {
    override fun convert(holder: BaseDataBindingHolder<RcItemIndexGoodsBinding>, item: GoodsEntity) {
        (holder.dataBinding as RcItemIndexGoodsBinding).let {
            it.data=item
            // When there is no picture, Glide's pending load is cleared instead, so a recycled
            // cell does not keep the previous goods image.
            if (!TextUtils.isEmpty(item.pic)) {
                it.imgGoods.loadUrl(item.pic)
            } else {
                Glide.with(it.imgGoods).clear(it.imgGoods)
            }
            // Applies the bound data immediately, so text and image update together during the
            // bind.
            it.executePendingBindings()
        }
    }
}
