/*
 * Walks the community publishing flows in Robolectric and checks what the server ends up holding.
 * Each test logs a member in, taps through to a work or article form, fills it and releases it. It
 * then asserts on the toast, the current activity and the JSON records that Member.stored finds in
 * the server's lists. AppHost.forgetCachedAnswers is called before any screen that must show data
 * changed earlier in the same test. Every activity is finished after each test.
 */
package com.cn.nordabex.moudle.community;

import com.cn.nordabex.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.moudle.main.AllWorksActivity;
import com.cn.nordabex.moudle.mine.MyAuthActivity;
import com.cn.nordabex.moudle.order.MySaleWorkActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Publishing works and articles from the community, and changing one's own work. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {
    /**
     * JUnit builds a new instance for each test method, so every test drives its own AppHost.
     */
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        host.finishAll();
    }

    /** From the community tab's "+": the work form, with its category and theme chosen in the drawer. */
    private void openWorkForm() {
        // The ARTIST level is required here; a MEMBER gets the membership offer instead, as
        // memberBelowArtistIsOfferedTheMembershipInsteadOfTheWorkForm shows.
        Member.logIn(host, Member.ARTIST);
        host.tap("社区");
        host.tap("titleBar_right");
        host.tap("发作品");
        assertTrue(host.current() instanceof ReleaseWorkerActivity);
        host.tap("stv_choose_type");
        // The choices show up after the drawer opens, so runUntil waits for the option; tapping it
        // earlier would find no view.
        assertTrue(host.runUntil(() -> host.find("水彩") != null));
        host.tap("水彩");
        host.tap("确定");
        host.tap("stv_choose_theme");
        assertTrue(host.runUntil(() -> host.find("花鸟") != null));
        host.tap("花鸟");
        host.tap("确定");
    }

    private void fillWork(String name) {
        // The name typed here is the key the tests later use to look the stored work up with
        // Member.stored.
        host.type("et_white_name", name);
        host.type("et_white_chang", "30x40cm");
        host.type("et_white_year", "2024");
        host.type("et_white_inspiration", "院子里的花");
    }

    @Test
    public void workWithTwoPicturesIsUploadedStoredAndListedInItsCategory() throws Exception {
        openWorkForm();
        fillWork("海棠");
        // The two pictures differ in size (40x30 and 20x20), so their bytes differ and the order
        // of the stored images can be checked.
        File first = Member.picture("begonia", 40, 30);
        File second = Member.picture("leaf", 20, 20);
        host.tap("fiv");
        host.tap("从手机上传");
        host.pick(first, second);
        host.tap("tv_release");

        // The release finishes later, so the test waits for the toast instead of reading it at
        // once.
        assertTrue(host.runUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject work = Member.stored("works", "name", "海棠");
        // The category picked in openWorkForm must be stored as class id "3".
        assertEquals("3", work.get("work_class_id").getAsString());
        JsonArray images = work.getAsJsonArray("images");
        assertEquals(2, images.size());
        // servedBack downloads each address the server returned, so these lines prove the exact
        // uploaded bytes were kept, in the order they were picked.
        assertArrayEquals(Files.readAllBytes(first.toPath()), servedBack(images.get(0).getAsString()));
        assertArrayEquals(Files.readAllBytes(second.toPath()), servedBack(images.get(1).getAsString()));

        // Without dropping cached answers, the category list could show what it held before the
        // new work existed.
        AppHost.forgetCachedAnswers();
        host.tap("作品");
        assertTrue(host.runUntil(() -> host.find("水彩") != null));
        host.tap("水彩");
        assertTrue(host.current() instanceof ComunityMoreWorksActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("海棠")));

        // an adult's work among all works of the home page (it has no child)
        host.start(AllWorksActivity.class);
        // The home page's list of all works, searched for the new work.
        RecyclerView list = host.current().findViewById(R.id.rv_content);
        assertTrue(host.runUntil(() -> {
            // Each pass scrolls to the last item so more rows come into view, until the name
            // appears or runUntil returns false and the assertion fails.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.texts().contains("海棠");
        }));
    }

    @Test
    public void workWithoutPictureIsRefusedBeforeSending() {
        openWorkForm();
        fillWork("无图之作");
        host.tap("tv_release");

        // The toast is read right after the tap without waiting, so the refusal has to happen
        // before any request.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ReleaseWorkerActivity);
        // A null lookup proves nothing reached the server's works list.
        assertNull(Member.stored("works", "name", "无图之作"));
    }

    @Test
    public void memberBelowArtistIsOfferedTheMembershipInsteadOfTheWorkForm() {
        Member.logIn(host, Member.MEMBER);
        host.tap("社区");
        host.tap("titleBar_right");
        host.tap("发作品");

        assertTrue(host.texts().contains("只有艺术家会员权限才能发布作品，是否开通？"));
        // The offer text is shown while MainActivity stays the current activity.
        assertTrue(host.current() instanceof MainActivity);
        host.tap("去开通");
        assertTrue(host.current() instanceof MyAuthActivity);
    }

    /** The article form, as a member's own page opens it. */
    private void openArticleForm() {
        Member.logIn(host, Member.MEMBER);
        // The form is started directly with the extra type set to 1 instead of being reached
        // through the member's own page.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseCommunityActivity.class).putExtra("type", 1));
        host.tap("stv_choose_lable");
        assertTrue(host.runUntil(() -> host.find("随笔") != null));
        host.tap("随笔");
        host.tap("确定");
    }

    @Test
    public void articleIsPublishedThenShownInTheCommunityFeed() throws Exception {
        openArticleForm();
        host.type("et_white_title", "画室的一天");
        host.type("et_white_em", "清晨开始调色，傍晚收笔。");
        host.tap("fiv");
        // The article form's picker label differs from the work form's.
        host.tap("从手机上传图片");
        host.pick(Member.picture("studio", 30, 30));
        host.tap("发布");

        // A successful publish leaves the form and returns to MainActivity, and only then is the
        // toast checked.
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject article = Member.stored("articles", "name", "画室的一天");
        assertEquals("清晨开始调色，傍晚收笔。", article.get("content").getAsString());
        // One picture was picked, so exactly one image address is stored.
        assertEquals(1, article.getAsJsonArray("images").size());
        AppHost.forgetCachedAnswers();
        host.tap("社区");
        host.tap("动态");
        assertTrue(host.runUntil(() -> host.texts().contains("画室的一天")));
    }

    @Test
    public void articleWithoutTitleIsRefusedBeforeSending() throws Exception {
        openArticleForm();
        host.type("et_white_em", "只有内容");
        host.tap("发布");

        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ReleaseCommunityActivity);
        // No title was typed, so the lookup goes by content instead.
        assertNull(Member.stored("articles", "content", "只有内容"));
    }

    @Test
    public void ownWorkIsEditedThenDeleted() {
        // The work is put straight into the server's works list, so the test has a work to edit
        // without uploading one.
        JsonObject work = new JsonObject();
        work.addProperty("id", "9101");
        work.addProperty("user_id", "901");
        work.addProperty("work_class_id", "1");
        work.addProperty("name", "待改之作");
        work.addProperty("size", "20x20cm");
        work.addProperty("year", "2020");
        work.addProperty("inspiration", "草稿");
        work.addProperty("is_sale", 0);
        JsonArray images = new JsonArray();
        images.add("{base}images/draft.png");
        work.add("images", images);
        JsonArray tags = new JsonArray();
        tags.add("2");
        work.add("tags", tags);
        // The time is in seconds: for example, 1700000000123 ms divided by 1000 gives 1700000000.
        work.addProperty("created_at", System.currentTimeMillis() / 1000);
        // The same JsonObject sits in the server's list, so reading `work` after the edit shows
        // what the server now holds.
        AppHost.server().list("works").add(work);
        Member.logIn(host, Member.ARTIST);
        host.start(MySaleWorkActivity.class);
        assertTrue(host.runUntil(() -> host.texts().contains("待改之作")));

        editWorkNamed("待改之作");
        assertTrue(host.current() instanceof ReleaseWorkerActivity);
        // Waits until the form is prefilled with the old name before typing over it.
        assertTrue(host.runUntil(() -> host.texts().contains("待改之作")));
        host.type("et_white_name", "改好之作");
        AppHost.forgetCachedAnswers();
        host.tap("tv_release");
        assertTrue(host.runUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("改好之作", work.get("name").getAsString());
        assertEquals("{base}images/draft.png", work.getAsJsonArray("images").get(0).getAsString());

        assertTrue(host.runUntil(() -> host.texts().contains("改好之作")));
        editWorkNamed("改好之作");
        AppHost.forgetCachedAnswers();
        host.tap("tv_delete");
        assertTrue(host.runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // After deletion, the id lookup finds nothing and the row leaves the list.
        assertNull(Member.stored("works", "id", "9101"));
        assertTrue(host.runUntil(() -> !host.texts().contains("改好之作")));
    }

    /** Taps 编辑 in the row of the work with this name. */
    private void editWorkNamed(String name) {
        // Climbs from the text view with this name up to the view whose parent is the
        // RecyclerView, which is the row; the edit button is then found inside that row only.
        View row = host.find(name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.rtv_edit_work).performClick();
        host.current();
    }

    /** The file that the server sends for an address it gave. */
    private static byte[] servedBack(String url) throws IOException {
        // The "{base}" prefix in stored addresses is swapped for the system property
        // nordabex.web.url before the file is fetched.
        URL address = new URL(url.replace("{base}", System.getProperty("nordabex.web.url")));
        try (InputStream in = address.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop; try-with-resources
            // closes the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
