/*
 * Single instance that reaches SharedPreferences through the first Context it can find: one passed
 * to getInstence, else the running Application, else the top page in AppManager. Every read and
 * write goes through prefs, which throws IllegalStateException while no Context is known. The
 * token and the flags are read from storage on every call, while the user profile is cached in
 * memory after its first read and replaced by setUserInfo. Writes use apply, so reads see them at
 * once while saving happens in the background.
 */
package com.cn.nordabex.baselib.framework.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cn.nordabex.BuildConfig;
import com.cn.nordabex.CustomAppication;
import com.cn.nordabex.moudle.bean.UserInfoEntity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 登录用户：登录令牌与用户资料，保存在 SharedPreferences 中，应用重启后仍在。
 * 令牌非空即为已登录；退出登录时调用 seToken("") 清空令牌。
 * 另外记录首次启动、首页弹窗与引导页是否已看过。
 */
public class UserManager {

    private static final String PREFS_NAME = "user_manager";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_FIRST_IN = "is_first_in";
    private static final String KEY_FIRST_IN_POP = "is_first_in_pop";
    private static final String KEY_FIRST_SHOW_GUIDE = "is_first_show_guide";
    private static final String KEY_FIRST_SHOW_SEC_GUIDE = "is_first_show_sec_guide";

    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    /**
     * Set once, from the first non-null Context seen; later calls never replace it.
     */
    private Context appContext;
    /**
     * In-memory copy of the stored profile; null means it has not been loaded yet.
     */
    private UserInfoEntity userInfo;

    private UserManager() {
    }

    /**
     * 取得唯一实例。context 可以为 null（例如页面尚未附着），此时使用应用实例。
     */
    public static UserManager getInstence(Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        // Prefers the application Context so that the singleton does not hold on to a page. If
        // getApplicationContext returns null, the given Context is used instead.
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
        return instance;
    }

    private Context context() {
        if (appContext == null) {
            appContext = CustomAppication.getApp();
        }
        // Last resort when called before the Application field is set: the application context of
        // the top page is used.
        if (appContext == null && AppManager.getInstance().currentActivity() != null) {
            appContext = AppManager.getInstance().currentActivity().getApplicationContext();
        }
        return appContext;
    }

    private SharedPreferences prefs() {
        Context context = context();
        if (context == null) {
            // RequestInterceptor catches this and treats the user as not logged in.
            throw new IllegalStateException("UserManager: no Context yet (application not created)");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---------------- 登录令牌 ----------------

    /** 保存登录令牌；传入 "" 或 null 即退出登录。 */
    public void seToken(String token) {
        // null is stored as "", so getToken and isLogin both see the user as logged out.
        prefs().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }

    /** 当前登录令牌，未登录时为 ""。 */
    public String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /** 是否已登录（保存有非空令牌）。 */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    // ---------------- 用户资料 ----------------

    /** 保存用户资料（登录、注册、绑定手机或刷新资料后调用）；不改动令牌。传 null 或空对象即清空。 */
    public synchronized void setUserInfo(UserInfoEntity info) {
        // The cache is updated together with storage, so later getters see the new profile without
        // parsing it again.
        userInfo = info == null ? new UserInfoEntity() : info;
        prefs().edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply();
    }

    private synchronized UserInfoEntity userInfo() {
        if (userInfo == null) {
            String json = prefs().getString(KEY_USER_INFO, "");
            UserInfoEntity stored = null;
            // Missing, empty or unparsable JSON leaves stored null, and an empty profile is cached
            // instead, so the getters never see a null profile.
            if (!TextUtils.isEmpty(json)) {
                try {
                    stored = gson.fromJson(json, UserInfoEntity.class);
                } catch (JsonParseException e) {
                    stored = null;
                }
            }
            userInfo = stored == null ? new UserInfoEntity() : stored;
        }
        return userInfo;
    }

    /** 用户 id，没有时为 ""。 */
    public String getUserId() {
        String id = userInfo().id;
        return id == null ? "" : id;
    }

    /** 会员等级（0 表示未知 / 普通用户）。 */
    public int getLevel() {
        return userInfo().level;
    }

    /** 钻石会员标记（0 表示不是）。 */
    public int getDiamond() {
        return userInfo().diamond;
    }

    /** 头像地址，没有时为 ""。 */
    public String getFace() {
        String face = userInfo().header_image;
        return face == null ? "" : face;
    }

    /** 昵称，没有时为 ""。 */
    public String getNickName() {
        String nickname = userInfo().nickname;
        return nickname == null ? "" : nickname;
    }

    // ---------------- 首次启动与引导 ----------------

    /** 是否第一次打开应用（还没看过引导页）。 */
    public boolean isFirstIn() {
        // Defaults to true when nothing has been stored, as on a fresh install.
        return prefs().getBoolean(KEY_FIRST_IN, true);
    }

    public void setIsFirstIn(boolean firstIn) {
        prefs().edit().putBoolean(KEY_FIRST_IN, firstIn).apply();
    }

    /** 首页的首次提示弹窗是否还要显示。 */
    public boolean isFirstInPop() {
        // Also defaults to true, so the home hint shows until false is stored.
        return prefs().getBoolean(KEY_FIRST_IN_POP, true);
    }

    public void setIsFirstInPop(boolean firstInPop) {
        prefs().edit().putBoolean(KEY_FIRST_IN_POP, firstInPop).apply();
    }

    /** 记录“我的”页引导是否还要显示。 */
    public void setIsFirstShowGuide(boolean firstShowGuide) {
        prefs().edit().putBoolean(KEY_FIRST_SHOW_GUIDE, firstShowGuide).apply();
    }

    /** 记录社区页第二个引导是否还要显示。 */
    public void setIsFirstShowSecGuide(boolean firstShowSecGuide) {
        prefs().edit().putBoolean(KEY_FIRST_SHOW_SEC_GUIDE, firstShowSecGuide).apply();
    }

    /** 已安装应用的版本号。 */
    public int versionCode() {
        // Reads versionCode from the installed package; with no Context, or if the lookup fails,
        // it returns the number compiled into BuildConfig.
        Context context = context();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info != null) {
                    return info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // fall through to the build's own number
            }
        }
        return BuildConfig.VERSION_CODE;
    }
}
