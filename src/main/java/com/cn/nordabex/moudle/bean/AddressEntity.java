/*
 * Holds one shipping address as plain public string fields. Because it is Serializable, it can be
 * passed as an Intent extra.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class AddressEntity implements Serializable {

    public String id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String address;
    //1:默认地址
    public String is_default;
}
