/*
 * Wraps a Dialog styled with AlertDialogStyle around the inflated ViewAlertdialogBinding layout,
 * which has a title, a message and two buttons. builder() must run first because it creates both
 * lateinit fields, so any setter or show() called before it throws. Each setter returns the same
 * instance, so the calls can be chained.
 */
package com.braravo.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.braravo.lib_common.R
import com.braravo.lib_common.databinding.ViewAlertdialogBinding

/** A two-button alert: build it with builder(), chain the setters, then show(). */
class DefaultAlertDialog(private val context: Context) {
    private lateinit var dialog: Dialog
    private lateinit var binding: ViewAlertdialogBinding

    fun builder(): DefaultAlertDialog {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setContentView(binding.root)
        return this
    }

    fun setTitle(title: String): DefaultAlertDialog {
        binding.txtTitle.text = title
        return this
    }

    fun setMsg(msg: String): DefaultAlertDialog {
        binding.txtMsg.text = msg
        return this
    }

    fun setCancelable(cancelable: Boolean): DefaultAlertDialog {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setPositiveButton(text: String, listener: (View, Dialog?) -> Unit): DefaultAlertDialog {
        binding.btnPos.text = text
        // The positive listener receives the tapped view and the dialog, but the dialog stays
        // open: closing it is up to the listener.
        binding.btnPos.setOnClickListener { listener(it, dialog) }
        return this
    }

    fun setNegativeButton(text: String, listener: View.OnClickListener?): DefaultAlertDialog {
        binding.btnNeg.text = text
        binding.btnNeg.setOnClickListener {
            listener?.onClick(it)
            // The negative button always dismisses the dialog, after running the listener if one
            // was given.
            dialog.dismiss()
        }
        return this
    }

    fun show() = dialog.show()
}
