/*
 * Holds a version record: int id and v_num, plus name, description, url and creation time.
 */
package com.cn.nordabex.moudle.bean;

public class CheckVersionEntity {

    public int id;
    public String version_name;
    public String describe;
    public String url;
    public int v_num;
    public String create_time;
}
