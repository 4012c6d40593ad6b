package com.cn.nordabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.stubserver.StubApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The device's part for tests and the launcher: starts the activities the app asks for, in a back stack,
 * lets the main looper and the network run, and reads, taps and types on what is showing (web pages too, see
 * WebPages).
 */
public class AppHost {
    private static StubApiServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the stand-in API server once for this JVM and points the app at it. */
    public static synchronized StubApiServer server() {
        if (server == null) {
            try {
                server = new StubApiServer(StubApiServer.readSeed(), System.out, null);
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
        forgetCachedAnswers();
    }

    /**
     * Empties the HTTP cache in which the app keeps each GET answer for five seconds (ApiClient2), as a
     * new launch after that time would find it, so that no test reads an answer kept from the one before.
     */
    public static void forgetCachedAnswers() {
        try {
            Field field = ApiClient2.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            if (retrofit != null) {
                ((OkHttpClient) retrofit.callFactory()).cache().evictAll();
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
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
            drawFrame();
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

    /**
     * Moves the scrolls of the top screen along, as drawing each frame does on a device (Robolectric draws
     * none): a pager's page change, for one.
     */
    private void drawFrame() {
        if (!stack.isEmpty()) {
            computeScrolls(stack.get(stack.size() - 1).get().getWindow().getDecorView());
        }
    }

    private static void computeScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScrolls(((ViewGroup) view).getChildAt(i));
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

    /** The texts of the views that are showing, top to bottom, a dialog's after its activity's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The window of the activity on top, and of the dialog and the popup it shows, if any. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        return roots;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof WebView && view.isShown()) { // Robolectric lays a WebView out empty
            texts.addAll(WebPages.texts((WebView) view));
            return;
        }
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                boolean secret = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                texts.add(secret ? text.toString().replaceAll(".", "•") : text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The showing view with this text, or with this id name; a dialog's first. */
    public View find(String textOrId) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(textOrId, "id", activity.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id == 0 ? null : roots.get(i).findViewById(id);
            if (view == null || !view.isShown()) {
                view = findText(roots.get(i), textOrId);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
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
        if (view == null && WebPages.tap(current().getWindow().getDecorView(), textOrId)) {
            settle();
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing showing named " + textOrId);
        }
        view.performClick();
        settle();
    }

    /** A finger put down at (x1, y1) of the screen, moved to (x2, y2) and lifted: a tap where both are equal. */
    public void touch(float x1, float y1, float x2, float y2) {
        View decor = current().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int step = 1; step <= 10; step++) {
            float x = x1 + (x2 - x1) * step / 10;
            float y = y1 + (y2 - y1) * step / 10;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x2, y2, 0));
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
