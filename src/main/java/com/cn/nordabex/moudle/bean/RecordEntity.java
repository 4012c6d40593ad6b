/*
 * Record row in which money and score are Strings and created_at is a long.
 */
package com.cn.nordabex.moudle.bean;

public class RecordEntity {
    public String id;
    public String money;
    public String score;
    public String remark;
    public int type;
    public long created_at;
}
