/*
 * Sizes and empties the internal cache directory, plus the external cache directory while external
 * storage is mounted. getTotalCacheSize adds up getFolderSize for each root and formats the sum
 * with getFormatSize and round. clearAllCache empties each root through deleteContents and
 * deleteRecursively and leaves the roots themselves in place.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部与外部缓存目录）的大小与清除。
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /** 缓存总大小的文字，如 "0K"、"12.5M"。 */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir may be null here; getFolderSize counts a null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /** 删除两个缓存目录里的全部内容（目录本身保留）。 */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Ignores null or non-directory input, and deletes only the children so the cache directory
     * itself remains.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; if a child
     * cannot be deleted, its parent's delete also returns false.
     */
    private static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * A null or missing file counts 0, a plain file counts its length, and a directory counts the
     * recursive sum of its children.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Example: 500 bytes gives kb 0.49, so "0K"; 1536 bytes gives kb 1.5, so "1.5K"; 3145728 bytes
     * gives mb 3, so "3M".
     */
    private static String getFormatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return round(kb) + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return round(mb) + "M";
        }
        return round(gb) + "G";
    }

    private static String round(double value) {
        // Rounds HALF_UP to two places, then strips zeros so 3.00 prints "3"; toPlainString keeps
        // 10.00, stripped to 1E+1, printing as "10".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
