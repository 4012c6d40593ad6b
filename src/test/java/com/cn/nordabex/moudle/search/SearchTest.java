/*
 * Tests SearchActivity with no user logged in: reaching it from the community tab's title bar,
 * searching for each kind of result, the history of searched words kept between visits, a word
 * with no results, and the prompts for an empty box or a missing kind. Tapping a kind runs the
 * search for the word in the box. host drives the screens by view id and visible text, and expect
 * polls until the given texts show. Each test starts with the token cleared and ends with every
 * activity finished.
 */
package com.cn.nordabex.moudle.search;

import java.util.List;
import java.util.ArrayList;
import com.cn.nordabex.moudle.bean.SearchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.MainActivity;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.main.fragment.CommunityFragment;
import com.cn.nordabex.moudle.usercenter.OtherUserCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The search box: each kind of result, the history it keeps, a word that finds nothing, an empty box. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final AppHost host = new AppHost();

    @Before
    public void loggedOut() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
    }

    @After
    public void leave() {
        host.finishAll();
    }

    /** Waits until all these texts are showing. */
    private void expect(String... texts) {
        // runUntil reports whether the condition came true; the failure message lists what was on
        // screen instead.
        boolean shown = host.runUntil(() -> host.texts().containsAll(Arrays.asList(texts)));
        assertTrue("showing: " + host.texts(), shown);
    }

    @Test
    public void aWordMatchingAnArtistAndAWorkFindsEachKindAndLeadsToTheArtist() {
        // the search icon at the left of the community tab's title bar
        UserManager.getInstence(RuntimeEnvironment.getApplication()).setIsFirstInPop(false);
        MainActivity.start(RuntimeEnvironment.getApplication(), 1);
        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        View bar = null;
        // The title bar belongs to the CommunityFragment; if no such fragment is attached, bar
        // stays null and the cast below fails.
        for (Fragment fragment : ((MainActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityFragment) {
                bar = fragment.getView().findViewById(R.id.titleBar);
            }
        }
        // The search icon is the first child of the bar's first child.
        View icon = ((ViewGroup) ((ViewGroup) bar).getChildAt(0)).getChildAt(0);
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        // Touches the icon's centre, its screen position plus half its size, e.g. at (0, 40) and
        // 48×48 that is (24, 64); the same point is given twice.
        host.touch(at[0] + icon.getWidth() / 2f, at[1] + icon.getHeight() / 2f, at[0] + icon.getWidth() / 2f, at[1] + icon.getHeight() / 2f);
        assertTrue(host.runUntil(() -> host.current() instanceof SearchActivity));

        host.type("et_earch_content", "青山");
        host.tap("艺术作品");
        expect("青山远眺", "陈青山");
        // A work that does not match the word must not be listed.
        assertFalse(host.texts().contains("溪山行旅"));

        // With the box emptied, the word is supplied by tapping 青山 on screen before choosing the
        // artist kind.
        host.type("et_earch_content", "");
        host.tap("青山");
        host.tap("艺术家");
        expect("陈青山", "2件作品");
        host.tap("陈青山");
        assertTrue(host.runUntil(() -> host.current() instanceof OtherUserCenterActivity));
        // The artist page receives the artist's id as the userId extra.
        assertEquals("1301", host.current().getIntent().getStringExtra("userId"));
        expect("陈青山", "进入主页");
    }

    @Test
    public void theHistoryKeepsTheLastFiveWordsSearchedForTheNextVisit() {
        SearchActivity.start(RuntimeEnvironment.getApplication());
        // Six words are searched; only the last five should be kept, so the first, 墨竹, drops out.
        for (String word : new String[]{"墨竹", "竹石", "青山", "溪山", "林墨", "写生"}) {
            // The box is emptied before each word so each search uses only that word.
            host.type("et_earch_content", "");
            host.type("et_earch_content", word);
            host.tap("文章");
        }
        // Finishing and restarting checks that the history outlasts the activity.
        host.finishAll();

        SearchActivity.start(RuntimeEnvironment.getApplication());
        assertTrue(host.runUntil(() -> historyWords().containsAll(Arrays.asList("写生", "林墨", "溪山", "青山", "竹石"))));
        assertFalse(historyWords().contains("墨竹"));
        assertEquals(5, historyShown());
        // Deleting removes one word, and it stays removed on the next visit: 5 words become 4.
        host.tap("iv_delete");
        host.finishAll();
        SearchActivity.start(RuntimeEnvironment.getApplication());
        assertTrue(host.runUntil(() -> host.current() instanceof SearchActivity));
        assertEquals(4, historyShown());
    }

    /** The words the history list holds (the rows below the screen's edge too). */
    private List<String> historyWords() {
        List<String> words = new ArrayList<>();
        RecyclerView list = host.current().findViewById(R.id.rv_search_his);
        // The adapter's data holds every row, including those not laid out, which the views alone
        // would miss.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            words.add(((SearchEntity) item).search_key_word);
        }
        return words;
    }

    /** The words in the history list, below its row of kinds. */
    private int historyShown() {
        RecyclerView list = host.current().findViewById(R.id.rv_search_his);
        // The row of kinds counts as one adapter item, so 6 items mean 5 words.
        return list.getAdapter().getItemCount() - 1;
    }

    @Test
    public void aWordThatMatchesNothingShowsTheEmptyState() {
        SearchActivity.start(RuntimeEnvironment.getApplication());
        // A word that matches nothing in the server's data.
        host.type("et_earch_content", "恐龙");
        host.tap("艺术家");
        expect("暂无内容");
    }

    @Test
    public void anEmptyBoxAsksForAWordAndAWordAloneAsksForAKind() {
        SearchActivity.start(RuntimeEnvironment.getApplication());
        host.tap("艺术家");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // With no word entered, no search runs and the result list stays hidden.
        assertFalse(host.current().findViewById(R.id.rv_search_result).isShown());

        host.type("et_earch_content", "青山");
        // Pressing Enter with a word but no kind chosen asks for a kind and still shows no
        // results.
        host.find("et_earch_content").dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请选择搜索类型", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current().findViewById(R.id.rv_search_result).isShown());
    }
}
