/*
 * Prepares media and publishes posts, works and reports through the API client, and reports
 * results back to a ReleaseView. A local video goes through compressVideoResouce, which transcodes
 * it and on success passes the new file to upload(String). Images go through upload(List). Both
 * upload paths deliver server paths as a list to uploadImgVideoPath, and they hide loading only on
 * failure. The release methods take such paths as arguments and send one request each. On success
 * they hide loading and then call releaseSuccess. The mode set at construction decides which
 * endpoint uploadData uses.
 */
package com.cn.nordabex.moudle.community.presenter;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.base.basebean.BaseListEntity;
import com.cn.nordabex.baselib.framework.base.basebean.SimpleStringEntity;
import com.cn.nordabex.baselib.framework.base.presenter.BasePresenter;
import com.cn.nordabex.baselib.framework.http.ApiClient;
import com.cn.nordabex.baselib.framework.http.SimpleSubscriber;
import com.cn.nordabex.baselib.framework.http.upload.HttpClient;
import com.cn.nordabex.baselib.framework.http.upload.UploadCallback;
import com.cn.nordabex.baselib.util.AppUtils;
import com.cn.nordabex.baselib.util.LogUtils;
import com.cn.nordabex.moudle.community.view.ReleaseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ReleasePresenter extends BasePresenter<ReleaseView> {
    /**
     * An rxlifecycle transformer applied with compose to the release requests, which binds each of
     * those subscriptions to the lifecycle of the owning screen.
     */
    LifecycleTransformer lifecycle;
    /**
     * Stays 0 unless the two-argument constructor sets it; only the value 2 changes behaviour, in
     * uploadData.
     */
    private int mode;

    public ReleasePresenter(LifecycleTransformer lifecycle) {

        this.lifecycle = lifecycle;
    }

    public ReleasePresenter(LifecycleTransformer lifecycle, int mode) {
        this.lifecycle = lifecycle;
        this.mode = mode;
    }

    /**
     * Transcodes the video at videoPath to its own width and height at a fixed bitrate, then
     * uploads the result; outcomes arrive only through the listener passed to transcode.
     */
    public void compressVideoResouce(final Context context, final String videoPath) {
        // The output name appends the current time in milliseconds to compress/artSalon, so each
        // call writes a new file instead of reusing the previous one.
        final PLShortVideoTranscoder transcoder =
                new PLShortVideoTranscoder(context,
                        videoPath, AppUtils.createPath(context, "compress/artSalon" + System.currentTimeMillis() + ".mp4"));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //读取视频宽高
        retriever.setDataSource(videoPath);
        // Both values come back as strings and are parsed with Integer.parseInt below, so the
        // source must carry numeric width and height metadata or the call throws before
        // transcoding starts.
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // Index 6 of bitrates selects 2500 * 1000, that is 2,500,000 bits per second.
        int bitrate = getBitrate(6);
        boolean keepOriginFps = false;
        transcoder.transcode(
                Integer.parseInt(width),
                Integer.parseInt(height),
                bitrate, keepOriginFps,
                new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String videoPath) {
                        LogUtils.e("视频压缩成功" + videoPath);
                        // Uploads the transcoded file, not the original, through the single-file
                        // upload.
                        upload(videoPath);
                    }

                    @Override
                    public void onSaveVideoFailed(int errorCode) {
                        LogUtils.e("视频压缩失败" + errorCode);
                        // Codes 13, 14 and 15 each get their own user message, and any other code
                        // is shown with its number; loading is hidden afterwards in every case.
                        switch (errorCode) {
                            case 13:
                                showMessage("该文件没有视频信息！");
                                break;
                            case 14:
                                showMessage("源文件路径和目标路径不能相同！");
                                break;
                            case 15:
                                showMessage("手机内存不足，无法对该视频进行压缩");
                                break;
                            default:
                                showMessage("transcode failed: " + errorCode);
                                break;
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        LogUtils.e("视频压缩进度" + percentage);
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                    }
                });
    }

    /**
     * Candidate bitrates in bits per second, from 500,000 up to 8,000,000. getBitrate indexes
     * straight into this table, so the valid indices are 0 to 8.
     */
    public static final int[] bitrates =
            {
                    500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000,
                    2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000
            };

    private int getBitrate(int bitrateIndex) {
        // There is no range check, so an index outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException.
        return bitrates[bitrateIndex];

    }

    /**
     * 上传图片
     */
    public void upload(List<LocalMedia> mPictureList) {
        // Uploads all picked images in one call and passes the returned path list to the view
        // unchanged; loading is hidden only on error, so it stays up after a successful upload.
        ApiClient.getInstance().uploadImageAll(mPictureList).safeSubscribe(new SimpleSubscriber<BaseListEntity<String>>() {
            @Override
            public void _onNext(BaseListEntity<String> data) {
                getView().uploadImgVideoPath(data.data);
            }

            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

    public void upload(String path) {
        // Sends one file to the Upload/upload endpoint through the upload HttpClient. The callback
        // delivers a raw ResponseBody, so the JSON is decoded here by hand.
        HttpClient.getInstance().upLoadFile("Upload/upload", new File(path), new UploadCallback<ResponseBody>() {
            @Override
            public void onUpLoadSuccess(ResponseBody responseBody) {
                BaseEntity<SimpleStringEntity> baseEntity = new BaseEntity<>();
                // TypeToken keeps the generic arguments at runtime, so Gson builds a BaseEntity
                // holding a SimpleStringEntity rather than a generic map.
                Type jsonType = new TypeToken<BaseEntity<SimpleStringEntity>>() {
                }.getType();
                try {
                    baseEntity = new Gson().fromJson(responseBody.string(), jsonType);
                    // A status of 1 counts as success. The single returned path is wrapped in a
                    // list, so the view receives the same shape as from the multi-image upload.
                    // Any other status hides loading and shows the server's msg.
                    if (baseEntity.status == 1) {
                        List<String> list = new ArrayList<>();
                        list.add(baseEntity.data.path);
                        getView().uploadImgVideoPath(list);
                    } else {
                        getView().hideLoading();
                        // Concatenating with an empty string prints the text null rather than
                        // throwing when msg is absent.
                        showMessage("" + baseEntity.msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpLoadFail(Throwable throwable) {
                // Failure is logged and loading is hidden; no message is shown to the user from
                // this callback.
                LogUtils.e("path = " + throwable.toString());
                getView().hideLoading();
            }

            @Override
            public void onProgress(int currentProgress) {
                LogUtils.e(" path progress" + currentProgress);
            }
        });

    }


    /**
     * 发布艺术圈
     *
     * @param topic_id
     * @param title
     * @param content
     * @param img_arr
     * @param vedio_path
     */
    public void uploadData(String topic_id, String title, String content, List<String> img_arr, String vedio_path) {
        // Mode 2 posts without a topic. Every other mode, including the default 0, posts to the
        // topic given by topic_id.
        if (mode == 2) {
            ApiClient.getInstance().releaseArtCicle(title, content, img_arr, vedio_path).compose(lifecycle).safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object data) {
                    getView().hideLoading();
                    getView().releaseSuccess();
                }

                @Override
                public void _onError(String msg) {
                    showMessage(msg);
                    getView().hideLoading();
                }
            });
        } else {
            ApiClient.getInstance().releaseSpecArtCicle(topic_id, title, content, img_arr, vedio_path).compose(lifecycle).safeSubscribe(new SimpleSubscriber<Object>() {
                @Override
                public void _onNext(Object data) {
                    getView().hideLoading();
                    getView().releaseSuccess();
                }

                @Override
                public void _onError(String msg) {
                    showMessage(msg);
                    getView().hideLoading();
                }
            });
        }

    }


    private void showMessage2(final String message) {
    }

    /**
     * 上传作品
     *
     * @param title
     * @param writer
     * @param introduction
     * @param exhibition_name
     * @param typeId
     * @param create_year
     * @param size
     * @param material
     * @param coverImg
     * @param attachImgs
     * @param vedio_path
     */

    public void uploadWorkData(String title, String writer, String introduction, String exhibition_name, String typeId,
                               String create_year, String size, String material, List<String> coverImg,
                               List<String> attachImgs, String vedio_path) {
        // Posts a work with its cover and attached images. On success the message is shown first,
        // then loading is hidden and releaseSuccess is called.
        ApiClient.getInstance().releaseWork(title, writer, introduction, exhibition_name, typeId, create_year, size,
                material, coverImg, attachImgs, vedio_path)
                .compose(lifecycle).safeSubscribe(new SimpleSubscriber<Object>() {
            @Override
            public void _onNext(Object data) {
                showMessage("发布成功");
                getView().hideLoading();
                getView().releaseSuccess();
            }
            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

    /**
     * 上传子作品
     *
     * @param parent_id
     * @param title
     * @param writer
     * @param introduction
     * @param exhibition_name
     * @param typeId
     * @param create_year
     * @param size
     * @param material
     * @param attachImgs
     * @param coverImg
     * @param vedio_path
     */

    public void uploadChildWorkData(String parent_id, String title, String writer, String introduction, String exhibition_name, String typeId,
                                    String create_year, String size, String material,
                                    List<String> attachImgs, List<String> coverImg,
                                    String vedio_path) {
        // Follows the same flow as uploadWorkData, adding parent_id. Here attachImgs comes before
        // coverImg, both in this signature and in the API call, so callers must pass the two lists
        // in that order.
        ApiClient.getInstance().releaseChildWork(parent_id, title, writer, introduction, exhibition_name, typeId, create_year, size,
                material, attachImgs, coverImg, vedio_path)
                .compose(lifecycle).safeSubscribe(new SimpleSubscriber<Object>() {
            @Override
            public void _onNext(Object data) {
                showMessage("发布成功");
                getView().hideLoading();
                getView().releaseSuccess();
            }
            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

    /**
     * 按类型发布
     */
    public void releaseType(String title, String content, List<String> imgArr, List<String> videoArr, int type, int typeId, String extraOne, String extraTwo) {
        // Maps the UI type to a release call: 0 is a report, 1 an article, and 2 and 3 both use
        // releaseNewsActivitys with inner type 0 and 1. Any other type sends nothing and leaves
        // the view untouched. For example, type 3 with typeId 7 and extras "a" and "b" calls
        // releaseNewsActivitys with 1, 7, "0", "0", so both extras are dropped.
        switch (type) {
            case 0:
                //报告
                releaseReport(title, content, imgArr, videoArr);
                break;
            case 1:
                //文章
                releaseArticle(title, content, imgArr, videoArr);
                break;
            case 2:
                releaseNewsActivitys(title, content, imgArr, videoArr, 0, typeId, extraOne, extraTwo);
                break;
            case 3:
                releaseNewsActivitys(title, content, imgArr, videoArr, 1, typeId, "0", "0");
                break;
        }
    }

    public void releaseNewsActivitys(String title, String content, List<String> imgArr, List<String> videoArr, int type, int typeId, String extraOne, String extraTwo) {
        // Unlike the other release calls, the success message here tells the user that the post is
        // waiting for review.
        ApiClient.getInstance().releaseNewsActivitys(title, content, imgArr, videoArr, type, typeId, extraOne, extraTwo).compose(lifecycle).safeSubscribe(new SimpleSubscriber() {
            @Override
            public void _onNext(final Object data) {

                showMessage("发布成功，请等待审核");
                getView().hideLoading();
                getView().releaseSuccess();
            }

            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

    public void releaseArticle(String title, String content, List<String> imgArr, List<String> videoArr) {
        // Article and report releases handle success and error the same way as the work releases.
        ApiClient.getInstance().releaseArticle(title, content, imgArr, videoArr).compose(lifecycle).safeSubscribe(new SimpleSubscriber() {
            @Override
            public void _onNext(final Object data) {

                showMessage("发布成功");
                getView().hideLoading();
                getView().releaseSuccess();
            }

            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }

    public void releaseReport(String title, String content, List<String> imgArr, List<String> videoArr) {
        ApiClient.getInstance().releaseReport(title, content, imgArr, videoArr).compose(lifecycle).safeSubscribe(new SimpleSubscriber() {
            @Override
            public void _onNext(final Object data) {
                showMessage("发布成功");
                getView().hideLoading();
                getView().releaseSuccess();
            }

            @Override
            public void _onError(String msg) {
                showMessage(msg);
                getView().hideLoading();
            }
        });
    }
}
