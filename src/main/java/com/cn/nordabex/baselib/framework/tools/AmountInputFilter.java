/*
 * Builds the text as it would read after the edit, and accepts the edit only if that whole text
 * matches the amount pattern.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：只允许数字，最多一个小数点，小数点后最多两位；不合规的改动不生效。
 */
public class AmountInputFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (AMOUNT.matcher(result).matches()) {
            return null;
        }
        // Returning the replaced part keeps the old text: typing a third decimal into 1.23 gives
        // 1.234, which fails, so 1.23 stays. Empty text and a lone "." both match.
        return dest.subSequence(dstart, dend);
    }
}
