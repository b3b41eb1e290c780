// Stand-in for XUI (not served on Maven Central): the settings a picker builder collects.
package com.xuexiang.xui.widget.picker.widget.configure;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String textContentTitle;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorTitle = 0xFF333333;
    public int textColorConfirm = 0xFF299EE3;
    public int textColorCancel = 0xFF299EE3;
    public int bgColorTitle;
    public int bgColorWheel;
    public int textSizeTitle;
    public int textSizeContent;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
