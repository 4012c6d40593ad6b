/*
 * Each check stops at the first problem, shows its reason as a toast through ToastUtil and returns
 * false. Callers chain the checks and go on only when every one returns true.
 */
package com.cn.nordabex.baselib.util;

import android.text.TextUtils;

/**
 * 登录、注册表单的校验：不合格时提示原因并返回 false。
 */
public class CheckUtil {

    /**
     * Bounds are inclusive: passwords of 6 and 16 characters pass, while 5 and 17 fail.
     */
    private static final int PWD_MIN = 6;
    private static final int PWD_MAX = 16;

    private CheckUtil() {
    }

    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return false;
        }
        // Surrounding spaces are ignored only for the pattern match; the caller's string is not
        // changed.
        if (!RegexUtils.isMobileSimple(phone.trim())) {
            ToastUtil.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static boolean checkCode(String code) {
        // The second test also rejects whitespace-only input such as "  ", which the first isEmpty
        // lets through.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code.trim())) {
            ToastUtil.show("请输入验证码");
            return false;
        }
        return true;
    }

    public static boolean checkPwd(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
            return false;
        }
        // Length is taken from the raw text, so spaces count toward the 6–16 range.
        if (pwd.length() < PWD_MIN || pwd.length() > PWD_MAX) {
            ToastUtil.show("密码长度为" + PWD_MIN + "-" + PWD_MAX + "位");
            return false;
        }
        return true;
    }

    /** 确认密码：不能为空（与密码是否一致由调用方比较）。 */
    public static boolean checkPwdConfim(String pwdConfirm) {
        if (TextUtils.isEmpty(pwdConfirm)) {
            ToastUtil.show("请再次输入密码");
            return false;
        }
        return true;
    }
}
