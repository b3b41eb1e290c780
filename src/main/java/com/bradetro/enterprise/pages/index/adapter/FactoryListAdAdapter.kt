/*
 * Renders one section per EnterPriseAdEntity, made of an optional ad banner above a nested
 * vertical list of that entry's factories. The banner shows only when item.ad exists and its pic
 * is non-empty. Each bind builds a fresh FactoryListAdapter from item.list. A tap on a factory row
 * opens the factory details route, passing that row's id.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryAdListBinding
import com.bradetro.enterprise.entity.EnterPriseAdEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.util.withValueActivity
import com.braravo.network.extension.loadUrl
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

class FactoryListAdAdapter:BaseAdapter<EnterPriseAdEntity,BaseDataBindingHolder<RcItemFactoryAdListBinding>>(R.layout.rc_item_factory_ad_list) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryAdListBinding>,
        item: EnterPriseAdEntity
    ) {
        val dataBindinhg = holder.dataBinding!!
        dataBindinhg.entity = item
        // Both missing-banner paths set GONE, so a recycled section that showed a banner before is
        // hidden again.
        if (item.ad!=null){
            val ad = item.ad
            if (!TextUtils.isEmpty(ad.pic)){
                dataBindinhg.imgAd .loadUrl(ad.pic)
                dataBindinhg.imgAd.visibility = View.VISIBLE
            }else{

                dataBindinhg.imgAd.visibility = View.GONE
            }
        }else{

            dataBindinhg.imgAd.visibility = View.GONE
        }

        // A recycled section keeps its RecyclerView, so the count check stops each rebind from
        // stacking another 10dp #f9f9f9 divider.
        if (dataBindinhg.recyclerView.itemDecorationCount == 0) {
            dataBindinhg.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context, LinearLayoutManager.VERTICAL, Utils.dip2px(context,10f),
                    Color.parseColor("#f9f9f9")
                )
            )
        }
        // A new adapter on every bind replaces the one a recycled section held, so factories from
        // the previous entity never carry over.
        val listAdapter = FactoryListAdapter()
        listAdapter.setList(item.list)
        dataBindinhg.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBindinhg.recyclerView.adapter = listAdapter
        // The click handler reads listAdapter.data at the tapped position, so the id comes from
        // this section's own list.
        listAdapter.setOnItemClickListener { adapter, view, position ->
           withValueActivity("/enterprise/FactoryDetailsPath")
               .withString("id",listAdapter.data[position].id)
               .navigation()
        }

        // Flushing bindings now applies the entity before the row is measured, rather than on the
        // next frame.
        dataBindinhg.executePendingBindings()
    }
}
