// Stand-in for JPush 3.x's push service (cn.jpush.android.service, not served by Maven Central). The push
// server and its connection are not rebuilt: what a server would push is handed in here (by the start
// command and tests), and is broadcast to the app the way the service does, to the receivers that declare
// the action with the app's package as category, with the extras they read. Tapping a notification
// (open) broadcasts NOTIFICATION_OPENED; when no receiver declares that action, the service opens the
// screen the push names by its intent uri, or else the app's launch screen.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class PushService {
    private static final Map<Integer, Intent> sNotifications = new HashMap<>();
    private static int sLastId;

    private PushService() {
    }

    /** A notification arrives: NOTIFICATION_RECEIVED is broadcast; returns its id, to open it by. */
    public static int notify(Context context, String title, String alert, String extras, String intentUri) {
        int id = ++sLastId;
        Intent data = new Intent();
        data.putExtra("cn.jpush.android.NOTIFICATION_ID", id);
        data.putExtra("cn.jpush.android.MSG_ID", String.valueOf(id));
        data.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        data.putExtra("cn.jpush.android.ALERT", alert);
        data.putExtra("cn.jpush.android.EXTRA", extras == null ? "{}" : extras);
        data.putExtra("uri", intentUri);
        sNotifications.put(id, data);
        broadcast(context, "cn.jpush.android.intent.NOTIFICATION_RECEIVED", data);
        return id;
    }

    /** A custom message arrives (not shown): MESSAGE_RECEIVED is broadcast. */
    public static void message(Context context, String message, String extras) {
        Intent data = new Intent();
        data.putExtra("cn.jpush.android.MESSAGE", message);
        data.putExtra("cn.jpush.android.EXTRA", extras == null ? "{}" : extras);
        broadcast(context, "cn.jpush.android.intent.MESSAGE_RECEIVED", data);
    }

    /** The user taps the notification with this id; false when there is none. */
    public static boolean open(Context context, int id) throws URISyntaxException {
        Intent data = sNotifications.remove(id);
        if (data == null) {
            return false;
        }
        Intent opened = broadcast(context, "cn.jpush.android.intent.NOTIFICATION_OPENED", data);
        if (!context.getPackageManager().queryBroadcastReceivers(opened, 0).isEmpty()) {
            return true;
        }
        String uri = data.getStringExtra("uri");
        Intent screen = uri == null || uri.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        screen.setPackage(context.getPackageName());
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(screen);
        return true;
    }

    private static Intent broadcast(Context context, String action, Intent data) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtras(data);
        intent.removeExtra("uri");
        context.sendBroadcast(intent);
        return intent;
    }
}
