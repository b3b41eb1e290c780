// Stand-in for XUI (not served on Maven Central): shows picker wheels (NumberPickers) in a dialog with confirm and cancel.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(options.bgColorWheel);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (options.textSizeContent > 0) {
            wheel.setTextSize(options.textSizeContent);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void onSubmit(View view);

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(options.context).setView(wheels)
                .setPositiveButton(TextUtils.isEmpty(options.textContentConfirm) ? options.context.getString(android.R.string.ok) : options.textContentConfirm,
                        (dialog, which) -> onSubmit(((AlertDialog) dialog).getButton(which)))
                .setNegativeButton(TextUtils.isEmpty(options.textContentCancel) ? options.context.getString(android.R.string.cancel) : options.textContentCancel, null);
        if (!TextUtils.isEmpty(options.textContentTitle)) {
            TextView title = new TextView(options.context);
            title.setText(options.textContentTitle);
            title.setTextColor(options.textColorTitle);
            title.setBackgroundColor(options.bgColorTitle);
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            if (options.textSizeTitle > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, options.textSizeTitle);
            }
            builder.setCustomTitle(title);
        }
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.textColorConfirm);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.textColorCancel);
    }
}
