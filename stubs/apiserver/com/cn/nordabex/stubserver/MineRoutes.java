// Part of the stand-in API server: a user's own pages: profile, records, recharge, banks, children, certification, messages, rewards, settings.
// Rules: profile edits are checked and stored; uploaded pictures are kept (name and size) and given a path;
// bank cards pass the Luhn check; a withdrawal must be covered by the balance, which it lowers, and is kept in
// the money log; recharges, memberships, the diamond service and rewards paid through Alipay or WeChat make an
// order that stays unpaid (those are billing services: their stand-ins never pay), while the balance pays for
// real through AccountRoutes.payFromBalance; certification requests are kept with their pictures and wait for
// an audit (status 2); messages (read or not), likes and rewards are listed from the store, newest first.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.cn.nordabex.stubserver.StubApiServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Predicate;

import static com.cn.nordabex.stubserver.AccountRoutes.string;

class MineRoutes {
    private static final String[] PROFILE_FIELDS = {"header_image", "nickname", "sex", "birthday", "education", "city",
            "email", "cover_image", "intro", "real_name", "detailed_address", "association", "baidu"};
    private final StubApiServer server;

    MineRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        Route myInfo = server.routeOf("User/myInfo");
        server.route("User/myInfo", call -> withAddress(withCounts((JsonObject) myInfo.handle(call))));
        server.route("User/update", this::updateProfile);
        registerMoney();
        registerBanks();
        registerChildren();
        registerCertification();
        registerPeople();
        registerSettings();
    }

    private void registerMoney() {
        server.route("User/moneyLogs", call -> page(call, mine("money_logs", me(call))));
        server.route("Score/index", call -> page(call, mine("score_logs", me(call))));
        server.route("User/recharge", call -> {
            JsonObject user = me(call);
            return unpaidOrder(user, "recharges", amount(call.param("price"), "请输入正确的充值金额"), call.param("pay_way"));
        });
        server.route("user/withdraw", call -> {
            JsonObject user = me(call);
            JsonObject card = owned("bank_cards", user, call.param("bank_card_id"), "请选择银行卡");
            String number = string(card, "number");
            return withdraw(user, call.param("money"), "提现到" + string(card, "name") + "（尾号" + number.substring(number.length() - 4) + "）", card);
        });
        server.route("User/cash", call -> {
            JsonObject user = me(call);
            if (call.param("name").isEmpty() || call.param("accounts").isEmpty()) {
                throw new ApiError("请输入支付宝姓名和账号");
            }
            JsonObject to = new JsonObject();
            to.addProperty("name", call.param("name"));
            to.addProperty("accounts", call.param("accounts"));
            return withdraw(user, call.param("money"), "提现到支付宝 " + call.param("accounts"), to);
        });
        server.route("Gratuity/store", call -> {
            JsonObject user = me(call);
            JsonObject order = new JsonObject();
            order.addProperty("order_number", "G" + System.currentTimeMillis() + server.list("gratuities").size());
            order.addProperty("user_id", string(user, "id"));
            order.addProperty("type", call.param("type"));
            order.addProperty("type_id", call.param("type_id"));
            order.addProperty("price", amount(call.param("price"), "请输入正确的打赏金额").toPlainString());
            order.addProperty("status", 0);
            server.list("gratuities").add(order);
            return string(order, "order_number");
        });
        server.route("Gratuity/pay", call -> {
            JsonObject user = me(call);
            JsonObject order = first("gratuities", o -> string(o, "order_number").equals(call.param("order_number"))
                    && string(o, "user_id").equals(string(user, "id")));
            if (order == null || "1".equals(string(order, "status"))) {
                throw new ApiError("打赏订单不存在或已支付");
            }
            if (!"3".equals(call.param("pay_type"))) {
                return thirdPartyOrder(order, call.param("pay_type"));
            }
            server.accounts.payFromBalance(user, call.param("password"), new BigDecimal(string(order, "price")), "打赏");
            order.addProperty("status", 1);
            order.addProperty("created_at", now());
            return new JsonObject();
        });
        server.route("Gratuity/index", call -> {
            JsonArray paid = filter("gratuities", o -> "1".equals(string(o, "status"))
                    && string(o, "type").equals(call.param("type")) && string(o, "type_id").equals(call.param("type_id")));
            JsonArray list = new JsonArray();
            for (JsonElement element : paid) {
                JsonObject reward = element.getAsJsonObject().deepCopy();
                JsonObject giver = user(string(reward, "user_id"));
                JsonObject who = new JsonObject();
                who.addProperty("nickname", string(giver, "nickname"));
                who.addProperty("header_image", string(giver, "header_image"));
                reward.add("user", who);
                list.add(reward);
            }
            return page(call, list);
        });
    }

    private void registerBanks() {
        server.route("bank_card/banks", call -> server.list("banks"));
        server.route("bank_card/index", call -> mine("bank_cards", me(call)));
        server.route("bank_card/store", call -> {
            JsonObject user = me(call);
            String number = call.param("number");
            if (call.param("username").isEmpty()) {
                throw new ApiError("请输入持卡人姓名");
            }
            if (!luhn(number)) {
                throw new ApiError("请输入正确的银行卡号");
            }
            JsonObject bank = first("banks", b -> string(b, "id").equals(call.param("bank_id")));
            if (bank == null) {
                throw new ApiError("请选择银行");
            }
            if (call.param("subbranch").isEmpty()) {
                throw new ApiError("请输入开户支行");
            }
            if (first("bank_cards", c -> string(c, "user_id").equals(string(user, "id")) && string(c, "number").equals(number)) != null) {
                throw new ApiError("该银行卡已添加");
            }
            JsonObject card = created("bank_cards", user);
            card.addProperty("bank_id", string(bank, "id"));
            card.addProperty("name", string(bank, "name"));
            card.addProperty("image", string(bank, "image"));
            card.addProperty("number", number);
            card.addProperty("username", call.param("username"));
            card.addProperty("subbranch", call.param("subbranch"));
            return card;
        });
        server.route("bank_card/del", call -> {
            server.list("bank_cards").remove(owned("bank_cards", me(call), call.param("id"), "银行卡不存在"));
            return new JsonObject();
        });
    }

    private void registerChildren() {
        server.route("childrens/index", call -> page(call, mine("children", me(call))));
        server.route("childrens/store", call -> saveChild(call, created("children", me(call))));
        server.route("childrens/update", call -> saveChild(call, owned("children", me(call), call.param("id"), "儿童不存在")));
        server.route("childrens/del", call -> {
            server.list("children").remove(owned("children", me(call), call.param("id"), "儿童不存在"));
            return new JsonObject();
        });
        // finding an artist's profile (a child's) by name, and optionally a work's title and the parent's phone
        server.route("user/user_search", call -> {
            String name = call.param("real_name");
            if (name.isEmpty()) {
                throw new ApiError("请输入艺术家姓名");
            }
            return page(call, filter("children", child -> string(child, "real_name").contains(name)
                    && (call.param("phone").isEmpty() || call.param("phone").equals(string(user(string(child, "user_id")), "phone")))
                    && (call.param("work").isEmpty() || first("works", w -> string(w, "children_id").equals(string(child, "id"))
                    && string(w, "title").contains(call.param("work"))) != null)));
        });
        server.route("user/usere_merge", call -> {
            JsonObject user = me(call);
            if (first("children", c -> string(c, "id").equals(call.param("obj_id"))) == null) {
                throw new ApiError("请选择需要激活的儿童");
            }
            JsonObject merge = request("merges", user, "obj_id", call);
            merge.addProperty("idcard_photo_a", uploaded(call.param("idcard_photo_a"), "请拍摄身份证正面照"));
            merge.addProperty("idcard_photo_b", uploaded(call.param("idcard_photo_b"), "请拍摄身份证背面照"));
            return new JsonObject();
        });
    }

    private JsonObject saveChild(Call call, JsonObject child) {
        if (call.param("name").isEmpty()) {
            throw new ApiError("请输入昵称");
        }
        if (!call.param("sex").matches("[01]")) {
            throw new ApiError("请选择性别");
        }
        for (String field : new String[]{"image", "name", "sex", "birthday", "school", "intro"}) {
            child.addProperty(field, call.param(field));
        }
        child.addProperty("real_name", call.param("name"));
        child.addProperty("header_image", call.param("image"));
        child.addProperty("level", 10);
        return child;
    }

    private void registerCertification() {
        server.route("Vip/index", call -> {
            JsonObject user = me(call);
            int level = user.has("level") ? user.get("level").getAsInt() : 1;
            JsonArray list = new JsonArray();
            for (JsonElement element : server.list("vip_levels")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                int itemLevel = item.get("level").getAsInt();
                item.addProperty("status", itemLevel == level || itemLevel < 5 && level < 5 && itemLevel < level ? 1 : 0);
                list.add(item);
            }
            return list;
        });
        server.route("Vip/realVerify", call -> {
            JsonObject user = me(call);
            required(call, "请输入真实姓名", "real_name");
            required(call, "请输入证件号码", "number");
            phone(call.param("phone"));
            required(call, "请选择省份和城市", "province", "city");
            JsonObject verify = request("real_verifies", user, "real_name", call);
            for (String field : new String[]{"type", "number", "phone", "country", "province", "city"}) {
                verify.addProperty(field, call.param(field));
            }
            verify.addProperty("positive_image", uploaded(call.param("positive_image"), "请上传近照"));
            return new JsonObject();
        });
        server.route("Vip/artVerify", call -> {
            JsonObject user = me(call);
            JsonArray images = new JsonArray();
            for (String image : call.param("images[]").split("\n")) {
                if (!image.isEmpty()) {
                    images.add(uploaded(image, "作品图片未上传"));
                }
            }
            if (images.size() < 5 || images.size() > 10) {
                throw new ApiError("请上传5～10张");
            }
            required(call, "请输入真实姓名", "name");
            phone(call.param("phone"));
            String type = call.param("type").isEmpty() ? "1" : call.param("type");
            JsonObject verify = request("art_verifies", user, "name", call, v -> string(v, "type").equals(type));
            verify.addProperty("phone", call.param("phone"));
            verify.addProperty("type", type);
            verify.add("galleries", images);
            return new JsonObject();
        });
        server.route("Vip/getArtVerify", call -> {
            String type = call.param("type").isEmpty() ? "1" : call.param("type");
            return latest("art_verifies", me(call), v -> string(v, "type").equals(type));
        });
        server.route("Vip/agencyVerify", call -> {
            JsonObject user = me(call);
            required(call, "请输入机构名称", "name");
            phone(call.param("phone"));
            required(call, "请选择省份和城市", "province", "city");
            JsonObject verify = request("agency_verifies", user, "name", call);
            for (String field : new String[]{"phone", "country", "province", "city"}) {
                verify.addProperty(field, call.param(field));
            }
            verify.addProperty("image", uploaded(call.param("image"), "请上传营业执照"));
            return new JsonObject();
        });
        server.route("Vip/getAgencyVerify", call -> latest("agency_verifies", me(call), v -> true));
        server.route("enroll/baiduadd", call -> {
            JsonObject user = me(call);
            required(call, "请完善百科资料", "name", "sex", "nationality", "nation", "email", "address", "intro",
                    "school", "association", "work_unit");
            phone(call.param("phone"));
            JsonObject baidu = request("baidu_requests", user, "name", call);
            for (String field : new String[]{"header_image", "idcard_photo_a", "idcard_photo_b", "school_photo", "association_photo"}) {
                baidu.addProperty(field, uploaded(call.param(field), "请上传照片"));
            }
            for (String field : new String[]{"sex", "nationality", "nation", "email", "address", "intro", "school",
                    "association", "work_unit", "work", "city", "phone"}) {
                baidu.addProperty(field, call.param(field));
            }
            return new JsonObject();
        });
        server.route("Vip/buy", call -> {
            JsonObject user = me(call);
            JsonObject level = first("vip_levels", v -> string(v, "level").equals(call.param("level")));
            if (level == null) {
                throw new ApiError("该认证暂未开放");
            }
            int wanted = level.get("level").getAsInt();
            if (wanted >= 4 && latest(wanted == 6 ? "agency_verifies" : "art_verifies", user, v -> true).get("status").getAsInt() != 1) {
                throw new ApiError("请先通过认证审核");
            }
            if (!"0".equals(call.param("pay_way"))) {
                return unpaidOrder(user, "vip_orders", new BigDecimal(string(level, "price")), call.param("pay_way"));
            }
            server.accounts.payFromBalance(user, call.param("password"), new BigDecimal(string(level, "price")), string(level, "name"));
            user.addProperty("level", wanted);
            return new JsonObject();
        });
        server.route("vip/diamond", call -> {
            JsonObject user = me(call);
            if (user.has("diamond") && user.get("diamond").getAsInt() != 0) {
                throw new ApiError("您已是钻石艺术家");
            }
            if (!"4".equals(string(user, "level"))) {
                throw new ApiError("艺术家才可以提交申请");
            }
            return unpaidOrder(user, "diamond_orders", new BigDecimal(string(server.store.getAsJsonObject("sysconfigs"), "diamond_price")),
                    call.param("pay_type"));
        });
    }

    private void registerPeople() {
        server.route("User/likes", call -> page(call, mine("likes", me(call))));
        server.route("Message/index", call -> page(call, mine("messages", me(call))));
        server.route("Message/show", call -> {
            JsonObject message = owned("messages", me(call), call.param("id"), "消息不存在");
            message.addProperty("is_read", 1);
            return message;
        });
        server.route("Help/index", call -> server.list("help"));
        server.route("Help/show", call -> {
            JsonObject help = first("help", h -> string(h, "id").equals(call.param("id")));
            if (help == null) {
                throw new ApiError("内容不存在");
            }
            return help;
        });
    }

    private void registerSettings() {
        server.route("index/idea", call -> {
            required(call, "请输入反馈内容", "content");
            created("feedback", me(call)).addProperty("content", call.param("content"));
            return new JsonObject();
        });
        server.route("index/suggestion", call -> {
            JsonObject user = me(call);
            phone(call.param("phone"));
            if (!call.param("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new ApiError("请输入正确的邮箱");
            }
            required(call, "请输入内容", "content");
            JsonObject request = created("service_requests", user);
            for (String field : new String[]{"content", "phone", "email"}) {
                request.addProperty(field, call.param(field));
            }
            return new JsonObject();
        });
        server.route("index/sysconfigs", call -> {
            JsonObject configs = server.store.getAsJsonObject("sysconfigs");
            if (!configs.has(call.param("type"))) {
                throw new ApiError("内容不存在");
            }
            return configs.get(call.param("type"));
        });
        server.route("help/upd_app", call -> server.store.get("app_version"));
    }

    private Object updateProfile(Call call) {
        JsonObject user = me(call);
        if (call.params.containsKey("nickname") && (call.param("nickname").isEmpty() || call.param("nickname").length() > 12)) {
            throw new ApiError("昵称为1-12个字");
        }
        if (!call.param("email").isEmpty() && !call.param("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new ApiError("请输入正确的邮箱地址");
        }
        if (!call.param("sex").isEmpty() && !call.param("sex").matches("[01]")) {
            throw new ApiError("请选择性别");
        }
        for (String field : PROFILE_FIELDS) {
            if (call.params.containsKey(field)) {
                user.addProperty(field, call.param(field));
            }
        }
        return withAddress(withCounts(AccountRoutes.view(user)));
    }

    /** The user's default address (the profile's 收货地址), its fields empty while the user has none. */
    private JsonObject withAddress(JsonObject user) {
        JsonObject address = first("addresses", a -> string(a, "user_id").equals(string(user, "id")) && "1".equals(string(a, "is_default")));
        if (address == null) {
            address = new JsonObject();
            for (String field : new String[]{"province", "city", "district", "address"}) {
                address.addProperty(field, "");
            }
        }
        user.add("address", address);
        return user;
    }

    /** The path as the store keeps it, refused with {@code message} unless a picture was uploaded there. */
    private String uploaded(String path, String message) {
        String kept = path.replaceFirst("^http://127\\.0\\.0\\.1:\\d+/", "{base}");
        JsonObject uploads = server.store.has("uploads") ? server.store.getAsJsonObject("uploads") : new JsonObject();
        if (!uploads.has(kept.replaceFirst("^\\{base}", ""))) {
            throw new ApiError(message);
        }
        return kept;
    }

    /** The user's counts that the mine tab shows. */
    private JsonObject withCounts(JsonObject user) {
        String id = string(user, "id");
        user.addProperty("card", String.valueOf(filter("bank_cards", c -> string(c, "user_id").equals(id)).size()));
        user.addProperty("listens", String.valueOf(filter("follows", f -> string(f, "user_id").equals(id)).size()));
        user.addProperty("fans", filter("follows", f -> string(f, "listen_id").equals(id)).size());
        user.addProperty("is_read", filter("messages", m -> string(m, "user_id").equals(id) && !"1".equals(string(m, "is_read"))).size());
        user.addProperty("invite", String.valueOf(filter("users", u -> string(u, "invited_by").equals(id)).size()));
        user.addProperty("invite_code", String.format("NB%05d", Integer.parseInt(id)));
        user.addProperty("real_verify_status", latest("real_verifies", user, v -> true).get("status").getAsInt());
        if (!user.has("diamond")) {
            user.addProperty("diamond", 0);
        }
        // as many as the lists that their rows open show
        user.addProperty("orders_count", String.valueOf(filter("orders", o -> string(o, "user_id").equals(id) && MarketRoutes.listedFor(o, "user_id")).size()));
        user.addProperty("ordersell_count", String.valueOf(filter("orders", o -> string(o, "seller_id").equals(id) && MarketRoutes.listedFor(o, "seller_id")).size()));
        user.addProperty("shopping_count", String.valueOf(filter("carts", c -> string(c, "user_id").equals(id)).size()));
        user.addProperty("service_count", String.valueOf(filter("services", s -> string(s, "user_id").equals(id)).size()));
        user.addProperty("activityuser_count", String.valueOf(filter("enrolments", e -> string(e, "user_id").equals(id)).size()));
        user.addProperty("works", filter("works", w -> string(w, "user_id").equals(id)).size());
        return user;
    }

    private Object withdraw(JsonObject user, String money, String remark, JsonObject to) {
        BigDecimal amount = amount(money, "请输入正确的提现金额");
        BigDecimal balance = new BigDecimal(string(user, "money").isEmpty() ? "0" : string(user, "money"));
        if (amount.compareTo(balance) > 0) {
            throw new ApiError("提现金额不能大于钱包余额");
        }
        user.addProperty("money", balance.subtract(amount).toPlainString());
        JsonObject withdrawal = created("withdrawals", user);
        withdrawal.addProperty("money", amount.toPlainString());
        withdrawal.add("to", to);
        withdrawal.addProperty("status", 0);
        server.accounts.logMoney(user, remark, amount, 1);
        return new JsonObject();
    }

    /** An order for Alipay (1) or WeChat (2): it is kept unpaid, since those services never pay here. */
    private Object unpaidOrder(JsonObject user, String list, BigDecimal price, String payWay) {
        JsonObject order = created(list, user);
        order.addProperty("order_number", list.substring(0, 1).toUpperCase() + System.currentTimeMillis() + server.list(list).size());
        order.addProperty("price", price.toPlainString());
        order.addProperty("status", 0);
        return thirdPartyOrder(order, payWay);
    }

    private static Object thirdPartyOrder(JsonObject order, String payWay) {
        order.addProperty("pay_way", payWay);
        if ("1".equals(payWay)) {
            return "order_number=" + string(order, "order_number") + "&total_amount=" + string(order, "price");
        }
        if ("2".equals(payWay)) {
            JsonObject wechat = new JsonObject();
            wechat.addProperty("prepayid", string(order, "order_number"));
            return wechat;
        }
        throw new ApiError("请选择支付方式");
    }

    private static BigDecimal amount(String value, String message) {
        try {
            BigDecimal amount = new BigDecimal(value);
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError(message);
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = number.charAt(i) - '0';
            if (n % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static void phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
    }

    private static void required(Call call, String message, String... fields) {
        for (String field : fields) {
            if (call.param(field).isEmpty()) {
                throw new ApiError(message);
            }
        }
    }

    /** A new certification request, waiting for the audit (status 2); refused while another one waits. */
    private JsonObject request(String list, JsonObject user, String nameField, Call call) {
        return request(list, user, nameField, call, v -> true);
    }

    private JsonObject request(String list, JsonObject user, String nameField, Call call, Predicate<JsonObject> kind) {
        if ("2".equals(string(latest(list, user, kind), "status"))) {
            throw new ApiError("资料审核中，请耐心等待");
        }
        JsonObject request = created(list, user);
        request.addProperty("name", call.param(nameField));
        request.addProperty("status", 2);
        return request;
    }

    /** The user's newest entry of the list that {@code kind} accepts, or {status: 0} when there is none. */
    private JsonObject latest(String list, JsonObject user, Predicate<JsonObject> kind) {
        JsonArray entries = mine(list, user);
        for (JsonElement entry : entries) {
            if (kind.test(entry.getAsJsonObject())) {
                return entry.getAsJsonObject();
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", 0);
        return none;
    }

    private JsonObject follow(JsonObject user, String otherId) {
        return user == null ? null : first("follows", f -> string(f, "user_id").equals(string(user, "id")) && string(f, "listen_id").equals(otherId));
    }

    /** A new entry of the list, the user's, with the next id and the time it was made. */
    private JsonObject created(String list, JsonObject user) {
        JsonObject entry = new JsonObject();
        int next = 1;
        for (JsonElement element : server.list(list)) {
            next = Math.max(next, element.getAsJsonObject().has("id") ? element.getAsJsonObject().get("id").getAsInt() + 1 : next);
        }
        entry.addProperty("id", String.valueOf(next));
        entry.addProperty("user_id", string(user, "id"));
        entry.addProperty("created_at", now());
        server.list(list).add(entry);
        return entry;
    }

    private JsonObject owned(String list, JsonObject user, String id, String message) {
        JsonObject entry = first(list, e -> string(e, "id").equals(id) && string(e, "user_id").equals(string(user, "id")));
        if (entry == null) {
            throw new ApiError(message);
        }
        return entry;
    }

    private JsonObject me(Call call) {
        return server.accounts.currentUser(call);
    }

    private JsonObject user(String id) {
        JsonObject user = server.accounts.find("id", id);
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    /** The user's entries of the list, newest first. */
    private JsonArray mine(String list, JsonObject user) {
        JsonArray entries = filter(list, e -> string(e, "user_id").equals(string(user, "id")));
        JsonArray newestFirst = new JsonArray();
        for (int i = entries.size() - 1; i >= 0; i--) {
            newestFirst.add(entries.get(i));
        }
        return newestFirst;
    }

    private JsonArray filter(String list, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.list(list)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element);
            }
        }
        return found;
    }

    private JsonObject first(String list, Predicate<JsonObject> test) {
        JsonArray found = filter(list, test);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The page the call asks for (from 1), ten a page; empty past the end. */
    private static JsonArray page(Call call, JsonArray all) {
        return StubApiServer.page(all, call);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
