/*
 * Callbacks for the article comment screen: one after a post succeeds, and one for each loaded
 * comment page.
 */
package com.cn.nordabex.moudle.comment.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;
import com.cn.nordabex.moudle.bean.CommentEntity;

import java.util.List;

public interface CourseCommentView extends StateView {
    void commentSuccess();

    void getComment(List<CommentEntity> data);
}
