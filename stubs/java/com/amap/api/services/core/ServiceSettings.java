// Stand-in for the AMap search SDK (a cloud service, not usable here): records the privacy consent.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyAgreed;
    private static boolean privacyShown;
    private static boolean privacyContained;

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void updatePrivacyShow(Context context, boolean contained, boolean shown) {
        privacyContained = contained;
        privacyShown = shown;
    }
}
