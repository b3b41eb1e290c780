/*
 * Binds one comment row by setting the CommentEntity on the data binding and loading the user's
 * avatar into the row.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryDetailsCommentBinding
import com.bradetro.enterprise.entity.CommentEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class FactoryDetailsCommentAdapter :
    BaseAdapter<CommentEntity, BaseDataBindingHolder<RcItemFactoryDetailsCommentBinding>>(R.layout.rc_item_factory_details_comment) {

    var imgList: MutableList<ImageInfo> = mutableListOf()

    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryDetailsCommentBinding>,
        item: CommentEntity,
    ) {
        val binding = holder.dataBinding as RcItemFactoryDetailsCommentBinding
        // The layout reads its text fields from this entity variable.
        binding?.entity = item

        // The avatar is loaded only for a non-empty URL; otherwise the image view is cleared, so a
        // recycled row drops the last avatar.
        if (!TextUtils.isEmpty(item.avatar)){
            binding?.imgUserAvatar?.loadUrl(item.avatar)
        } else {
            Glide.with(binding.imgUserAvatar).clear(binding.imgUserAvatar)
        }

        // Applies the binding at once instead of on the next frame, so a recycled row is measured
        // and drawn with this comment's values and not the previous ones.
        binding.executePendingBindings()
    }
}
