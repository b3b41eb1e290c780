/*
 * Static helpers for screen metrics, amounts, the dialer, the soft keyboard and joining picture
 * paths.
 */
package com.braravo.lib_common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The amount with two decimals, "0.00" for an empty one.
     */
    public static String getAmountStr(String amount) {
        return BigDecimalUtils.getBigDecimal(amount).toPlainString();
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String mobile) {
        // ACTION_DIAL needs no call permission, unlike placing the call directly.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the view, so the view must be attached to a window for the keyboard
        // to be hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String pictureList2Str(List<String> pictureList) {
        // Joins with commas and no spaces: [a.jpg, b.jpg] becomes "a.jpg,b.jpg", and an empty list
        // gives an empty string.
        return TextUtils.join(",", pictureList);
    }
}
