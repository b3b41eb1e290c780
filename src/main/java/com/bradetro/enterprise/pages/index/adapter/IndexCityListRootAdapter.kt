/*
 * Shows city groups, each row holding a nested vertical IndexCityListAdapter built from that
 * group's list. Taps inside a nested list are forwarded to this adapter's own listener after
 * adding the outer row's position. The receiver therefore learns both which group and which city
 * was chosen.
 */
package com.bradetro.enterprise.pages.index.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemCityListRootBinding
import com.bradetro.enterprise.entity.CityRootEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent

/**
 * -------------------Function Description -------------------
 * 全部城市列表
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexCityListRootAdapter :  BaseAdapter<CityRootEntity, BaseDataBindingHolder<RcItemCityListRootBinding>>(R.layout.rc_item_city_list_root) {
    /**
     * Must be set through setOnCartItemClickEvent before any nested city is tapped, because the
     * forwarding call dereferences it with !!.
     */
    private var onCartItemClickEvent: OnCartItemClickEvent? = null
    override fun convert(holder: BaseDataBindingHolder<RcItemCityListRootBinding>, item: CityRootEntity) {
        (holder.dataBinding as RcItemCityListRootBinding).let {
            it.data=item
            // A new nested adapter and layout manager are built on every bind, so the inner list
            // always matches item.list.
            var adapter= IndexCityListAdapter().apply { this.setList(item.list) }
            it.recyclerView.layoutManager=LinearLayoutManager(context)
            it.recyclerView.adapter=adapter
            adapter.setOnCartItemClickEvent(object : OnCartItemClickEvent {
                override fun onClick(code: Int, position: Int, extra: Int, obj: Any?) {
                    // This replaces the inner -1 with the group's position and keeps the inner row
                    // in extra. A tap on the second city of the fourth group arrives as
                    // onClick(10009, 3, 1, null).
                    onCartItemClickEvent!!.onClick(code, holder.layoutPosition, extra, obj)
                }

            })
            it.executePendingBindings()

        }
    }


    fun setOnCartItemClickEvent(listener: OnCartItemClickEvent) {
        onCartItemClickEvent = listener
    }

}
