// Stand-in for XUI (not served on Maven Central): called whenever a time picker wheel moves.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
