/*
 * Tells whether a package is installed, and turns names into absolute paths inside the app's cache
 * area, creating directories on the way. createCacheDir and createPath both start from cacheRoot,
 * which uses the external cache directory when external storage is mounted and the internal cache
 * directory otherwise.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

/**
 * 应用相关：是否装有某个应用，应用缓存区里的文件路径。
 */
public class AppUtils {

    private AppUtils() {
    }

    /** 手机上是否装有包名为 packageName 的应用。 */
    public static boolean isAPKInstall(Context context, String packageName) {
        // A null context or package name gives false without asking PackageManager.
        if (context == null || packageName == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // return means it is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 应用的缓存目录（有外部存储时用外部缓存目录），不存在时建好；返回它的绝对路径。 */
    public static String createCacheDir(Context context) {
        File dir = cacheRoot(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** 缓存目录下 relativePath 的绝对路径，所在的目录不存在时建好。 */
    public static String createPath(Context context, String relativePath) {
        // Example: relativePath "img/a.jpg" gives <cache root>/img/a.jpg; only the directory "img"
        // is created, never the file itself.
        File file = new File(cacheRoot(context), relativePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    private static File cacheRoot(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null even while storage is mounted, so the internal
            // cache directory is the fallback.
            File external = context.getExternalCacheDir();
            if (external != null) {
                return external;
            }
        }
        return context.getCacheDir();
    }
}
