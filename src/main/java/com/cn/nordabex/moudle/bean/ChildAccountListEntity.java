/*
 * Serializable holder for one child account in a list. Strings default to "", sex and position to
 * -1, level to 1 and isSelect to false.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class ChildAccountListEntity implements Serializable {

    public String header_image="";
    public String user_id="";
    public String image="";
    public String real_name="";
    public String id="";
    public String name="";
    public String content="";
    public String created_at="";
    public int level=1;            // 3 professor
    public int sex=-1;                // 1 gender for boy and 2 for girl
    public String birthday="";
    public String school="";
    /**
     * record_time is a string that defaults to "0", not an int.
     */
    public String record_time = "0"; //已学时
    public int position=-1;
    public String intro="";
    public boolean isSelect=false;

}
