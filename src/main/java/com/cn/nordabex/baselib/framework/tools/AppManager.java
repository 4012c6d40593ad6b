/*
 * Keeps open pages in a list in the order they were added, so the last element is the top of the
 * stack. Every access to the list is synchronized on the single instance. killActivity removes
 * matching pages from the list before finishing them, so removeActivity later finds nothing left
 * to remove.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：BaseActivty 创建时加入、销毁时移出；可取得最上层页面，或按类关闭页面。
 */
public class AppManager {

    private static volatile AppManager instance;

    /**
     * Holds strong references; each page stays here until removeActivity is called for it.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /** 页面创建时加入栈顶。 */
    public synchronized void addActivity(Activity activity) {
        // Null and already-present pages are ignored, so adding a page twice does not change its
        // position.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** 页面销毁时移出栈。 */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 栈顶（最后打开、仍未销毁）的页面；栈为空时为 null。 */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /** 关闭栈中属于这些类的所有页面。 */
    public void killActivity(Class<?>... classes) {
        // Matches are collected under the lock, and finish is called after the lock is released,
        // by which time the list has already been updated.
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                for (Class<?> cls : classes) {
                    // The class must match exactly, so a subclass of a listed class is not closed.
                    if (activity.getClass().equals(cls)) {
                        toFinish.add(activity);
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        for (Activity activity : toFinish) {
            // Pages that are already finishing are skipped, so finish is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
