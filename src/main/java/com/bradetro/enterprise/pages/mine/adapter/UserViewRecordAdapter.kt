/*
 * Binds each `EnterPriseEntity` to a browsing-record row, setting the binding variable and loading
 * the `logo` URL into the image when present.
 */
package com.bradetro.enterprise.pages.mine.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemUserViewRecordBinding
import com.bradetro.enterprise.entity.EnterPriseEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class UserViewRecordAdapter : BaseAdapter<EnterPriseEntity, BaseDataBindingHolder<RcItemUserViewRecordBinding>>(R.layout.rc_item_user_view_record) {

    override fun convert(holder: BaseDataBindingHolder<RcItemUserViewRecordBinding>, item: EnterPriseEntity) {
        val binding = holder.dataBinding as RcItemUserViewRecordBinding

        binding.entity = item

        // Null and empty logos are both skipped, as `TextUtils.isEmpty` treats them the same.
        if (!TextUtils.isEmpty(item.logo)) {
            binding.img.loadUrl(item.logo)
        }

        binding.executePendingBindings()

    }


}
