/*
 * Holds an enrolment result's id and price, both as strings.
 */
package com.cn.nordabex.moudle.bean;

public class ChildBMResultEntity {

    /**
     * id : 2
     * price : 2000.00
     */

    public String id;
    public String price;
}
