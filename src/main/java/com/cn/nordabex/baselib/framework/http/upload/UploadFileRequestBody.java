/*
 * Streams a file into an OkHttp request in chunks of up to 8 KiB, flushing after each chunk, and
 * turns the running byte count into a whole-number percentage. A percentage is posted to the main
 * thread through a Handler only when it changes, so there is one post per change of percentage
 * rather than one per chunk.
 */
package com.cn.nordabex.baselib.framework.http.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件的请求体：边写边统计已写出的字节数，把百分比进度交给 {@link UploadCallback#onProgress(int)}（主线程）。
 */
public class UploadFileRequestBody extends RequestBody {

    private static final int SEGMENT_SIZE = 8 * 1024;

    private final File file;
    private final UploadCallback<?> callback;
    private final MediaType contentType;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadFileRequestBody(File file, UploadCallback<?> callback) {
        this.file = file;
        this.callback = callback;
        // The type is guessed from the file name's extension, e.g. image/jpeg for a .jpg; an
        // unknown name gets application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        this.contentType = MediaType.parse(type == null ? "application/octet-stream" : type);
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        // Starting at -1 means the first chunk always posts a value, even if that value is 0.
        int lastProgress = -1;
        Source source = null;
        try {
            source = Okio.source(file);
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                // Flushing after each chunk means the count follows bytes passed down to the
                // connection rather than bytes still sitting in the buffer.
                sink.flush();
                // Example: 20000 of 50000 bytes gives 20000*100/50000 = 40. The multiplication is
                // done in long before dividing, so it does not overflow int. A total of 0 reports
                // 100, which avoids dividing by zero.
                int progress = total > 0 ? (int) (written * 100 / total) : 100;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    postProgress(progress);
                }
            }
        } finally {
            if (source != null) {
                // The file source is closed even when writing fails; the sink belongs to OkHttp
                // and is left open.
                source.close();
            }
        }
    }

    private void postProgress(final int progress) {
        if (callback == null) {
            return;
        }
        // writeTo runs on the thread performing the request, so the callback is moved to the main
        // looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(progress);
            }
        });
    }
}
