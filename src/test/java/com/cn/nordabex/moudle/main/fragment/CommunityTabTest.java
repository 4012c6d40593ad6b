/*
 * Robolectric tests for the community tab's feed, artist and works lists, and for posting and
 * commenting in the circle tab. The list checks read the adapters' data through listed and
 * position rather than the visible rows, so items scrolled out of view still count. The expected
 * artists are derived from the stub server's users. Posts and comments are checked first in the
 * server's stored records via Member.stored and then on screen. leave() finishes all activities
 * after each test.
 */
package com.cn.nordabex.moudle.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.WebViewActivity;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.adapter.ArtCircleAdapter2;
import com.cn.nordabex.moudle.bean.ActivitiesEntity;
import com.cn.nordabex.moudle.bean.ArtCicleEntity;
import com.cn.nordabex.moudle.bean.WorksEntity;
import com.cn.nordabex.moudle.community.ComunityMoreWorksActivity;
import com.cn.nordabex.moudle.community.Member;
import com.cn.nordabex.moudle.community.ReleaseArtCicleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** The community tab's lists and the circle tab: posting and commenting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        host.finishAll();
    }

    @Test
    public void tabListsTheFeedTheArtistsAndTheWorksOfACategory() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).setIsFirstInPop(false);
        host.start(MainActivity.class);
        host.tap("社区");
        host.tap("动态");
        // The feed adapter holds ActivitiesEntity items, and both named activities must be
        // somewhere in its data.
        assertTrue(host.runUntil(() -> listed(a -> ((ActivitiesEntity) a).name).containsAll(Arrays.asList("写生的意义", "春季写生活动"))));
        host.tap("艺术家");
        // the newest members first
        List<JsonObject> users = new ArrayList<>();
        AppHost.server().list("users").forEach(u -> users.add(u.getAsJsonObject()));
        users.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        List<String> newest = Arrays.asList(users.get(0).get("nickname").getAsString(), users.get(1).get("nickname").getAsString());
        assertTrue(host.runUntil(() -> host.texts().containsAll(newest)));
        host.tap("作品");
        assertTrue(host.runUntil(() -> host.texts().containsAll(Arrays.asList("油画", "国画", "水彩"))));

        host.tap("油画");
        assertTrue(host.current() instanceof ComunityMoreWorksActivity);
        // The category list holds only that category's works: the oil painting is in it and the
        // ink painting is not.
        assertTrue(host.runUntil(() -> listed(w -> ((WorksEntity) w).name).contains("秋日湖畔")));
        assertFalse(listed(w -> ((WorksEntity) w).name).contains("墨竹"));
        ((RecyclerView) host.find("rv_class")).scrollToPosition(listed(w -> ((WorksEntity) w).name).indexOf("秋日湖畔"));
        assertTrue(host.runUntil(() -> host.find("秋日湖畔") != null));
        host.tap("秋日湖畔");
        Intent opened = host.current().getIntent();
        assertTrue(host.current() instanceof WebViewActivity);
        // The opened page receives the work id 1 and type 3 as extras.
        assertEquals("1", opened.getStringExtra("id"));
        assertEquals(3, opened.getIntExtra("type", -1));
    }

    /** What the list on screen holds, named by each item, the items scrolled out of sight too. */
    private List<String> listed(Function<Object, String> name) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("rv_class")).getAdapter()).getData()) {
            names.add(name.apply(item));
        }
        return names;
    }

    @Test
    public void memberPostsPictureAndTextInTheCircle() throws Exception {
        Member.logIn(host, Member.MEMBER);
        MainActivity.start(host.current(), 2); // the 艺圈 tab (the home tab has an entry of that name too)
        host.current();
        host.tap("发布");
        assertTrue(host.current() instanceof ReleaseArtCicleActivity);
        host.type("et_white_em", "雨中的荷塘");
        host.tap("iv_grid_image");
        host.tap("从手机上传图片");
        host.pick(Member.picture("lotus", 30, 20));
        // Cached answers are dropped before confirming, so the main screen fetches the circle
        // again instead of reusing an older list.
        AppHost.forgetCachedAnswers();
        host.tap("确认");

        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject post = Member.stored("circles", "content", "雨中的荷塘");
        assertEquals("902", post.get("user_id").getAsString());
        // A plain post stores no type_id, and it stores exactly one image, from the one picture
        // picked.
        assertFalse(post.has("type_id"));
        assertEquals(1, post.getAsJsonArray("images").size());
        assertTrue(host.runUntil(() -> host.texts().contains("雨中的荷塘")));
    }

    @Test
    public void commentOnAWorkSharedInTheCircleIsShownUnderIt() {
        Member.logIn(host, Member.MEMBER);
        MainActivity.start(host.current(), 2); // the 艺圈 tab (the home tab has an entry of that name too)
        host.current();
        // The circle list is reached through fragment indexes: the third fragment of MainActivity,
        // then its first child fragment. Any change in tab order breaks this lookup.
        Fragment circle = ((MainActivity) host.current()).getSupportFragmentManager().getFragments().get(2)
                .getChildFragmentManager().getFragments().get(0);
        RecyclerView list = circle.getView().findViewById(R.id.rv_content);
        // position() reads adapter data, so the post is found before any row has been laid out for
        // it.
        assertTrue(host.runUntil(() -> position(list, "墨竹") >= 0));
        int position = position(list, "墨竹");
        list.scrollToPosition(position);
        // A short run after scrolling lets the row lay out. Without it,
        // findViewHolderForAdapterPosition can return null and the click throws.
        host.run(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_comment).performClick();
        host.type("et_comment_content", "竹叶的笔法很好");
        host.tap("rtv_send");

        // The comments array is fetched once and then re-checked by size. This works only while
        // the server adds to this same array rather than storing a new one.
        JsonArray comments = Member.stored("circles", "id", "2").getAsJsonArray("comments");
        assertTrue(host.runUntil(() -> comments.size() == 1));
        assertEquals("竹叶的笔法很好", comments.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("902", comments.get(0).getAsJsonObject().get("user_id").getAsString());
        // The shown reply is the commenter's nickname and the text joined by a full-width colon.
        assertTrue(host.runUntil(() -> replies(list, position).contains("青禾：竹叶的笔法很好")));
    }

    /** The replies shown under the post at this position. */
    private static List<String> replies(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        RecyclerView replies = holder == null ? null : holder.itemView.findViewById(R.id.rv_reply_list);
        for (int i = 0; replies != null && i < replies.getChildCount(); i++) {
            texts.add(((TextView) replies.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    /**
     * Searches the adapter's posts by exact content and returns the first matching index. It
     * returns -1 when nothing matches, for example before the list has loaded.
     */
    private static int position(RecyclerView list, String content) {
        List<ArtCicleEntity> posts = ((ArtCircleAdapter2) list.getAdapter()).getData();
        for (int i = 0; i < posts.size(); i++) {
            if (content.equals(posts.get(i).content)) {
                return i;
            }
        }
        return -1;
    }
}
