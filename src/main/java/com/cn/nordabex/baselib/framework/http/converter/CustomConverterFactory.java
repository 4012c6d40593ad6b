/*
 * Retrofit asks the factory for one converter per declared response type. It returns a
 * ResponseConverter that checks the status envelope when the type is BaseEntity or a subclass, and
 * otherwise parses the body directly with Gson. Only the envelope path reads status and msg, so
 * other types get no mapping of server errors to exceptions.
 */
package com.cn.nordabex.baselib.framework.http.converter;

import com.cn.nordabex.baselib.framework.base.basebean.BaseEntity;
import com.cn.nordabex.baselib.framework.http.DefaultErrorException;
import com.cn.nordabex.baselib.framework.http.LoginException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用 Gson 解析接口返回的 {status, msg, time, data}。
 * <ul>
 * <li>status == 1：按接口声明的类型解析整个返回（data 交给 HttpResultTransformer 取出）。data 缺失、为 null，
 * 或以 "" / [] 表示“没有内容”而声明的是具体的对象类型时，换成声明类型的空值（{} / [] / ""），
 * 因为 HttpResultTransformer 会把 data 原样发给订阅者，而 RxJava 不允许发出 null；</li>
 * <li>status 为 {@link #STATUS_NOT_LOGIN}：登录已失效或未登录，抛出 {@link LoginException}（订阅者据此清令牌并去登录页）；</li>
 * <li>其它 status：抛出带服务端 msg 的 {@link DefaultErrorException}，不再解析 data（失败时 data 的格式常与声明不符）。</li>
 * </ul>
 * 返回内容不是 JSON 时抛出 JsonSyntaxException（订阅者提示“数据格式化错误”）。
 */
public class CustomConverterFactory extends Converter.Factory {

    /** 服务端表示“未登录 / 登录失效”的 status。 */
    public static final int STATUS_NOT_LOGIN = -1;

    /**
     * Shared by every converter this factory creates; create builds it with Gson's default
     * settings.
     */
    private final Gson gson;

    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomConverterFactory create() {
        return new CustomConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return null; // Retrofit 自带的转换器原样交回
        }
        return new ResponseConverter<>(gson, type, isBaseEntity(type));
    }

    private static boolean isBaseEntity(Type type) {
        // For BaseEntity<List<Foo>> the raw type is BaseEntity, so status is checked; a type
        // variable or wildcard is not a Class, so it yields false.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && BaseEntity.class.isAssignableFrom((Class<?>) raw);
    }

    private static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;
        /**
         * True only for BaseEntity types; when false, there is no status check and no empty-data
         * filling.
         */
        private final boolean checkStatus;

        ResponseConverter(Gson gson, Type type, boolean checkStatus) {
            this.gson = gson;
            this.type = type;
            this.checkStatus = checkStatus;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // Reads the whole body into memory as one string; a response body can be read only
                // once.
                String body = value.string();
                if (checkStatus) {
                    JsonElement element = new JsonParser().parse(body);
                    if (!element.isJsonObject()) {
                        throw new JsonSyntaxException("response is not a JSON object");
                    }
                    JsonObject object = element.getAsJsonObject();
                    // status must be present and a JSON primitive; a string such as "1" also
                    // passes, since getAsInt parses it. A missing status raises
                    // JsonSyntaxException before msg is read.
                    int status = intOf(object, "status");
                    if (status != 1) {
                        String msg = stringOf(object, "msg");
                        // Checked before the general branch so that a -1 status becomes
                        // LoginException and not DefaultErrorException.
                        if (status == STATUS_NOT_LOGIN) {
                            throw new LoginException(msg);
                        }
                        throw new DefaultErrorException(msg);
                    }
                    // The filling is done on the parsed JsonObject before binding, so Gson binds
                    // the replacement value instead of null.
                    fillEmptyData(object);
                    return gson.fromJson(object, type);
                }
                return gson.fromJson(body, type);
            } finally {
                // Runs on every path, including when one of the exceptions above is thrown.
                value.close();
            }
        }

        private void fillEmptyData(JsonObject object) {
            // Only the first type argument is taken as the type of data, e.g. String for
            // BaseEntity<String>; a type without arguments falls back to Object.
            Type dataType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Class<?> raw = TypeToken.get(dataType).getRawType();
            boolean isString = raw == String.class;
            boolean isList = Collection.class.isAssignableFrom(raw) || raw.isArray();
            boolean isAny = raw == Object.class;
            JsonElement data = object.get("data");
            // Worked cases: a declared List with data "" is empty and becomes []. A declared
            // String with data [] is empty and becomes "". A declared Object keeps "" or [],
            // because isAny blocks both checks, but null data becomes {}.
            boolean empty = data == null || data.isJsonNull()
                    || (!isAny && !isString && data.isJsonPrimitive() && data.getAsString().isEmpty())
                    || (!isAny && !isList && data.isJsonArray() && data.getAsJsonArray().size() == 0);
            if (!empty) {
                return;
            }
            if (isString) {
                object.addProperty("data", "");
            } else if (isList) {
                object.add("data", new JsonArray());
            } else {
                object.add("data", new JsonObject());
            }
        }

        private static int intOf(JsonObject object, String name) {
            JsonElement element = object.get(name);
            if (element == null || !element.isJsonPrimitive()) {
                throw new JsonSyntaxException("response has no " + name);
            }
            try {
                // A boolean or a non-numeric string fails to parse here and is rethrown as
                // JsonSyntaxException.
                return element.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException("bad " + name + ": " + element, e);
            }
        }

        private static String stringOf(JsonObject object, String name) {
            JsonElement element = object.get(name);
            // A missing or null msg gives "", so this helper never returns null.
            if (element == null || element.isJsonNull()) {
                return "";
            }
            // An object or array in msg is passed on as its JSON text instead of failing.
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
