/*
 * Hands both checks to CheckUtil, so the rules and the toast messages match it exactly.
 */
package com.cn.nordabex.baselib.util;

/**
 * 找回支付密码表单的校验，规则与提示同 {@link CheckUtil}：不合格时提示原因并返回 false。
 */
public class RegExpUtils {

    private RegExpUtils() {
    }

    public static boolean checkPhone(String phone) {
        return CheckUtil.checkPhone(phone);
    }

    public static boolean checkCode(String code) {
        return CheckUtil.checkCode(code);
    }
}
