/*
 * Builds and shows an XUI date/time picker styled from this module's color and dimension
 * resources. Both show functions fill a TimePickerBuilder with the caller's selection listener,
 * build the picker, store it in mDatePicker and show it at once. The boolean arrays below are
 * column masks for setType: callers pick one of them or pass their own.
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
object PickerUtils{
    /**
     * Holds only the picker from the latest show call, since each call overwrites it; it is null
     * until the first call.
     */
    var mDatePicker: TimePickerView? = null

    /**
     * titleSize and contentSize are dimension resource ids, not sizes: each is resolved to pixels
     * and truncated, so 16.8px becomes 16. The color parameters are already resolved color ints.
     * Defaults are evaluated at each call, so reassigning DEFAULT changes what later calls show.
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
        // The title background is fixed here and comes from neither a parameter nor a resource.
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

    @JvmField
    var DEFAULT_H = booleanArrayOf(true, true, true, true, false, false).toTypedArray()

    @JvmField
    var ALL = booleanArrayOf(true, true, true, true, true, true).toTypedArray()
    var DEFAULT = booleanArrayOf(true, true, true, false, false, false).toTypedArray()
    var TIME = booleanArrayOf(false, false, false, true, true, true).toTypedArray()
    var DATE = booleanArrayOf(true, true, true, true, true, false).toTypedArray()
    var DATE_YM = booleanArrayOf(true, true, false, false, false, false).toTypedArray()



    @JvmStatic
    fun showTimePicker2(
        context: Context,
        type: Array<Boolean> = DEFAULT,
        titleText: String,
        listener: OnTimeSelectListener,
        changeListener: OnTimeSelectChangeListener
    ) {
        mDatePicker = TimePickerBuilder(context, listener)
            .setTimeSelectChangeListener(changeListener)
            .setType(*type.toBooleanArray())
            .setTitleBgColor(0xFFFF0000.toInt())
            .setTitleText(titleText)
            .setTitleColor(ContextCompat.getColor(context, R.color.pickerTitleColor))
            .setTitleSize(context.resources.getDimension(R.dimen.pickerTitleSize).toInt())
            .setSubmitText("确定")
            .setSubmitColor(ContextCompat.getColor(context, R.color.pickerSubmitColor))
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(context, R.color.pickerCancelColor))
            .setContentTextSize(context.resources.getDimension(R.dimen.pickerContentSize).toInt())
            .setBgColor(ContextCompat.getColor(context, R.color.pickerBgColor))
            .build()
        mDatePicker?.show();
    }

}
