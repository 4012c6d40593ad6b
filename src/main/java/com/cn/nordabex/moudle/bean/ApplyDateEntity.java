/*
 * Holds one bookable slot: an int h, a time or date string, and a status that defaults to 0.
 */
package com.cn.nordabex.moudle.bean;

public class ApplyDateEntity {

    public int h;
    public String time;
    public String advertisements_id;//id
    public ApplyDateEntity(int h,int status, String time) {
        this.h = h;
        this.status = status;
        this.time = time;
    }

    /**
     * Leaves status at 0 and time null.
     */
    public ApplyDateEntity(int h, String date) {
        this.h = h;
        this.date = date;
    }

    public ApplyDateEntity() {
    }

    //0：可预约 1：已预约,不能操作  2：过期
    public int status = 0;
    public String date;
}
