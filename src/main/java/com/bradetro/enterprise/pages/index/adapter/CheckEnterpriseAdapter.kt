package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemCheckEnterpriseBinding
import com.bradetro.enterprise.entity.CheckEnterPriseEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class CheckEnterpriseAdapter :
    BaseAdapter<CheckEnterPriseEntity, BaseDataBindingHolder<RcItemCheckEnterpriseBinding>>(R.layout.rc_item_check_enterprise) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemCheckEnterpriseBinding>,
        item: CheckEnterPriseEntity,
    ) {
        val binding = holder.dataBinding as RcItemCheckEnterpriseBinding
        binding.entity = item
        // The logo is loaded only for a non-empty URL; otherwise the image view is cleared, so a
        // recycled row drops the last logo.
        if (!TextUtils.isEmpty(item.logoUrl)) {
            binding.imgEnterpriseLogo.loadUrl(item.logoUrl)
        } else {
            Glide.with(binding.imgEnterpriseLogo).clear(binding.imgEnterpriseLogo)
        }
        // This applies the entity binding immediately, so the row is laid out with this item's
        // data before it is shown.
        binding.executePendingBindings()
    }
}
