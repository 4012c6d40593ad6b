/*
 * Opens WebViewActivity on work and goods pages and taps what the page offers. Each test checks
 * which native screen opens and with which extras, or what the page shows after a vote. Every test
 * starts logged out because the token is blanked before it. logInAs1402 logs in by writing one
 * token to both the server's user record and UserManager.
 */
package com.cn.nordabex.moudle.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.BuildConfig;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.bean.GoodsEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.order.ConfimOrderActivity;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The web pages that WebViewActivity opens call the app through JsBridge. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private final AppHost host = new AppHost();

    @Before
    public void loggedOut() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    private void openPage(String id, int type, String title) {
        // Waits first for the activity, then for the title text, which shows the page has loaded.
        WebViewActivity.start("画廊小编", RuntimeEnvironment.getApplication(), id, type, title, "", "");
        assertTrue(host.runUntil(() -> host.current() instanceof WebViewActivity));
        assertTrue(host.runUntil(() -> host.texts().contains(title)));
    }

    /** User 1402 logged in on this device with a token the server knows. */
    private static void logInAs1402() {
        // If user 1402 is missing, the token is set only on the device and the server will not
        // recognise it.
        for (JsonElement user : AppHost.server().list("users")) {
            if ("1402".equals(user.getAsJsonObject().get("id").getAsString())) {
                user.getAsJsonObject().addProperty("logintoken", "vote-1402");
            }
        }
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("vote-1402");
    }

    @Test
    public void theWorksPageOpensItsAuthorsPage() {
        openPage("1", 3, "秋日湖畔");
        WebView web = host.current().findViewById(R.id.web_view);
        // The URL expected for work 1 opened with type 3.
        assertEquals(BuildConfig.WEB_BASE_URL + "#/works/1/1/123456", shadowOf(web).getLastLoadedUrl());
        assertTrue(host.texts().contains("傍晚湖边的光影"));

        host.tap("作者：墨韵");
        assertTrue(host.current() instanceof OtherUserCenterActivity);
        // The author link passes the author's user id and level as extras.
        assertEquals("901", host.current().getIntent().getStringExtra("userId"));
        assertEquals(4, host.current().getIntent().getIntExtra("level", 0));
    }

    @Test
    public void aLoggedOutVoteGoesToLogIn() {
        openPage("1", 3, "秋日湖畔");
        host.tap("投票");
        assertTrue(host.current() instanceof LoginActivity);
        // A logged-out vote opens the login screen with the extra type set to 1.
        assertEquals(1, host.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void aLoggedInUserVotesForAWorkOnce() {
        logInAs1402();
        openPage("2", 3, "墨竹");
        assertTrue(host.texts().contains("票数：0"));
        host.tap("投票");
        assertTrue(host.runUntil(() -> host.texts().contains("票数：1")));
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());

        host.tap("投票");
        assertTrue(host.runUntil(() -> "您已投过票".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.texts().contains("票数：1"));
    }

    @Test
    public void buyingFromTheGoodsPageNeedsALogInThenConfirmsTheOrderAtItsPricePlusShipping() {
        openPage("106", 1, "水彩颜料套装");
        host.tap("立即购买");
        // A logged-out purchase goes to the login screen first.
        assertTrue(host.current() instanceof LoginActivity);

        logInAs1402();
        // After logging in by token, going back returns to the goods page, so the purchase can be
        // tried again.
        host.back();
        host.tap("立即购买");
        assertTrue(host.current() instanceof ConfimOrderActivity);
        Intent intent = host.current().getIntent();
        @SuppressWarnings("unchecked")
        List<GoodsEntity> goods = (List<GoodsEntity>) intent.getSerializableExtra("goodsEntities");
        assertEquals("水彩颜料套装", goods.get(0).name);
        assertEquals("24色", goods.get(0).attr);
        // The extra carries the price 68 alone, while the screen shows the total with shipping: 68
        // + 10 = 78.
        assertEquals("68", intent.getStringExtra("totalPrice"));
        assertTrue(host.texts().contains("合计：¥78"));
    }
}
