/*
 * isMobile accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits, e.g.
 * 13800000000.
 */
package com.braravo.lib_common.util

object TextUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isMobile(text: String): Boolean = MOBILE.matches(text)
}
