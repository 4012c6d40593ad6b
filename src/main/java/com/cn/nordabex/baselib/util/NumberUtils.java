/*
 * Formats numbers for display: killling drops trailing decimal zeros, and doubleToString and
 * doubleString round HALF_UP to two decimal places using BigDecimal.
 */
package com.cn.nordabex.baselib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字显示：去掉多余的小数零、保留两位小数。
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /** 去掉小数末尾的 0 与多余的小数点：12.50 → "12.5"，3.0 → "3"。 */
    public static String killling(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 stays "0.1" rather
        // than a long binary expansion.
        return killling(BigDecimal.valueOf(value).toPlainString());
    }

    /** 同上，对数字文字：去掉小数末尾的 0 与多余的小数点；不是数字时原样返回。 */
    public static String killling(String value) {
        if (value == null) {
            return "";
        }
        String text = value.trim();
        try {
            BigDecimal number = new BigDecimal(text);
            // Any zero, such as "0.00" or "-0", returns "0" directly.
            if (number.signum() == 0) {
                return "0";
            }
            // toPlainString keeps the result free of exponents: "1200" strips to 1.2E+3 but prints
            // "1200".
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", comes back exactly as given, untrimmed.
            return value;
        }
    }

    /** 四舍五入保留两位小数的文字，如 1.2345 → "1.23"。 */
    public static String doubleToString(double value) {
        // Example: 1.235 gives "1.24" and 1.2345 gives "1.23"; fewer places are padded, so 2 gives
        // "2.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 金额显示：固定两位小数，如 5 → "5.00"。 */
    public static String doubleString(double value) {
        // Same rounding and padding as doubleToString.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
