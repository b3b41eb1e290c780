/*
 * Shows a bottom popup where the user picks a courier from a spinner and types a tracking number.
 * SelectDeliveryPop.show builds the private popup view with a title, the courier names and a
 * listener. The confirm button checks both inputs, and only then passes the chosen index and the
 * number to the listener and closes.
 */
package com.bradetro.enterprise.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bradetro.enterprise.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils

object SelectDeliveryPop {

    fun show(context: Context, title: String, strList: List<String>, listener: SelectDeliveryListener) {
        XPopup.Builder(context)
                .asCustom(SelectDeliveryPopupView(context, title, strList, listener)).show()
    }

    interface SelectDeliveryListener {
        fun selectDelivery(position: Int, deliveryNo: String)
    }

    private class SelectDeliveryPopupView(
            context: Context,
            var title: String,
            var strList: List<String>,
            var listener: SelectDeliveryListener
    ) : BottomPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tv_title).text = title
            val msDeliveryName: MaterialSpinner2 = findViewById(R.id.ms_delivery_name)
            val edDeliveryNo: EditText = findViewById(R.id.ed_delivery_no)
            val tvCancel:TextView = findViewById(R.id.tv_cancel)
            val tvConfirm:TextView = findViewById(R.id.tv_confirm)
            // The spinner's items are strList in order, so the index handed to the listener also
            // indexes strList.
            msDeliveryName.setItems(strList)
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // Ignores a second tap that comes too fast, so the listener is not fired twice.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // An index of -1 means no courier has been chosen yet.
                if(msDeliveryName.selectedIndex == -1){
                    ToastUtils.showShort("请选择快递公司！")
                    return@setOnClickListener
                }
                // Only an empty string is rejected; whitespace passes unchanged to the listener.
                if (edDeliveryNo.text.toString().isEmpty()){
                    ToastUtils.showShort("请输入快递单号！")
                    return@setOnClickListener
                }
                // The keyboard is hidden before the listener runs and before the popup closes.
                Utils.hideSoftKeyboard(context,tvConfirm)

                listener.selectDelivery(msDeliveryName.selectedIndex,edDeliveryNo.text.toString())
                dismiss()
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_select_delivery
        }

        override fun dismiss() {
            super.dismiss()
        }
    }
}
