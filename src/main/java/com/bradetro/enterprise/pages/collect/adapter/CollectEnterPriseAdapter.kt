/*
 * Binds each saved company row by setting the entity as the binding variable and then loading or
 * clearing its logo.
 */
package com.bradetro.enterprise.pages.collect.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemUserCollectBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class CollectEnterPriseAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<EnterPriseEntity, BaseDataBindingHolder<RcItemUserCollectBinding>>(
        lifecycleOwner,
        R.layout.rc_item_user_collect
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserCollectBinding>,
        item: EnterPriseEntity
    ) {
        val binding = holder.dataBinding!!
        binding.entity = item
        // A null or empty logo clears the image, so a recycled row drops the last company's logo.
        if (!TextUtils.isEmpty(item.logo)) {
            binding.img.loadUrl(item.logo)
        } else {
            Glide.with(binding.img).clear(binding.img)
        }
        // Applies the bindings now instead of on the next frame, so a recycled row never draws
        // with the previous item's values.
        binding.executePendingBindings()
    }
}
