// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central): a pick request.
// forResult starts the system's picker instead of the library's own gallery: ACTION_GET_CONTENT for the kind
// asked for (several items when more than one may be chosen), or the camera's capture intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    // PictureConfig.SINGLE or PictureConfig.MULTIPLE
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    // media chosen before: they stay chosen, and what is picked now is added after them
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia != null ? selectionMedia : new ArrayList<LocalMedia>();
        return this;
    }

    public void forResult(int requestCode) {
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        Intent intent;
        if (camera) {
            intent = new Intent(mimeType == PictureConfig.TYPE_VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            PictureSelector.beginRequest(activity, mimeType, new ArrayList<LocalMedia>(), 1);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType == PictureConfig.TYPE_VIDEO ? "video/*" : mimeType == PictureConfig.TYPE_AUDIO ? "audio/*" : "image/*");
            if (max - selectionMedia.size() > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            PictureSelector.beginRequest(activity, mimeType, selectionMedia, max);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
