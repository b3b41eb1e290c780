/*
 * A view holder whose setImage loads a URL into the ImageView with that id through Glide, tied to
 * the item view, and returns itself for chaining.
 */
package com.braravo.lib_common.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class IViewHolder(view: View) : BaseViewHolder(view) {
    fun setImage(@IdRes viewId: Int, url: String?): IViewHolder {
        Glide.with(itemView).load(url).into(getView<ImageView>(viewId))
        return this
    }
}
