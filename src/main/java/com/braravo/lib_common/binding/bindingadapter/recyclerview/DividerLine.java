/*
 * Converts dp to pixels for the given context by delegating to Utils.dip2px.
 */
package com.braravo.lib_common.binding.bindingadapter.recyclerview;

import android.content.Context;

import com.braravo.lib_common.util.Utils;

public class DividerLine {

    public static int dip2px(Context context, float dp) {
        return Utils.dip2px(context, dp);
    }
}
