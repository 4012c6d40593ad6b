/*
 * Generic holder that carries two separate lists of T, one in the data field and one in the list
 * field.
 */
package com.cn.nordabex.baselib.framework.base.basebean;

import java.util.List;

public class BaseListEntity <T>{
    public List<T> data;
    public List<T> list;
}
