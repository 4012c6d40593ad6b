/*
 * Hands notifications to the app through PushService and checks the outcome. Opening a
 * notification whose intent URI names WebViewActivity must show that work's page. A notification
 * received while the mine tab is shown must make the tab re-read the user's score from the server.
 * After each test the device token is blanked and every activity is finished.
 */
package com.cn.nordabex.moudle.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.PushService;

/** Push messages, as the push service hands them to the app. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void leave() {
        // The second test logs in by setting a token directly, so it is blanked here to keep later
        // tests logged out.
        UserManager.getInstence(app).seToken("");
        host.finishAll();
    }

    @Test
    public void aTappedPushOpensTheScreenItNames() throws Exception {
        // The last argument is an intent URI naming the component and the extras id, type and
        // title; opening the notification must start that screen with them.
        int id = PushService.notify(app, "新作品", "秋日湖畔上架了", "{}",
                "intent:#Intent;component=com.cn.nordabex/.WebViewActivity;S.id=1;i.type=3;S.title=秋日湖畔;end");
        PushService.open(app, id);
        assertTrue(host.runUntil(() -> host.current() instanceof WebViewActivity));
        assertTrue(host.runUntil(() -> host.texts().contains("傍晚湖边的光影")));
    }

    @Test
    public void aReceivedNotificationRefreshesTheMineTab() {
        JsonObject user = null;
        for (JsonElement element : server.list("users")) {
            if ("1402".equals(element.getAsJsonObject().get("id").getAsString())) {
                user = element.getAsJsonObject();
            }
        }
        // The same token is put on the server record and on the device, which logs the user in
        // without going through the login screen.
        user.addProperty("logintoken", "push-1402");
        UserManager.getInstence(app).seToken("push-1402");
        MainActivity.start(app, 4);
        assertTrue(host.runUntil(() -> host.texts().contains("小画家")));

        // The score changes only on the server, and the cache is dropped so a refresh reads "9";
        // the expected label then reads "0元   9积分".
        user.addProperty("score", "9");
        AppHost.forgetCachedAnswers();
        PushService.notify(app, "积分到账", "您获得了积分", "{}", null);
        TextView moneyAndScore = host.current().findViewById(R.id.tv_money_score);
        assertTrue(host.runUntil(() -> "0元   9积分".equals(moneyAndScore.getText().toString())));
        assertEquals(MainActivity.class, host.current().getClass());
    }
}
