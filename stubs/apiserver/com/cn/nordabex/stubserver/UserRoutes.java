// Part of the stand-in API server: other users' pages and search.
// A user's page shows the public part of the user, counts its visits, and tells whether the caller follows
// them; following is kept in "follows" (user_id follows listen_id), and a user's fans are those who follow them;
// the users one follows are listed as their pages count them.
// A user's works, works for sale, articles, media reports, dynamics and records come from the store: the
// lists the other areas keep ("works", "articles", "reports", "circles", "goods", "activities", "courses")
// and this area's own seed under the same names prefixed with "user_". The search matches the keyword
// against users, works, news and activities, articles, goods and classes, ten results a page.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.cn.nordabex.stubserver.AccountRoutes.string;

class UserRoutes {
    /** The fields of a user that anyone may see on their page. */
    private static final String[] PUBLIC_FIELDS = {"id", "nickname", "header_image", "cover_image", "intro", "level",
            "diamond", "baidu", "association", "union", "sex", "city", "pv"};
    private final StubApiServer server;

    UserRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("User/show", call -> {
            JsonObject user = user(call.param("id"));
            user.addProperty("pv", (int) number(user, "pv") + 1);
            return page(user, server.accounts.callerOrNull(call));
        });
        server.route("User/listen", this::listen);
        // the users the caller follows, newest follow first, each counted as on their page
        server.route("User/listens", call -> {
            JsonObject me = server.accounts.currentUser(call);
            List<JsonObject> followed = new ArrayList<>();
            for (JsonElement follow : server.list("follows")) {
                if (string(follow.getAsJsonObject(), "user_id").equals(string(me, "id"))) {
                    followed.add(0, user(string(follow.getAsJsonObject(), "listen_id")));
                }
            }
            return page(followed, call, user -> page(user, me));
        });
        server.route("User/userwork", call -> list(call, "works", work -> ownedBy(work, call.param("id"))
                && (!"1".equals(call.param("collect")) || number(work, "collect") == 1), this::item));
        server.route("User/sales", call -> list(call, "works", work -> ownedBy(work, call.param("id"))
                && number(work, "is_sale") == 1
                && (!"1".equals(call.param("collect")) || number(work, "collect") == 1), this::item));
        server.route("User/article", call -> list(call, "articles", a -> ownedBy(a, call.param("id")), this::item));
        server.route("User/reports", call -> list(call, "reports", a -> ownedBy(a, call.param("id")), this::item));
        server.route("User/circle", call -> list(call, "circles", c -> ownedBy(c, call.param("id")), this::circle));
        server.route("work_class/getWorks", call -> list(call, "works", work -> ownedBy(work, call.param("user_id"))
                && call.param("id").equals(workClass(work)), this::item));
        server.route("User/record", call -> {
            List<JsonObject> records = items("user_records", r -> ownedBy(r, call.param("user_id")));
            records.sort(Comparator.comparingDouble((JsonObject r) -> number(r, "record_time")).reversed());
            return page(records, call, r -> r);
        });
        server.route("User/record_add", call -> {
            JsonObject user = server.accounts.currentUser(call);
            if (call.param("content").isEmpty()) {
                throw new ApiError("请输入记录详情");
            }
            if (!call.param("record_time").matches("-?\\d+")) {
                throw new ApiError("请选择记录时间");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", StubApiServer.nextId(server.list("user_records")));
            record.addProperty("user_id", string(user, "id"));
            record.addProperty("content", call.param("content"));
            record.addProperty("record_time", call.param("record_time"));
            record.addProperty("created_at", System.currentTimeMillis() / 1000);
            server.list("user_records").add(record);
            return new JsonObject();
        });
        server.route("User/record_del", call -> {
            JsonObject user = server.accounts.currentUser(call);
            for (JsonElement element : server.list("user_records")) {
                JsonObject record = element.getAsJsonObject();
                if (call.param("id").equals(string(record, "id")) && ownedBy(record, string(user, "id"))) {
                    server.list("user_records").remove(element);
                    return new JsonObject();
                }
            }
            throw new ApiError("记录不存在");
        });
        server.route("Index/search", this::search);
    }

    /** Follows the user, or stops following them when the caller already does; answers their page. */
    private Object listen(Call call) {
        JsonObject me = server.accounts.currentUser(call);
        JsonObject user = user(call.param("user_id"));
        if (string(me, "id").equals(string(user, "id"))) {
            throw new ApiError("不能关注自己");
        }
        JsonObject follow = follow(me, user);
        if (follow == null) {
            follow = new JsonObject();
            follow.addProperty("user_id", string(me, "id"));
            follow.addProperty("listen_id", string(user, "id"));
            follow.addProperty("created_at", System.currentTimeMillis() / 1000);
            server.list("follows").add(follow);
        } else {
            server.list("follows").remove(follow);
        }
        return page(user, me);
    }

    private JsonObject follow(JsonObject follower, JsonObject user) {
        for (JsonElement element : server.list("follows")) {
            JsonObject follow = element.getAsJsonObject();
            if (string(follow, "user_id").equals(string(follower, "id"))
                    && string(follow, "listen_id").equals(string(user, "id"))) {
                return follow;
            }
        }
        return null;
    }

    /** What the caller sees of a user: the public fields, the number of works and their first pictures. */
    private JsonObject page(JsonObject user, JsonObject caller) {
        JsonObject page = publicPart(user);
        List<JsonObject> works = items("works", work -> ownedBy(work, string(user, "id")));
        page.addProperty("works", works.size());
        JsonArray galleries = new JsonArray();
        for (JsonObject work : works) {
            JsonArray gallery = gallery(work);
            if (gallery.size() > 0) {
                galleries.add(gallery.get(0).getAsJsonObject().get("image"));
            }
        }
        page.add("galleries", galleries);
        int fans = 0;
        for (JsonElement follow : server.list("follows")) {
            fans += string(follow.getAsJsonObject(), "listen_id").equals(string(user, "id")) ? 1 : 0;
        }
        page.addProperty("fans", fans);
        page.addProperty("is_listen", caller != null && follow(caller, user) != null ? 1 : 0);
        return page;
    }

    private static JsonObject publicPart(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (String field : PUBLIC_FIELDS) {
            if (user.has(field)) {
                copy.add(field, user.get(field));
            }
        }
        return copy;
    }

    /** The logged-in caller, or null for a visitor. */
    private JsonObject user(String id) {
        JsonObject user = id.isEmpty() ? null : server.accounts.find("id", id);
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        return user;
    }

    private Object search(Call call) {
        String keyword = call.param("keyword");
        if (keyword.isEmpty()) {
            throw new ApiError("请输入搜索内容");
        }
        Predicate<JsonObject> users = u -> matches(keyword, u, "nickname", "association");
        Predicate<JsonObject> works = w -> matches(keyword, w, "name", "inspiration") && string(w, "children_id").isEmpty();
        Predicate<JsonObject> childWorks = w -> matches(keyword, w, "name", "inspiration") && !string(w, "children_id").isEmpty();
        Predicate<JsonObject> texts = a -> matches(keyword, a, "name", "content");
        switch (call.param("type")) {
            case "":
            case "0":
                JsonObject all = new JsonObject();
                all.add("users", page(items("users", users), call, this::userItem));
                all.add("works", page(items("works", works), call, this::item));
                all.add("childrens_works", page(items("works", childWorks), call, this::item));
                all.add("activities", page(items("activities", texts), call, this::item));
                all.add("articles", page(items("articles", texts), call, this::item));
                all.add("goods", page(items("goods", g -> matches(keyword, g, "name", "content")), call, this::item));
                all.add("courses", page(items("courses", c -> matches(keyword, c, "name", "writer")), call, this::item));
                all.add("childrens", new JsonArray());
                return all;
            case "1":
                return page(items("users", users), call, this::userItem);
            case "2":
                return page(items("works", works), call, this::item);
            case "3":
                return page(items("activities", a -> texts.test(a) && number(a, "type") == 1), call, this::item);
            case "4":
                return page(items("activities", a -> texts.test(a) && number(a, "type") != 1), call, this::item);
            case "5":
                return page(items("articles", texts), call, this::item);
            case "6":
                return page(items("goods", g -> matches(keyword, g, "name", "content")), call, this::item);
            case "7":
                return page(items("courses", c -> matches(keyword, c, "name", "writer")), call, this::item);
            case "8":
                return page(items("activities", texts), call, this::item);
            case "10":
                return page(items("works", childWorks), call, this::item);
            default:
                return new JsonArray();
        }
    }

    private JsonObject userItem(JsonObject user) {
        return page(user, null);
    }

    private static boolean matches(String keyword, JsonObject item, String... fields) {
        for (String field : fields) {
            if (string(item, field).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** An item as the app reads it: its author as "user" and its pictures as "gallery". */
    private JsonObject item(JsonObject stored) {
        JsonObject item = stored.deepCopy();
        if (!item.has("user")) {
            JsonObject author = server.accounts.find("id", string(stored, "user_id"));
            item.add("user", author == null ? new JsonObject() : publicPart(author));
        }
        item.add("gallery", gallery(stored));
        if (!item.has("diff_for_humans")) {
            item.addProperty("diff_for_humans", StubApiServer.ago(StubApiServer.epoch(stored)));
        }
        return item;
    }

    /** A dynamic as the app reads it: its pictures as "galleries", each comment with its author. */
    private JsonObject circle(JsonObject stored) {
        JsonObject circle = item(stored);
        circle.add("galleries", circle.remove("gallery"));
        JsonArray comments = new JsonArray();
        if (stored.has("comments") && stored.get("comments").isJsonArray()) {
            for (JsonElement comment : stored.getAsJsonArray("comments")) {
                comments.add(item(comment.getAsJsonObject()));
            }
        }
        circle.add("comments", comments);
        return circle;
    }

    private static JsonArray gallery(JsonObject stored) {
        if (stored.has("gallery") && stored.get("gallery").isJsonArray()) {
            return stored.getAsJsonArray("gallery");
        }
        JsonArray gallery = new JsonArray();
        if (stored.has("images") && stored.get("images").isJsonArray()) {
            for (JsonElement image : stored.getAsJsonArray("images")) {
                JsonObject picture = new JsonObject();
                picture.add("image", image);
                gallery.add(picture);
            }
        } else if (!string(stored, "image").isEmpty()) {
            JsonObject picture = new JsonObject();
            picture.add("image", stored.get("image"));
            gallery.add(picture);
        }
        return gallery;
    }

    private static String workClass(JsonObject work) {
        if (work.has("category") && work.get("category").isJsonObject()) {
            return string(work.getAsJsonObject("category"), "id");
        }
        return string(work, "work_class_id");
    }

    private static boolean ownedBy(JsonObject item, String userId) {
        String owner = item.has("user") && item.get("user").isJsonObject()
                ? string(item.getAsJsonObject("user"), "id") : string(item, "user_id");
        return !userId.isEmpty() && userId.equals(owner);
    }

    /** The items of a kind that pass, newest first: the other areas' list of that name and this area's own. */
    private List<JsonObject> items(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        boolean shared = !"users".equals(kind) && !kind.startsWith("user_");
        for (String name : shared ? new String[]{kind, "user_" + kind} : new String[]{kind}) {
            for (JsonElement element : server.list(name)) {
                if (filter.test(element.getAsJsonObject())) {
                    items.add(element.getAsJsonObject());
                }
            }
        }
        if (shared) {
            items.sort(Comparator.comparing((JsonObject item) -> string(item, "created_at")).reversed());
        }
        return items;
    }

    private Object list(Call call, String kind, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> view) {
        return page(items(kind, filter), call, view);
    }

    private static JsonArray page(List<JsonObject> items, Call call, Function<JsonObject, JsonObject> view) {
        JsonArray result = new JsonArray();
        StubApiServer.page(items, call).forEach(item -> result.add(view.apply(item.getAsJsonObject())));
        return result;
    }

    private static double number(JsonObject object, String field) {
        String value = string(object, field);
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
