/*
 * Robolectric tests that open VideoPlayActivity with a hand-built VideoItemEntity and check the
 * player and the like and share controls beneath it. Every test drives screens through one AppHost
 * field. leave() empties the stored token and finishes all activities, so the next test starts
 * logged out. playTheSeededVideo stores a token, starts the screen for video 32 and returns the
 * like TextView once both the cover picture and the like text have loaded. The like test and the
 * share test both start from it.
 */
package com.cn.nordabex.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.R;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.bean.VideoItemEntity;
import com.cn.nordabex.moudle.loginreg.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** A video played by the player stand-in, from the play screen that a video item opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    /**
     * JUnit creates a new test instance for each test, so this host is not shared between tests.
     * The token and the activities belong to the application, though, which is why leave() cleans
     * them up.
     */
    private final AppHost host = new AppHost();

    @After
    public void leave() {
        // Emptying the token after each test stops a login made by playTheSeededVideo from
        // reaching tests that expect to be logged out.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("");
        host.finishAll();
    }

    @Test
    public void theVideoPlaysAndPausesWhenTheScreenIsLeft() {
        VideoItemEntity video = new VideoItemEntity();
        video.id = 7;
        video.video = "http://127.0.0.1/videos/spring.mp4";
        VideoPlayActivity.start(RuntimeEnvironment.getApplication(), video);
        assertTrue(host.runUntil(() -> host.current() instanceof VideoPlayActivity));
        // The player is a container. Child 0 is cast to the VideoView here, and playTheSeededVideo
        // reads child 1 as the cover group.
        ViewGroup player = host.current().findViewById(R.id.video_player);
        ShadowVideoView shown = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("http://127.0.0.1/videos/spring.mp4", shown.getVideoURIString());
        // START shows that the video was asked to play as soon as the screen opened, with no tap
        // needed.
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());

        // Starting another activity on top sends the play screen to the background. The same
        // shadow must then report PAUSE.
        host.start(LoginActivity.class);
        assertEquals(ShadowVideoView.PAUSE, shown.getCurrentVideoState());
    }

    /**
     * The seeded video 32 on its play screen, its cover and its details loaded (the like count, which another
     * test's like may have raised).
     */
    private TextView playTheSeededVideo() {
        // A token is stored before the screen opens, so its requests go out as a logged-in user.
        // leave() empties the token again.
        UserManager.getInstence(RuntimeEnvironment.getApplication()).seToken("enroll-token-1101");
        VideoItemEntity video = new VideoItemEntity();
        video.id = 32;
        // Both URLs are built by appending to the nordabex.web.url system property, so that
        // property must end with a slash for these paths to join.
        video.video = System.getProperty("nordabex.web.url") + "images/wobi.mp4";
        video.video_img = System.getProperty("nordabex.web.url") + "images/v2.png";
        VideoPlayActivity.start(RuntimeEnvironment.getApplication(), video);
        assertTrue(host.runUntil(() -> host.current() instanceof VideoPlayActivity));
        ViewGroup cover = (ViewGroup) ((ViewGroup) host.current().findViewById(R.id.video_player)).getChildAt(1);
        TextView like = host.current().findViewById(R.id.tv_like);
        // The wait ends only when the cover ImageView has a drawable and the like text is
        // non-empty. Later taps therefore act on a fully loaded screen.
        assertTrue(host.runUntil(() -> ((ImageView) cover.getChildAt(0)).getDrawable() != null
                && like.length() > 0));
        return like;
    }

    @Test
    public void theLikeShowsUnderThePlayerAndATapOnItCounts() {
        TextView like = playTheSeededVideo();
        // The expected text is derived from what is shown, not fixed, because an earlier like may
        // already have raised the count. A shown 5 expects 6. A non-numeric like text would make
        // parseInt throw.
        String liked = String.valueOf(Integer.parseInt(like.getText().toString()) + 1);
        host.touch(like);
        assertTrue(host.runUntil(() -> liked.contentEquals(like.getText())));
    }

    @Test
    public void theShareIconUnderThePlayerSharesTheVideo() {
        playTheSeededVideo();
        // Storage permissions are granted before the tap, so no permission request appears in the
        // share flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.touch(host.current().findViewById(R.id.iv_share));
        assertTrue(host.runUntil(() -> host.texts().contains("微信好友")));
        host.tap("微信好友");
        // Success is judged only by the text of the most recent toast.
        assertTrue(host.runUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
