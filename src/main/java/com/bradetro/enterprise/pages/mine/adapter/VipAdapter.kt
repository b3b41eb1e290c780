/*
 * Binds each `VipEntity` to its row, marking the root selected from `isSelect` and drawing
 * `tvMoneyPre` struck through.
 */
package com.bradetro.enterprise.pages.mine.adapter

import android.graphics.Paint
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemVipBinding
import com.bradetro.enterprise.entity.VipEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class VipAdapter : BaseAdapter<VipEntity, BaseDataBindingHolder<RcItemVipBinding>>(R.layout.rc_item_vip) {

    override fun convert(holder: BaseDataBindingHolder<RcItemVipBinding>, item: VipEntity) {
        val binding = holder.dataBinding as RcItemVipBinding

        binding.entity = item

        // Set on every bind, so a recycled row reflects this item's selection, not the previous
        // one's.
        binding.layoutRoot.isSelected = item.isSelect

        // Assigned on each bind because holders are reused.
        binding.tvMoneyPre.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        binding.executePendingBindings()

    }


}
