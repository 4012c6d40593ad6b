// Part of the stand-in API server: community: works, salons, activities, circles, publishing, comments, likes and complaints.
// Uploaded files are kept in the store ("uploads": path to Base64) and served back under images/uploads/.
// Works need an artist member (level 4 or more) and a circle post a member (level 2 or more); a work is
// changed or deleted by its owner only; lists page ten to a page, newest first. The posts of the circle and of
// its special subjects are kept together in "circles", a subject's with its type_id, and each is listed where
// it was posted or shared.
package com.cn.nordabex.stubserver;

import static com.cn.nordabex.stubserver.StubApiServer.ago;
import static com.cn.nordabex.stubserver.StubApiServer.epoch;
import static com.cn.nordabex.stubserver.StubApiServer.gallery;
import static com.cn.nordabex.stubserver.StubApiServer.images;
import static com.cn.nordabex.stubserver.StubApiServer.nextId;
import static com.cn.nordabex.stubserver.StubApiServer.page;
import static com.cn.nordabex.stubserver.AccountRoutes.string;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

class CommunityRoutes {
    /** The entry of circle_circle/type_list that stands for the circle itself (ShareToCicleActivity shares there). */
    private static final String CIRCLE = "1";
    private final StubApiServer server;

    CommunityRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("Upload/upload", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("path", upload(call).get(0));
            return result;
        });
        server.route("Upload/uploadImgList", call -> {
            JsonObject result = new JsonObject();
            JsonArray paths = new JsonArray();
            upload(call).forEach(paths::add);
            result.add("data", paths);
            return result;
        });
        registerWorks();
        registerCircle();
        registerPosts();
        server.route("Salon/lists", this::salonList);
        server.route("user/complain", call -> {
            JsonObject user = server.accounts.currentUser(call);
            if (call.param("msg").isEmpty()) {
                throw new ApiError("请选择投诉原因");
            }
            JsonObject complaint = newItem("complaints", user);
            complaint.addProperty("type", call.param("type"));
            complaint.addProperty("type_id", call.param("type_id"));
            complaint.addProperty("msg", call.param("msg"));
            return new JsonObject();
        });
    }

    private void registerWorks() {
        server.route("Work/classes", call -> server.list("work_classes"));
        server.route("Work/tags", call -> server.list("work_tags"));
        server.route("work/index", call -> server.list("work_classes"));
        StubApiServer.Route childrensWorks = server.routeOf("work/lists");
        server.route("work/lists", call -> {
            if (!call.param("type").isEmpty()) {
                return childrensWorks.handle(call);
            }
            JsonArray result = new JsonArray();
            page(works(w -> call.param("id").equals(string(w, "work_class_id"))), call)
                    .forEach(w -> result.add(workView(w.getAsJsonObject())));
            return result;
        });
        server.route("work/getWork", call -> workView(work(call.param("id"))));
        server.route("index/Config", call -> {
            JsonObject config = server.store.has("index_config") ? server.store.getAsJsonObject("index_config") : new JsonObject();
            return new JsonPrimitive(config.has(call.param("type")) ? string(config, call.param("type")) : "0");
        });
        server.route("Work/store", call -> {
            JsonObject user = server.accounts.currentUser(call);
            if (user.get("level").getAsInt() < 4) {
                throw new ApiError("只有艺术家会员权限才能发布作品");
            }
            JsonObject work = newItem("works", user);
            fillWork(work, call);
            work.addProperty("children_id", call.param("children_id"));
            work.addProperty("likes", 0);
            work.addProperty("comment", 0);
            return new JsonObject();
        });
        server.route("Work/redact", call -> {
            fillWork(ownWork(call), call);
            return new JsonObject();
        });
        server.route("Work/del", call -> {
            server.list("works").remove(ownWork(call));
            return new JsonObject();
        });
    }

    /** Checks and takes a work's fields as Work/store and Work/redact send them. */
    private void fillWork(JsonObject work, Call call) {
        if (byId(server.list("work_classes"), call.param("work_class_id")) == null) {
            throw new ApiError("请选择类别");
        }
        if (call.param("name").isEmpty()) {
            throw new ApiError("请填写名称");
        }
        JsonArray images = urls(call.param("images[]"));
        if (images.size() == 0) {
            throw new ApiError("请上传图片");
        }
        boolean sale = "1".equals(call.param("is_sale"));
        if (sale && !call.param("price").matches("\\d+(\\.\\d{1,2})?") || sale && Double.parseDouble(call.param("price")) <= 0) {
            throw new ApiError("请填写正确的价格");
        }
        for (String field : new String[]{"work_class_id", "name", "size", "year", "inspiration", "price", "ship_price"}) {
            work.addProperty(field, call.param(field));
        }
        work.addProperty("is_sale", sale ? 1 : 0);
        work.addProperty("collect", "1".equals(call.param("collect")) ? 1 : 0);
        work.add("images", images);
        work.addProperty("image", images.get(0).getAsString());
        work.add("gallery", gallery(images));
        work.add("tags", tags(list(call.param("tags[]")), "work_tags"));
    }

    private void registerCircle() {
        server.route("Circle/index", call -> circlePosts(call, ""));
        server.route("circle_circle/index", call -> circlePosts(call, subject(call.param("id"))));
        server.route("Circle/store", call -> {
            JsonObject post = newPost(call, "");
            post.addProperty("video", urlOf(call.param("video")));
            post.add("images", urls(call.param("images[]")));
            return new JsonObject();
        });
        server.route("circle_circle/add", call -> {
            newPost(call, call.param("type_id")).add("images", urls(call.param("images[]")));
            return new JsonObject();
        });
        server.route("Circle/share", call -> {
            share(call, "", call.param("type"));
            return new JsonObject();
        });
        server.route("circle_circle/share", call -> {
            share(call, call.param("type"), call.param("item"));
            return new JsonObject();
        });
        server.route("Circle/comment", this::comment);
        server.route("circle_circle/comment", this::comment);
    }

    /** A comment of the calling user under a post of the circle or of a special subject. */
    private JsonObject comment(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject post = byId(server.list("circles"), call.param("id"));
        if (post == null) {
            throw new ApiError("该动态不存在");
        }
        if (call.param("content").isEmpty()) {
            throw new ApiError("评论内容不能为空");
        }
        JsonArray comments = post.getAsJsonArray("comments");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId(comments));
        comment.addProperty("user_id", string(user, "id"));
        comment.addProperty("content", call.param("content"));
        comment.addProperty("created_at", System.currentTimeMillis() / 1000);
        comments.add(comment);
        return commentView(comment);
    }

    /** One page of the posts of the circle (typeId "") or of a special subject, newest first. */
    private JsonArray circlePosts(Call call, String typeId) {
        JsonArray result = new JsonArray();
        page(newest(items("circles", c -> string(c, "type_id").equals(typeId))), call).forEach(c -> result.add(circleView(c.getAsJsonObject())));
        return result;
    }

    /** The special subject of this id, or "" for the entry that stands for the circle itself (ShareToCicleActivity). */
    private static String subject(String typeId) {
        return CIRCLE.equals(typeId) ? "" : typeId;
    }

    /** A post of the calling member: the circle's own, or a special subject's when typeId is given. */
    private JsonObject newPost(Call call, String typeId) {
        JsonObject user = server.accounts.currentUser(call);
        if (user.get("level").getAsInt() < 2) {
            throw new ApiError("只有会员权限才能发布艺圈");
        }
        if (call.param("content").isEmpty() && call.param("images[]").isEmpty() && call.param("video").isEmpty()) {
            throw new ApiError("图片、视频、文字请选择一种上传");
        }
        JsonObject post = newItem("circles", user);
        if (!subject(typeId).isEmpty()) {
            post.addProperty("type_id", typeId);
        }
        post.addProperty("type", 0);
        post.addProperty("content", call.param("content"));
        post.addProperty("image", urlOf(call.param("image")));
        post.add("comments", new JsonArray());
        return post;
    }

    /** Shares an item (its kind as ShareToCicleActivity numbers it) into the circle or a special subject. */
    private void share(Call call, String typeId, String kind) {
        if (!kind.matches("[1-8]") || call.param("item_id").isEmpty()) {
            throw new ApiError("分享内容不存在");
        }
        JsonObject post = newPost(call, typeId);
        post.addProperty("type", Integer.parseInt(kind));
        post.addProperty("item_id", call.param("item_id"));
        post.add("images", new JsonArray());
    }

    private void registerPosts() {
        server.route("Article/tags", call -> server.list("article_tags"));
        server.route("Report/tags", call -> server.list("report_tags"));
        server.route("Activity/tags", call -> server.list("activity_tags"));
        server.route("Article/store", call -> {
            if (server.accounts.currentUser(call).get("level").getAsInt() < 2) {
                throw new ApiError("只有会员权限才能发布文章");
            }
            newArticle(call, "articles");
            return new JsonObject();
        });
        server.route("Report/store", call -> {
            newArticle(call, "reports");
            return new JsonObject();
        });
        server.route("Activity/store", call -> {
            // activities and news wait for the platform's review before they are listed
            if (server.accounts.currentUser(call).get("level").getAsInt() < 5) {
                throw new ApiError("只有名家权限才能发布活动");
            }
            JsonObject activity = newArticle(call, "activity_submissions");
            activity.addProperty("type", call.param("type"));
            for (String field : new String[]{"enroll", "start", "end", "show"}) {
                activity.addProperty(field, call.param(field));
            }
            activity.add("must", list(call.param("must[]")));
            activity.addProperty("status", 0);
            return new JsonObject();
        });
        server.route("Activity/index", call -> {
            List<JsonObject> feed = items("activities", a -> number(a, "type") < 5);
            feed.addAll(items("articles", a -> true));
            JsonArray result = new JsonArray();
            page(newest(feed), call).forEach(a -> result.add(activityView(a.getAsJsonObject())));
            return result;
        });
    }

    private JsonObject newArticle(Call call, String list) {
        JsonObject user = server.accounts.currentUser(call);
        if (call.param("tags[]").isEmpty()) {
            throw new ApiError("请选择标签");
        }
        if (call.param("name").isEmpty()) {
            throw new ApiError("请填写标题");
        }
        if (call.param("content").isEmpty()) {
            throw new ApiError("请填写内容");
        }
        JsonObject article = newItem(list, user);
        article.addProperty("name", call.param("name"));
        article.addProperty("content", call.param("content"));
        article.add("images", urls(call.param("images[]")));
        article.add("tags", tags(list(call.param("tags[]")), "article_tags"));
        article.addProperty("likes", 0);
        article.addProperty("comments", 0);
        return article;
    }

    private Object salonList(Call call) {
        String type = call.param("type");
        String order = "2".equals(type) ? "fans" : "1".equals(type) ? "level" : "id";
        JsonArray result = new JsonArray();
        page(users(u -> !"1".equals(type) || u.get("level").getAsInt() >= 4, order), call)
                .forEach(u -> result.add(userView(string(u.getAsJsonObject(), "id"))));
        return result;
    }

    /** The users that pass, the highest first in the given numeric field. */
    private List<JsonObject> users(Predicate<JsonObject> filter, String field) {
        List<JsonObject> users = items("users", filter);
        users.sort((a, b) -> Double.compare(number(b, field), number(a, field)));
        return users;
    }

    private static double number(JsonObject object, String field) {
        String value = string(object, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    // ---- uploads

    /** Stores each file part of a multipart upload and answers their addresses, in order. */
    private List<String> upload(Call call) {
        List<String> paths = new ArrayList<>();
        for (StubApiServer.Upload file : call.files) {
            paths.add(store(file.name, file.bytes));
        }
        if (paths.isEmpty()) {
            throw new ApiError("请选择要上传的文件");
        }
        return paths;
    }

    private String store(String fileName, byte[] content) {
        if (!server.store.has("uploads")) {
            server.store.add("uploads", new JsonObject());
        }
        int dot = fileName.lastIndexOf('.');
        String path = "images/uploads/" + UUID.randomUUID().toString().replace("-", "")
                + (dot >= 0 ? fileName.substring(dot).toLowerCase() : "");
        server.store.getAsJsonObject("uploads").addProperty(path, Base64.getEncoder().encodeToString(content));
        return "{base}" + path;
    }

    /** An address as this server gave it, kept independent of the port it runs on. */
    private static String urlOf(String url) {
        return url.replaceFirst("^https?://127\\.0\\.0\\.1:\\d+/", "{base}");
    }

    private static JsonArray urls(String joined) {
        JsonArray urls = new JsonArray();
        list(joined).forEach(url -> urls.add(urlOf(url.getAsString())));
        return urls;
    }

    /** The values of a repeated form field ("a,b"), none when it was not sent. */
    private static JsonArray list(String joined) {
        JsonArray values = new JsonArray();
        for (String value : joined.split("[,\n]")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    // ---- the store

    private List<JsonObject> items(String list, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : server.list(list)) {
            if (filter.test(element.getAsJsonObject())) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    /** The works that pass, newest first. */
    private List<JsonObject> works(Predicate<JsonObject> filter) {
        return newest(items("works", filter));
    }

    /** Newest first: by time, then by id for items of the same second. */
    private static List<JsonObject> newest(List<JsonObject> items) {
        items.sort((a, b) -> epoch(a) != epoch(b) ? Long.compare(epoch(b), epoch(a))
                : Double.compare(number(b, "id"), number(a, "id")));
        return items;
    }

    private static boolean ownedBy(JsonObject item, String userId) {
        return userId.equals(string(item, "user_id"));
    }

    private JsonObject work(String id) {
        JsonObject work = byId(server.list("works"), id);
        if (work == null) {
            throw new ApiError("作品不存在");
        }
        return work;
    }

    private JsonObject ownWork(Call call) {
        JsonObject work = work(call.param("id"));
        if (!ownedBy(work, string(server.accounts.currentUser(call), "id"))) {
            throw new ApiError("只能修改自己的作品");
        }
        return work;
    }

    /** The items of a page ("page" from 1), ten to a page; none past the end. */
    private static JsonObject byId(JsonArray list, String id) {
        return StubApiServer.find(list, "id", id);
    }

    /** A new item added to the list, with its id, owner and time. */
    private JsonObject newItem(String list, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId(server.list(list)));
        item.addProperty("user_id", string(user, "id"));
        item.addProperty("created_at", System.currentTimeMillis() / 1000);
        server.list(list).add(item);
        return item;
    }

    // ---- what the app reads

    /** What anyone may see of a user. */
    private JsonObject userView(String id) {
        JsonObject user = server.accounts.find("id", id);
        JsonObject view = new JsonObject();
        view.addProperty("id", id);
        if (user != null) {
            view.addProperty("nickname", string(user, "nickname"));
            view.addProperty("header_image", string(user, "header_image"));
            view.addProperty("level", user.get("level").getAsInt());
            view.addProperty("fans", (int) number(user, "fans"));
            view.addProperty("diff_for_humans", ago(user.has("created_at") ? user.get("created_at").getAsLong() : 0));
        }
        return view;
    }

    JsonObject workView(JsonObject work) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "name", "inspiration", "size", "year", "price", "ship_price"}) {
            view.addProperty(field, string(work, field));
        }
        for (String field : new String[]{"is_sale", "collect", "likes", "comment"}) {
            view.addProperty(field, work.has(field) ? work.get(field).getAsInt() : 0);
        }
        view.addProperty("created_at", time(work));
        view.addProperty("diff_for_humans", ago(epoch(work)));
        view.addProperty("image", images(work).size() > 0 ? images(work).get(0).getAsString() : "");
        view.addProperty("status", 1);
        view.add("user", userView(string(work, "user_id")));
        view.add("category", byId(server.list("work_classes"), string(work, "work_class_id")));
        view.add("gallery", gallery(images(work)));
        view.add("tags", tags(work.has("tags") ? work.getAsJsonArray("tags") : new JsonArray(), "work_tags"));
        return view;
    }

    /** The tags as the app reads them, each with its id and name, from their ids or as they are kept. */
    private JsonArray tags(JsonArray ids, String list) {
        JsonArray tags = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject tag = id.isJsonObject() ? id.getAsJsonObject() : byId(server.list(list), id.getAsString());
            if (tag != null) {
                tags.add(tag);
            }
        }
        return tags;
    }

    private JsonObject circleView(JsonObject post) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "content", "image", "video", "item_id"}) {
            view.addProperty(field, string(post, field));
        }
        int type = post.get("type").getAsInt();
        view.addProperty("type", type);
        view.addProperty("data_tpye", type == 2 ? 2 : 0);
        view.addProperty("created_at", time(post));
        view.addProperty("diff_for_humans", ago(epoch(post)));
        view.add("user", userView(string(post, "user_id")));
        JsonObject item = new JsonObject();
        item.addProperty("type", 0);
        JsonObject work = type == 2 || type == 3 ? byId(server.list("works"), string(post, "item_id")) : null;
        item.add("user", work != null ? userView(string(work, "user_id")) : new JsonObject());
        view.add("item", item);
        JsonArray galleries = new JsonArray();
        for (JsonElement image : post.getAsJsonArray("images")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", String.valueOf(galleries.size() + 1));
            picture.add("image", image);
            galleries.add(picture);
        }
        view.add("galleries", galleries);
        JsonArray comments = new JsonArray();
        post.getAsJsonArray("comments").forEach(c -> comments.add(commentView(c.getAsJsonObject())));
        view.add("comments", comments);
        return view;
    }

    private JsonObject commentView(JsonObject comment) {
        JsonObject view = new JsonObject();
        view.addProperty("id", string(comment, "id"));
        view.addProperty("content", string(comment, "content"));
        view.addProperty("created_at", time(comment));
        view.add("user", userView(string(comment, "user_id")));
        return view;
    }

    private JsonObject activityView(JsonObject item) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "name", "content", "start", "end"}) {
            view.addProperty(field, string(item, field));
        }
        view.addProperty("type", item.has("type") ? item.get("type").getAsInt() : 10);
        for (String field : new String[]{"likes", "comments", "show", "enroll"}) {
            view.addProperty(field, item.has(field) ? item.get(field).getAsInt() : 0);
        }
        view.addProperty("created_at", time(item));
        view.addProperty("diff_for_humans", ago(epoch(item)));
        view.add("user", userView(string(item, "user_id")));
        JsonArray images = images(item);
        view.addProperty("image", images.size() > 0 ? images.get(0).getAsString() : "");
        JsonArray gallery = new JsonArray();
        images.forEach(image -> {
            JsonObject picture = new JsonObject();
            picture.add("image", image);
            gallery.add(picture);
        });
        view.add("gallery", gallery);
        view.add("tags", tags(item.has("tags") ? item.getAsJsonArray("tags") : new JsonArray(), "article_tags"));
        view.add("must", item.has("must") ? item.get("must") : new JsonArray());
        return view;
    }

    private static String time(JsonObject item) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epoch(item) * 1000));
    }
}
