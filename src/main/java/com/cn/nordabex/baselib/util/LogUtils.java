/*
 * Every method checks BuildConfig.ENABLE_LOG first, so nothing is formatted or printed while
 * logging is off. e writes with the fixed TAG, and i and json take the caller's tag. json passes
 * the message through format, which indents valid JSON objects and arrays and leaves any other
 * text unchanged.
 */
package com.cn.nordabex.baselib.util;

import android.util.Log;

import com.cn.nordabex.BuildConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志，只在 BuildConfig.ENABLE_LOG 打开时输出。
 */
public class LogUtils {

    private static final String TAG = "nordabex";
    private static final int JSON_INDENT = 4;

    private LogUtils() {
    }

    public static void e(String msg) {
        if (BuildConfig.ENABLE_LOG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.ENABLE_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * 以给定级别输出一行日志；内容是 JSON 对象或数组时缩进排版后输出（如网络日志里的返回内容），否则原样输出。
     */
    public static void json(int priority, String tag, String msg) {
        if (!BuildConfig.ENABLE_LOG) {
            return;
        }
        // priority is a Log level such as Log.DEBUG, passed straight to Log.println.
        Log.println(priority, tag, format(msg));
    }

    private static String format(String msg) {
        if (msg == null) {
            return "null";
        }
        // Trimmed text is used only to detect and parse JSON; plain text comes back untrimmed.
        String text = msg.trim();
        try {
            if (text.startsWith("{")) {
                // Example: {"a":1} comes out on three lines, with the key indented four spaces.
                return new JSONObject(text).toString(JSON_INDENT);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // not JSON after all: print as it came
        }
        // Also reached when text starts with "{" or "[" but fails to parse as JSON.
        return msg;
    }
}
