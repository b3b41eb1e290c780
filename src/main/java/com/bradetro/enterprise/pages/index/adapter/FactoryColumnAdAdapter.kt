/*
 * Binds one ad-column row: an optional banner picture above a two-column grid of factories. Each
 * grid item opens the factory details route with its id. The banner shows only when item.ad exists
 * and has a non-empty pic, and it is hidden in every other case.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemFactoryAdColumnBinding
import com.bradetro.enterprise.entity.EnterPriseAdEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.withValueActivity
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.extension.loadUrl
import com.xuexiang.xui.utils.DensityUtils

class FactoryColumnAdAdapter :
    BaseAdapter<EnterPriseAdEntity, BaseDataBindingHolder<RcItemFactoryAdColumnBinding>>(R.layout.rc_item_factory_ad_column) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryAdColumnBinding>,
        item: EnterPriseAdEntity,
    ) {
        val binding = holder.dataBinding as RcItemFactoryAdColumnBinding
        binding?.entity = item

        val ad = item.ad
        // Both a missing ad and an empty pic set the view to GONE, so a recycled row never keeps
        // an earlier banner.
        if (ad!=null){
            if (!TextUtils.isEmpty(ad.pic)) {
                binding?.imgAd?.loadUrl(ad.pic)
                binding?.imgAd?.visibility = View.VISIBLE
            } else {
                binding?.imgAd?.visibility = View.GONE
            }
        }else{
            binding?.imgAd?.visibility = View.GONE
        }


        // Spacing is added only when the list has no decoration yet, so rebinding a recycled
        // holder does not stack gaps. The values 6 dp and 5 dp are converted to pixels here.
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(6f),
                    DensityUtils.dp2px(5f)
                )
            )
        }
        // A new inner adapter and a two-span grid manager are built on every bind.
        val mAdapter = FactoryListColumnAdapter()
        mAdapter.setList(item.list)
        binding?.recyclerView?.layoutManager =
            GridLayoutManager(context, 2)
        binding?.recyclerView?.adapter = mAdapter
        // The click reads the id from this bind's adapter data and passes it as the "id" extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            withValueActivity("/enterprise/FactoryDetailsPath")
                .withString("id", mAdapter.data[position].id)
                .navigation()
        }
        binding?.executePendingBindings()
    }
}
