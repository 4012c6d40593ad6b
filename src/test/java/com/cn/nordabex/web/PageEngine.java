package com.cn.nordabex.web;

import org.htmlunit.BrowserVersion;
import org.htmlunit.StringWebResponse;
import org.htmlunit.WebClient;
import org.htmlunit.corejs.javascript.BaseFunction;
import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.NativeObject;
import org.htmlunit.corejs.javascript.Scriptable;
import org.htmlunit.corejs.javascript.ScriptableObject;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.util.UrlUtils;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.function.Function;

/**
 * The device's web engine for the WebViews that Robolectric draws but does not run: HtmlUnit loads the page
 * and runs its scripts, with each JavaScript interface the app added to the WebView as a global object whose
 * methods call the app's. Runs in a class loader of its own (see WebPages), so it takes and gives only
 * java.* types.
 */
public class PageEngine {
    private final WebClient client = new WebClient(BrowserVersion.CHROME);
    private HtmlPage page;

    public PageEngine() {
        client.getOptions().setCssEnabled(false);
        // A script error does not throw. It shows up only as text missing from the page.
        client.getOptions().setThrowExceptionOnScriptError(false);
        // An error status still gives a page instead of an exception.
        client.getOptions().setThrowExceptionOnFailingStatusCode(false);
        client.getOptions().setPrintContentOnFailingStatusCode(false);
    }

    /**
     * Loads the page at the url, or the page given as {@code html} text with that url as its address;
     * {@code interfaces} maps each interface's name to its methods, by name.
     */
    public void open(String url, String html, Map<String, Map<String, Function<Object[], Object>>> interfaces) throws IOException {
        // java.net.URL has no handler for "about:", so new URL would throw; about:blank is used as
        // the address instead.
        page = html == null ? client.getPage(url)
                : (HtmlPage) client.loadWebResponseInto(new StringWebResponse(html,
                        url.startsWith("about:") ? UrlUtils.URL_ABOUT_BLANK : new URL(url)), client.getCurrentWindow());
        // The interfaces are added after the page has loaded. Scripts that run during loading do
        // not find them; later handlers and timers do.
        ScriptableObject window = page.getEnclosingWindow().getScriptableObject();
        for (Map.Entry<String, Map<String, Function<Object[], Object>>> entry : interfaces.entrySet()) {
            NativeObject object = new NativeObject();
            for (Map.Entry<String, Function<Object[], Object>> method : entry.getValue().entrySet()) {
                ScriptableObject.putProperty(object, method.getKey(), new BaseFunction() {
                    @Override
                    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                        Object[] values = new Object[args.length];
                        for (int i = 0; i < args.length; i++) {
                            // Numbers and booleans pass as they are. Everything else, undefined
                            // and null included, reaches Java as its JavaScript string form.
                            values[i] = args[i] instanceof Number || args[i] instanceof Boolean ? args[i] : Context.toString(args[i]);
                        }
                        Object result = method.getValue().apply(values);
                        // A null from Java reaches the script as null.
                        return result == null ? null : Context.javaToJS(result, scope);
                    }
                });
            }
            ScriptableObject.putProperty(window, entry.getKey(), object);
        }
        settle();
    }

    /** The text the page shows, line by line. */
    public String text() {
        settle();
        return page.asNormalizedText();
    }

    /** Clicks the first button, link or element with a click handler that shows exactly this text. */
    public boolean click(String text) throws IOException {
        // Elements are checked in document order, and only the first visible exact match is
        // clicked.
        for (HtmlElement element : page.getDocumentElement().getHtmlElementDescendants()) {
            String tag = element.getTagName();
            boolean clickable = "button".equals(tag) || "a".equals(tag) || element.hasEventHandlers("onclick");
            if (clickable && element.isDisplayed() && text.equals(element.asNormalizedText().trim())) {
                element.click();
                settle();
                return true;
            }
        }
        return false;
    }

    private void settle() {
        // Waits at most 2000 ms for timers and background requests. Jobs still pending after that
        // are left running.
        client.waitForBackgroundJavaScript(2000);
    }
}
