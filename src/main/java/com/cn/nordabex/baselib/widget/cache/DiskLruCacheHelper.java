package com.cn.nordabex.baselib.widget.cache;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * Keeps small strings (such as the search history) on disk under the app's cache directory, in a
 * least-recently-used cache. Keys must be 1-120 characters of [a-z0-9_-].
 */
public class DiskLruCacheHelper {

    private static final String DIR_NAME = "disk_lru_cache";
    private static final int APP_VERSION = 1;
    private static final long MAX_SIZE = 10L * 1024 * 1024;

    private final DiskLruCache cache;

    public DiskLruCacheHelper(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        cache = DiskLruCache.open(dir, APP_VERSION, 1, MAX_SIZE);
    }

    /** Stores {@code value} under {@code key}, replacing what was there; a failed write leaves the old value. */
    public void put(String key, String value) {
        try {
            DiskLruCache.Editor editor = cache.edit(key);
            if (editor == null) {
                // another edit of this key is in progress
                return;
            }
            try {
                editor.set(0, value);
                editor.commit();
            } finally {
                editor.abortUnlessCommitted();
            }
        } catch (IOException e) {
            Log.w("DiskLruCacheHelper", "cannot store " + key, e);
        }
    }

    /** @return the string stored under {@code key}, or null if there is none */
    public String getAsString(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        return value == null ? null : value.getString(0);
    }
}
