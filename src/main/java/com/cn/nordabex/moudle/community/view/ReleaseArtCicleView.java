package com.cn.nordabex.moudle.community.view;

/**
 * 发布艺术圈：图片、视频上传完成后拿到路径，再发布；回调与 ReleaseView 相同
 */
public interface ReleaseArtCicleView extends ReleaseView {
}
