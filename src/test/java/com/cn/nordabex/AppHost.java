package com.cn.nordabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.nordabex.baselib.framework.http.ApiClient2;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.cn.nordabex.moudle.loginreg.LoginActivity;
import com.cn.nordabex.stubserver.StubApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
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
    /**
     * The last element is the activity on top; index 0 is the first one started.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Bitmap frame;

    /** Starts the stand-in API server once for this JVM and points the app at it. */
    public static synchronized StubApiServer server() {
        if (server == null) {
            try {
                server = new StubApiServer(StubApiServer.readSeed(), System.out, null);
                // Port 0 lets the system choose a free port. The URLs below carry the port it
                // actually chose.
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
        // A URL property set beforehand is kept; the server starts only when none is set.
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
            // Null while ApiClient2 has not built its client yet, and then nothing is cached.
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
            // The intent must name its component explicitly; an intent without one fails here.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            // The previous top is paused and stopped before the new activity is created, as on a
            // device.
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
        // Wall-clock time. The looper's clock is moved separately by each settle.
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
        // At most 20 rounds, so an app that keeps starting activities cannot hang the host. A
        // round with no change ends it early.
        for (int round = 0; round < 20; round++) {
            idle(Duration.ofMillis(100));
            drawFrame();
            // Robolectric hands the started intents back newest first: take them all, then start them in order
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            boolean changed = !started.isEmpty()
                    || !stack.isEmpty() && WebPages.load(stack.get(stack.size() - 1).get().getWindow().getDecorView());
            for (Intent next : started) {
                handle(next);
            }
            // Walks from the top down, so removing index i does not shift the entries still to
            // visit.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i);
                    controller.pause().stop().destroy();
                    if (top && !stack.isEmpty()) {
                        // Only when the top finished does the new top come back to the foreground;
                        // a finished activity lower down changes nothing on screen.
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
     * Runs the main looper's tasks for this time while the clock moves on, as on a device: a task that posts
     * itself again at once (a scroll that follows the clock) cannot hold the clock still.
     */
    private static void idle(Duration time) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + time.toMillis();
        // Capped at 1000 tasks, so a task that reposts itself at once cannot hang the loop.
        for (int tasks = 0; tasks < 1000; tasks++) {
            Duration next = looper.getNextScheduledTaskTime();
            // A zero time means nothing is scheduled. A task due after the end waits for the next
            // call.
            if (looper.isIdle() && (next.isZero() || next.toMillis() > end)) {
                break;
            }
            looper.runOneTask();
        }
        // The clock then moves to the end, so delayed tasks come due. For example, idle(100 ms) at
        // uptime 5000 leaves uptime at 5100 or later.
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /** Draws the window on top, as the device does each frame: scrolling pages and sliding drawers move on. */
    private void drawFrame() {
        View decor = stack.isEmpty() ? null : stack.get(stack.size() - 1).get().getWindow().getDecorView();
        // Before layout the window is 0×0, and a bitmap cannot be created with a zero size.
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        // The bitmap is reused while the window keeps its size.
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(frame));
    }

    private void handle(Intent intent) {
        // Intents without an explicit component are dropped, not started.
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            return;
        }
        // CLEAR_TOP finds the nearest matching activity from the top, destroys everything above it
        // and hands it the intent. With no match, a new one is started.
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

    /** Logs in on the log-in screen as a user does, and waits for the main screen that a log-in opens. */
    public void logIn(String phone, String password) {
        start(LoginActivity.class);
        type("et_login_phone", phone);
        type("et_login_pwd", password);
        tap("rb_login");
        UserManager user = UserManager.getInstence(RuntimeEnvironment.getApplication());
        if (!runUntil(() -> user.isLogin() && current() instanceof MainActivity)) {
            throw new IllegalStateException("not logged in as " + phone);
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

    /** The window of the activity on top, of the dialog it shows, if any, and of the popup windows it shows. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity activity = current();
        roots.add(activity.getWindow().getDecorView());
        // Only the latest dialog is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        // The framework's private list of every attached window. Popup windows are told apart by
        // their class name starting with PopupWindow's.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View window : windows) {
            if (window.getClass().getName().startsWith(PopupWindow.class.getName()) && window.isShown()
                    && window.getContext() == activity) {
                roots.add(window);
            }
        }
        return roots;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof WebView && view.isShown()) { // Robolectric lays a WebView out empty
            texts.addAll(WebPages.texts((WebView) view));
            return;
        }
        // A hidden or clipped-out view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                boolean secret = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                // Every character of a password field becomes a bullet, so "abc1" reads "••••".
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

    /**
     * The showing view with this id name, or else with this text; a dialog's first, and one on screen before
     * one on a page scrolled out of sight.
     */
    public View find(String textOrId) {
        Activity activity = current();
        // This is 0 when no id has this name, and then only the text is matched.
        int id = activity.getResources().getIdentifier(textOrId, "id", activity.getPackageName());
        List<View> roots = roots();
        // The first pass takes only views with a visible area; the second also finds views
        // scrolled out of sight.
        for (boolean onScreen : new boolean[]{true, false}) {
            // The last root comes first: popups, then the dialog, then the activity.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = id == 0 ? null : find(roots.get(i), id, null, onScreen);
                view = view != null ? view : find(roots.get(i), 0, textOrId, onScreen);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    private static View find(View view, int id, String text, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // The text must equal the whole of the view's text, not just part of it.
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String textOrId) {
        View view = find(textOrId);
        // Web pages are searched only when no native view matches.
        if (view == null && WebPages.tap(current().getWindow().getDecorView(), textOrId)) {
            settle();
            return;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing showing named " + textOrId);
        }
        click(view);
        settle();
    }

    /**
     * A finger on the view: an item of a list (a dialog's choices) is clicked as that item; otherwise the click
     * goes to the view or, when it takes none, to the nearest parent that does.
     */
    private static void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Checked before clickability, so a row of a list or dialog reports its position
            // through performItemClick.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        // With no clickable ancestor, the view itself is clicked.
        view.performClick();
    }

    /** A finger put down at (x1, y1) of the screen, moved to (x2, y2) and lifted: a tap where both are equal. */
    public void touch(float x1, float y1, float x2, float y2) {
        View decor = current().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Ten moves 10 ms apart, then the lift at +110 ms. From (100,500) to (100,100) each step
        // moves 40 px. The looper clock does not advance meanwhile.
        for (int step = 1; step <= 10; step++) {
            float x = x1 + (x2 - x1) * step / 10;
            float y = y1 + (y2 - y1) * step / 10;
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x2, y2, 0));
        settle();
    }

    /** A tap at the middle of what the screen shows of this view, as a finger aims at it there. */
    public void touch(View view) {
        Rect shown = new Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not on the screen: " + view);
        }
        touch(shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterX(), shown.exactCenterY());
    }

    public void type(String id, String text) {
        View view = find(id);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field named " + id);
        }
        ((EditText) view).setText(text);
        settle();
    }

    /**
     * The device's picker: answers the pick that the activity on top waits for with these files, as the
     * system's gallery or camera hands back what the user chose.
     */
    public void pick(File... files) {
        Activity activity = current();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) {
            throw new IllegalStateException("no pick is waiting");
        }
        Intent data = new Intent();
        // The first file is always the data URI. A ClipData listing all files is added only for
        // several files.
        data.setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        // The result goes to the request's own intent, so the activity gets its request code back.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        settle();
    }

    public void screenshot(String path) throws IOException {
        View decor = current().getWindow().getDecorView();
        // At least 1×1, because a zero-size bitmap cannot be created.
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
            // Restores the interrupt flag; the caller's loop goes on regardless.
            Thread.currentThread().interrupt();
        }
    }
}
