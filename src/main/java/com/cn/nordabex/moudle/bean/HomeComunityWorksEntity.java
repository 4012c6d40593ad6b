/*
 * A named group with an image and a list of WorksEntity.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class HomeComunityWorksEntity {
    public String id;
    public String name;
    public String image;
    public List<WorksEntity> works;

}
