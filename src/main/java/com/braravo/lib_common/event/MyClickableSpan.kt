/*
 * A text span that, when tapped, navigates to the route /enterprise/AboutUsPath with its type as
 * the int extra "type", using the tapped view's context.
 */
package com.braravo.lib_common.event

import android.text.style.ClickableSpan
import android.view.View
import com.braravo.lib_common.util.withValueActivity

/** Opens the document screen for the given DocType ordinal. */
class MyClickableSpan(private val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        withValueActivity("/enterprise/AboutUsPath").withInt("type", type).navigation(widget.context)
    }
}
