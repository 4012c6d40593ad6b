/*
 * Wraps a single list of WorkEntity items.
 */
package com.cn.nordabex.moudle.bean;

import java.util.List;

public class UploadWorkOutEntity {

    public List<WorkEntity> workEntityList;

}
