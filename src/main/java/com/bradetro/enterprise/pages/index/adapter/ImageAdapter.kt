/*
 * Shows one ImageInfo in a goods-deal picture cell by loading bigImageUrl into img through Glide.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bradetro.enterprise.R
import com.bumptech.glide.Glide
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.adapter.IViewHolder

class ImageAdapter:BaseAdapter<ImageInfo,IViewHolder>(R.layout.rc_item_goods_deals_pic) {
    override fun convert(holder: IViewHolder, item: ImageInfo) {
        holder.setImage(R.id.img,item.bigImageUrl)
        // An empty URL starts no Glide request, so img keeps only what holder.setImage applied.
        // For a URL, img_default is used as both the placeholder and the error image.
        if (!TextUtils.isEmpty(item.bigImageUrl)){
            Glide.with(context).load(item.bigImageUrl)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(holder.getView(R.id.img) as ImageView)
        }
    }

}
