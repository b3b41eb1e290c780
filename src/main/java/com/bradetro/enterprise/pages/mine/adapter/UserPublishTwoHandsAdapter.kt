/*
 * Binds each `GoodsEntity` to its row through data binding and loads `pic` into the image view
 * when it has one.
 */
package com.bradetro.enterprise.pages.mine.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemUserPublishTwoHandsBinding
import com.bradetro.enterprise.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class UserPublishTwoHandsAdapter : BaseAdapter<GoodsEntity, BaseDataBindingHolder<RcItemUserPublishTwoHandsBinding>>(R.layout.rc_item_user_publish_two_hands) {

    override fun convert(holder: BaseDataBindingHolder<RcItemUserPublishTwoHandsBinding>, item: GoodsEntity) {
        val binding = holder.dataBinding as RcItemUserPublishTwoHandsBinding

        binding.entity = item

        // `TextUtils.isEmpty` is true for null and empty alike, so neither reaches `loadUrl`.
        if (!TextUtils.isEmpty(item.pic)) {
            binding.img.loadUrl(item.pic)
        }

        // Applies the binding at once so the row's views are current before it is drawn.
        binding.executePendingBindings()

    }


}
