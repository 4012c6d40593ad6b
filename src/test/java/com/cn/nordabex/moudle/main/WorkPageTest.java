/*
 * Robolectric tests that reach a work's WebViewActivity page through the community tab's work
 * categories. They exercise what that page's title-bar button leads to: the complaint form,
 * sharing to a chat contact and sharing into the circle. openWork logs the member in, opens the
 * category, scrolls the list until the named work appears, opens it and waits for its text.
 * openMoreOfWork then taps titleBar_right. Results are checked on screen, in the UMShare log and
 * in records that Member.stored reads back.
 */
package com.cn.nordabex.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.WebViewWorkActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.community.Member;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What a work's page offers from its "more" button: a complaint, and sharing it into the circle. */
@RunWith(RobolectricTestRunner.class)
public class WorkPageTest {
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        host.finishAll();
    }

    /** The page of a work opened from its category in the community tab, showing that work, and its "more" button. */
    private void openMoreOfWork(String category, String work, String inspiration) {
        openWork(category, work, inspiration);
        host.tap("titleBar_right");
    }

    /**
     * Precondition: the category must appear as a tappable entry, and the work must be somewhere
     * in the rv_class list. Otherwise a runUntil assertion fails.
     */
    private void openWork(String category, String work, String inspiration) {
        Member.logIn(host, Member.MEMBER);
        host.tap("社区");
        host.tap("作品");
        assertTrue(host.runUntil(() -> host.find(category) != null));
        host.tap(category);
        // down the list, an item a step, as a finger would, until the work shows
        int[] next = {0};
        assertTrue(host.runUntil(() -> {
            RecyclerView list = host.current().findViewById(R.id.rv_class);
            // Scrolling stops once the work is found or the index reaches the adapter's count.
            // With 10 items, positions 0 to 9 are each tried once, after which the lambda only
            // keeps checking.
            if (host.find(work) == null && list.getAdapter() != null && next[0] < list.getAdapter().getItemCount()) {
                list.scrollToPosition(next[0]++);
            }
            return host.find(work) != null;
        }));
        host.tap(work);
        // This is checked straight after the tap, not through runUntil.
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(host.runUntil(() -> host.texts().contains(inspiration)));
    }

    @Test
    public void aWorkOpenedFromAnotherWorksPageNamesItsMoreButton() {
        openWork("水彩", "小猫", "邻居家的小猫。");
        // A link on one work's page opens another work in WebViewWorkActivity. There, the more
        // button is reached by its text rather than by the titleBar_right id.
        host.tap("作品：我的家");
        assertTrue(host.runUntil(() -> host.current() instanceof WebViewWorkActivity));
        host.tap("更多");
        assertTrue(host.runUntil(() -> host.find("投诉") != null));
    }

    @Test
    public void complaintAboutAWorkIsSentWithTheChosenReasons() {
        openMoreOfWork("国画", "墨竹", "雨后新竹");
        host.tap("投诉");
        assertTrue(host.current() instanceof ComplainActivity);
        // Submit starts disabled and is tapped only after a reason is chosen and text is typed.
        assertFalse(host.find("提交").isEnabled());
        host.tap("与事实不符");
        host.type("ret_comtent", "与画册中的作品相同");
        host.tap("提交");

        assertTrue(host.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(host.current() instanceof WebViewActivity);
        // The stored msg is the chosen reason and the typed text joined by a comma. The record is
        // looked up by that exact value.
        JsonObject complaint = Member.stored("complaints", "msg", "与事实不符,与画册中的作品相同");
        // The member's id, the work's type and the complaint type are read with getAsString, so
        // the checks pass whether the server stored numbers or strings.
        assertEquals("902", complaint.get("user_id").getAsString());
        assertEquals("2", complaint.get("type_id").getAsString());
        assertEquals("1", complaint.get("type").getAsString());
    }

    @Test
    public void aWorkSharedFromItsPageLinksItWithoutTheMembersLogin() {
        openMoreOfWork("油画", "秋日湖畔", "傍晚湖边的光影");
        host.tap("分享");
        host.tap("微信好友");

        assertTrue(host.runUntil(() -> ShadowToast.showedToast("分享成功")));
        // The share is checked through what was logged under the UMShare tag, taking the last
        // entry as this share.
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("UMShare");
        String shared = shares.get(shares.size() - 1).msg;
        assertTrue(shared, shared.contains("#/works/1/"));
        // The shared link must not contain the token of the member who is logged in.
        assertFalse(shared, shared.contains(UserManager.getInstence(RuntimeEnvironment.getApplication()).getToken()));
    }

    @Test
    public void shareIntoTheCircleOpensItsScreenAndListsTheWorkWhereItIsShared() {
        openMoreOfWork("油画", "秋日湖畔", "傍晚湖边的光影");
        host.tap("分享");
        host.tap("艺圈");

        // The circle share screen receives the work through extras: source_type 3, the work id,
        // the work's name as desc and its picture path as headImg.
        assertTrue(host.current() instanceof ShareToCicleActivity);
        Intent intent = host.current().getIntent();
        assertEquals(3, intent.getIntExtra("source_type", -1));
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("秋日湖畔", intent.getStringExtra("desc"));
        assertTrue(intent.getStringExtra("headImg").endsWith("images/work-lake.png"));

        // into a special subject, then into the circle itself (the list's entry 1): each lists it
        assertTrue(host.runUntil(() -> host.find("写生日记") != null));
        host.tap("写生日记");
        // After sharing into the subject, the app returns to the work page. The same share path is
        // then repeated for the circle's own entry.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("分享成功") && host.current() instanceof WebViewActivity));
        host.tap("titleBar_right");
        host.tap("分享");
        host.tap("艺圈");
        assertTrue(host.runUntil(() -> host.find("写生日记") != null));
        host.tap("艺圈");
        assertTrue(host.runUntil(() -> host.current() instanceof WebViewActivity));
        host.finishAll();
        // Cached answers are dropped so the subject page and the main screen do not reuse answers
        // fetched before the shares.
        AppHost.forgetCachedAnswers();
        host.start(new Intent(RuntimeEnvironment.getApplication(), SpecSubjectDetailsActivity.class)
                .putExtra("id", "2").putExtra("title", "写生日记"));
        assertTrue(host.runUntil(() -> host.texts().contains("秋日湖畔")));
        host.finishAll();
        // Tab index 2 of MainActivity must also list the shared work.
        MainActivity.start(RuntimeEnvironment.getApplication(), 2);
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity && host.texts().contains("秋日湖畔")));
    }
}
