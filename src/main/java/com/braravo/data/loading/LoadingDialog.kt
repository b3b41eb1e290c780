/*
 * Builds a title-less dialog whose only content is a ProgressBar on a transparent window
 * background; getInstance returns a new dialog on every call and throws on a null context.
 */
package com.braravo.data.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** A spinner shown over the given activity. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        // Must run before setContentView, or the window rejects the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?) = LoadingDialog(context!!)
    }
}
