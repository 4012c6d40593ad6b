/*
 * Tests OtherUserCenterActivity against the server's lists: opening a page counts a visit, its
 * tabs show that user's works, intro, articles, records, collection and items for sale, following
 * and unfollowing change the server's follows list and the fan count, a visitor is sent to log in,
 * a non-member is offered membership, and a record added from one's own page shows until deleted.
 * openPage starts the page as the lists' avatars do and taps through its cover; find and follow
 * read the server's lists directly to check what the app sent. Each test starts logged out and
 * ends with every activity finished.
 */
package com.cn.nordabex.moudle.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Another user's page and its tabs, following them, and the records on one's own page. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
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

    /** Opens a user's page as the lists' avatars do, and enters it from its cover. */
    private void openPage(String userId, int level, String name) {
        // The level is passed along with the id, as the lists' avatars pass it.
        OtherUserCenterActivity.start(RuntimeEnvironment.getApplication(), userId, level);
        assertTrue(host.runUntil(() -> host.texts().contains("进入主页") && host.texts().contains(name)));
        host.tap("进入主页");
        // Waits until the cover is gone so the tabs can be tapped.
        assertTrue(host.runUntil(() -> !host.texts().contains("进入主页")));
    }

    /** Waits until all these texts are showing. */
    private void expect(String... texts) {
        // Each text is checked against a fresh read of what is showing; any one missing makes this
        // pass fail, and runUntil tries again.
        boolean shown = host.runUntil(() -> {
            for (String text : texts) {
                if (!host.texts().contains(text)) {
                    return false;
                }
            }
            return true;
        });
        assertTrue("showing: " + host.texts(), shown);
    }

    private JsonObject find(String list, String field, String value) {
        for (JsonElement element : server.list(list)) {
            JsonObject item = element.getAsJsonObject();
            // Items without the field are skipped, and values are compared as strings, so a
            // numeric field still matches "1302"; the first match is returned, or null.
            if (item.has(field) && value.equals(item.get(field).getAsString())) {
                return item;
            }
        }
        return null;
    }

    private JsonObject follow(String userId, String listenId) {
        for (JsonElement element : server.list("follows")) {
            JsonObject follow = element.getAsJsonObject();
            // A follow matches only on both the follower and the followed id; null means no follow
            // is kept.
            if (userId.equals(follow.get("user_id").getAsString()) && listenId.equals(follow.get("listen_id").getAsString())) {
                return follow;
            }
        }
        return null;
    }

    @Test
    public void aDiamondMembersPageShowsTheirWorksIntroArticlesRecordsCollectionAndSales() {
        // The visit count is read before opening, since opening the page adds one.
        int visits = find("users", "id", "1302").get("pv").getAsInt();
        openPage("1302", 5, "林墨");

        // E.g. a pv of 7 must show as "8", and the server must hold 8 too.
        expect("林墨", "2", "作品数", "粉丝", String.valueOf(visits + 1), "访问");
        assertEquals(visits + 1, find("users", "id", "1302").get("pv").getAsInt());
        expect("墨竹图", "竹石");
        host.tap("简介");
        expect("书画名家，作品多以竹石为题。");
        host.tap("动态");
        expect("谈竹石画法");
        host.tap("记录");
        expect("2021年", "在杭州举办个展");
        host.tap("收藏");
        expect("墨竹图");
        // 竹石 is one of the works but not in the collection, so it must not show on that tab.
        assertFalse(host.texts().contains("竹石"));
        host.tap("出售");
        // Title and price show as one text, split by a newline.
        expect("墨竹图\n¥ 3000");
    }

    @Test
    public void followingAUserAndUnfollowingThemChangesTheirPageAndFanCount() {
        host.logIn("13800001304", "moke13041");
        openPage("1301", 4, "陈青山");
        expect("陈青山", "2件作品", "1关注", "+ 关注");

        host.tap("+ 关注");
        // Following changes the button and raises the count from 1 to 2, and the server keeps the
        // follow.
        expect("已关注", "2关注");
        assertNotNull(follow("1304", "1301"));

        host.finishAll();
        AppHost.forgetCachedAnswers();
        openPage("1301", 4, "陈青山");
        expect("已关注", "2关注");
        host.tap("已关注");
        // Unfollowing restores the button and count and removes the follow from the server.
        expect("+ 关注", "1关注");
        assertNull(follow("1304", "1301"));
    }

    @Test
    public void aVisitorIsSentToLogInAndANonMemberIsOfferedMembershipBeforeFollowing() {
        openPage("1301", 4, "陈青山");
        host.tap("+ 关注");
        // With no token, tapping follow opens the log-in screen instead.
        assertTrue(host.runUntil(() -> host.current() instanceof LoginActivity));

        host.finishAll();
        host.logIn("13800001303", "newbie1303");
        openPage("1301", 4, "陈青山");
        host.tap("+ 关注");
        // User 1303 is logged in but is not a member, so following is refused with an offer of
        // membership.
        expect("只有会员权限才能关注\n是否开通？");
        host.tap("去开通");
        assertTrue(host.runUntil(() -> host.current() instanceof MyAuthActivity));
        // Declining to follow leaves no follow on the server.
        assertNull(follow("1303", "1301"));
    }

    @Test
    public void aRecordAddedFromOnesOwnPageShowsInItsRecordsUntilDeleted() {
        host.logIn("13800001302", "moyun1302");
        host.tap("我的");
        host.tap("rtv_my_home");
        assertTrue(host.runUntil(() -> host.current() instanceof OtherUserCenterActivity && host.texts().contains("进入主页")));
        host.tap("进入主页");
        // The edit entry appears on one's own page only after entering past its cover.
        assertTrue(host.runUntil(() -> host.find("编辑") != null));
        host.tap("编辑");
        host.tap("发记录");
        assertTrue(host.runUntil(() -> host.current() instanceof ReleaseRecordActivity));

        host.tap("发布");
        // Publishing with no time chosen is refused with a toast.
        assertEquals("请选择记录时间", ShadowToast.getTextOfLatestToast());
        host.tap("记录时间");
        // The date picker is found inside the latest dialog's views; Calendar.JUNE is month 5,
        // since months count from 0.
        datePickerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).updateDate(2022, Calendar.JUNE, 1);
        host.tap("确定");
        host.type("et_content", "获得美术大赛金奖");
        host.tap("发布");

        assertTrue(host.runUntil(() -> host.current() instanceof OtherUserCenterActivity));
        JsonObject record = find("user_records", "content", "获得美术大赛金奖");
        assertEquals("1302", record.get("user_id").getAsString());
        Calendar day = Calendar.getInstance();
        // record_time is in seconds, so it is multiplied by 1000 for Calendar; only the year is
        // checked.
        day.setTimeInMillis(record.get("record_time").getAsLong() * 1000);
        assertEquals(2022, day.get(Calendar.YEAR));
        host.tap("记录");
        expect("2022年", "获得美术大赛金奖");

        host.tap("删除");
        host.tap("确定");
        assertTrue(host.runUntil(() -> !host.texts().contains("获得美术大赛金奖")));
        // Deleting removes the record from the server's list as well as from the screen.
        assertNull(find("user_records", "content", "获得美术大赛金奖"));
    }

    /**
     * Searches depth first, children in order, and returns the first DatePicker found, or null
     * when there is none.
     */
    private static DatePicker datePickerIn(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DatePicker found = datePickerIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
