/*
 * Drives the app by hand from a terminal inside a Robolectric test. The saved preferences are
 * copied in, every requested permission is granted, and the splash screen is started. Each input
 * line then becomes one AppHost call, the app runs on for a second, and the new screen is printed
 * and pictured. When the session ends by quit or end of input, the preferences are copied back
 * out.
 */
package com.cn.nordabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import com.cn.nordabex.moudle.splash.SplashActivity;

import cn.jpush.android.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * Launches the app from its splash screen, as the README's start command does: prints the screen that
 * shows and writes its picture, then takes commands on standard input (tap, type, swipe, back, pick, wait, quit).
 * The app's stored settings are kept in target/device between launches, as a device keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private static final File DEVICE = new File("target/device/shared_prefs");

    @Test
    public void launch() throws IOException {
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        // Copied before SplashActivity starts so the app reads the saved settings from its first
        // screen on.
        copy(DEVICE, prefs);
        // the user of this device has allowed what the app asks for (camera, storage)
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Grants each permission the app's own package info lists, so no permission prompt
            // interrupts the session; the package is this app's own, so NameNotFoundException is
            // rethrown unchecked.
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppHost host = new AppHost();
        host.start(SplashActivity.class);
        // Runs until something other than the splash screen is current, then two more seconds so
        // the next screen can load before it is first shown.
        host.runUntil(() -> !(host.current() instanceof SplashActivity));
        host.run(Duration.ofSeconds(2));
        show(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until end of input or a line that is exactly quit once trimmed; any other line,
        // blank included, is one command.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // At most three words, so the last keeps its spaces: type et_login_phone hello world
            // gives the id and the text hello world.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        // A bare tap presses and lifts at the middle of the decor view, at 540,
                        // 960 on a 1080 by 1920 screen.
                        if (words.length == 1) {
                            View screen = host.current().getWindow().getDecorView();
                            host.touch(screen.getWidth() / 2f, screen.getHeight() / 2f,
                                    screen.getWidth() / 2f, screen.getHeight() / 2f);
                        } else if (words.length == 3 && (words[1] + " " + words[2]).matches("\\d+ \\d+")) {
                            // tap <x> <y>: a finger at that point of the screen (as target/screen.png shows it)
                            host.touch(Float.parseFloat(words[1]), Float.parseFloat(words[2]),
                                    Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                        } else {
                            // Anything else after tap is handed on whole as a text or id, so tap
                            // 12 abc looks for the text 12 abc.
                            host.tap(line.trim().substring(4).trim());
                        }
                        break;
                    case "swipe": // swipe <direction> [text or id]: a finger across the screen, or across the view named
                        // With a third word the swipe stays inside the visible rectangle of the
                        // view found by that text or id, otherwise the whole window.
                        View swiped = words.length > 2 ? host.find(words[2]) : host.current().getWindow().getDecorView();
                        if (swiped == null) {
                            throw new IllegalArgumentException("nothing showing named " + words[2]);
                        }
                        Rect area = new Rect();
                        swiped.getGlobalVisibleRect(area);
                        if ("up".equals(words[1]) || "down".equals(words[1])) {
                            // up moves the content up, to what is below the screen's edge
                            float from = area.top + area.height() * ("up".equals(words[1]) ? 0.7f : 0.3f);
                            host.touch(area.centerX(), from, area.centerX(), area.top + area.bottom - from);
                            break;
                        }
                        // Any direction other than up, down or left swipes right: across 0 to
                        // 1080, left goes from 864 to 216 and right from 216 to 864.
                        float from = area.left + area.width() * ("left".equals(words[1]) ? 0.8f : 0.2f);
                        host.touch(from, area.centerY(), area.left + area.right - from, area.centerY());
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        host.back();
                        break;
                    case "pick":
                        // the device's picker hands back the files the user chose for the pick waiting
                        String[] names = line.trim().substring(4).trim().split("\\s+");
                        File[] files = new File[names.length];
                        for (int i = 0; i < names.length; i++) {
                            files[i] = new File(names[i]);
                            if (!files[i].isFile()) {
                                throw new IllegalArgumentException("no such file: " + names[i]);
                            }
                        }
                        host.pick(files);
                        break;
                    case "push": // push [intent:...] <text>: a notification from the push server (JPush stand-in)
                        // An intent address is taken only when a text follows it: push intent:#x
                        // hello sends hello with that address, while push hello world sends hello
                        // world with none.
                        String uri = words.length > 2 && words[1].startsWith("intent:") ? words[1] : null;
                        String alert = uri == null ? line.trim().substring(4).trim() : words[2];
                        // The returned id is kept so open push acts on this same notification;
                        // before any push it is still 0.
                        lastPush = PushService.notify(host.current(), alert, alert, "{}", uri);
                        System.out.println("   (push) notification " + lastPush + ": " + alert);
                        break;
                    case "open": // open push: taps the last notification
                        PushService.open(host.current(), lastPush);
                        break;
                    case "wait":
                        host.run(Duration.ofSeconds(Long.parseLong(words[1])));
                        break;
                    default:
                        System.out.println("commands: tap [text or id | x y], type <id> <text>, swipe left|right|up|down [text or id], back, "
                                + "pick <file>..., wait <seconds>, push [intent-uri] <text>, open push, quit");
                        // An unknown word prints the help and goes to the next line without
                        // running the app or showing the screen again.
                        continue;
                }
                // After each handled command the app runs one more second so its answers land
                // before the screen is printed.
                host.run(Duration.ofSeconds(1));
            } catch (RuntimeException | URISyntaxException e) {
                System.out.println("! " + e.getMessage());
            }
            show(host);
        }
        // Reached only when the loop ends; an exception escaping the loop leaves target/device as
        // it was.
        copy(prefs, DEVICE);
    }

    /**
     * Kept across calls to show so each toast is printed once, not again with every later screen.
     */
    private static Toast lastToast;
    private static int lastPush;

    private static void show(AppHost host) throws IOException {
        Activity activity = host.current();
        // The nordabex.screenshot system property changes the picture path, which is printed even
        // when no activity is current and nothing is written.
        String picture = System.getProperty("nordabex.screenshot", "target/screen.png");
        if (activity != null) {
            host.screenshot(picture);
        }
        System.out.println("== " + (activity == null ? "(no activity)" : activity.getClass().getSimpleName())
                + "  [picture: " + picture + "]");
        if (activity != null) {
            for (String text : host.texts()) {
                System.out.println("   " + text.replace('\n', ' '));
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        // Compared by identity, so a new toast with the same words as the last is still printed.
        if (toast != null && toast != lastToast) {
            System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
        }
        lastToast = toast;
    }

    private static void copy(File from, File to) throws IOException {
        // listFiles is null when the source folder does not exist, so nothing is copied and the
        // target is not created.
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            // Only files directly inside are copied; same-named files in the target are
            // overwritten and others stay.
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
