/*
 * Builds and shows an XUI date/time picker, styled from this module's resources unless the caller
 * overrides a color, text or size. showTimePicker fills a TimePickerBuilder, stores the built
 * picker in mDatePicker and shows it at once. The masks below choose the visible columns through
 * setType.
 */
package com.braravo.lib_common.util

import android.content.Context

import androidx.core.content.ContextCompat

import com.braravo.lib_common.R
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener

//时间选择器
object PickerUtils2{
    /**
     * Only the latest picker is kept; each call overwrites this reference.
     */
    var mDatePicker: TimePickerView? = null

    /**
     * The size parameters take dimension resource ids, which are converted to whole pixels. A raw
     * pixel value passed here would be looked up as a resource id.
     */
    fun showTimePicker(ctx: Context

                       , type: Array<Boolean> = DEFAULT
                       , titleText: String = ""
                       , titleColor: Int = ContextCompat.getColor(ctx, R.color.pickerTitleColor)
                       , titleSize: Int = R.dimen.pickerTitleSize
                       , contentSize: Int = R.dimen.pickerContentSize
                       , submitText: String = "确定"
                       , submitTextColor: Int = ContextCompat.getColor(ctx, R.color.pickerSubmitColor)
                       , cancelText: String = "取消"
                       , cancelTextColor: Int = ContextCompat.getColor(ctx, R.color.pickerCancelColor)
                       , bgColor: Int = ContextCompat.getColor(ctx, R.color.pickerBgColor),
                       listener: OnTimeSelectListener, changeListener: OnTimeSelectChangeListener? = null
    ) {
        mDatePicker = TimePickerBuilder(ctx, listener)
            .setTimeSelectChangeListener(changeListener)
            .setType(*type.toBooleanArray())
            .setTitleBgColor(0xFFFF0000.toInt())
            .setTitleText(titleText)
            .setTitleColor(titleColor)
            .setTitleSize(ctx.resources.getDimension(titleSize).toInt())
            .setSubmitText(submitText)
            .setSubmitColor(submitTextColor)
            .setCancelText(cancelText)
            .setCancelColor(cancelTextColor)
            .setContentTextSize(ctx.resources.getDimension(contentSize).toInt())
            .setBgColor(bgColor)
            .build()
        mDatePicker?.show();
    }





    var DEFAULT = booleanArrayOf(true, true, true, false, false, false).toTypedArray()

    var ALL = booleanArrayOf(true, true, true, true, true, true).toTypedArray()
     var TIME = booleanArrayOf(false, false, false, true, true, true).toTypedArray()
     var DATE = booleanArrayOf(true, true, true, true, true, false).toTypedArray()
     var DATE_YM = booleanArrayOf(true, true, false, false, false, false).toTypedArray()

}
