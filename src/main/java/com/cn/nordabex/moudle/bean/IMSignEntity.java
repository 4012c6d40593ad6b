/*
 * Pairs an identifier string with a usersig string.
 */
package com.cn.nordabex.moudle.bean;

public class IMSignEntity {

    /**
     * identifier : 3
     * usersign :
     */

    public String identifier;
    public String usersig;
}
