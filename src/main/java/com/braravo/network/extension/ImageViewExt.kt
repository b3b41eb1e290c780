/*
 * Glide.with(this) ties the load to the lifecycle of the screen holding the view.
 */
package com.braravo.network.extension

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}
