/*
 * Lists the cities of one group, showing a check icon on the entry marked as selected. Each row's
 * tap is reported through the listener registered with setOnCartItemClickEvent, which
 * IndexCityListRootAdapter sets when it nests this list inside one of its own rows.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.view.View
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemCityListBinding
import com.bradetro.enterprise.entity.CityEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent

/**
 * -------------------Function Description -------------------
 * 城市列表
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexCityListAdapter :  BaseAdapter<CityEntity, BaseDataBindingHolder<RcItemCityListBinding>>(R.layout.rc_item_city_list) {
    /**
     * Must be set through setOnCartItemClickEvent before any row is clicked, because it is
     * dereferenced with !!.
     */
    private var onCartItemClickEvent: OnCartItemClickEvent? = null
    override fun convert(holder: BaseDataBindingHolder<RcItemCityListBinding>, item: CityEntity) {
        (holder.dataBinding as RcItemCityListBinding).let {
            it.data=item
            // Both branches set visibility, so a recycled row never keeps a stale check mark.
            if (item.isSelected){
                it.imgSelect.visibility= View.VISIBLE
            }else{
                it.imgSelect.visibility= View.GONE
            }
            it.layoutRoot.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The call passes code 10009, -1 where the position goes, and this row's
                    // layoutPosition as the extra value. For the third city that is onClick(10009,
                    // -1, 2, null).
                    onCartItemClickEvent!!.onClick(10009, -1, holder.layoutPosition, null)
                }

            })
            it.executePendingBindings()

        }
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun setOnCartItemClickEvent(listener: OnCartItemClickEvent) {
        onCartItemClickEvent = listener
    }


}
