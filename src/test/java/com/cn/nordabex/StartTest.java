/*
 * Starts the app from SplashActivity with the first-run flag set each way and checks where it
 * lands. On a later run that is the main screen, whose first fragment is the home tab, with a
 * banner holding as many pages as the stub server lists. On the first run it is the guide, whose
 * third page leads to the main screen and clears the flag.
 */
package com.cn.nordabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.baselib.widget.view.bgabanner.BGABanner;
import com.cn.nordabex.moudle.main.fragment.HomeFragment;
import com.cn.nordabex.moudle.splash.GuideActivity;
import com.cn.nordabex.moudle.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        // Finishes every activity the host started so none carries into the next test.
        host.finishAll();
    }

    @Test
    public void laterRunGoesFromSplashToTheHomeTabFilledFromTheServer() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).setIsFirstIn(false);
        host.start(SplashActivity.class);

        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        MainActivity main = (MainActivity) host.current();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        BGABanner banner = home.getView().findViewById(R.id.banner);
        int banners = AppHost.server().list("banners").size();
        // Waits until the banner has an image view for the last listed page; three banners need
        // index 2.
        assertTrue(host.runUntil(() -> showsPages(banner, banners)));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * Before the banner has its pages, getItemImageView throws IndexOutOfBoundsException, which
     * counts here as not yet shown.
     */
    private static boolean showsPages(BGABanner banner, int count) {
        try {
            return banner.getItemImageView(count - 1) != null;
        } catch (IndexOutOfBoundsException notYet) {
            return false;
        }
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageLeadsToTheMainScreen() {
        UserManager.getInstence(RuntimeEnvironment.getApplication()).setIsFirstIn(true);
        host.start(SplashActivity.class);

        assertTrue(host.runUntil(() -> host.current() instanceof GuideActivity));
        BGABanner pages = host.current().findViewById(R.id.banner_guide_background);
        // Index 2 is the third page; clicking it must lead to MainActivity with the first-run flag
        // cleared.
        assertNotNull(pages.getItemImageView(2));
        pages.getItemImageView(2).performClick();

        assertTrue(host.runUntil(() -> host.current() instanceof MainActivity));
        assertFalse(UserManager.getInstence(RuntimeEnvironment.getApplication()).isFirstIn());
    }
}
