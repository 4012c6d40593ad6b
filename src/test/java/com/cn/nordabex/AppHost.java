package com.cn.nordabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.nordabex.stubserver.StubApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device's part for tests and the launcher: starts the activities the app asks for, in a back stack,
 * lets the main looper and the network run, and reads, taps and types on what is showing.
 */
public class AppHost {
    private static StubApiServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the stand-in API server once for this JVM and points the app at it. */
    public static synchronized StubApiServer server() {
        if (server == null) {
            try {
                server = new StubApiServer(StubApiServer.readSeed(), System.out);
                int port = server.start(0);
                System.setProperty("nordabex.api.url", "http://127.0.0.1:" + port + StubApiServer.PREFIX);
                System.setProperty("nordabex.web.url", "http://127.0.0.1:" + port + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public AppHost() {
        if (System.getProperty("nordabex.api.url") == null) {
            server();
        }
    }

    public <T extends Activity> T start(Class<T> activityClass) {
        return start(new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        ActivityController<T> controller;
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(controller);
        controller.setup();
        return controller.get();
    }

    /** The activity on top, after starting what was asked for and dropping what finished. */
    public Activity current() {
        settle();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for the given time, handling started and finished activities. */
    public void run(Duration time) {
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            settle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Runs until the condition holds or ten seconds pass; returns whether it held. */
    public boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric hands the started intents back newest first: take them all, then start them in order
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            boolean changed = !started.isEmpty();
            for (Intent next : started) {
                handle(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i);
                    controller.pause().stop().destroy();
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().start().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private void handle(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(name)) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    stack.get(i).newIntent(intent).restart().start().resume();
                    return;
                }
            }
        }
        start(intent);
    }

    /** Closes every activity this host started, as leaving the app does. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** The texts of the views that are showing, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The showing view with this text, or with this id name. */
    public View find(String textOrId) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(textOrId, "id", activity.getPackageName());
        if (id != 0) {
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return findText(activity.getWindow().getDecorView(), textOrId);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String textOrId) {
        View view = find(textOrId);
        if (view == null) {
            throw new IllegalArgumentException("nothing showing named " + textOrId);
        }
        view.performClick();
        settle();
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field named " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    public void screenshot(String path) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
