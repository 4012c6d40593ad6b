/*
 * Logs in by putting a token straight into UserManager, then opens the main screen with tab extra
 * 4 and follows the enrolment-list entry. It deletes the one enrolment shown there and checks the
 * stub server's enrolment list. AppHost drives the screens, and StubApiServer holds the data that
 * both the app and the assertions read.
 */
package com.cn.nordabex.moudle.mine;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One's own enrolments, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyEnrolmentsTest {
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();

    @After
    public void leave() {
        host.finishAll();
    }

    @Test
    public void myEnrolmentIsListedFromTheMineTabAndDeleted() {
        // The log-in screen is skipped, and the final loop assumes this token belongs to user
        // 1103.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("enroll-token-1103");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4));
        host.tap("ll_my_bm_list");
        // runUntil waits both for the screen switch and for the list to fill from the server.
        assertTrue(host.runUntil(() -> host.current() instanceof MyMBListActivity && host.texts().contains("春日写生展")));
        assertTrue(host.texts().contains("待审核"));
        host.tap("删除");
        host.tap("确定");

        assertTrue(host.runUntil(() -> !host.texts().contains("春日写生展")));
        // Deletion is proven on the server: no stored enrolment may still carry user_id 1103.
        for (JsonElement enrolment : server.list("enrolments")) {
            assertNotEquals("1103", enrolment.getAsJsonObject().get("user_id").getAsString());
        }
    }
}
