// Stand-in for XUI (not served on Maven Central): finds an activity's content view and puts a title bar at the top of a layout.
package com.xuexiang.xui.widget.actionbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class TitleUtils {
    public static ViewGroup getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static TitleBar addTitleBarDynamic(ViewGroup parent, String title, View.OnClickListener backListener) {
        TitleBar titleBar = new TitleBar(parent.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(backListener);
        parent.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
