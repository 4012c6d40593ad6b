// Part of the stand-in API server: live lessons and their chat, the share reward, and the data of the web
// pages (the items that the screens list, by kind and id) with the votes for a work, one a user. A lesson ("lives" in the store) has a teacher, who alone gets its push url and finishes it; a
// finished lesson gives no more play or push urls and takes no more messages. Each user books a lesson
// once. Chat messages are kept with the lesson, in order; a reader asks for those after the ones it has.
package com.cn.nordabex.stubserver;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class LiveRoutes {
    private static final String FINISHED = "2";
    /** The store's list of each kind of item that the web pages show, when it is named otherwise. */
    private static final Map<String, String> PAGE_LISTS = new HashMap<>();

    static {
        PAGE_LISTS.put("active", "activities");
        PAGE_LISTS.put("article", "articles");
        PAGE_LISTS.put("report", "reports");
        PAGE_LISTS.put("msg", "messages");
    }
    private final StubApiServer server;

    LiveRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        // the app asks for the urls with the stream id in the path
        for (JsonElement element : server.list("lives")) {
            final String id = AccountRoutes.string(element.getAsJsonObject(), "id");
            server.route("Live/getplayurl/streamId/" + id, call -> playUrls(open(id)));
            server.route("Live/getpushurl/streamId/" + id, call -> pushUrl(call, id));
        }
        server.route("live/subscribe", this::subscribe);
        server.route("Live/finish_live", call -> {
            JsonObject live = teachersLive(call, call.param("id"));
            live.addProperty("status", FINISHED);
            return new JsonObject();
        });
        server.route("Live/messages", call -> {
            JsonArray messages = messages(live(call.param("live_id")));
            int since = call.param("since").matches("\\d+") ? Integer.parseInt(call.param("since")) : 0;
            JsonArray after = new JsonArray();
            for (int i = since; i < messages.size(); i++) {
                after.add(messages.get(i));
            }
            return after;
        });
        server.route("Live/sendMessage", this::sendMessage);
        server.route("user/shareScore", this::shareScore);
        server.route("H5/detail", call -> pageView(call));
        server.route("Activity/work_vote", call -> {
            JsonObject user = server.accounts.currentUser(call);
            JsonObject work = page("works", call.param("id"));
            if (!work.has("voters")) {
                work.add("voters", new JsonArray());
            }
            if (work.getAsJsonArray("voters").contains(user.get("id"))) {
                throw new ApiError("您已投过票");
            }
            work.getAsJsonArray("voters").add(user.get("id"));
            work.addProperty("votes", work.getAsJsonArray("voters").size());
            return new JsonObject();
        });
    }

    /** An item that the web pages show, of a kind (works, goods, active, article, report, msg), by id. */
    private JsonObject page(String kind, String id) {
        JsonObject item = StubApiServer.find(server.list(PAGE_LISTS.getOrDefault(kind, kind)), "id", id);
        if (item == null) {
            throw new ApiError("内容不存在");
        }
        return item;
    }

    /**
     * The page's item as it shows it: its author, first picture and text; a goods at the caller's price with
     * its first attribute and its shop; a work with its author's other works. A message only to its owner.
     */
    private JsonObject pageView(Call call) {
        String kind = call.param("kind");
        JsonObject caller = server.accounts.callerOrNull(call);
        JsonObject item = page(kind, call.param("id"));
        if ("msg".equals(kind)
                && !AccountRoutes.string(item, "user_id").equals(AccountRoutes.string(server.accounts.currentUser(call), "id"))) {
            throw new ApiError("内容不存在");
        }
        JsonObject view = item.deepCopy();
        JsonObject author = server.accounts.find("id", AccountRoutes.string(item, "user_id"));
        if (author != null) {
            view.addProperty("nickname", AccountRoutes.string(author, "nickname"));
            view.add("level", author.get("level"));
        }
        view.addProperty("image", firstImage(item));
        if ("msg".equals(kind)) {
            view.addProperty("name", AccountRoutes.string(item, "title"));
        } else if ("goods".equals(kind)) {
            view.addProperty("price", MarketRoutes.unitPrice(item, caller == null ? new JsonObject() : caller).toPlainString());
            JsonObject attr = item.has("attrs") ? item.getAsJsonArray("attrs").get(0).getAsJsonObject() : new JsonObject();
            view.addProperty("attr_id", AccountRoutes.string(attr, "id"));
            view.addProperty("attr_name", AccountRoutes.string(attr, "name"));
            view.addProperty("store_id", AccountRoutes.string(item, "user_id"));
            view.addProperty("store_name", author == null ? "" : AccountRoutes.string(author, "nickname"));
        } else if ("works".equals(kind)) {
            view.addProperty("content", AccountRoutes.string(item, "inspiration"));
            JsonArray others = new JsonArray();
            for (JsonElement element : server.list("works")) {
                JsonObject work = element.getAsJsonObject();
                if (work != item && AccountRoutes.string(work, "user_id").equals(AccountRoutes.string(item, "user_id"))) {
                    JsonObject other = new JsonObject();
                    other.add("id", work.get("id"));
                    other.add("name", work.get("name"));
                    other.addProperty("image", firstImage(work));
                    others.add(other);
                }
            }
            view.add("others", others);
        }
        return view;
    }

    private static String firstImage(JsonObject item) {
        JsonArray images = StubApiServer.images(item);
        return images.size() > 0 ? images.get(0).getAsString() : "";
    }

    private JsonObject live(String id) {
        for (JsonElement element : server.list("lives")) {
            if (id.equals(AccountRoutes.string(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("直播不存在");
    }

    /** A lesson that has not finished. */
    private JsonObject open(String id) {
        JsonObject live = live(id);
        if (FINISHED.equals(AccountRoutes.string(live, "status"))) {
            throw new ApiError("直播已结束");
        }
        return live;
    }

    private JsonObject teachersLive(Call call, String id) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject live = open(id);
        if (!AccountRoutes.string(live, "user_id").equals(AccountRoutes.string(user, "id"))) {
            throw new ApiError("只有主讲老师可以直播");
        }
        return live;
    }

    /** The stream's urls: RTMP first, then HLS, which the app plays. */
    private static JsonArray playUrls(JsonObject live) {
        JsonArray urls = new JsonArray();
        urls.add("{base}live/" + AccountRoutes.string(live, "stream"));
        urls.add("{base}live/" + AccountRoutes.string(live, "stream") + ".m3u8");
        return urls;
    }

    private Object pushUrl(Call call, String id) {
        JsonObject live = teachersLive(call, id);
        live.addProperty("status", "1");
        JsonObject result = new JsonObject();
        result.addProperty("push_url", "{base}live/" + AccountRoutes.string(live, "stream") + "?key=" + StubApiServer.newToken());
        return result;
    }

    private Object subscribe(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject live = open(call.param("live_id"));
        if (!live.has("subscribers")) {
            live.add("subscribers", new JsonArray());
        }
        JsonArray subscribers = live.getAsJsonArray("subscribers");
        if (subscribers.contains(user.get("id"))) {
            throw new ApiError("已预约");
        }
        subscribers.add(user.get("id"));
        live.addProperty("books", String.valueOf(subscribers.size()));
        return new JsonObject();
    }

    private Object sendMessage(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject live = open(call.param("live_id"));
        if (call.param("content").isEmpty()) {
            throw new ApiError("内容不能为空");
        }
        JsonObject message = new JsonObject();
        message.addProperty("identifier", "ART_" + AccountRoutes.string(user, "id"));
        message.addProperty("nickName", AccountRoutes.string(user, "nickname"));
        message.addProperty("faceUrl", AccountRoutes.string(user, "header_image"));
        message.addProperty("content", call.param("content"));
        messages(live).add(message);
        return message;
    }

    private static JsonArray messages(JsonObject live) {
        if (!live.has("messages")) {
            live.add("messages", new JsonArray());
        }
        return live.getAsJsonArray("messages");
    }

    /** Sharing earns a user 2 points once a day. */
    private Object shareScore(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(AccountRoutes.string(user, "share_day"))) {
            user.addProperty("share_day", today);
            String score = AccountRoutes.string(user, "score");
            user.addProperty("score", String.valueOf((score.isEmpty() ? 0 : Integer.parseInt(score)) + 2));
        }
        return new JsonObject();
    }
}
