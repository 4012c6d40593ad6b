// Part of the stand-in API server: the home screen's paths and what it opens. Lists page as the app asks
// (page from 1, pageSize or 10 a page) and come back empty past the end; details are found by id; a comment
// needs a logged-in user and some text, is kept and raises its item's count; a user likes an item once (a
// repeat is refused) and the like raises its count; an art class is bought once, from the balance with the
// pay password, while Alipay and WeChat answer with an order that stays unpaid; a special subject released by
// a user allowed to (circle 2) is listed first.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.cn.nordabex.stubserver.AccountRoutes.string;

/**
 * Serves the home screen's routes from lists the server keeps by name. Each route is registered in
 * register() as a lambda. A list route filters the named list, passes the matches to
 * StubApiServer.page, then maps each one through a view. Most views add user, lock, like or status
 * fields to a deep copy, so the stored items stay unchanged. Buying, commenting and liking do
 * change stored data: they raise the item's counts in place. New comments and special subjects go
 * first, because a fresh array with the new entry at its head is stored under the same name.
 */
class HomeRoutes {
    private final StubApiServer server;

    HomeRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("Index", call -> {
            JsonObject home = new JsonObject();
            home.add("banners", server.list("banners"));
            return home;
        });
        server.route("index/Advertisement", call -> server.list("advertisements"));

        // art classes
        server.route("Course/index", call -> page(call, "courses", item -> true, item -> course(call, item)));
        server.route("Course/getCourse", call -> course(call, byId("courses", call.param("id"))));
        server.route("Course/buy", this::buyCourse);
        server.route("Course/getComment", call -> page(call, "course_comments",
                item -> string(item, "item_id").equals(call.param("id")), this::comment));
        server.route("Course/comment", call -> addComment(call, "course_comments", null));

        // news, activities, contests and videos
        server.route("Activity/activityList", call -> {
            List<String> types = Arrays.asList(call.param("type").split(","));
            return page(call, "activities", item -> types.contains(string(item, "type")), this::activity);
        });
        server.route("Activity/indexlist", call -> page(call, "activities",
                item -> string(item, "type_video").equals("2"), this::video));
        server.route("Activity/show", call -> {
            JsonObject view = activity(byId("activities", call.param("id")));
            JsonObject user = server.accounts.callerOrNull(call);
            view.addProperty("is_like", user != null && likeOf(user, call.param("id"), "activity_likes") != null ? 1 : 0);
            return view;
        });
        server.route("Activity/getComment", call -> page(call, "activity_comments",
                item -> string(item, "item_id").equals(call.param("id")), this::comment));
        server.route("Activity/comment", call -> addComment(call, "activity_comments", byId("activities", call.param("id"))));
        server.route("Activity/like", call -> like(call, byId("activities", call.param("id")), "activity_likes"));
        // articles of the feed (DynamicAdapter), and news of type 2 (NewsDetailsActivity) which are kept as activities
        server.route("Article/like", call -> {
            JsonObject news = StubApiServer.find(server.list("activities"), "id", call.param("id"));
            return news != null && "2".equals(string(news, "type")) ? like(call, news, "activity_likes")
                    : like(call, byId("articles", call.param("id")), "article_likes");
        });

        // exhibitions
        server.route("exhibition/index", call -> page(call, "exhibitions",
                item -> string(item, "type").equals(call.param("type")), this::exhibition));
        server.route("exhibition/show", call -> exhibition(byId("exhibitions", call.param("id"))));

        // alliance, child stars, works
        server.route("user/union", call -> page(call, "users", item -> !string(item, "union").isEmpty(), AccountRoutes::view));
        server.route("childrens/whole", call -> page(call, "child_stars", item -> true, item -> item));
        server.route("childrens/show", call -> byId("child_stars", call.param("id")));
        server.route("childrens/workList", call -> {
            JsonObject works = new JsonObject();
            works.add("data", page(call, "works", item -> string(item, "children_id").equals(call.param("children_id")), this::work));
            return works;
        });
        server.route("Work/datalist", call -> page(call, "works", item -> true, this::work));
        server.route("work/tageList", call -> server.list("child_tags"));
        server.route("work/lists", call -> page(call, "works", item -> hasTag(item, call.param("id"))
                && (!"2".equals(call.param("type")) || !string(item, "children_id").isEmpty()), this::work));

        // special subjects
        server.route("circle_circle/type_list", call -> page(call, "special_subjects", item -> true, this::withUser));
        server.route("circle_circle/add_type", this::addSubject);
    }

    /** One page of the items of {@code list} that pass {@code filter}, each as {@code view} shows it. */
    private JsonArray page(Call call, String list, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> view) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : server.list(list)) {
            if (filter.test(element.getAsJsonObject())) {
                items.add(element.getAsJsonObject());
            }
        }
        JsonArray result = new JsonArray();
        StubApiServer.page(items, call).forEach(item -> result.add(view.apply(item.getAsJsonObject())));
        return result;
    }

    private JsonObject byId(String list, String id) {
        JsonObject item = StubApiServer.find(server.list(list), "id", id);
        if (item == null) {
            throw new ApiError("内容不存在或已删除");
        }
        return item;
    }

    private JsonObject withUser(JsonObject item) {
        JsonObject view = item.deepCopy();
        view.add("user", server.accounts.publicView(string(item, "user_id")));
        return view;
    }

    private JsonObject course(Call call, JsonObject course) {
        JsonObject view = course.deepCopy();
        JsonObject user = server.accounts.callerOrNull(call);
        boolean bought = user != null && server.list("course_buyers").contains(buyer(course, user));
        view.addProperty("is_buy", bought ? 1 : 0);
        JsonArray videos = view.getAsJsonArray("videos");
        for (int i = 0; i < videos.size(); i++) {
            // the first lesson is free to try, the others open once the class is bought
            videos.get(i).getAsJsonObject().addProperty("is_lock", bought || i == 0 ? 0 : 1);
        }
        return view;
    }

    private static JsonObject buyer(JsonObject course, JsonObject user) {
        JsonObject buyer = new JsonObject();
        buyer.addProperty("course_id", string(course, "id"));
        buyer.addProperty("user_id", string(user, "id"));
        return buyer;
    }

    /** pay_way 0: the balance, with the pay password; 1 Alipay, 2 WeChat: an order to pay, left unpaid. */
    private Object buyCourse(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject course = byId("courses", call.param("id"));
        if (server.list("course_buyers").contains(buyer(course, user))) {
            throw new ApiError("您已购买过此艺术课");
        }
        String payWay = call.param("pay_way");
        if ("1".equals(payWay) || "2".equals(payWay)) {
            JsonObject order = new JsonObject();
            order.addProperty("order_number", "C" + System.currentTimeMillis());
            order.addProperty("pay_info", "course=" + string(course, "id") + "&total_amount=" + string(course, "price"));
            return order;
        }
        if (!"0".equals(payWay)) {
            throw new ApiError("请选择支付方式");
        }
        server.accounts.payFromBalance(user, call.param("password"), new BigDecimal(string(course, "price")),
                "购买艺术课：" + string(course, "name"));
        server.list("course_buyers").add(buyer(course, user));
        course.addProperty("buys", course.get("buys").getAsInt() + 1);
        return new JsonObject();
    }

    private JsonObject activity(JsonObject item) {
        JsonObject view = withUser(item);
        for (String list : new String[]{"gallery", "tags"}) {
            if (!view.has(list)) {
                view.add(list, new JsonArray());
            }
        }
        return view;
    }

    private JsonObject video(JsonObject item) {
        JsonObject view = activity(item);
        JsonObject user = view.getAsJsonObject("user");
        view.add("nickname", user.get("nickname"));
        view.add("header_image", user.get("header_image"));
        return view;
    }

    private JsonObject exhibition(JsonObject item) {
        JsonObject view = item.deepCopy();
        // 0 已结束 1 可报名
        view.addProperty("enrollstatus", item.get("end").getAsLong() * 1000 < System.currentTimeMillis() ? 0 : 1);
        return view;
    }

    private JsonObject work(JsonObject item) {
        JsonObject view = withUser(item);
        view.addProperty("diff_for_humans", StubApiServer.ago(StubApiServer.epoch(item)));
        view.add("gallery", StubApiServer.gallery(StubApiServer.images(item)));
        if (!string(item, "children_id").isEmpty()) {
            view.add("children", byId("child_stars", string(item, "children_id")));
        }
        return view;
    }

    private static boolean hasTag(JsonObject work, String tagId) {
        for (JsonElement tag : work.has("tags") ? work.getAsJsonArray("tags") : new JsonArray()) {
            if ((tag.isJsonObject() ? string(tag.getAsJsonObject(), "id") : tag.getAsString()).equals(tagId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject comment(JsonObject item) {
        return withUser(item);
    }

    /** A comment by the calling user on the item with the call's id, newest first. */
    private JsonObject newComment(Call call, String itemId) {
        JsonObject user = server.accounts.currentUser(call);
        if (call.param("content").isEmpty()) {
            throw new ApiError("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", System.nanoTime() % 1000000000);
        comment.addProperty("item_id", itemId);
        comment.addProperty("user_id", string(user, "id"));
        comment.addProperty("content", call.param("content"));
        comment.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        comment.addProperty("diff_for_humans", "刚刚");
        return comment;
    }

    private Object addComment(Call call, String list, JsonObject item) {
        JsonObject comment = newComment(call, call.param("id"));
        JsonArray comments = server.list(list);
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(comment);
        newestFirst.addAll(comments);
        server.store.add(list, newestFirst);
        if (item != null) {
            item.addProperty("comments", item.get("comments").getAsInt() + 1);
        }
        return new JsonObject();
    }

    private JsonObject likeOf(JsonObject user, String itemId, String likes) {
        for (JsonElement like : server.list(likes)) {
            JsonObject entry = like.getAsJsonObject();
            if (string(entry, "user_id").equals(string(user, "id")) && string(entry, "item_id").equals(itemId)) {
                return entry;
            }
        }
        return null;
    }

    /** The calling user's like of the item, kept in the list {@code likes}: once a user. */
    private Object like(Call call, JsonObject item, String likes) {
        JsonObject user = server.accounts.currentUser(call);
        if (likeOf(user, string(item, "id"), likes) != null) {
            throw new ApiError("您已经点过赞了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("user_id", string(user, "id"));
        like.addProperty("item_id", string(item, "id"));
        server.list(likes).add(like);
        item.addProperty("likes", (item.has("likes") ? item.get("likes").getAsInt() : 0) + 1);
        JsonObject result = new JsonObject();
        result.addProperty("likes", item.get("likes").getAsInt());
        return result;
    }

    private Object addSubject(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        if (!"2".equals(string(user, "circle"))) {
            throw new ApiError("您没有发布专题的权限");
        }
        String name = call.param("name");
        if (name.length() < 2 || name.length() > 6) {
            throw new ApiError("请输入专题类型（2～6个字）");
        }
        if (call.param("img").isEmpty()) {
            throw new ApiError("请选择专题封面");
        }
        JsonObject subject = new JsonObject();
        int next = 1;
        for (JsonElement element : server.list("special_subjects")) {
            next = Math.max(next, Integer.parseInt(string(element.getAsJsonObject(), "id")) + 1);
        }
        subject.addProperty("id", String.valueOf(next));
        subject.addProperty("name", name);
        subject.addProperty("img", call.param("img"));
        subject.addProperty("user_id", string(user, "id"));
        subject.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray subjects = new JsonArray();
        subjects.add(subject);
        subjects.addAll(server.list("special_subjects"));
        server.store.add("special_subjects", subjects);
        return new JsonObject();
    }
}
