/*
 * Callback interface reporting uploaded image or video paths and a completed release, plus
 * StateView load states.
 */
package com.cn.nordabex.moudle.community.view;

import com.cn.nordabex.baselib.framework.base.view.StateView;

import java.util.List;

/**
 * 获取图片视频路径以及发布
 */
public interface ReleaseView extends StateView {
    void uploadImgVideoPath(List<String> imageVideoPathList);
    void releaseSuccess();
}
