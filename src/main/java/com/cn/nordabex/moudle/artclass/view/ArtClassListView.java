/*
 * Callback contract for a course-list screen: on top of StateView, it receives each loaded page of
 * courses.
 */
package com.cn.nordabex.moudle.artclass.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CoursesEntity;

import java.util.List;

public interface ArtClassListView extends StateView {
    void getArtClass(List<CoursesEntity> list);
}
