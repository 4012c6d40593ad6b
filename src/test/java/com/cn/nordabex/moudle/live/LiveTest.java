/*
 * Exercises the live lesson screens against the server's "lives" records. A student opens lesson 1
 * from the fourth home banner, and the video source, sending a chat message and the lecture tab
 * are checked against that record. A teacher opens lesson 2, which starts a push; its status
 * changes and the "MediaStreaming" log lines are checked. Helpers find a lesson by id, read its
 * messages array (an absent field counts as empty) and search view trees for the banner's pager
 * and the video view.
 */
package com.cn.nordabex.moudle.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.time.Duration;

/** A live lesson opened from its home banner: playing, chat; the teacher's push, started and finished. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @Before
    public void loggedOut() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    private void logIn(String phone, String password) {
        // All activities are finished after login, so each test then opens its screens starting
        // from none while staying logged in.
        host.logIn(phone, password);
        host.finishAll();
    }

    /** The home tab's fourth banner, the live lesson, as the user swipes to it and taps it. */
    private void openLiveBanner() {
        host.start(MainActivity.class);
        BGABanner banner = host.current().findViewById(R.id.banner);
        // Waits until the banner has all four pages, because page index 3 is selected next.
        assertTrue(host.runUntil(() -> pager(banner).getAdapter() != null && pager(banner).getAdapter().getCount() == 4));
        pager(banner).setCurrentItem(3);
        // Lets 200 ms pass so the page change settles before the fourth image is clicked.
        host.run(Duration.ofMillis(200));
        banner.getItemImageView(3).performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof LiveActivity));
    }

    private static ViewPager pager(ViewGroup banner) {
        // Only direct children of the banner are searched; if none is a ViewPager, the helper
        // throws.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) banner.getChildAt(i);
            }
        }
        throw new IllegalStateException("no pager");
    }

    private JsonObject live(String id) {
        for (JsonElement live : server.list("lives")) {
            // Searches the server's list on every call, so each check sees the record as it is at
            // that moment.
            if (id.equals(live.getAsJsonObject().get("id").getAsString())) {
                return live.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(id);
    }

    private static JsonArray messages(JsonObject live) {
        // A lesson without a messages field counts as having zero messages.
        return live.has("messages") ? live.getAsJsonArray("messages") : new JsonArray();
    }

    @Test
    public void openLessonPlaysItAndSendsAChatMessage() {
        logIn("13800001402", "learn1402");
        openLiveBanner();
        assertTrue(host.texts().contains("水彩风景直播课"));
        // The VideoView may sit at any depth inside video_player, so firstVideoView searches for
        // it.
        ShadowVideoView video = shadowOf((VideoView) firstVideoView(host.current().findViewById(R.id.video_player)));
        assertTrue(host.runUntil(() -> video.getVideoURIString() != null));
        assertTrue(video.getVideoURIString().endsWith("live/art-live-1.m3u8"));

        host.tap("互动");
        // The count is taken before sending, so the check holds whatever messages the lesson
        // already had.
        int before = messages(live("1")).size();
        host.type("et_msg_content", "老师好");
        host.tap("rtv_sent_msg");
        // Passes only once the server holds one more message and the text is also shown on screen.
        assertTrue(host.runUntil(() -> messages(live("1")).size() == before + 1 && host.find("老师好") != null));
        JsonArray messages = messages(live("1"));
        JsonObject sent = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("老师好", sent.get("content").getAsString());
        // The stored sender is the student's identifier, unlike the teacher's ART_1401 used in
        // theTeachersMessageReachesTheLectureTab.
        assertEquals("ART_1402", sent.get("identifier").getAsString());
        // The input box must be emptied after the send.
        assertTrue(host.runUntil(() -> ((android.widget.EditText) host.find("et_msg_content")).getText().length() == 0));
    }

    @Test
    public void theChatSentIsShownOnReopeningTheLesson() {
        logIn("13800001402", "learn1402");
        openLiveBanner();
        host.tap("互动");
        int before = messages(live("1")).size();
        host.type("et_msg_content", "请问用什么纸");
        host.tap("rtv_sent_msg");
        assertTrue(host.runUntil(() -> messages(live("1")).size() == before + 1));
        host.finishAll();
        AppHost.forgetCachedAnswers(); // reopened later than the five seconds the app keeps an answer

        openLiveBanner();
        host.tap("互动");
        assertTrue(host.runUntil(() -> host.find("请问用什么纸") != null)); // the chat may show only part of it
    }

    @Test
    public void theTeachersMessageReachesTheLectureTab() {
        logIn("13800001402", "learn1402");
        openLiveBanner();
        // A teacher's message is added straight to the server record; with the cache dropped, the
        // screen must pick it up without any tap.
        JsonObject message = new JsonObject();
        message.addProperty("identifier", "ART_1401");
        message.addProperty("nickName", "李老师");
        message.addProperty("content", "先铺天空的底色");
        messages(live("1")).add(message);
        AppHost.forgetCachedAnswers();
        assertTrue(host.runUntil(() -> host.texts().contains("先铺天空的底色")));
        assertTrue(host.texts().contains("主讲"));
    }

    @Test
    public void anEmptyChatMessageIsRefused() {
        logIn("13800001402", "learn1402");
        openLiveBanner();
        int before = messages(live("1")).size();
        host.tap("互动");
        host.tap("rtv_sent_msg");
        // Gives a request 300 ms in which it could have happened before the count is compared.
        host.run(Duration.ofMillis(300));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, messages(live("1")).size());
    }

    @Test
    public void theTeacherStartsAndFinishesThePush() {
        logIn("13800001401", "teach1401");
        // The teacher (1401) opening lesson 2 ends up in LivePushActivity, and the server status
        // goes to "1" once the push starts.
        LiveActivity.start(RuntimeEnvironment.getApplication(), "2", 0L, "1401", "0", "0", "", "素描静物直播课");
        assertTrue(host.runUntil(() -> host.current() instanceof LivePushActivity));
        assertTrue(host.runUntil(() -> "1".equals(live("2").get("status").getAsString())));
        assertTrue(host.runUntil(() -> logged("streaming to http://127.0.0.1:")));

        host.back();
        // Going back asks for confirmation; the positive button ends the push, and the status then
        // becomes "2".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(() -> "2".equals(live("2").get("status").getAsString())));
        // A null current activity means every screen was closed.
        assertTrue(host.runUntil(() -> host.current() == null));
        assertTrue(logged("stopped streaming to"));
    }

    @Test
    public void onlyTheTeacherGetsThePushUrl() {
        logIn("13800001402", "learn1402");
        LivePushActivity.start(RuntimeEnvironment.getApplication(), "1");
        assertTrue(host.runUntil(() -> "只有主讲老师可以直播".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(logged("streaming to"));
    }

    private static boolean logged(String start) {
        // Looks only at log lines tagged "MediaStreaming" and matches by prefix, because the rest
        // of the line holds the address and port.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MediaStreaming")) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    private static View firstVideoView(View view) {
        // Depth-first search in child order; returns the first VideoView found, or null when the
        // tree has none.
        if (view instanceof VideoView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstVideoView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
