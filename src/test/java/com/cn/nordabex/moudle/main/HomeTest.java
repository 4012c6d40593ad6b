/*
 * Robolectric UI tests for the home tab and the screens it opens, run against the StubApiServer.
 * Each test starts screens through AppHost, taps by visible text or view id, and polls with
 * runUntil until the expected text or activity appears. Every test begins logged out, because
 * setup clears the stored token and resets a first-start flag; teardown finishes every activity
 * the host started. Tests that need an account log in through the host, then finish all screens
 * before starting over. Comment and like counts are checked by reading the server's stored lists
 * directly.
 */
package com.cn.nordabex.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.moudle.art.ArtDnymicActivity;
import com.cn.nordabex.moudle.artclass.ArtClassDetailsActivity;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.stubserver.StubApiServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home tab and what it opens: entries, banners, lists, details, comments and likes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own host, while the
     * server comes from a static accessor.
     */
    private final AppHost host = new AppHost();
    private final StubApiServer server = AppHost.server();
    private UserManager user;

    @Before
    public void loggedOut() {
        // An empty token means logged out for these tests; tests that need a user call host.logIn
        // afterwards.
        user = UserManager.getInstence(RuntimeEnvironment.getApplication());
        user.seToken("");
        user.setIsFirstInPop(false);
    }

    @After
    public void leave() {
        host.finishAll();
    }

    /**
     * Starts the main activity and waits until the first child star's name has loaded, so later
     * taps act on loaded home data. It fails the test if the name never shows.
     */
    private void home() {
        host.start(MainActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("王小丫")));
    }

    /**
     * Gives what runUntil gives for the text being on screen; callers wrap it in assertTrue.
     */
    private boolean shows(String text) {
        return host.runUntil(() -> host.texts().contains(text));
    }

    /** Scrolls the list down, an item a step, until this text shows, as a finger would. */
    private boolean showsInList(String text) {
        // A one-element array lets the lambda advance the scroll position between polls: positions
        // 0, 1, 2 and so on, one item per poll.
        int[] next = {0};
        return host.runUntil(() -> {
            RecyclerView list = host.current().findViewById(R.id.rv_content);
            // Scrolls only while the text is missing and positions remain. Past the last item it
            // just keeps checking, so text that never loads gives false once runUntil stops.
            if (!host.texts().contains(text) && list != null && list.getAdapter() != null
                    && next[0] < list.getAdapter().getItemCount()) {
                list.scrollToPosition(next[0]++);
            }
            return host.texts().contains(text);
        });
    }

    /**
     * Linear search of a stored server list by string id. Returns null when no element matches.
     */
    private JsonObject stored(String list, String id) {
        for (JsonElement element : server.list(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsChildStarsWhoseDetailsListTheirWorks() {
        home();
        host.tap("王小丫");

        // Checked right after the tap, before waiting for any text to load.
        assertTrue(host.current() instanceof ChildDetailsActivity);
        assertTrue(shows("喜欢画小动物。"));
        assertTrue(shows("小猫"));
        // Checked only after the first work has shown. The last check expects a title listed
        // elsewhere not to be among this child's works.
        assertTrue(host.texts().contains("我的家"));
        assertFalse(host.texts().contains("春晓"));
    }

    /** The first grid of works under this view: the children's works of the first tag. */
    private static RecyclerView worksGrid(View view) {
        // Depth-first search that checks the view itself before its children, in order, and
        // returns the first RecyclerView laid out as a staggered grid.
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            return (RecyclerView) view;
        }
        // For a leaf that is not a ViewGroup, the loop condition fails at once, so a leaf with no
        // match gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView grid = worksGrid(((ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }

    @Test
    public void childWorksThatCannotBeHadSaySoAndComeWhenAskedAgain() {
        home();
        host.tap("儿童作品");
        // Found by layout manager type, starting from the window's root view.
        RecyclerView grid = worksGrid(host.current().getWindow().getDecorView());
        assertTrue(host.runUntil(() -> grid.getAdapter().getItemCount() > 0));
        // The grid's direct parent is cast to the pull-to-refresh layout, so the test depends on
        // that nesting.
        PtrFrameLayout refresh = (PtrFrameLayout) grid.getParent();

        // Cached answers are dropped and the active network is removed, so the refresh is expected
        // to fail and show the retry text. The previous network info is kept so it can be
        // restored.
        AppHost.forgetCachedAnswers();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        refresh.autoRefresh();
        assertTrue(shows("加载失败，点击重试"));
        // Waits for the refresh to stop before restoring the network, so the retry tap makes a
        // fresh request.
        assertTrue(host.runUntil(() -> !refresh.isRefreshing()));
        shadowOf(network).setActiveNetworkInfo(online);
        host.tap("加载失败，点击重试");
        // Passes once the retry text is gone and the grid has items again.
        assertTrue(host.runUntil(() -> !host.texts().contains("加载失败，点击重试") && grid.getAdapter().getItemCount() > 0));
    }

    @Test
    public void bannersOpenTheirScreenByType() {
        home();
        BGABanner banner = host.current().findViewById(R.id.banner);
        // Waits until the banner shows as many pages as the server's banners list holds.
        assertTrue(host.runUntil(() -> pageCount(banner) == server.list("banners").size()));
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(2);
        // The pager was moved to its third page; 200 ms are let pass before that page's image is
        // clicked.
        host.run(Duration.ofMillis(200));
        banner.getItemImageView(2).performClick();
        assertTrue(host.current() instanceof ArtClassDetailsActivity);
        assertTrue(shows("素描入门"));
        host.back();

        // The first banner opens a web screen instead of a details screen.
        banner.getItemImageView(0).performClick();
        assertTrue(host.current() instanceof WebActivity);
        assertEquals("http://127.0.0.1:" + System.getProperty("nordabex.api.url").split(":")[2].split("/")[0]
                + "/api/common/Index/aboutUs", host.current().getIntent().getStringExtra("url"));
    }

    /**
     * Counts pages by asking for image views at 0, 1, 2 and so on. It stops at the first index
     * that is not an ImageView or is out of range. With three pages, indices 0 to 2 succeed, index
     * 3 throws, and 3 is returned.
     */
    private static int pageCount(BGABanner banner) {
        int count = 0;
        try {
            while (banner.getItemImageView(count) instanceof ImageView) {
                count++;
            }
        } catch (IndexOutOfBoundsException end) {
            return count;
        }
        return count;
    }

    @Test
    public void allianceListsTheUnionsMembers() {
        home();
        host.tap("联盟");

        // The alliance screen is expected to list both unions and a member gallery.
        assertTrue(host.current() instanceof LianMengActivity);
        assertTrue(shows("青少年美术联盟"));
        assertTrue(host.texts().contains("书画教育联盟"));
        assertTrue(host.texts().contains("青苗美术馆"));
    }

    @Test
    public void allWorksListsEveryWork() {
        home();
        host.tap("作品");

        assertTrue(host.current() instanceof AllWorksActivity);
        assertTrue(shows("山间小路"));
        assertTrue(host.texts().contains("我的家"));
        // The price sits further down the list, so the list is scrolled item by item until it
        // shows.
        assertTrue(showsInList("¥380"));
        // to the end of the list, where the works published in the community are
        assertTrue(showsInList("墨竹"));
    }

    @Test
    public void exhibitionsLeadToOnesDetailsAndDescription() {
        home();
        host.tap("艺展");
        assertTrue(host.current() instanceof YiZhanActivity);
        assertTrue(shows("青春色彩·少儿画展"));
        host.tap("青春色彩·少儿画展");

        assertTrue(host.current() instanceof ArtExhibitionDetailsActivity);
        assertTrue(shows("介绍"));
        host.tap("介绍");
        assertTrue(host.current() instanceof ArtExhibitionDescActivity);
        assertTrue(shows("汇集百位小画家的作品。"));
    }

    @Test
    public void servicesShowTheMarket() {
        home();
        host.tap("服务");
        assertTrue(host.current() instanceof YiZhanActivity);
        assertTrue(shows("狼毫勾线笔三支装"));
    }

    @Test
    public void contestOpensItsListThenAContestsDetails() {
        home();
        host.tap("赛事");
        assertTrue(shows("第五届少儿绘画大赛"));
        // The contest list must not include the title that appears in the news feed.
        assertFalse(host.texts().contains("秋季美术展开幕"));
        host.tap("第五届少儿绘画大赛");
        assertTrue(host.current() instanceof ArtSaiShiListActivity);
        assertTrue(shows("少儿绘画大赛·国画组"));
        host.tap("少儿绘画大赛·国画组");

        assertTrue(host.current() instanceof NewsDetailsActivity);
        // The details screen is opened with a type extra of 3 and the item's id passed as a
        // string.
        assertEquals(3, host.current().getIntent().getIntExtra("type", 0));
        assertEquals("21", host.current().getIntent().getStringExtra("new_id"));
        assertTrue(shows("青苗美术馆"));
        // the contest takes enrolments: its button shows once its text has loaded
        assertTrue(shows("立即报名"));
    }

    @Test
    public void newsCommentIsStoredThenShownAndCounted() {
        host.logIn("13800000803", "teach8803");
        host.finishAll();
        home();
        host.tap("动态");
        assertTrue(host.current() instanceof ArtDnymicActivity);
        assertTrue(showsInList("秋季美术展开幕"));
        host.tap("秋季美术展开幕");
        assertTrue(host.current() instanceof NewsDetailsActivity);
        assertTrue(shows("李老师"));

        // The count is read before sending, so the stored count can be checked to rise by exactly
        // one.
        int comments = stored("activities", "1").get("comments").getAsInt();
        host.type("ret_content", "画展很精彩");
        AppHost.forgetCachedAnswers();
        // Cached answers were dropped right before sending, and are dropped again before the
        // screen is reopened.
        host.tap("rtv_send");

        assertTrue(host.runUntil(() -> ShadowToast.showedToast("评论成功")));
        assertTrue(showsAtTheEnd("画展很精彩"));
        assertEquals(comments + 1, stored("activities", "1").get("comments").getAsInt());
        // Finishes every screen and reopens the item from home, checking that the comment still
        // shows on a fresh details screen.
        host.finishAll();
        AppHost.forgetCachedAnswers();
        home();
        host.tap("动态");
        assertTrue(showsInList("秋季美术展开幕"));
        host.tap("秋季美术展开幕");
        assertTrue(showsAtTheEnd("画展很精彩"));
    }

    /** Whether the text shows once the list on the screen is scrolled to its end. */
    private boolean showsAtTheEnd(String text) {
        // The list is looked up once. Each poll scrolls to its current last item, because items
        // may be added after the list first shows.
        RecyclerView list = host.current().findViewById(R.id.rv_content);
        return host.runUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.texts().contains(text);
        });
    }

    @Test
    public void emptyCommentIsRefusedBeforeSending() {
        host.logIn("13800000803", "teach8803");
        host.finishAll();
        host.start(ArtDnymicActivity.class);
        int comments = stored("activities", "1").get("comments").getAsInt();
        assertTrue(showsInList("秋季美术展开幕"));
        host.tap("秋季美术展开幕");
        host.tap("rtv_send");

        // The refusal toast is checked without waiting. Then 300 ms pass, so any request sent
        // would have reached the server before the stored count is compared.
        assertEquals("说点什么～", ShadowToast.getTextOfLatestToast());
        host.run(Duration.ofMillis(300));
        assertEquals(comments, stored("activities", "1").get("comments").getAsInt());
    }

    @Test
    public void commentingLoggedOutLeadsToLogIn() {
        host.start(ArtDnymicActivity.class);
        int comments = stored("activities", "1").get("comments").getAsInt();
        assertTrue(showsInList("秋季美术展开幕"));
        host.tap("秋季美术展开幕");
        host.type("ret_content", "写得好");
        host.tap("rtv_send");

        // Logged out, sending opens the log-in screen and the stored count stays the same.
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals(comments, stored("activities", "1").get("comments").getAsInt());
    }

    @Test
    public void dynamicListPagesToItsSecondPage() {
        host.start(ArtDnymicActivity.class);
        assertTrue(showsInList("秋季美术展开幕"));
        RecyclerView list = host.current().findViewById(R.id.rv_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds exactly 10 items.
        assertEquals(10, adapter.getData().size());

        // the next page follows the first, each item once, until the feed ends
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolling to the last item must bring in more than the first 10.
        assertTrue(host.runUntil(() -> adapter.getData().size() > 10));
        host.run(Duration.ofMillis(300));
        int all = adapter.getData().size();
        // Item names are de-duplicated, and the distinct count must equal the item count, so a
        // page loaded twice would fail.
        assertEquals(all, adapter.getData().stream().map(item -> ((ActivitiesEntity) item).name).distinct().count());
        // Once the feed has ended, a further scroll to the end must add nothing.
        list.scrollToPosition(adapter.getItemCount() - 1);
        host.run(Duration.ofMillis(300));
        assertEquals(all, adapter.getData().size());
    }

    @Test
    public void videoItemOpensItsPlayScreenWhereALikeCounts() {
        host.logIn("13800000804", "paint8804");
        host.finishAll();
        host.start(MainActivity.class);
        host.tap("社区");
        assertTrue(shows("三分钟学会调色"));
        host.tap("三分钟学会调色");

        assertTrue(host.current() instanceof VideoPlayActivity);
        // The played video arrives as a serializable extra, and its path must end with the test
        // clip's name.
        VideoItemEntity video = (VideoItemEntity) host.current().getIntent().getSerializableExtra("video");
        assertTrue(video.video.endsWith("images/tiaose.mp4"));
        assertTrue(host.runUntil(() -> host.find("tv_like") != null));
        // Half a second passes after the like control appears, before it is tapped.
        host.run(Duration.ofMillis(500));
        host.tap("tv_like");
        // Passes only when item 31's stored likes reach exactly 1.
        assertTrue(host.runUntil(() -> stored("activities", "31").get("likes").getAsInt() == 1));
    }

    @Test
    public void newsIsLikedOncePerUser() {
        host.logIn("13800000803", "teach8803");
        host.finishAll();
        host.start(ArtDnymicActivity.class);
        assertTrue(showsInList("秋季美术展开幕"));
        host.tap("秋季美术展开幕");
        assertTrue(host.current() instanceof NewsDetailsActivity);
        assertTrue(shows("李老师"));
        // Likes are read from the server first. The label must then show one more, e.g. 4 after a
        // stored 3.
        int likes = stored("activities", "1").get("likes").getAsInt();
        TextView shown = host.current().findViewById(R.id.tv_prise);
        host.tap("tv_prise");
        assertTrue(host.runUntil(() -> String.valueOf(likes + 1).contentEquals(shown.getText())));

        // A second tap by the same user only toasts. Both the stored count and the label stay at
        // one more.
        host.tap("tv_prise");
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("您已经点过赞了")));
        assertEquals(likes + 1, stored("activities", "1").get("likes").getAsInt());
        assertEquals(String.valueOf(likes + 1), shown.getText().toString());
    }

    @Test
    public void articleInTheFeedIsLiked() {
        host.logIn("13800000803", "teach8803");
        host.finishAll();
        host.start(ArtDnymicActivity.class);
        assertTrue(showsInList("写生的意义"));
        int likes = stored("articles", "1").get("likes").getAsInt();
        // The like control is found inside the article's own row, so a control with the same id in
        // another row is not clicked.
        rowOf("写生的意义").findViewById(R.id.tv_prise).performClick();
        // rowOf is called again on each poll, so the label is read from whichever row shows the
        // title at that moment.
        assertTrue(host.runUntil(() -> stored("articles", "1").get("likes").getAsInt() == likes + 1
                && String.valueOf(likes + 1).contentEquals(((TextView) rowOf("写生的意义").findViewById(R.id.tv_prise)).getText())));
    }

    /** The row of the list that shows this text. */
    private View rowOf(String text) {
        // Walks up from the view showing the text until its parent is the RecyclerView; that
        // ancestor is the row. The text must be on screen inside a list.
        View row = host.find(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aSubjectWithNoPostsShowsTheEmptyState() {
        host.logIn("13800000804", "paint8804");
        host.finishAll();
        home();
        host.tap("艺圈");
        assertTrue(shows("书法打卡"));
        host.tap("书法打卡");

        assertTrue(host.current() instanceof SpecSubjectDetailsActivity);
        // A subject with no posts shows the empty-state text instead of a list.
        assertTrue(shows("抱歉，目前暂无艺圈"));
    }
}
