// Stand-in for XUI (not served on Maven Central): a date/time picker with one wheel per field that the type flags enable.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    /**
     * The day wheel always offers 1 to 31 in this stub, and date() clamps the day to the chosen
     * month, unlike XUI, whose day wheel shrinks to the days of the selected month.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                wheels[i] = addWheel();
                wheels[i].setMinValue(MIN[i]);
                wheels[i].setMaxValue(MAX[i]);
                wheels[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(date());
                    }
                });
            }
        }
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (i == 2) {
                day = wheels[i].getValue();
            } else {
                c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    @Override
    protected void onSubmit(View view) {
        // A null select listener throws here in this stub, unlike XUI, which skips the callback
        // when no listener is set.
        options.timeSelectListener.onTimeSelected(date(), view);
    }
}
