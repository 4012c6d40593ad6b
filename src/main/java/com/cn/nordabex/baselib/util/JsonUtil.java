/*
 * Turns objects into JSON text through the shared GsonUtil instance, so its default settings
 * apply; the singleton holds no state.
 */
package com.cn.nordabex.baselib.util;

/**
 * 对象转 JSON 文本（提交给接口的 JSON 字段用）。
 */
public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();

    private JsonUtil() {
    }

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return GsonUtil.getInstance().toJson(object);
    }
}
