package com.cn.nordabex.moudle.community.presenter;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 发布艺术圈：上传图片（upload）、压缩并上传视频（compressVideoResouce），
 * 再发布（uploadData(id, 文字, 视频地址, 图片地址, 视频封面)）。
 * artType 为 2 时发到艺术圈，否则发到 id 对应的专题。上传与发布沿用 ReleasePresenter。
 */
public class ReleaseArtCiclePresenter extends ReleasePresenter {

    public ReleaseArtCiclePresenter(LifecycleTransformer lifecycle, int artType) {
        super(lifecycle, artType);
    }
}
