/*
 * Serializable pair of a status type and a list position, set together by its only constructor.
 * Both fields stay public and mutable.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class RefreshOrderEntity implements Serializable {
    public int type;//状态
    public int position;

    public RefreshOrderEntity(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
