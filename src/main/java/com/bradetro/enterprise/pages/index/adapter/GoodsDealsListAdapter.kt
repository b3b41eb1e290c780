/*
 * Binds a GoodsDealsEntity to a deal row. It sets the entity for data binding and loads the
 * poster's avatar when one is present. It then passes imagesList to UIUtils.setPictureList, which
 * fills the row's nested picture RecyclerView.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemGoodsDealsListBinding
import com.bradetro.enterprise.entity.GoodsDealsEntity
import com.bradetro.enterprise.pages.widget.UIUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class GoodsDealsListAdapter:BaseAdapter<GoodsDealsEntity,BaseDataBindingHolder<RcItemGoodsDealsListBinding>>(
    R.layout.rc_item_goods_deals_list) {

    var imgList:List<ImageInfo> = arrayListOf()

    override fun convert(
        holder: BaseDataBindingHolder<RcItemGoodsDealsListBinding>,
        item: GoodsDealsEntity
    ) {
        val dataBinding = holder.dataBinding!!
        dataBinding.entity = item
        // An empty avatar starts no load, so imgUserAvatar keeps whatever it already shows.
        if (!TextUtils.isEmpty(item.avatar)){
            dataBinding.imgUserAvatar.loadUrl(item.avatar)
        }
        UIUtils.setPictureList(dataBinding.recyclerView,item.imagesList)


        // Runs last so the entity binding and the picture list are applied in the same pass.
        dataBinding.executePendingBindings()
    }


}
