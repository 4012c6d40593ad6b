/*
 * Checks whether text is a simple mobile number or an email address, matching the whole input;
 * null gives false.
 */
package com.cn.nordabex.baselib.util;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱格式校验。
 */
public class RegexUtils {

    /** 简单的手机号：1 开头的 11 位数字。 */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // matches() needs the whole input to fit, so trailing spaces fail.
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
