/*
 * Holds one top-up option: platform coin and money amounts as strings, plus an isSelect flag.
 */
package com.cn.nordabex.moudle.bean;

public class ChargeMoneyEntity {
    public int id;
    public String platfomNum;//平台币
    public String money;//人民币
    public String status;
    public String terrace_coin;//服务费
    public boolean isSelect = false;
    /**
     * Leaves id at 0, and status and terrace_coin null.
     */
    public ChargeMoneyEntity(String platfomNum, String money, boolean isSelect) {
        this.platfomNum = platfomNum;
        this.money = money;
        this.isSelect = isSelect;
    }

    public ChargeMoneyEntity() {
    }
}
