/*
 * Shows a confirmation dialog built on DefaultAlertDialog with the given title, text and button
 * labels. Confirm dismisses the dialog and then calls the confirm listener. Cancel calls the
 * cancel listener, after which DefaultAlertDialog dismisses the dialog. Both listeners are
 * optional.
 */
package com.braravo.lib_common.popup

import android.content.Context
import com.braravo.lib_common.dialog.DefaultAlertDialog

object ConfirmPop {
    interface OnConfirmListener {
        fun onConfirm()
    }

    interface OnCancelListener {
        fun onCancel()
    }

    /** Asks for confirmation; [cancelable] lets back dismiss it. */
    fun show(
        context: Context, content: String, title: String, cancelText: String, confirmText: String,
        cancelable: Boolean, cancelListener: OnCancelListener? = null, listener: OnConfirmListener? = null
    ) {
        DefaultAlertDialog(context).builder().setTitle(title).setMsg(content).setCancelable(cancelable)
            .setPositiveButton(confirmText) { _, dialog ->
                dialog?.dismiss()
                listener?.onConfirm()
            }
            .setNegativeButton(cancelText) { cancelListener?.onCancel() }
            .show()
    }
}
