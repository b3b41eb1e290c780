/*
 * Binds each GoodsDealsEntity into a list row. Data binding fills the fields, and then the avatar
 * image, the formatted price and the picture grid are set by hand.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import com.bradetro.enterprise.R
import com.bradetro.enterprise.databinding.RcItemTwoHandsListBinding
import com.bradetro.enterprise.entity.GoodsDealsEntity
import com.bradetro.enterprise.pages.widget.UIUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class TwoHandsListAdapter : BaseAdapter<GoodsDealsEntity, BaseDataBindingHolder<RcItemTwoHandsListBinding>>(R.layout.rc_item_two_hands_list) {
    var imgList: MutableList<ImageInfo> = ArrayList()
    override fun convert(holder: BaseDataBindingHolder<RcItemTwoHandsListBinding>, item: GoodsDealsEntity) {
      (holder.dataBinding as RcItemTwoHandsListBinding).apply {
          entity=item
          // The avatar loads only when it is not empty, so the !! on the next line cannot meet a
          // null.
          if(!TextUtils.isEmpty(item.avatar)){
              imgUserAvatar.loadUrl(item.avatar!!)
          }
          tvPrice.text = Utils.getAmountStr(item.price)
          // The picture grid is filled again from imagesList on every bind through
          // UIUtils.setPictureList.
          UIUtils.setPictureList(
                 recyclerView,item.imagesList
          )
      }.executePendingBindings()
    }
}
