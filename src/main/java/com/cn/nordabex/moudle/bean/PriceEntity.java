/*
 * Holds two doubles, advertisements_price and advertisements_score, with no logic.
 */
package com.cn.nordabex.moudle.bean;

public class PriceEntity {

    public double advertisements_price;
    public double advertisements_score;
}
