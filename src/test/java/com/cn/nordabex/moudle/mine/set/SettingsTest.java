/*
 * Each test starts logged in on the settings screen, reached by typing credentials on the log-in
 * screen and tapping the settings entry of the main screen. The feedback and service-request tests
 * first check the toast that refuses bad input, then read the stub server's list to confirm what
 * was stored. The help test instead follows a question to its answer page.
 */
package com.cn.nordabex.moudle.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.MessageDetailsActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings page's own items: feedback, the service request, the help centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @Before
    public void loggedInOnTheSettingsPage() {
        // Clearing the token first makes the log-in screen the way in, whatever session an earlier
        // test left.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.start(LoginActivity.class);
        host.type("et_login_phone", "13800001206");
        host.type("et_login_pwd", "mine1206");
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        host.tap("设置");
        assertTrue(host.current() instanceof SettingActivity);
    }

    @After
    public void leave() {
        host.finishAll();
    }

    /**
     * Returns the newest entry of a server list; on an empty list the index is -1 and
     * JsonArray.get throws.
     */
    private JsonObject last(String list) {
        JsonArray entries = server.list(list);
        return entries.get(entries.size() - 1).getAsJsonObject();
    }

    @Test
    public void feedbackIsStored() {
        host.tap("stv_feed_back");
        host.tap("提交");
        // The toast is read right after the tap, without runUntil, so the empty-content refusal
        // must happen synchronously.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        host.type("et_content", "希望增加夜间模式");
        host.tap("提交");

        assertTrue(host.runUntil(() -> ShadowToast.showedToast("反馈成功")));
        assertEquals("希望增加夜间模式", last("feedback").get("content").getAsString());
        // user_id is expected to be 1206, the account logged in by the @Before method.
        assertEquals("1206", last("feedback").get("user_id").getAsString());
    }

    @Test
    public void serviceRequestIsStoredOnceItsEmailIsRight() {
        host.tap("stv_services");
        host.type("ret_phone", "13800001206");
        host.type("ret_email", "not-an-email");
        host.type("ret_content", "想咨询作品代售");
        host.tap("提交");
        // Only the email is wrong here, so this refusal comes from the email check, and the second
        // submit changes just that field.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        host.type("ret_email", "art@example.com");
        host.tap("提交");

        assertTrue(host.runUntil(() -> ShadowToast.showedToast("提交成功，请等待客服与您联系")));
        assertEquals("art@example.com", last("service_requests").get("email").getAsString());
    }

    @Test
    public void helpCentreOpensAnAnswer() {
        host.tap("stv_help");
        // The click below goes to the question text's parent view, not to the text view itself.
        assertTrue(host.runUntil(() -> host.texts().contains("如何提现？")));
        ((android.view.View) host.find("如何提现？").getParent()).performClick();

        assertTrue(host.runUntil(() -> host.current() instanceof MessageDetailsActivity));
        assertTrue(host.runUntil(() -> host.texts().contains("在“我的账户”中点击“提现”，选择银行卡并输入金额，审核后到账。")));
    }
}
