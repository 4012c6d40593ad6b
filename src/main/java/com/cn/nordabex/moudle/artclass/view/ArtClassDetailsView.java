/*
 * Callback contract for a course-detail screen: on top of StateView, it receives one loaded
 * CoursesEntity.
 */
package com.cn.nordabex.moudle.artclass.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CoursesEntity;

public interface ArtClassDetailsView extends StateView {
    void getDetails(CoursesEntity coursesEntity);
}
