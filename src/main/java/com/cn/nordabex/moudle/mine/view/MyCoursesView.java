/*
 * A single callback that delivers the user's course list, alongside the StateView loading and
 * error states.
 */
package com.cn.nordabex.moudle.mine.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CoursesEntity;

import java.util.List;

public interface MyCoursesView extends StateView {

    void getMyClass(List<CoursesEntity> coursesEntityList);
}
