package com.cn.nordabex.moudle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the screens it opens: profile, account, banks, children, certification, follows, messages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        host.finishAll();
    }

    private JsonObject user(String id) {
        for (JsonElement element : server.list("users")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Logs in as the user with this id (phone 1380000xxxx, password minexxxx) and shows the mine tab. */
    private void mineTabOf(String id) {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.start(LoginActivity.class);
        host.type("et_login_phone", "1380000" + id);
        host.type("et_login_pwd", "mine" + id);
        host.tap("rb_login");
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        host.finishAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4);
        host.start(intent);
        assertTrue(host.runUntil(() -> host.texts().contains("我的主页")));
    }

    private void waitForToast(String text) {
        assertTrue(text, host.runUntil(() -> ShadowToast.showedToast(text)));
    }

    @Test
    public void changedNicknameShowsOnTheMineTab() {
        mineTabOf("1204");
        assertTrue(host.runUntil(() -> host.texts().contains("版画")));
        host.tap("tv_nickname");
        assertTrue(host.runUntil(() -> host.current() instanceof MineProfileActivity && host.texts().contains("版画")));
        host.tap("stv_change_name");
        host.type("et_nick_name", "木刻");
        host.tap("保存");
        assertTrue(host.runUntil(() -> "木刻".equals(user("1204").get("nickname").getAsString())));
        host.back();
        AppHost.forgetCachedAnswers();
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity && host.texts().contains("木刻")));
    }
}
