// Part of the stand-in API server: accounts. A code is issued per phone and checked once, a phone
// registers once, the password is checked at log-in, and each log-in issues a token that the calls
// needing a user must carry.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class AccountRoutes {
    private final StubApiServer server;

    AccountRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("Login/sendCode", this::sendCode);
        server.route("Login/register", this::registerUser);
        server.route("Login/login", this::login);
        server.route("Login/findPwd", call -> {
            JsonObject user = userByPhone(checkedPhone(call));
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            checkCode(call);
            user.addProperty("password", checkedPassword(call));
            return new JsonObject();
        });
        server.route("Login/bindPhone", this::bindPhone);
        server.route("User/resetPassword", call -> {
            JsonObject user = currentUser(call);
            if (!checkedPhone(call).equals(string(user, "phone"))) {
                throw new ApiError("请输入当前账号绑定的手机号");
            }
            checkCode(call);
            user.addProperty("password", checkedPassword(call));
            return new JsonObject();
        });
        server.route("User/setPayPassword", call -> {
            JsonObject user = currentUser(call);
            user.addProperty("pay_password_value", checkedPayPassword(call));
            return new JsonObject();
        });
        server.route("User/resetPayPassword", call -> {
            JsonObject user = currentUser(call);
            if (!checkedPhone(call).equals(string(user, "phone"))) {
                throw new ApiError("请输入当前账号绑定的手机号");
            }
            checkCode(call);
            user.addProperty("pay_password_value", checkedPayPassword(call));
            return new JsonObject();
        });
        server.route("User/myInfo", call -> view(currentUser(call)));
    }

    private Object sendCode(Call call) {
        String phone = checkedPhone(call);
        boolean registered = userByPhone(phone) != null;
        if ("0".equals(call.param("type")) && registered) {
            throw new ApiError("该手机号已注册");
        }
        if ("1".equals(call.param("type")) && !registered) {
            throw new ApiError("该手机号未注册");
        }
        JsonObject result = new JsonObject();
        result.addProperty("phone", phone);
        result.addProperty("code", server.newCode(phone));
        return result;
    }

    private Object registerUser(Call call) {
        String phone = checkedPhone(call);
        if (userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        String password = checkedPassword(call);
        checkCode(call);
        JsonObject user = newUser("用户" + phone.substring(phone.length() - 4));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        return logIn(user);
    }

    private Object login(Call call) {
        String loginType = call.param("login_type");
        if (!loginType.isEmpty()) {
            String openid = call.param("openid");
            if (openid.isEmpty()) {
                throw new ApiError("授权信息不完整");
            }
            JsonObject user = find("openid", loginType + ":" + openid);
            if (user == null) {
                user = newUser(call.param("nickname"));
                user.addProperty("openid", loginType + ":" + openid);
                user.addProperty("header_image", call.param("header_image"));
            }
            return logIn(user);
        }
        JsonObject user = userByPhone(checkedPhone(call));
        if (user == null) {
            throw new ApiError("该手机号未注册");
        }
        if (!call.param("password").equals(string(user, "password"))) {
            throw new ApiError("密码错误");
        }
        return logIn(user);
    }

    private Object bindPhone(Call call) {
        JsonObject user = find("id", call.param("id"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        String phone = checkedPhone(call);
        if (userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        String password = checkedPassword(call);
        checkCode(call);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        return logIn(user);
    }

    /** The user whose token the call carries; refused when there is none. */
    JsonObject currentUser(Call call) {
        JsonObject user = callerOrNull(call);
        if (user == null) {
            throw new NotLoggedIn();
        }
        return user;
    }

    /**
     * Pays {@code amount} from the user's balance: the pay password must be the one set and the balance
     * must cover it. The payment is kept in the user's money log as the money records screen reads it
     * (remark, money, type 1 for money paid out, created_at in seconds).
     */
    void payFromBalance(JsonObject user, String payPassword, BigDecimal amount, String title) {
        checkPayPassword(user, payPassword);
        payFromBalance(user, amount, title);
    }

    /** Pays {@code amount} from the user's balance as the caller sends it, whose screen checks the pay password. */
    void payFromBalance(JsonObject user, BigDecimal amount, String title) {
        BigDecimal balance = new BigDecimal(string(user, "money").isEmpty() ? "0" : string(user, "money"));
        if (balance.compareTo(amount) < 0) {
            throw new ApiError("余额不足");
        }
        user.addProperty("money", balance.subtract(amount).toPlainString());
        logMoney(user, title, amount, 1);
    }

    /** Keeps a change of the user's balance in the money log: type 0 for money in, 1 for money out. */
    void logMoney(JsonObject user, String remark, BigDecimal amount, int type) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", string(user, "id"));
        log.addProperty("remark", remark);
        log.addProperty("money", amount.toPlainString());
        log.addProperty("type", type);
        log.addProperty("created_at", System.currentTimeMillis() / 1000);
        server.list("money_logs").add(log);
    }

    /** Refuses unless the user has set a pay password and {@code payPassword} is it. */
    void checkPayPassword(JsonObject user, String payPassword) {
        if (!user.has("pay_password_value")) {
            throw new ApiError("请先设置支付密码");
        }
        if (!payPassword.equals(string(user, "pay_password_value"))) {
            throw new ApiError("支付密码错误");
        }
    }

    /** The user whose token the call carries, or null when it carries none that is known. */
    JsonObject callerOrNull(Call call) {
        String token = call.headers.containsKey("logintoken") ? call.headers.get("logintoken") : "";
        return token.isEmpty() ? null : find("logintoken", token);
    }

    /** Answered with status -1, which the app reads as "not logged in". */
    static class NotLoggedIn extends ApiError {
        NotLoggedIn() {
            super(-1, "请先登录");
        }
    }

    private JsonObject newUser(String nickname) {
        JsonObject user = new JsonObject();
        int next = server.list("users").size() + 1;
        while (find("id", String.valueOf(next)) != null) {
            next++;
        }
        user.addProperty("id", String.valueOf(next));
        user.addProperty("nickname", nickname);
        user.addProperty("level", 1);
        user.addProperty("money", "0");
        user.addProperty("score", "0");
        server.list("users").add(user);
        return user;
    }

    private JsonObject logIn(JsonObject user) {
        user.addProperty("logintoken", StubApiServer.newToken());
        return view(user);
    }

    /** The user as the app sees it: no password, and pay_password "1" once one is set. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("openid");
        copy.addProperty("pay_password", copy.has("pay_password_value") ? "1" : "0");
        copy.remove("pay_password_value");
        return copy;
    }

    private void checkCode(Call call) {
        String phone = call.param("phone");
        String code = call.param("code");
        if (code.isEmpty() || !code.equals(server.codes.get(phone))) {
            throw new ApiError("验证码错误");
        }
        server.codes.remove(phone);
    }

    private static String checkedPhone(Call call) {
        String phone = call.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return phone;
    }

    private static String checkedPassword(Call call) {
        String password = call.param("password");
        if (password.length() < 6 || password.length() > 16) {
            throw new ApiError("密码为6-16位");
        }
        return password;
    }

    private static String checkedPayPassword(Call call) {
        String password = call.param("password");
        if (!password.matches("\\d{6}")) {
            throw new ApiError("支付密码为6位数字");
        }
        return password;
    }

    private JsonObject userByPhone(String phone) {
        return find("phone", phone);
    }

    /** What others see of a user. */
    JsonObject publicView(String id) {
        JsonObject user = find("id", id);
        JsonObject view = new JsonObject();
        view.addProperty("id", id);
        view.addProperty("nickname", user == null ? "" : string(user, "nickname"));
        view.addProperty("header_image", user == null ? "" : string(user, "header_image"));
        view.addProperty("level", user == null || !user.has("level") ? 0 : user.get("level").getAsInt());
        return view;
    }

    JsonObject find(String field, String value) {
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (value.equals(string(user, field))) {
                return user;
            }
        }
        return null;
    }

    static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
