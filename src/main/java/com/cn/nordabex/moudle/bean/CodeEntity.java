/*
 * Pairs a code string with a phone string.
 */
package com.cn.nordabex.moudle.bean;

public class CodeEntity {
    public String  code;
    public String  phone;
}
