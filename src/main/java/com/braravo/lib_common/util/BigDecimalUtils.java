/*
 * Static helpers that parse decimal strings and do two-place arithmetic with BigDecimal, which
 * avoids binary floating-point error. Each method stands alone and keeps no state.
 */
package com.braravo.lib_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * 判断最后显示多少万
     * @param number
     * @return
     */
    public static String getBigDecimalData(String number){
        String showScore;
        // Values of 10000 or more are shown in units of 10000 with the 万 suffix. For example,
        // "123456" becomes 12.3456, is cut to 12.34 and shows as "12.34万", while "20000" becomes
        // 2.00 and is stripped to "2万".
        if (new BigDecimal(number).compareTo(new BigDecimal(10000)) >= 0) {
            showScore = new BigDecimal(number).divide(new BigDecimal(10000))
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .stripTrailingZeros()
                    .toPlainString() + "万";
        } else {
            // Smaller values are truncated, not rounded, to two places, so "99.999" gives "99.99".
            // toPlainString keeps stripped whole numbers such as 100 out of exponent form. A
            // non-numeric string throws NumberFormatException.
            showScore = new BigDecimal(number)
                    .setScale(2, BigDecimal.ROUND_DOWN)
                    .stripTrailingZeros()
                    .toPlainString();
        }
        return showScore;
    }

    /**
     * 字符串转成小数点后两位
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal getBigDecimal(String bigDecimal) {
        // Null or empty input counts as zero, so the result is 0.00 instead of an exception.
        if (TextUtils.isEmpty(bigDecimal)) {
            bigDecimal = "0";
        }
        return new BigDecimal(bigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 字符串转成整数
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal getBigDecimalNext(String bigDecimal) {
        if (TextUtils.isEmpty(bigDecimal)) {
            bigDecimal = "0";
        }
        // ROUND_UP moves away from zero, so "2.01" gives 3 and "-2.01" gives -3. getBigDecimalPre
        // below truncates instead and gives 2 and -2.
        return new BigDecimal(bigDecimal).setScale(0, BigDecimal.ROUND_UP);
    }


    public static BigDecimal getBigDecimalPre(String bigDecimal) {
        if (TextUtils.isEmpty(bigDecimal)) {
            bigDecimal = "0";
        }
        return new BigDecimal(bigDecimal).setScale(0, BigDecimal.ROUND_DOWN);
    }
    /**
     * 加法 结果"四舍五入"精确为2位小数点
     */
    public static BigDecimal getBigDecimalAdd(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.add(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 减法 结果"四舍五入"精确为2位小数点
     */
    public static BigDecimal getBigDecimalSubtract(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.subtract(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 乘法 结果"四舍五入"精确为2位小数点
     */
    public static BigDecimal getBigDecimalMultiply(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 除法 结果"四舍五入"精确为2位小数点
     */
    public static BigDecimal getBigDecimalDivide(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        // The quotient is rounded while dividing, which avoids the ArithmeticException an exact
        // divide throws for results like 1/3. A zero divisor still throws.
        return bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
    }
}
