/*
 * Binds one home-page advertising block: a tappable ad image plus a two-column grid of goods built
 * from the item's own goods list. Tapping the ad uses item.type to choose an action: type 1 opens
 * the factory details route with item.value as the id, and type 2 opens item.value as a web
 * address through a browser chooser. Tapping a goods cell opens the same details route, keyed by
 * that goods entry's company_id. A fresh IndexGoodsAdapter and a fresh click listener are created
 * on every bind, so the nested grid always reflects the item being bound.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemIndexAdGoodsBinding
import com.bradetro.enterprise.entity.IndexAdEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.withValueActivity
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.extension.loadUrl
import com.xuexiang.xui.utils.DensityUtils

/**
 * -------------------Function Description -------------------
 * 广告+商品
 * --------------------API Description ---------------------
 *
 * ------------------------------------------------------------
 */
class IndexAdGoodsAdapter :  BaseAdapter<IndexAdEntity, BaseDataBindingHolder<RcItemIndexAdGoodsBinding>>(R.layout.rc_item_index_ad_goods) {

    override fun convert(holder: BaseDataBindingHolder<RcItemIndexAdGoodsBinding>, item: IndexAdEntity) {
        (holder.dataBinding as RcItemIndexAdGoodsBinding).let {
            it.data=item
            // The image is loaded only when pic is non-empty; with no picture the view is left as
            // it is.
            if (!TextUtils.isEmpty(item.pic)) {
                it.imgAd.loadUrl(item.pic)
            }
            it.imgAd.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Any type other than 1 or 2 makes the ad tap do nothing.
                    when(item.type){
                        1->{
                            withValueActivity("/enterprise/FactoryDetailsPath").withString("id",item.value).navigation()
                        }
                        2 -> {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(item.value)
                            // Wrapping the intent in a chooser lets the user pick which browser
                            // handles the address.
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
                        }
                        else -> {
                        }
                    }

                }

            })
            // Holders are recycled, so without this check every rebind would add another 8dp
            // spacing decoration and the gaps would keep growing.
            if (it.rvGoods.itemDecorationCount==0){
                it.rvGoods.addItemDecoration(SpacesItemDecoration(DensityUtils.dp2px(8f),DensityUtils.dp2px(8f)))
            }
            val goodsAdapter=IndexGoodsAdapter().apply {this.setList(item.goods) }
            it.rvGoods.layoutManager=GridLayoutManager(context,2)
            it.rvGoods.adapter=goodsAdapter
            goodsAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // The clicked index i is read from goodsAdapter, the nested adapter built in
                    // this bind.
                    withValueActivity("/enterprise/FactoryDetailsPath").withString("id", goodsAdapter.data[i].company_id).navigation()

                }
            })
            // Applies the new item right away so a recycled row does not briefly show the previous
            // block's data.
            it.executePendingBindings()
        }
    }
}
