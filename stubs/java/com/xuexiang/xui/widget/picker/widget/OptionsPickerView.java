// Stand-in for XUI (not served on Maven Central): a three-level linked options picker.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1 = addWheel();
    private final NumberPicker wheel2 = addWheel();
    private final NumberPicker wheel3 = addWheel();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, options1Items);
        fillWheel2();
    }

    private void fillWheel2() {
        fill(wheel2, wheel1.getValue() < options2Items.size() ? options2Items.get(wheel1.getValue()) : null);
        fillWheel3();
    }

    private void fillWheel3() {
        List<List<T>> level3 = wheel1.getValue() < options3Items.size() ? options3Items.get(wheel1.getValue()) : null;
        fill(wheel3, level3 != null && wheel2.getValue() < level3.size() ? level3.get(wheel2.getValue()) : null);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void onSubmit(View view) {
        options.optionsSelectListener.onOptionsSelect(view, wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
    }
}
