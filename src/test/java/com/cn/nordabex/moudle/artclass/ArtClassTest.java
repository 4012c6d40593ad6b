/*
 * Each test starts logged out, drives the class list and details through AppHost, and checks the
 * outcome against the stub server's own lists: users for user 804's money and course_buyers for
 * who owns which class. A payment is thus judged by what the server stored, not only by the
 * screen.
 */
package com.cn.nordabex.moudle.artclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.order.BalancePayActivity;
import com.cn.nordabex.moudle.order.PayResultActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Art classes: the list (reached from the market tab), a class's details, buying it from the balance or a third party. */
@RunWith(RobolectricTestRunner.class)
public class ArtClassTest {
    private final AppHost host = new AppHost();
    /**
     * Taken from AppHost, so what the app wrote during a test is read back from the same lists.
     */
    private final StubApiServer server = AppHost.server();

    @Before
    public void loggedOut() {
        // An empty token leaves every test logged out until it calls logIn.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    /**
     * Looked up afresh on each call, so money is read as the server holds it at that moment; fails
     * the test when user 804 is not seeded.
     */
    private JsonObject buyer() {
        for (JsonElement element : server.list("users")) {
            if ("804".equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no user 804");
    }

    /**
     * True only for an entry pairing this course id with user 804; both ids compare as strings.
     */
    private boolean bought(String courseId) {
        for (JsonElement element : server.list("course_buyers")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("course_id").getAsString().equals(courseId) && entry.get("user_id").getAsString().equals("804")) {
                return true;
            }
        }
        return false;
    }

    private void openClass(String name) {
        host.start(ArtClassActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains(name)));
        host.tap(name);
        assertTrue(host.current() instanceof ArtClassDetailsActivity);
        // Waits for both the name and the purchase count line, so the details have come from the
        // server before the test reads them.
        assertTrue(host.runUntil(() -> host.texts().contains(name) && host.texts().stream().anyMatch(t -> t.endsWith("人已购买"))));
    }

    @Test
    public void classFromTheListShowsItsDetails() {
        openClass("素描入门");

        assertTrue(host.texts().contains("¥99"));
        assertTrue(host.texts().contains("时长：15分钟/3节课"));
        assertTrue(host.texts().contains("李老师"));
        assertTrue(host.texts().contains("分享")); // the share button is named beside its icon
    }

    @Test
    public void classIsBoughtFromTheBalanceWithThePayPassword() {
        host.logIn("13800000804", "paint8804");
        // Closes the screens the log-in left so the class list starts on its own.
        host.finishAll();
        BigDecimal money = new BigDecimal(buyer().get("money").getAsString());
        openClass("素描入门");
        host.tap("rtv_buy_now");
        assertTrue(host.current() instanceof BuyArtClassActivity);
        // The buy screen must show the balance the server holds, in plain notation.
        assertTrue(host.runUntil(() -> host.texts().contains("余额：" + money.toPlainString())));
        host.tap("rrb_balance_pay");
        host.tap("rtv_to_pay");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));

        // Typing the pay password alone leads on to the result screen, with no further tap.
        host.type("piedit_safe_password", "246810");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        // Defaulting to false means the result screen must carry isSuccess set to true.
        assertTrue(host.current().getIntent().getBooleanExtra("isSuccess", false));
        // BigDecimal keeps the scale: a balance of 500.00 must become 401.00 after the 99 price.
        assertEquals(money.subtract(new BigDecimal("99")).toPlainString(), buyer().get("money").getAsString());
        assertTrue(bought("1"));
        host.back();
        // Cached server answers are dropped before the class is opened again after the purchase.
        AppHost.forgetCachedAnswers();
        openClassAgain("素描入门");
    }

    private void openClassAgain(String name) {
        host.finishAll();
        host.start(ArtClassActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains(name)));
        host.tap(name);
        assertTrue(host.runUntil(() -> host.texts().contains("已购买")));
        // After the purchase the details show one buyer.
        assertTrue(host.texts().contains("1人已购买"));
    }

    @Test
    public void aWrongPayPasswordPaysNothing() {
        host.logIn("13800000804", "paint8804");
        host.finishAll();
        String money = buyer().get("money").getAsString();
        openClass("水彩风景");
        host.tap("rtv_buy_now");
        host.tap("rrb_balance_pay");
        host.tap("rtv_to_pay");
        assertTrue(host.runUntil(() -> host.current() instanceof BalancePayActivity));

        host.type("piedit_safe_password", "111111");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        // Defaulting to true, so this passes only when the result screen carries isSuccess false.
        assertFalse(host.current().getIntent().getBooleanExtra("isSuccess", true));
        assertEquals(money, buyer().get("money").getAsString());
        assertFalse(bought("2"));
    }

    @Test
    public void alipayLeavesTheClassUnpaid() {
        host.logIn("13800000804", "paint8804");
        host.finishAll();
        String money = buyer().get("money").getAsString();
        openClass("水彩风景");
        host.tap("rtv_buy_now");
        host.tap("rrb_alipay");
        host.tap("rtv_to_pay");

        assertTrue(host.runUntil(() -> host.current() instanceof PayResultActivity));
        // The third-party route ends on the result screen with this toast and leaves the server's
        // money and buyers as they were.
        assertTrue(ShadowToast.showedToast("本版本未接入支付宝支付，支付未完成"));
        assertEquals(money, buyer().get("money").getAsString());
        assertFalse(bought("2"));
    }

    @Test
    public void buyingLoggedOutLeadsToLogIn() {
        openClass("素描入门");
        host.tap("rtv_buy_now");

        // Checked straight after the tap without running the app: logged out, the buy button opens
        // the log-in screen at once.
        assertTrue(host.current() instanceof com.cn.nordabex.moudle.loginreg.LoginActivity);
    }
}
