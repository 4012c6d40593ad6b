// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served by Maven Central). The library's own
// gallery, camera and previewer are device pickers and are not rebuilt: openGallery/openCamera start the
// system's picker for result (see PictureSelectionModel), and obtainMultipleResult turns the intent it returns
// (its data Uri, clip data, or a camera thumbnail) into LocalMedia items, after the ones chosen before.
// Each picked item is copied into the app's cache so that it has a file path; nothing is cropped or
// compressed: for images the copy is also given as the compress path, which the app reads for pictures.
// The external previews show the image, or play the video or audio, in a plain full-screen dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context sAppContext;
    // the request in progress: the kind asked for, the media chosen before it and how many may be chosen
    private static int sMimeType = PictureConfig.TYPE_IMAGE;
    private static List<LocalMedia> sSelectionMedia = new ArrayList<>();
    private static int sMaxSelectNum = Integer.MAX_VALUE;
    // callers read the same result more than once: it is worked out once per intent
    private static Intent sLastData;
    private static List<LocalMedia> sLastResult;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    static void beginRequest(Activity activity, int mimeType, List<LocalMedia> selectionMedia, int maxSelectNum) {
        sAppContext = activity.getApplicationContext();
        sMimeType = mimeType;
        sSelectionMedia = new ArrayList<>(selectionMedia);
        sMaxSelectNum = maxSelectNum;
        sLastData = null;
        sLastResult = null;
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null && data == sLastData) {
            return new ArrayList<>(sLastResult);
        }
        // Null data still returns the media chosen before, whereas the library returns an empty
        // list when there is no data. The library also reads the list from the intent's extra
        // rather than from its Uri, clip data or thumbnail.
        List<LocalMedia> result = new ArrayList<>(sSelectionMedia);
        if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (result.size() >= sMaxSelectNum) {
                    break;
                }
                LocalMedia media = fromUri(uri, result.size());
                if (media != null) {
                    result.add(media);
                }
            }
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            // The capture intent is started without EXTRA_OUTPUT, so the image camera hands back
            // only a small thumbnail Bitmap in the "data" extra. That thumbnail is what gets
            // saved, not the full-size photo the library's own camera keeps. A video capture
            // returns a Uri instead and goes through the loop above.
            if (uris.isEmpty() && thumbnail instanceof Bitmap && result.size() < sMaxSelectNum) {
                LocalMedia media = fromBitmap((Bitmap) thumbnail, result.size());
                if (media != null) {
                    result.add(media);
                }
            }
        }
        sLastData = data;
        sLastResult = result;
        return new ArrayList<>(result);
    }

    private static LocalMedia fromUri(Uri uri, int position) {
        String pictureType = null;
        String path;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else if (sAppContext == null) {
            path = uri.toString();
        } else {
            ContentResolver resolver = sAppContext.getContentResolver();
            try {
                pictureType = resolver.getType(uri);
            } catch (RuntimeException e) {
                // the provider does not say: the type is guessed from the name below
            }
            String extension = pictureType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(pictureType) : null;
            File file = newCacheFile(position, extension != null ? extension : MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | SecurityException e) {
                return null;
            }
            path = file.getAbsolutePath();
        }
        if (pictureType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
            pictureType = TextUtils.isEmpty(extension) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (pictureType == null) {
            pictureType = sMimeType == PictureConfig.TYPE_VIDEO ? "video/mp4" : sMimeType == PictureConfig.TYPE_AUDIO ? "audio/mpeg" : "image/jpeg";
        }
        return describe(path, pictureType, position);
    }

    private static LocalMedia fromBitmap(Bitmap bitmap, int position) {
        if (sAppContext == null) {
            return null;
        }
        File file = newCacheFile(position, "jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return describe(file.getAbsolutePath(), "image/jpeg", position);
    }

    private static File newCacheFile(int position, String extension) {
        File dir = new File(sAppContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        String name = System.currentTimeMillis() + "_" + position + (TextUtils.isEmpty(extension) ? "" : "." + extension);
        return new File(dir, name);
    }

    // the kind, size and length of a local file
    private static LocalMedia describe(String path, String pictureType, int position) {
        int kind = PictureMimeType.isPictureType(pictureType);
        long duration = 0;
        int width = 0;
        int height = 0;
        if (kind == PictureConfig.TYPE_IMAGE) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                // not readable as media: the length and size stay unknown
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    // nothing left to free
                }
            }
        }
        LocalMedia media = new LocalMedia(path, duration, true, position, position + 1, kind);
        media.setPictureType(pictureType);
        media.setWidth(width);
        media.setHeight(height);
        if (kind == PictureConfig.TYPE_IMAGE) {
            media.setCompressPath(path);
            media.setCompressed(true);
        }
        return media;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only the image at position is shown, with no paging to the others and no zoom. The library
     * instead opens its preview screen over the whole list, starting at position.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final Dialog dialog = fullScreenDialog(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Glide.with(activity).load(path).into(imageView);
        dialog.show();
    }

    public void externalPictureVideo(String path) {
        play(path);
    }

    /**
     * Audio is played in a VideoView in the same dialog, not on the library's own audio player
     * screen.
     */
    public void externalPictureAudio(String path) {
        play(path);
    }

    private void play(String path) {
        final VideoView videoView = new VideoView(activity);
        Dialog dialog = fullScreenDialog(videoView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                videoView.stopPlayback();
            }
        });
        videoView.setVideoPath(path);
        dialog.show();
        videoView.start();
    }

    private Dialog fullScreenDialog(View content) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        dialog.setContentView(frame);
        return dialog;
    }
}
