/*
 * Shows one ImageInfo as a goods tile in img_goods through Glide. Each branch starts a Glide
 * request on that view, so any earlier request for a recycled tile is replaced.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bradetro.enterprise.R
import com.bumptech.glide.Glide
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.adapter.IViewHolder

class ImageAdapter2:BaseAdapter<ImageInfo,IViewHolder>(R.layout.rc_item_factory_details_goods
) {
    override fun convert(holder: IViewHolder, item: ImageInfo) {

        // An empty URL, a failed load or a pending one shows the default image in img_goods.
        if (!TextUtils.isEmpty(item.bigImageUrl)){
            Glide.with(context).load(item.bigImageUrl)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(holder.getView(R.id.img_goods) as ImageView)
        } else {
            // Loading the default through Glide, rather than setting the drawable directly,
            // cancels any in-flight URL load on this view. That load could otherwise finish later
            // and overwrite the default.
            Glide.with(context).load(R.mipmap.img_default).into(holder.getView(R.id.img_goods) as ImageView)
        }
    }
}
