/*
 * Drives sharing end to end: a logged-in user opens a work's web page, taps the share button and
 * then WeChat friend, and the test checks the toast, the last UMShare log line and the user's
 * score in the server's user list. loggedIn puts the same token on the server's user record and on
 * the device, so calls made while sharing resolve to that user. leave resets the share-cancelling
 * switch, clears the token and closes every activity so each test starts from the same state.
 */
package com.cn.nordabex.moudle.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A work shared from its page, through the share popup, to a platform. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        // Cancelling is set through a static call on ShareAction, so it is switched off here;
        // otherwise a cancelled test would leave later shares cancelled too.
        ShareAction.setCancelShares(false);
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.finishAll();
    }

    /** The user as the server knows them, logged in on this device with a token of the server's. */
    private JsonObject loggedIn(String id) {
        // The object returned is the server's own user record, not a copy, so the token added
        // below is what the server matches callers against, and later reads of score see the
        // server's updates.
        for (JsonElement element : server.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (id.equals(user.get("id").getAsString())) {
                user.addProperty("logintoken", "share-" + id);
                UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("share-" + id);
                return user;
            }
        }
        // Thrown when no user in the server's list has this id.
        throw new IllegalArgumentException(id);
    }

    private void shareTheWorkToWeChat() {
        WebViewActivity.start("画廊小编", RuntimeEnvironment.getApplication(), "1", 3, "秋日湖畔", "", "");
        // The share entry only shows once the page has rendered, so wait for it before tapping.
        assertTrue(host.runUntil(() -> host.texts().contains("分享")));
        host.tap("分享");
        host.tap("微信好友");
    }

    @Test
    public void aWorkSharedToWeChatEarnsTheDaysSharePoints() {
        JsonObject user = loggedIn("1402");
        int score = Integer.parseInt(user.get("score").getAsString());
        shareTheWorkToWeChat();
        assertTrue(host.runUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
        ShadowLog.LogItem shared = ShadowLog.getLogsForTag("UMShare").get(ShadowLog.getLogsForTag("UMShare").size() - 1);
        // Only the start of the link is checked; it goes on past currentWorkId=1&.
        assertTrue(shared.msg, shared.msg.startsWith("shared WEIXIN: [http://web.example//#/works/1/1/123456?currentWorkId=1&"));
        // The first share of the day adds 2 points, e.g. a score of 10 becomes 12.
        assertTrue(host.runUntil(() -> Integer.parseInt(user.get("score").getAsString()) == score + 2));

        host.finishAll();
        shareTheWorkToWeChat();
        // A second share of the same work adds a second UMShare line, then 300 ms more gives any
        // score change time to arrive before checking that no more points were added.
        assertTrue(host.runUntil(() -> ShadowLog.getLogsForTag("UMShare").size() == 2));
        host.run(java.time.Duration.ofMillis(300));
        assertEquals(score + 2, Integer.parseInt(user.get("score").getAsString()));
    }

    @Test
    public void aCancelledShareSaysSo() {
        ShareAction.setCancelShares(true);
        shareTheWorkToWeChat();
        assertTrue(host.runUntil(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast())));
    }
}
