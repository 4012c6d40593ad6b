package com.cn.nordabex.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.moudle.community.Member;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A complaint about a work, from the "more" button of its page. */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        host.finishAll();
    }

    @Test
    public void complaintAboutAWorkIsSentWithTheChosenReasons() {
        Member.logIn(host, Member.MEMBER);
        host.tap("社区");
        host.tap("作品");
        assertTrue(host.runUntil(() -> host.find("国画") != null));
        host.tap("国画");
        assertTrue(host.runUntil(() -> host.find("墨竹") != null));
        host.tap("墨竹");
        assertTrue(host.current() instanceof WebViewActivity);
        host.tap("titleBar_right");
        host.tap("投诉");
        assertTrue(host.current() instanceof ComplainActivity);
        assertFalse(host.find("提交").isEnabled());
        host.tap("与事实不符");
        host.type("ret_comtent", "与画册中的作品相同");
        host.tap("提交");

        assertTrue(host.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.current() instanceof WebViewActivity);
        JsonObject complaint = Member.stored("complaints", "msg", "与事实不符,与画册中的作品相同");
        assertEquals("902", complaint.get("user_id").getAsString());
        assertEquals("2", complaint.get("type_id").getAsString());
        assertEquals("1", complaint.get("type").getAsString());
    }
}
