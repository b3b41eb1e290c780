// Stand-in for XUI (not served on Maven Central): keeps the application and the debug flag.
package com.xuexiang.xui;

import android.app.Application;

public class XUI {
    private static Application application;
    private static boolean debug;

    public static void init(Application app) {
        application = app;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }
}
