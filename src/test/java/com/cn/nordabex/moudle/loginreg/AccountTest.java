/*
 * Covers the account flows against the server: registering, logging in with a phone or a third
 * party, finding and changing the password, setting and changing the pay password, logging out and
 * handling an unknown token. Each test starts logged out because @Before blanks the token. Forms
 * that need a code read the one the server recorded through codeSentTo. Results are checked both
 * on UserManager and on the user records, which account looks up by any field.
 */
package com.cn.nordabex.moudle.loginreg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.mine.set.CondfimPayPwdActivity;
import com.cn.nordabex.moudle.mine.set.FindPayPwdActivity;
import com.cn.nordabex.moudle.mine.set.ResetPayPwdActivity;
import com.cn.nordabex.moudle.mine.set.SettingActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register, log in (phone and third-party), find and change the password, pay password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();
    private UserManager user;

    @Before
    public void loggedOut() {
        user = UserManager.getInstence(RuntimeEnvironment.getApplication());
        user.seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    private JsonObject account(String field, String value) {
        // by index: the server may be adding a user while the test waits for it
        JsonArray users = server.list("users");
        for (int i = 0; i < users.size(); i++) {
            JsonObject account = users.get(i).getAsJsonObject();
            // Users without the field are skipped; the first match is returned, or null if none
            // matches.
            if (account.has(field) && value.equals(account.get(field).getAsString())) {
                return account;
            }
        }
        return null;
    }

    /**
     * Only fills the form and taps; callers wait for the result themselves.
     */
    private void logIn(String phone, String password) {
        host.start(LoginActivity.class);
        host.type("et_login_phone", phone);
        host.type("et_login_pwd", password);
        host.tap("rb_login");
    }

    /** On the register screen (any of its types): fills the form with the code the server sent. */
    private void fillRegisterForm(String phone, String password) {
        host.type("et_register_phone", phone);
        host.tap("sb_send_code");
        // Waits until the server has recorded a code for this phone before reading it.
        assertTrue(host.runUntil(() -> server.codeSentTo(phone) != null));
        host.type("et_register_code", server.codeSentTo(phone));
        host.type("et_register_pwd", password);
        host.type("et_register_pwd_confim", password);
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        host.start(LoginActivity.class);
        host.tap("tv_register");
        assertTrue(host.current() instanceof RegisterActivity);
        fillRegisterForm("13900000011", "paint2024");
        // cb_deal, the agreement checkbox, is ticked before registering.
        host.tap("cb_deal");
        host.tap("rb_register");
        assertTrue(host.runUntil(() -> account("phone", "13900000011") != null));
        // Finishing and blanking the token makes the login below start from a logged-out state,
        // even if registering already logged the user in.
        host.finishAll();
        user.seToken("");

        logIn("13900000011", "paint2024");

        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        assertTrue(user.isLogin());
        // The id and token kept on the device must match the new server record.
        assertEquals(account("phone", "13900000011").get("id").getAsString(), user.getUserId());
        assertEquals(account("phone", "13900000011").get("logintoken").getAsString(), user.getToken());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        logIn("13800000001", "not-the-password");

        // The toast text comes from the server's answer, so the test waits for it.
        assertTrue(host.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(user.isLogin());
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void foundPasswordIsTheOneThatLogsInNext() {
        host.start(LoginActivity.class);
        host.tap("tv_forget_pwd");
        // The find-password screen reuses the register form and its rb_register button.
        fillRegisterForm("13800000002", "newpass88");
        host.tap("rb_register");
        assertTrue(host.runUntil(() -> "找回成功".equals(ShadowToast.getTextOfLatestToast())));
        host.finishAll();

        // The old password must now fail and only the new one may log in.
        logIn("13800000002", "oldpass11");
        assertTrue(host.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        host.finishAll();
        logIn("13800000002", "newpass88");
        assertTrue(host.runUntil(() -> user.isLogin()));
    }

    @Test
    public void changedPasswordIsTheOneThatLogsInNext() {
        logIn("13800000004", "sketch777");
        assertTrue(host.runUntil(() -> user.isLogin()));
        host.start(SettingActivity.class);
        host.tap("stv_change_pwd");
        // Changing the password also opens RegisterActivity; on success the user is logged out and
        // sent back to LoginActivity.
        assertTrue(host.current() instanceof RegisterActivity);
        fillRegisterForm("13800000004", "sketch888");
        host.tap("rb_register");

        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity));
        assertFalse(user.isLogin());
        host.type("et_login_phone", "13800000004");
        host.type("et_login_pwd", "sketch888");
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> user.isLogin()));
    }

    @Test
    public void agreementOpensTheServersTermsPage() {
        host.start(RegisterActivity.class);
        host.tap("tv_deal");

        assertTrue(host.current() instanceof WebActivity);
        WebView page = host.current().findViewById(R.id.web);
        // The terms page is loaded from the API base URL plus "Index/loginIntro".
        assertEquals(ApiClient2.BASE_URL + "Index/loginIntro", shadowOf(page).getLastLoadedUrl());
        assertTrue(host.texts().contains("用户服务条款"));
    }

    @Test
    public void payPasswordIsSetThenChanged() {
        logIn("13800000003", "draw12345");
        assertTrue(host.runUntil(() -> user.isLogin()));
        JsonObject me = account("phone", "13800000003");

        host.start(SettingActivity.class);
        host.tap("stv_set_pay_pwd");
        // With no pay password yet, the phone is verified first (FindPayPwdActivity), then the
        // password is entered and confirmed.
        assertTrue(host.runUntil(() -> host.current() instanceof FindPayPwdActivity));
        host.type("et_register_phone", "13800000003");
        host.tap("sb_send_code");
        assertTrue(host.runUntil(() -> server.codeSentTo("13800000003") != null));
        host.type("et_register_code", server.codeSentTo("13800000003"));
        host.tap("rb_next_step");
        assertTrue(host.current() instanceof ResetPayPwdActivity);
        // Typing the six digits moves to the next screen with no tap, which is why the activity is
        // checked right after typing.
        host.type("piedit_safe_password", "135790");
        assertTrue(host.current() instanceof CondfimPayPwdActivity);
        host.type("piedit_safe_password", "135790");
        assertTrue(host.runUntil(() -> me.has("pay_password_value")));
        assertEquals("135790", me.get("pay_password_value").getAsString());

        host.finishAll();
        // Dropped so the settings screen learns the pay password is now set and goes straight to
        // ResetPayPwdActivity.
        AppHost.forgetCachedAnswers();
        host.start(SettingActivity.class);
        host.tap("stv_set_pay_pwd");
        assertTrue(host.runUntil(() -> host.current() instanceof ResetPayPwdActivity));
        host.type("piedit_safe_password", "246801");
        // A confirmation that differs (246800 versus 246801) shows tv_pwd_is_correct and leaves
        // the stored 135790; retyping 246801 then stores it.
        host.type("piedit_safe_password", "246800");
        assertTrue(host.find("tv_pwd_is_correct") != null);
        assertEquals("135790", me.get("pay_password_value").getAsString());
        host.type("piedit_safe_password", "246801");
        assertTrue(host.runUntil(() -> "246801".equals(me.get("pay_password_value").getAsString())));
    }

    @Test
    public void thirdPartyLogInBindsAPhone() {
        host.start(LoginActivity.class);
        // A WeChat login still has to bind a phone through the register form, and the bound
        // record's openid starts with "wechat:".
        host.tap("tv_wechat_login");
        assertTrue(host.runUntil(() -> host.current() instanceof RegisterActivity));
        fillRegisterForm("13900000022", "wechat777");
        host.tap("cb_deal");
        host.tap("rb_register");

        assertTrue(host.runUntil(() -> user.isLogin()));
        JsonObject bound = account("phone", "13900000022");
        assertEquals(bound.get("id").getAsString(), user.getUserId());
        assertTrue(bound.get("openid").getAsString().startsWith("wechat:"));
    }

    @Test
    public void logOutClearsTheUserAndReturnsToTheMainScreen() {
        logIn("13800000001", "art123456");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        host.start(SettingActivity.class);
        host.tap("rtc_log_out");
        // getLatestDialog returns a Dialog, hence the cast to AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity));
        assertFalse(user.isLogin());
        // Going back from the login screen lands on MainActivity.
        host.back();
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
    }

    @Test
    public void aTokenTheServerDoesNotKnowSendsTheUserToLogIn() {
        // The server knows no such token, so an action that needs login sends the user to
        // LoginActivity and leaves them logged out.
        user.seToken("forgotten-token");
        host.start(SettingActivity.class);
        host.tap("stv_set_pay_pwd");

        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity));
        assertTrue(ShadowToast.showedToast("您还未登录，请立即登录哦～"));
        assertFalse(user.isLogin());
    }

    @Test
    public void formsAreCheckedBeforeAnythingIsSent() {
        host.start(LoginActivity.class);
        host.tap("rb_login");
        // Each toast is read right after its tap, so these checks run before any request: an empty
        // phone, a 7-digit phone, a 3-character password, then differing passwords.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_login_phone", "1380000");
        host.tap("rb_login");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.type("et_login_phone", "13800000001");
        host.type("et_login_pwd", "123");
        host.tap("rb_login");
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());

        host.tap("tv_register");
        host.type("et_register_phone", "13900000033");
        host.type("et_register_code", "123456");
        host.type("et_register_pwd", "paint2024");
        host.type("et_register_pwd_confim", "paint2025");
        host.tap("rb_register");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // After 500 ms still no account exists for the phone, so the register form sent nothing.
        host.run(Duration.ofMillis(500));
        assertNull(account("phone", "13900000033"));
        assertFalse(user.isLogin());
    }
}
