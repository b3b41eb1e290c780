/*
 * Binds each ImageInfo to a picture cell by loading bigImageUrl into img_factory_style through
 * Glide, then resizing layout_root. The width is sized so that two cells plus 65dp of spacing fill
 * the screen, and the height follows from that width.
 */
package com.bradetro.enterprise.pages.index.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradetro.enterprise.R
import com.bumptech.glide.Glide
import com.lzy.ninegrid.ImageInfo
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.adapter.IViewHolder
import com.braravo.lib_common.util.Utils

class FactoryDetailsStylePicAdapter:BaseAdapter<ImageInfo,IViewHolder>(R.layout.rc_item_factory_details_style_pic) {
    override fun convert(holder: IViewHolder, item: ImageInfo) {
        holder.setImage(R.id.img_factory_style,item.bigImageUrl)
        // An empty URL starts no Glide request. For a URL, img_default shows while loading and
        // again if the load fails.
        if (!TextUtils.isEmpty(item.bigImageUrl)){
            Glide.with(context).load(item.bigImageUrl)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(holder.getView(R.id.img_factory_style) as ImageView)
        }

        // As an example, a 1080px screen where 65dp comes to 195px gives (1080 - 195) / 2 = 442px
        // wide and 442 * 106 / 155 = 302px tall, both by integer division.
        val layoutParams: ViewGroup.LayoutParams =
            (holder.getView(R.id.layout_root) as LinearLayout).layoutParams
        (layoutParams as LinearLayout.LayoutParams).width =
            (Utils.getScreenWidth(context) - Utils.dip2px(
                context,
                65f
            )) / 2
        // keep a 155:106 width-to-height ratio
        layoutParams.height =
            layoutParams.width * 106 / 155
        // The cast to LinearLayout.LayoutParams means the parent must be a LinearLayout. Gravity
        // centres the cell inside it, and assigning the params back makes the new size take
        // effect.
        layoutParams.gravity = Gravity.CENTER
        (holder.getView(R.id.layout_root) as LinearLayout).layoutParams = layoutParams
    }
}
