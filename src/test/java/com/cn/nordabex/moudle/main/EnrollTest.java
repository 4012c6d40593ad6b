/*
 * Drives the enrolment screens through AppHost, which starts activities, taps views found by text
 * or id, types into fields and polls with runUntil, and then checks the JSON records that
 * StubApiServer keeps in named lists such as enrolments, contest_entries, services and users. Each
 * test sets a token on UserManager, opens a details or form screen with the extras its caller
 * would pass, and walks the flow to BMResultActivity or to a toast. It then compares the stored
 * JSON or a user's money. Records are found as a list's last element or by id, and counts are read
 * before acting, so entries already on the server don't matter.
 */
package com.cn.nordabex.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.mine.ChildBMPayActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Enrolling from an activity's or a contest's details: oneself with a work, a child with a work and its fee paid
 * from the balance, applicants' fees; an exhibition and a cover; the checks before sending and a booked hour.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollTest {
    private final AppHost host = new AppHost();
    /**
     * The lists hold live JsonObjects: the contest entry read right after submitting shows status
     * 2 once the later payment succeeds. So a record fetched before a step can be read again
     * afterwards to see the server's change.
     */
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        // Finishing every activity after each test keeps host.current() and texts() in the next
        // test from seeing screens left open.
        host.finishAll();
    }

    /**
     * The tests expect stored user ids to follow the token's digits: enroll-token-1101 leads to
     * user_id 1101, and enroll-token-1104 to 1104.
     */
    private static void logInAs(String token) {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken(token);
    }

    /** The contest's details as its list item opens them (ActivitiesAdapter), then its enrol button. */
    private void openEnrolment(String activityId) {
        // Both newsId and new_id carry the same activityId, and type 3 with enroll 1 are the
        // values a contest item passes.
        host.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("newsId", activityId).putExtra("type", 3).putExtra("username", "画廊小编")
                .putExtra("title", "").putExtra("content", "").putExtra("cover_img", "")
                .putExtra("enroll", 1).putExtra("new_id", activityId));
        host.tap("rtv_bm");
        // details stays null until the screen has its data, so waiting for it lets callers tap the
        // row buttons at once.
        assertTrue(host.runUntil(() -> host.current() instanceof EnrollmentActivity && ((EnrollmentActivity) host.current()).details != null));
    }

    /** Taps what the screen shows once the answer it waits for has come. */
    private void tapWhenShown(String textOrId) {
        // The text or id is the assertion's message, so a timeout names what never showed.
        assertTrue(textOrId, host.runUntil(() -> host.find(textOrId) != null));
        host.tap(textOrId);
    }

    private JsonObject last(String list) {
        // Takes the newest record, so the flow must have appended exactly the record under test.
        // On an empty list size() - 1 is -1 and get throws IndexOutOfBoundsException.
        return server.list(list).get(server.list(list).size() - 1).getAsJsonObject();
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement element : server.list(list)) {
            // Ids are compared through getAsString, so a stored number 1 and a string "1" both
            // match "1".
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        // Null when no record has the id, so a caller chaining .get(...) on the result fails
        // there.
        return null;
    }

    /** Answers the system picker that the screen opened with a picture file. */
    private void pickPicture() throws IOException {
        Activity activity = host.current();
        // getNextStartedActivityForResult takes the pending request off the shadow's queue, so
        // this must follow the tap that opened the picker and answers one request per call.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The file holds only the PNG signature bytes, enough to look like a PNG by its
            // header.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Replying with the screen's own intent, RESULT_OK and a file Uri delivers the pick to the
        // activity's onActivityResult as the system picker would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void enrolOneselfWithAPhotoAndAWorkFromOnesPage() throws IOException {
        logInAs("enroll-token-1101");
        // Storage and camera permissions are granted before the photo chooser is tapped, so a
        // permission request can't stop the flow there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openEnrolment("1101");
        host.tap("参展报名");
        // The form is ready once the user's name, 林晓, shows prefilled.
        assertTrue(host.runUntil(() -> host.current() instanceof ApplyActivityActivity && host.texts().contains("林晓")));
        host.tap("tv_choose_photo");
        host.tap("从手机上传图片");
        pickPicture();
        host.tap("stv_choose_city");
        // the city list is the mine area's (CategoryCityActivity): it hands the city back as its 保存 does
        EventBus.getDefault().post("杭州", "CHANGE_CITY");
        // back leaves the city list after the event, so the apply form is current again for the
        // typing that follows.
        host.back();
        host.type("et_address", "西湖区文三路1号");
        host.type("et_mine_desc", "喜欢户外写生");
        host.tap("下一步");
        // The work chooser appears only after an answer comes, so it is polled for before the tap.
        tapWhenShown("选择个人主页的作品");
        assertTrue(host.runUntil(() -> host.texts().contains("湖畔")));
        host.tap("湖畔");
        assertTrue(host.runUntil(() -> host.current() instanceof ApplyActivityWorkListActivity && host.texts().contains("清晨的湖面")));
        host.tap("提交");

        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        assertTrue(host.texts().contains("报名成功"));
        // Each field traces to a step: user_id to the token, name to the prefilled profile, city
        // to the CHANGE_CITY event, header_image to the upload, and work to the tapped item 湖畔.
        JsonObject enrolment = last("enrolments");
        assertEquals("1101", enrolment.get("user_id").getAsString());
        assertEquals("1101", enrolment.get("activity_id").getAsString());
        assertEquals("林晓", enrolment.get("name").getAsString());
        assertEquals("杭州", enrolment.get("city").getAsString());
        assertTrue(enrolment.get("header_image").getAsString().contains("images/uploads/"));
        assertEquals("湖畔", enrolment.getAsJsonArray("work").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void enrolAChildWithAChosenWorkAndPayTheFeeFromTheBalance() {
        logInAs("enroll-token-1102");
        JsonObject parent = byId("users", "1102");
        // Kept as a string and parsed only at the end, while parent itself is read again after
        // paying.
        String moneyBefore = parent.get("money").getAsString();
        openEnrolment("1102");
        host.tap("参展报名");
        assertTrue(host.runUntil(() -> host.current() instanceof ChildApplyActivityActivity
                && "林芳".contentEquals(((EditText) host.find("et_parent_name")).getText())));
        host.type("et_name", "林小雨");
        host.type("et_jg", "JG1101");
        host.tap("下一步");
        // The first 下一步 has no sex chosen and must stop at this toast. The later tap goes through
        // once sex and birthday are set.
        assertTrue(host.runUntil(() -> "请选择儿童性别".equals(ShadowToast.getTextOfLatestToast())));
        host.tap("stv_sex");
        // Each 确定 accepts the picker's current value, so the test takes whatever default it
        // offers.
        host.tap("确定");
        host.tap("stv_birthday");
        host.tap("确定");
        host.tap("下一步");
        tapWhenShown("选择个人主页的作品");
        assertTrue(host.runUntil(() -> host.texts().contains("我的小猫")));
        host.tap("我的小猫");
        assertTrue(host.runUntil(() -> host.current() instanceof ChildApplyActivityWorkListActivity && host.texts().contains("我的小猫")));
        // One text view holds a name, a blank line and the child's name typed into et_name.
        assertTrue(host.texts().contains("晨光少儿美术\n\n林小雨"));
        host.tap("提交");

        // Submitting stores the entry with status 1 before any payment; the fee page shows 50.00.
        assertTrue(host.runUntil(() -> host.current() instanceof ChildBMPayActivity && host.texts().contains("50.00")));
        JsonObject entry = last("contest_entries");
        assertEquals("林小雨", entry.get("children_name").getAsString());
        assertEquals("JG1101", entry.get("io_id").getAsString());
        assertEquals("我的小猫", entry.getAsJsonArray("work").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, entry.get("status").getAsInt());
        // The balance shown is 200.00. If the stored money is 200, paying the 50.00 fee leaves
        // 150, which the last assertion checks against moneyBefore.
        assertTrue(host.runUntil(() -> host.texts().contains("余额：200.00")));
        host.tap("rrb_balance_pay");
        host.tap("立即支付");
        // Typing the six-digit safe password completes the payment with no further tap.
        host.type("piedit_safe_password", "135790");

        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        assertTrue(host.texts().contains("报名成功"));
        assertEquals(2, entry.get("status").getAsInt());
        // The 0.001 delta absorbs rounding in the double arithmetic.
        assertEquals(Double.parseDouble(moneyBefore) - 50, parent.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void applicantsShortlistFeesAreConfirmedAndAWeChatPaymentLeavesThemUnpaid() {
        logInAs("");
        openEnrolment("1102");
        host.tap("入围缴费");
        assertTrue(host.runUntil(() -> host.current() instanceof AddApplicantActivity));
        host.type("et_name", "王小明");
        host.type("et_parent_name", "王刚");
        host.type("et_jg", "JG1101");
        host.tap("+ 添加报名人");
        // The applicants' RecyclerView has the id tv_add. Child 1 is the row that 添加报名人 added, and
        // both rows share field ids, so its fields are set through that row's own view.
        View second = ((RecyclerView) host.current().findViewById(R.id.tv_add)).getChildAt(1);
        ((EditText) second.findViewById(R.id.et_name)).setText("赵小花");
        ((EditText) second.findViewById(R.id.et_parent_name)).setText("赵敏");
        ((EditText) second.findViewById(R.id.et_jg)).setText("JG1101");
        host.tap("下一步");

        assertTrue(host.runUntil(() -> host.current() instanceof ConfimApplicantActivity && host.texts().contains("赵小花")));
        assertTrue(host.texts().contains("王小明"));
        host.tap("确认无误，立即缴费");
        // With this token the fee page offers no 余额 choice, unlike the logged-in case below.
        assertFalse(host.texts().contains("余额"));
        host.tap("微信");
        host.tap("确定");
        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        assertTrue(host.texts().contains("缴费失败"));
        // Paying by 微信 ends at 缴费失败 and leaves both entries at status 3.
        assertEquals(3, byId("contest_entries", "1").get("status").getAsInt());
        assertEquals(3, byId("contest_entries", "2").get("status").getAsInt());
    }

    @Test
    public void aContestFromTheContestsListTakesAVisitAndOffersAChildsEntry() {
        logInAs("enroll-token-1101");
        // 首页 -> 赛事 -> a contest opens its list (ActivityAdapter); its group's item enrols in the contest itself
        host.start(new Intent(RuntimeEnvironment.getApplication(), ArtSaiShiListActivity.class)
                .putExtra("activitys_id", "21").putExtra("name", "第五届少儿绘画大赛"));
        // The group's item shows only after the list answer comes, so it is polled for before
        // rtv_bm is tapped.
        tapWhenShown("国画组作品征集。");
        host.tap("rtv_bm");
        assertTrue(host.runUntil(() -> host.current() instanceof EnrollmentActivity && ((EnrollmentActivity) host.current()).details != null));
        List<String> rows = Arrays.asList("参观报名", "参展报名", "报名缴费", "入围缴费", "入展缴费");
        assertTrue(host.texts().containsAll(rows));
        // each row on a colour of its own, so that the stacked rows are told apart
        Set<Integer> colours = new HashSet<>();
        for (String row : rows) {
            // Each row label's parent carries a GradientDrawable. The default colour of its colour
            // list is the value compared.
            GradientDrawable background = (GradientDrawable) ((View) host.find(row).getParent()).getBackground();
            colours.add(background.getColor().getDefaultColor());
        }
        // Five rows need five distinct colours; any repeat would shrink the set below 5.
        assertEquals(5, colours.size());
        host.tap("参展报名");
        // For this contest 参展报名 leads to the child form; back returns to the five rows.
        assertTrue(host.runUntil(() -> host.current() instanceof ChildApplyActivityActivity));
        host.back();
        host.tap("参观报名");
        assertTrue(host.runUntil(() -> host.current() instanceof ActivityCanGuanActivity
                && "林晓".equals(((EditText) host.find("et_name")).getText().toString())));
        host.tap("rb_commit");

        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        JsonObject enrolment = last("enrolments");
        assertEquals("1101", enrolment.get("user_id").getAsString());
        assertEquals("21", enrolment.get("activity_id").getAsString());
        // The visit is stored in enrolments for contest 21 with work_status "1".
        assertEquals("1", enrolment.get("work_status").getAsString());
    }

    @Test
    public void ownChildrensShortlistFeesArePaidTogetherFromTheBalance() {
        logInAs("enroll-token-1102");
        JsonObject parent = byId("users", "1102");
        double moneyBefore = parent.get("money").getAsDouble();
        openEnrolment("21");
        host.tap("入围缴费");
        // Logged in, 入围缴费 goes straight to the confirm page listing the user's own children, with
        // no AddApplicantActivity step.
        assertTrue(host.runUntil(() -> host.current() instanceof ConfimApplicantActivity && host.texts().contains("林小禾")));
        assertTrue(host.texts().contains("林小雨"));
        host.tap("确认无误，立即缴费");
        host.tap("确定"); // 余额, the first way offered to a logged-in user

        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        assertTrue(host.texts().contains("缴费成功"));
        // Status values seen across these tests: 1 after submitting, 2 after the enrol fee, 3
        // after the failed 微信 payment, and 4 here after paying from the balance.
        assertEquals(4, byId("contest_entries", "3").get("status").getAsInt());
        assertEquals(4, byId("contest_entries", "4").get("status").getAsInt());
        // Both entries are paid together: 2 × 60 = 120 comes off the balance, so the fee per entry
        // here is 60.
        assertEquals(moneyBefore - 2 * 60, parent.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void anApplicantWhoDidNotEnterIsRefused() {
        logInAs("");
        // Opened directly with type 2 and the contest id, as after 入围缴费.
        host.start(new Intent(RuntimeEnvironment.getApplication(), AddApplicantActivity.class).putExtra("type", 2).putExtra("id", "1102"));
        host.type("et_name", "王小明");
        host.type("et_parent_name", "李四");
        host.type("et_jg", "JG1101");
        host.tap("下一步");
        // The name and JG1101 match the shortlist test, but the parent is 李四. The toast quotes the
        // child's name, and the confirm page never opens.
        assertTrue(host.runUntil(() -> "未找到王小明的待缴费报名".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(host.texts().contains("确认无误，立即缴费"));
    }

    @Test
    public void applyForAnExhibitionAndForACoverOnTwoHours() {
        logInAs("enroll-token-1104");
        // the exhibition's description in its enrolment form, as ArtExhibitionDescActivity.start(.., 2, status, number, count) opens it
        host.start(new Intent(RuntimeEnvironment.getApplication(), ArtExhibitionDescActivity.class)
                .putExtra("id", "1101").putExtra("type", 2).putExtra("enrollstatus", 1).putExtra("number", 1).putExtra("count", 20));
        host.tap("rtv_ljbm");
        assertTrue(host.runUntil(() -> host.current() instanceof ApplyArtExhibitionActivity));
        host.tap("选择作品");
        assertTrue(host.runUntil(() -> host.texts().contains("远山")));
        host.tap("远山");
        host.tap("立即报名");
        // The exhibition entry is stored in services with data_type 2, and the cover below with
        // data_type 1.
        assertTrue(host.runUntil(() -> host.current() instanceof BMResultActivity));
        JsonObject entry = last("services");
        assertEquals(2, entry.get("data_type").getAsInt());
        assertEquals("1104", entry.get("user_id").getAsString());
        assertEquals("1104", entry.get("work_id").getAsString());
        // Closing every screen makes the cover form start on its own.
        host.finishAll();

        // Counting first lets the wait below spot the cover record by the list growing by one.
        int services = server.list("services").size();
        openCoverForm();
        host.tap("stv_start_time");
        // The picker is ready once its hour slots, such as 09:00, have loaded.
        assertTrue(host.runUntil(() -> host.current() instanceof ChooseDateActivity && host.find("09:00") != null));
        host.tap("09:00");
        host.tap("10:00");
        // Two hours tapped show as 2个小时. This 确定 closes the picker, and the next one sends the
        // form.
        host.tap("确定");
        assertTrue(host.texts().contains("2个小时"));
        host.tap("确定");
        assertTrue(host.runUntil(() -> server.list("services").size() == services + 1));
        JsonObject cover = last("services");
        assertEquals(1, cover.get("data_type").getAsInt());
        assertEquals("雨后远山，欢迎来看", cover.get("title").getAsString());
        assertEquals(2, cover.get("bannerable_type").getAsInt());
        assertEquals("1104", cover.get("bannerable_id").getAsString());
        JsonArray times = cover.getAsJsonArray("advertisements_times");
        // Hours are stored without a leading zero: 09:00 becomes "9".
        assertEquals("9", times.get(0).getAsJsonObject().get("h").getAsString());
        assertEquals("10", times.get(1).getAsJsonObject().get("h").getAsString());
    }

    /** The cover form as the market tab opens it, with its text and a work of one's own. */
    private void openCoverForm() {
        // isEdit 0 opens the form for a new cover rather than an edit.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ApplyingTheCoverActivity.class).putExtra("isEdit", 0));
        host.type("et_white_name", "雨后远山，欢迎来看");
        // Choosing 作品 as the cover type and then the work 远山 gives the stored bannerable_type 2
        // and bannerable_id 1104.
        host.tap("stv_cover_type");
        host.tap("作品");
        host.tap("确定");
        host.tap("rtv_choose_work");
        assertTrue(host.runUntil(() -> host.texts().contains("远山")));
        host.tap("远山");
    }

    @Test
    public void anHourBookedMeanwhileIsRefused() {
        logInAs("enroll-token-1104");
        openCoverForm();
        host.tap("stv_start_time");
        assertTrue(host.runUntil(() -> host.current() instanceof ChooseDateActivity && host.find("15:00") != null));
        host.tap("15:00");
        // The day is read back from the calendar view, so the clashing booking uses the same
        // yyyy-MM-dd date the form sends.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(((CalendarView) host.find("cv_calendarview")).getDate()));
        host.tap("确定");
        // The clash is put straight into the server's list after the hour was picked but before
        // sending, so the screen still shows 15:00 as free.
        server.list("services").add(new JsonParser().parse("{\"id\":\"901\",\"user_id\":\"1101\",\"data_type\":1,\"date\":\""
                + day + "\",\"advertisements_times\":[{\"h\":\"15\",\"d\":\"" + day + "\"}]}"));
        int services = server.list("services").size();
        host.tap("确定");
        assertTrue(host.runUntil(() -> (day + " 15:00 已被预定，请重新选择").equals(ShadowToast.getTextOfLatestToast())));
        // The refused send stores nothing, so the count stays as read before the tap.
        assertEquals(services, server.list("services").size());

        // After forgetCachedAnswers, the reopened picker must mark the new 15:00 booking as 已预定.
        AppHost.forgetCachedAnswers();
        host.tap("stv_start_time");
        assertTrue(host.runUntil(() -> host.current() instanceof ChooseDateActivity && host.find("已预定") != null));
    }

    @Test
    public void theVisitFormShowsUnderTheCover() {
        logInAs("");
        ActivityCanGuanActivity.start(RuntimeEnvironment.getApplication(), "1101", 0,
                System.getProperty("nordabex.web.url") + "images/act1101.png", 0);
        assertTrue(host.runUntil(() -> host.current() instanceof ActivityCanGuanActivity
                && ((ImageView) host.find("iv_photo")).getDrawable() != null));
        // The toast shows that the button, drawn with the cover image loaded above it, took the
        // touch.
        host.touch(host.find("立即报名"));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsAreCheckedBeforeSending() {
        logInAs("");
        openEnrolment("1101");
        host.tap("参观报名");
        assertTrue(host.runUntil(() -> host.current() instanceof ActivityCanGuanActivity));
        // Counting first shows that neither refused tap stored an enrolment.
        int enrolments = server.list("enrolments").size();
        host.tap("立即报名");
        // The fields are checked in order: name first, then, once the name is filled, the phone
        // number.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type("et_name", "路人甲");
        host.tap("立即报名");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(enrolments, server.list("enrolments").size());
        host.finishAll();

        logInAs("enroll-token-1104");
        openCoverForm();
        host.tap("确定");
        // With no start time chosen, 确定 toasts and the form stays current.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ApplyingTheCoverActivity);
    }
}
