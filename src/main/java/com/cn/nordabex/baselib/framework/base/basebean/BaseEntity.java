/*
 * Generic response envelope that holds a status code, a message, a time value and a typed data
 * payload; toString prints only status, msg and data, under the labels status, info and body.
 */
package com.cn.nordabex.baselib.framework.base.basebean;

public class BaseEntity<T> {

    public int status;
    public String msg;
    public int time;
    public T data;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "status='" + status + '\'' +
                ", info='" + msg + '\'' +
                ", body=" + data +
                '}';
    }
}
