// Part of the stand-in API server: enrolment in contests, activities and exhibitions. An enrolment is stored
// with its applicant, works and state; a child's contest entry owes its fees (entry, shortlist, exhibition) in
// turn, paid from the balance (an entry's own fee with the pay password, applicants' fees as the screen sends
// them; third parties leave it unpaid); a cover is booked by the hour on a date, and an hour booked once is
// refused to the next; exhibitions take one entry a user.
package com.cn.nordabex.stubserver;

import static com.cn.nordabex.stubserver.StubApiServer.nextId;
import static com.cn.nordabex.stubserver.StubApiServer.page;

import com.cn.nordabex.stubserver.StubApiServer.ApiError;
import com.cn.nordabex.stubserver.StubApiServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

class EnrollRoutes {
    /** A child's entry: 1 entry fee due, 2 entered, 3 shortlisted (fee due), 4 shortlist paid, 5 exhibited (fee due), 6 paid. */
    private static final String[] FEES = {"visit_price", "show_price", "show_ticket_price"};
    private final StubApiServer server;

    EnrollRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        StubApiServer.Route shown = server.routeOf("Activity/show");
        server.route("Activity/show", call -> activityView(call, (JsonObject) shown.handle(call)));
        server.route("Activity/apply", this::apply);
        server.route("Activity/EnrollShow", call -> call.params.containsKey("name") ? edit(call) : enrolmentView(ownEnrolment(call)));
        server.route("Activity/EnrollDel", call -> {
            server.list("enrolments").remove(ownEnrolment(call));
            return new JsonObject();
        });
        server.route("Activity/myActivity", this::myEnrolments);
        server.route("User/organization", call -> organization(call.param("id")));
        server.route("Activity/Children_apply", this::applyChild);
        server.route("Activity/enrollchildrenshow", call -> entryView(entry(call.param("id"))));
        server.route("Activity/pay", this::payEntry);
        server.route("Activity/matchquery", call -> call.params.containsKey("activity_id") ? entriesToPay(call) : myEntries(call));
        server.route("Activity/matchpay", this::payEntries);
        server.route("Advertisement/typeList", this::ownItems);
        StubApiServer.Route childStarWorks = server.routeOf("childrens/workList");
        server.route("childrens/workList", call -> {
            if (!call.param("children_id").isEmpty()) {
                return childStarWorks.handle(call);
            }
            JsonObject user = server.accounts.currentUser(call);
            JsonObject result = new JsonObject();
            result.add("data", choices(server.list("works"), item -> owned(item, user)
                    && AccountRoutes.string(item, "children_name").equals(call.param("children_name"))));
            return result;
        });
        server.route("Advertisement/preset", call -> {
            JsonArray booked = new JsonArray();
            for (JsonObject cover : covers(call.param("date"))) {
                for (int h : hours(cover)) {
                    JsonObject hour = new JsonObject();
                    hour.addProperty("h", h);
                    booked.add(hour);
                }
            }
            return booked;
        });
        server.route("Advertisement/create", call -> {
            JsonObject cover = new JsonObject();
            cover.addProperty("id", nextId(server.list("services")));
            cover.addProperty("user_id", AccountRoutes.string(server.accounts.currentUser(call), "id"));
            cover.addProperty("data_type", 1);
            fillCover(call, cover);
            server.list("services").add(cover);
            return new JsonObject();
        });
        server.route("Advertisement/edit", call -> {
            JsonObject cover = own(call, "services", call.param("id"));
            fillCover(call, cover);
            return new JsonObject();
        });
        server.route("exhibition/enroll", call -> {
            JsonObject user = server.accounts.currentUser(call);
            String exhibitionId = call.param("id");
            JsonObject exhibition = find("exhibitions", "id", exhibitionId);
            if (exhibition == null) {
                throw new ApiError("艺展不存在");
            }
            for (JsonElement element : server.list("services")) {
                JsonObject other = element.getAsJsonObject();
                if (owned(other, user) && exhibitionId.equals(AccountRoutes.string(other, "exhibition_id"))) {
                    throw new ApiError("您已报名该艺展");
                }
            }
            // one of the user's services (data_type 2), under review (2) until the exhibition takes it
            JsonObject enrolment = new JsonObject();
            for (String field : Arrays.asList("name", "img", "content", "rule", "price", "score", "number")) {
                if (exhibition.has(field)) {
                    enrolment.add(field, exhibition.get(field));
                }
            }
            // an exhibition's dates are kept in seconds, a service's in milliseconds (ServicesAdapter)
            for (String field : Arrays.asList("start", "end")) {
                enrolment.addProperty(field, exhibition.get(field).getAsLong() * 1000);
            }
            enrolment.addProperty("id", nextId(server.list("services")));
            enrolment.addProperty("user_id", AccountRoutes.string(user, "id"));
            enrolment.addProperty("data_type", 2);
            enrolment.addProperty("exhibition_id", exhibitionId);
            enrolment.addProperty("work_id", ownWork(call, user).get("id").getAsString());
            enrolment.addProperty("status", 2);
            server.list("services").add(enrolment);
            return new JsonObject();
        });
        server.route("exhibition/enroll_edit", call -> {
            JsonObject enrolment = own(call, "services", call.param("id"));
            enrolment.addProperty("work_id", ownWork(call, server.accounts.currentUser(call)).get("id").getAsString());
            enrolment.addProperty("status", 2);
            return new JsonObject();
        });
    }

    // ---- activities and one's own enrolments ----

    private JsonObject activity(String id) {
        JsonObject activity = find("activities", "id", id);
        if (activity == null) {
            throw new ApiError("活动不存在");
        }
        return activity;
    }

    /** The activity, with whether the caller (if logged in) has applied to visit it or to show in it. */
    private JsonObject activityView(Call call, JsonObject activity) {
        JsonObject view = activity.deepCopy();
        JsonObject user = server.accounts.callerOrNull(call);
        int visit = 0;
        int show = 0;
        for (JsonElement element : server.list("enrolments")) {
            JsonObject enrolment = element.getAsJsonObject();
            if (user != null && owned(enrolment, user) && activity.get("id").getAsString().equals(AccountRoutes.string(enrolment, "activity_id"))) {
                if ("1".equals(AccountRoutes.string(enrolment, "work_status"))) {
                    visit = 1;
                } else {
                    show = 1;
                }
            }
        }
        view.addProperty("is_apply_vis", visit);
        view.addProperty("is_apply_exh", show);
        return view;
    }

    private Object apply(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonObject activity = activity(call.param("id"));
        String workStatus = "1".equals(call.param("work_status")) ? "1" : "2";
        for (JsonElement element : server.list("enrolments")) {
            JsonObject other = element.getAsJsonObject();
            if (owned(other, user) && activity.get("id").getAsString().equals(AccountRoutes.string(other, "activity_id"))
                    && workStatus.equals(AccountRoutes.string(other, "work_status"))) {
                throw new ApiError("1".equals(workStatus) ? "您已报名参观" : "您已报名参展");
            }
        }
        if ("2".equals(workStatus)) {
            checkOpen(activity, "start", "end");
        }
        JsonObject enrolment = new JsonObject();
        enrolment.addProperty("id", nextId(server.list("enrolments")));
        enrolment.addProperty("user_id", AccountRoutes.string(user, "id"));
        enrolment.addProperty("activity_id", activity.get("id").getAsString());
        enrolment.addProperty("work_status", workStatus);
        fillEnrolment(call, activity, enrolment);
        server.list("enrolments").add(enrolment);
        return new JsonObject();
    }

    private Object edit(Call call) {
        JsonObject enrolment = ownEnrolment(call);
        fillEnrolment(call, activity(AccountRoutes.string(enrolment, "activity_id")), enrolment);
        return new JsonObject();
    }

    /** Checks and stores the applicant and, for showing, the works; the enrolment then waits for review again. */
    private void fillEnrolment(Call call, JsonObject activity, JsonObject enrolment) {
        String name = call.param("name");
        if (name.isEmpty()) {
            throw new ApiError("请输入姓名");
        }
        enrolment.addProperty("name", name);
        enrolment.addProperty("phone", checkedPhone(call.param("phone")));
        enrolment.addProperty("type", 2);
        enrolment.addProperty("msg", "");
        if ("2".equals(AccountRoutes.string(enrolment, "work_status"))) {
            for (String field : Arrays.asList("email", "header_image", "intro", "sex", "city", "detailed_address")) {
                enrolment.addProperty(field, call.param(field));
            }
            enrolment.add("work", checkedWorks(call, activity));
        }
    }

    private JsonObject ownEnrolment(Call call) {
        return own(call, "enrolments", call.param("id"));
    }

    private Object myEnrolments(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        String type = call.param("type");
        JsonArray mine = new JsonArray();
        for (JsonElement element : server.list("enrolments")) {
            JsonObject enrolment = element.getAsJsonObject();
            if (owned(enrolment, user) && ("1".equals(type) || type.equals(AccountRoutes.string(enrolment, "type")))) {
                JsonObject item = new JsonObject();
                for (String field : Arrays.asList("id", "activity_id", "msg", "type", "work_status")) {
                    item.add(field, enrolment.get(field));
                }
                item.addProperty("status", enrolment.get("type").getAsInt());
                JsonObject activity = activity(AccountRoutes.string(enrolment, "activity_id")).deepCopy();
                activity.addProperty("must", activity.has("must") ? activity.get("must").toString() : "[]");
                item.add("activity", activity);
                mine.add(item);
            }
        }
        return page(mine, call);
    }

    /** The enrolment as the apply screens read it back: the applicant, and each work with its gallery, tags and category. */
    private JsonObject enrolmentView(JsonObject enrolment) {
        JsonObject view = enrolment.deepCopy();
        JsonArray works = new JsonArray();
        if (enrolment.has("work")) {
            for (JsonElement element : enrolment.getAsJsonArray("work")) {
                works.add(workView(element.getAsJsonObject()));
            }
        }
        view.add("work", works);
        JsonObject user = server.accounts.find("id", AccountRoutes.string(enrolment, "user_id"));
        view.add("user", user == null ? new JsonObject() : AccountRoutes.view(user));
        return view;
    }

    private static JsonObject workView(JsonObject work) {
        JsonObject view = work.deepCopy();
        JsonArray gallery = new JsonArray();
        for (JsonElement image : work.getAsJsonArray("images")) {
            JsonObject picture = new JsonObject();
            picture.add("image", image);
            gallery.add(picture);
        }
        view.add("gallery", gallery);
        JsonArray tags = new JsonArray();
        if (work.has("tags") && work.get("tags").isJsonArray()) {
            for (JsonElement tag : work.getAsJsonArray("tags")) {
                JsonObject t = new JsonObject();
                t.add("id", tag);
                tags.add(t);
            }
        }
        view.add("tags", tags);
        JsonObject category = new JsonObject();
        category.addProperty("id", AccountRoutes.string(work, "work_class_id"));
        view.add("category", category);
        return view;
    }

    /** The works sent as JSON: at least one, at most the activity's limit, each with a name and a picture. */
    private static JsonArray checkedWorks(Call call, JsonObject activity) {
        JsonArray works;
        try {
            works = new JsonParser().parse(call.param("work")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError("请选择您的作品");
        }
        int max = activity.has("maxwork") ? activity.get("maxwork").getAsInt() : 2;
        if (works.size() == 0) {
            throw new ApiError("请选择您的作品");
        }
        if (works.size() > max) {
            throw new ApiError("最多选择" + max + "个作品");
        }
        for (JsonElement element : works) {
            JsonObject work = element.getAsJsonObject();
            if (AccountRoutes.string(work, "name").isEmpty() || !work.has("images") || work.getAsJsonArray("images").size() == 0) {
                throw new ApiError("作品信息不完整");
            }
        }
        return works;
    }

    // ---- a child's contest entries and their fees ----

    private JsonObject organization(String id) {
        JsonObject organization = find("organizations", "id", id);
        if (organization == null) {
            throw new ApiError("机构编号不存在");
        }
        return organization;
    }

    private Object applyChild(Call call) {
        JsonObject user = server.accounts.callerOrNull(call);
        JsonObject activity = activity(call.param("id"));
        checkOpen(activity, "start", "end");
        organization(call.param("io_id"));
        for (String[] required : new String[][]{{"children_name", "请输入儿童姓名"}, {"children_birthday", "请选择儿童生日"}, {"name", "请输入家长姓名"}}) {
            if (call.param(required[0]).isEmpty()) {
                throw new ApiError(required[1]);
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId(server.list("contest_entries")));
        entry.addProperty("user_id", user == null ? "" : AccountRoutes.string(user, "id"));
        entry.addProperty("activity_id", activity.get("id").getAsString());
        for (String field : Arrays.asList("name", "email", "children_name", "children_image", "children_intro",
                "children_birthday", "children_school", "source", "io_id")) {
            entry.addProperty(field, call.param(field));
        }
        entry.addProperty("phone", checkedPhone(call.param("phone")));
        entry.addProperty("children_sex", call.param("children_sex"));
        entry.add("work", checkedWorks(call, activity));
        BigDecimal price = fee(activity, 1);
        entry.addProperty("status", price.signum() > 0 ? 1 : 2);
        server.list("contest_entries").add(entry);
        JsonObject result = new JsonObject();
        result.add("id", entry.get("id"));
        result.addProperty("price", price.toPlainString());
        return result;
    }

    private JsonObject entry(String id) {
        JsonObject entry = find("contest_entries", "id", id);
        if (entry == null) {
            throw new ApiError("报名信息不存在");
        }
        return entry;
    }

    /** A child's entry as the details screen reads it: the parent and child, the organisation and the works. */
    private JsonObject entryView(JsonObject entry) {
        JsonObject view = enrolmentView(entry);
        view.addProperty("birthday", AccountRoutes.string(entry, "children_birthday"));
        view.addProperty("sex", AccountRoutes.string(entry, "children_sex").isEmpty() ? 0 : entry.get("children_sex").getAsInt());
        view.add("user", new JsonObject());
        view.getAsJsonObject("user").addProperty("education", AccountRoutes.string(entry, "children_school"));
        return view;
    }

    /** The list item of an entry: the contest, the child, the organisation, its first work and its state. */
    private JsonObject entryItem(JsonObject entry) {
        JsonObject activity = activity(AccountRoutes.string(entry, "activity_id"));
        JsonObject work = entry.getAsJsonArray("work").get(0).getAsJsonObject();
        JsonObject item = new JsonObject();
        item.add("id", entry.get("id"));
        item.add("name", activity.get("name"));
        item.add("image", work.getAsJsonArray("images").get(0));
        item.addProperty("size", AccountRoutes.string(work, "size"));
        item.addProperty("year", AccountRoutes.string(work, "year"));
        item.addProperty("category", AccountRoutes.string(work, "work_class_id"));
        item.add("children_name", entry.get("children_name"));
        item.add("io_title", organization(AccountRoutes.string(entry, "io_id")).get("io_title"));
        item.add("status", entry.get("status"));
        return item;
    }

    private Object myEntries(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        JsonArray mine = new JsonArray();
        for (JsonElement element : server.list("contest_entries")) {
            if (owned(element.getAsJsonObject(), user)) {
                mine.add(entryItem(element.getAsJsonObject()));
            }
        }
        return mine;
    }

    /**
     * The entries of the activity whose fee of this type is due: the caller's own, or those of the applicants
     * named (child, parent, organisation code), each of whom must have entered.
     */
    private Object entriesToPay(Call call) {
        int type = feeType(call);
        String activityId = call.param("activity_id");
        String data = call.param("data");
        JsonArray applicants = data.isEmpty() ? null : new JsonParser().parse(data).getAsJsonArray();
        JsonObject user = applicants == null ? server.accounts.currentUser(call) : null;
        JsonArray due = new JsonArray();
        for (JsonElement element : server.list("contest_entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (activityId.equals(AccountRoutes.string(entry, "activity_id")) && entry.get("status").getAsInt() == 2 * type - 1
                    && (user != null ? owned(entry, user) : named(entry, applicants))) {
                due.add(entryItem(entry));
            }
        }
        if (applicants != null) {
            for (JsonElement element : applicants) {
                JsonObject applicant = element.getAsJsonObject();
                if (AccountRoutes.string(applicant, "name").isEmpty() || AccountRoutes.string(applicant, "parent_name").isEmpty()
                        || AccountRoutes.string(applicant, "id").isEmpty()) {
                    throw new ApiError("请填写完整的报名人信息");
                }
                if (!named(due, applicant)) {
                    throw new ApiError("未找到" + AccountRoutes.string(applicant, "name") + "的待缴费报名");
                }
            }
        }
        return due;
    }

    private static boolean named(JsonObject entry, JsonArray applicants) {
        for (JsonElement element : applicants) {
            JsonObject applicant = element.getAsJsonObject();
            if (AccountRoutes.string(applicant, "name").equals(AccountRoutes.string(entry, "children_name"))
                    && AccountRoutes.string(applicant, "parent_name").equals(AccountRoutes.string(entry, "name"))
                    && AccountRoutes.string(applicant, "id").equals(AccountRoutes.string(entry, "io_id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean named(JsonArray items, JsonObject applicant) {
        for (JsonElement element : items) {
            if (AccountRoutes.string(applicant, "name").equals(AccountRoutes.string(element.getAsJsonObject(), "children_name"))) {
                return true;
            }
        }
        return false;
    }

    private Object payEntry(Call call) {
        JsonObject entry = entry(call.param("id"));
        if (entry.get("status").getAsInt() != 1) {
            throw new ApiError("该报名无需缴费");
        }
        if ("3".equals(call.param("pay_type"))) {
            server.accounts.checkPayPassword(server.accounts.currentUser(call), call.param("password"));
        }
        return pay(call, Arrays.asList(entry), 1);
    }

    private Object payEntries(Call call) {
        int type = feeType(call);
        List<JsonObject> entries = new ArrayList<>();
        for (String id : call.param("id").split(",")) {
            JsonObject entry = entry(id.trim());
            if (entry.get("status").getAsInt() != 2 * type - 1) {
                throw new ApiError("该报名无需缴费");
            }
            entries.add(entry);
        }
        return pay(call, entries, type);
    }

    /**
     * Pays the fee of this type for the entries: from the balance (pay_type 3) their total, the entries then
     * moving on; Alipay and WeChat get an order string, and the entries stay unpaid until those pay.
     */
    private Object pay(Call call, List<JsonObject> entries, int type) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject entry : entries) {
            total = total.add(fee(activity(AccountRoutes.string(entry, "activity_id")), type));
        }
        String payType = call.param("pay_type");
        if ("3".equals(payType)) {
            server.accounts.payFromBalance(server.accounts.currentUser(call), total,
                    new String[]{"报名缴费", "入围缴费", "入展缴费"}[type - 1]);
            for (JsonObject entry : entries) {
                entry.addProperty("status", 2 * type);
            }
            return new JsonObject();
        }
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new ApiError("请选择支付方式");
        }
        return "order=" + entries.get(0).get("id").getAsString() + "&type=" + type + "&total=" + total.toPlainString();
    }

    private static int feeType(Call call) {
        String type = call.param("type");
        if (!type.matches("[123]")) {
            throw new ApiError("缴费类型错误");
        }
        return Integer.parseInt(type);
    }

    private static BigDecimal fee(JsonObject activity, int type) {
        JsonObject prices = activity.has("activityprice") ? activity.getAsJsonObject("activityprice") : new JsonObject();
        String price = AccountRoutes.string(prices, FEES[type - 1]);
        return new BigDecimal(price.isEmpty() ? "0" : price);
    }

    // ---- covers and what can go on them ----

    private Object ownItems(Call call) {
        JsonObject user = server.accounts.currentUser(call);
        String[] lists = {"articles", "works", "activities"};
        int type = Integer.parseInt(call.param("type").isEmpty() ? "0" : call.param("type"));
        if (type < 1 || type > lists.length) {
            throw new ApiError("封面类型错误");
        }
        return page(choices(server.list(lists[type - 1]), item -> owned(item, user)), call);
    }

    /** Items as the choosing list shows them: id, name, a line of text and a picture. */
    private static JsonArray choices(JsonArray items, Predicate<JsonObject> which) {
        JsonArray result = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (which.test(item)) {
                JsonObject choice = new JsonObject();
                choice.add("id", item.get("id"));
                choice.addProperty("name", AccountRoutes.string(item, "name"));
                choice.addProperty("content", AccountRoutes.string(item, item.has("inspiration") ? "inspiration" : "content"));
                choice.addProperty("image", item.has("gallery") ? AccountRoutes.string(item.getAsJsonArray("gallery").get(0).getAsJsonObject(), "image")
                        : AccountRoutes.string(item, "image"));
                result.add(choice);
            }
        }
        return result;
    }

    /** A cover needs a text, a date with one to three hours that nobody else has booked, and an item of the caller's. */
    private void fillCover(Call call, JsonObject cover) {
        String title = call.param("title");
        if (title.isEmpty()) {
            throw new ApiError("请填写封面描述");
        }
        String date = call.param("date");
        JsonArray hours = new JsonArray();
        for (String h : call.params.getOrDefault("time[]", "").split("\n")) {
            if (!h.trim().isEmpty()) {
                hours.add(Integer.parseInt(h.trim()));
            }
        }
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || hours.size() == 0) {
            throw new ApiError("请选择开始时间");
        }
        if (hours.size() > 3) {
            throw new ApiError("最多能选择三个小时");
        }
        for (JsonObject other : covers(date)) {
            for (JsonElement h : hours) {
                if (other != cover && hours(other).contains(h.getAsInt())) {
                    throw new ApiError(date + " " + h.getAsInt() + ":00 已被预定，请重新选择");
                }
            }
        }
        int type = Integer.parseInt(call.param("bannerable_type").isEmpty() ? "0" : call.param("bannerable_type"));
        String[] lists = {"articles", "works", "activities"};
        JsonObject user = server.accounts.currentUser(call);
        JsonObject item = type < 1 || type > lists.length ? null : find(lists[type - 1], "id", call.param("bannerable_id"));
        if (item == null || !owned(item, user)) {
            throw new ApiError("请选择您的作品");
        }
        cover.addProperty("title", title);
        cover.addProperty("bannerable_type", type);
        cover.addProperty("bannerable_id", call.param("bannerable_id"));
        cover.add("bannerable", item);
        if (item.has("image")) {
            cover.add("image", item.get("image"));
        }
        cover.addProperty("date", date);
        JsonArray times = new JsonArray();
        for (JsonElement h : hours) {
            JsonObject time = new JsonObject();
            time.addProperty("h", h.getAsString());
            time.addProperty("d", date);
            times.add(time);
        }
        cover.add("advertisements_times", times);
        cover.addProperty("status", 2);
    }

    /** The covers (services of data_type 1) booked on this date. */
    private List<JsonObject> covers(String date) {
        List<JsonObject> covers = new ArrayList<>();
        for (JsonElement element : server.list("services")) {
            JsonObject service = element.getAsJsonObject();
            if ("1".equals(AccountRoutes.string(service, "data_type")) && date.equals(AccountRoutes.string(service, "date"))) {
                covers.add(service);
            }
        }
        return covers;
    }

    /** The hours a cover is shown, each as the hour it starts. */
    private static List<Integer> hours(JsonObject cover) {
        List<Integer> hours = new ArrayList<>();
        for (JsonElement time : cover.getAsJsonArray("advertisements_times")) {
            hours.add(Integer.parseInt(AccountRoutes.string(time.getAsJsonObject(), "h").replaceFirst(":.*", "")));
        }
        return hours;
    }

    private JsonObject ownWork(Call call, JsonObject user) {
        JsonObject work = find("works", "id", call.param("work"));
        if (work == null || !owned(work, user)) {
            throw new ApiError("请选择您的作品");
        }
        return work;
    }

    // ---- helpers ----

    /** The caller's own item of this list, refused when it is not there or not theirs. */
    private JsonObject own(Call call, String list, String id) {
        JsonObject item = find(list, "id", id);
        if (item == null || !owned(item, server.accounts.currentUser(call))) {
            throw new ApiError("报名信息不存在");
        }
        return item;
    }

    private static boolean owned(JsonObject item, JsonObject user) {
        return AccountRoutes.string(user, "id").equals(AccountRoutes.string(item, "user_id"));
    }

    private static void checkOpen(JsonObject activity, String startField, String endField) {
        long now = System.currentTimeMillis() / 1000;
        String start = AccountRoutes.string(activity, startField);
        String end = AccountRoutes.string(activity, endField);
        if (!start.isEmpty() && now < Long.parseLong(start)) {
            throw new ApiError("抱歉，报名尚未开始");
        }
        if (!end.isEmpty() && now > Long.parseLong(end)) {
            throw new ApiError("抱歉，报名已结束");
        }
    }

    private static String checkedPhone(String phone) {
        if (phone.isEmpty()) {
            throw new ApiError("请输入手机号码");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        return phone;
    }

    private JsonObject find(String list, String field, String value) {
        return StubApiServer.find(server.list(list), field, value);
    }

}
