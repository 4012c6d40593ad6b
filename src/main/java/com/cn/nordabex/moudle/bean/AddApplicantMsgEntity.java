/*
 * Serializable holder of an applicant's name, parent name and id, each starting as "" rather than
 * null.
 */
package com.cn.nordabex.moudle.bean;

import java.io.Serializable;

public class AddApplicantMsgEntity implements Serializable {
    public String name = "";
    public String parent_name = "";
    public String id = "";
}
