package com.braravo.lib_common.util

import android.os.SystemClock

/**
 * One timestamp is shared by all callers, so any tap throttles every button.
 */
object ButtonUtils {
    private var lastClickTime = 0L

    /** True when called again within 500 ms of the last accepted click. */
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Rejected taps leave the timestamp unchanged: a tap at 1000 is accepted, one at 1300 is
        // rejected, and one at 1500 is accepted.
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }
}
