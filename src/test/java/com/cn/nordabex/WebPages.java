package com.cn.nordabex;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * Runs the pages of the app's WebViews, which Robolectric loads without running: each showing WebView's
 * last loaded http page, or page given as text, is opened in the device's web engine (web/PageEngine, in a
 * class loader outside Robolectric's, which would hand HtmlUnit Android's own old HTTP classes), with the
 * JavaScript interfaces the app added to it. A page is opened again when the app loads another or reloads it.
 */
class WebPages {
    /**
     * Built once, on first use, and shared by every WebView and test.
     */
    private static ClassLoader engines;
    /**
     * Per WebView: {engine, what was opened (text record or url), reload count when opened, last
     * text record seen, last url seen}. The weak keys let finished WebViews drop out.
     */
    private static final Map<WebView, Object[]> OPEN = new WeakHashMap<>();

    /** The text lines of the page this WebView shows. */
    static List<String> texts(WebView webView) {
        Object engine = engine(webView);
        List<String> lines = new ArrayList<>();
        if (engine != null) {
            // Blank lines are dropped and the others are trimmed, so tests match whole trimmed
            // lines.
            for (String line : ((String) invoke(engine, "text")).split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }

    /** Clicks what shows this text on a page under {@code root}; false when no page shows it. */
    static boolean tap(View root, String text) {
        // Hidden WebViews and hidden groups are skipped with their whole subtree, as a user could
        // not tap them.
        if (root instanceof WebView && root.isShown()) {
            Object engine = engine((WebView) root);
            return engine != null && (Boolean) invoke(engine, "click", text);
        }
        if (root instanceof ViewGroup && root.isShown()) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the page that each showing WebView under {@code root} loaded last, once, and tells the app it
     * finished loading, as the device does; true when one was opened.
     */
    static boolean load(View root) {
        if (root instanceof WebView && root.isShown()) {
            Object[] before = OPEN.get(root);
            engine((WebView) root);
            // engine() puts a new array only when it opens a page, so this identity check reports
            // an open. A failed open counts too.
            return OPEN.get(root) != before;
        }
        boolean opened = false;
        if (root instanceof ViewGroup && root.isShown()) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                opened |= load(group.getChildAt(i));
            }
        }
        return opened;
    }

    /**
     * The engine of the page that the WebView loaded last: its url, or a page it was given as text after it
     * (Robolectric keeps no order of the two: the app gives a page as text from an answer of its server, so
     * after the url it loaded at its start).
     */
    private static Object engine(WebView webView) {
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        ShadowWebView.LoadDataWithBaseURL text = shadow.getLastLoadDataWithBaseURL();
        Object[] open = OPEN.get(webView);
        // Text records are compared by identity: a later call with the same data is still a new
        // page.
        boolean newText = text != null && (open == null || text != open[3]);
        // Only urls starting with "http" (which includes "https") are opened. Other schemes are
        // never loaded.
        boolean newUrl = url != null && url.startsWith("http") && (open == null || !url.equals(open[4]));
        // With nothing new and no reload since the last open, the current engine is reused, or
        // null if no page was ever opened.
        if (!newText && !newUrl && (open == null || shadow.getReloadInvocations() == (Integer) open[2])) {
            return open == null ? null : open[0];
        }
        // New text wins over a new url. A reload with nothing new reopens what was shown before.
        Object shown = newText ? text : newUrl ? url : open[1];
        // A text page without a base url is opened at about:blank.
        String address = shown == text ? (text.baseUrl == null ? "about:blank" : text.baseUrl) : url;
        // Stored before the engine is built, so a page that fails stays null until the app loads
        // or reloads again, rather than being retried on every call.
        open = new Object[] {null, shown, shadow.getReloadInvocations(), text, url};
        OPEN.put(webView, open);
        try {
            // A new engine for each page, so no state carries over from the previous page.
            open[0] = engineLoader().loadClass("com.cn.nordabex.web.PageEngine").getConstructor().newInstance();
            invoke(open[0], "open", address, shown == text ? text.data : null, interfaces(shadow));
        } catch (ReflectiveOperationException | IOException | RuntimeException e) {
            // the device's WebView shows its error page, and the app goes on
            System.out.println("   (web) " + address + " not loaded: " + (e.getCause() == null ? e : e.getCause()));
            open[0] = null;
        }
        // Called even after a failed open, since the device also finishes loading its error page.
        if (shadow.getWebViewClient() != null) {
            shadow.getWebViewClient().onPageFinished(webView, address);
        }
        return open[0];
    }

    /** Each interface's @JavascriptInterface methods, called with the page's strings and numbers. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Function<Object[], Object>>> interfaces(ShadowWebView shadow)
            throws ReflectiveOperationException {
        // Robolectric's private field, read by reflection. This breaks if Robolectric renames it.
        Field field = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
        field.setAccessible(true);
        Map<String, Map<String, Function<Object[], Object>>> interfaces = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) field.get(shadow)).entrySet()) {
            Map<String, Function<Object[], Object>> methods = new HashMap<>();
            for (Method method : entry.getValue().getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    // Keyed by name only: of overloads with one name, a single one remains.
                    methods.put(method.getName(), args -> call(entry.getValue(), method, args));
                }
            }
            interfaces.put(entry.getKey(), methods);
        }
        return interfaces;
    }

    /**
     * Page numbers are narrowed to the parameter's int, long or double. Other values become
     * strings through String.valueOf when the parameter is a String. Extra arguments are ignored,
     * and missing ones stay null, which a primitive parameter rejects.
     */
    private static Object call(Object target, Method method, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length && i < args.length; i++) {
            Object arg = args[i];
            if (types[i] == int.class) {
                values[i] = ((Number) arg).intValue();
            } else if (types[i] == long.class) {
                values[i] = ((Number) arg).longValue();
            } else if (types[i] == double.class) {
                values[i] = ((Number) arg).doubleValue();
            } else {
                values[i] = types[i] == String.class ? String.valueOf(arg) : arg;
            }
        }
        try {
            return method.invoke(target, values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first public method with this name and argument count is called. Types are not checked.
     * An unknown name throws IllegalArgumentException.
     */
    private static Object invoke(Object engine, String name, Object... args) {
        for (Method method : engine.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(engine, args);
                } catch (ReflectiveOperationException e) {
                    // The engine's own exception is passed on rather than the reflection wrapper.
                    throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
                }
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The test class path without Android's jar, under the JVM's own classes. */
    private static synchronized ClassLoader engineLoader() throws MalformedURLException {
        if (engines == null) {
            // Set before the first engine class loads, so the engine's commons-logging starts
            // silent.
            System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.NoOpLog");
            List<URL> urls = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                // Every entry containing "android-all" is left out, so the engine never sees
                // Android's copies of the HTTP classes.
                if (!entry.contains("android-all")) {
                    urls.add(new File(entry).toURI().toURL());
                }
            }
            // Only JDK types (String, Map, Function, Object[]) cross between the two loaders, and
            // the platform parent gives both sides the same ones. The engine class itself differs,
            // hence the reflective calls.
            engines = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        }
        return engines;
    }
}
