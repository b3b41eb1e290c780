/*
 * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent with a package: URI for the caller's own
 * package and starts it from the given activity. newTask adds FLAG_ACTIVITY_NEW_TASK so the
 * settings page opens in its own task.
 */
package com.braravo.lib_common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's details page in the system settings, where permissions are granted.
 */
public class GoSettingPermission {

    public static void start(Activity activity, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
