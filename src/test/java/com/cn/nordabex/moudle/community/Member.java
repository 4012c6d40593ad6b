package com.cn.nordabex.moudle.community;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.cn.nordabex.AppHost;
import com.cn.nordabex.baselib.framework.tools.UserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** The community tests' user: a seeded member logged in through the log-in screen, and pictures to pick. */
public final class Member {
    /**
     * Phones of seeded accounts. logIn gives the ARTIST phone its own password and every other
     * phone the member's.
     */
    public static final String ARTIST = "13900000901";
    public static final String MEMBER = "13900000902";

    private Member() {
    }

    /** Logs in with a seeded account on a device that allows the camera and the storage. */
    public static void logIn(AppHost host, String phone) {
        // Granted up front, so picking or taking pictures never stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserManager.getInstence(RuntimeEnvironment.getApplication()).setIsFirstInPop(false);
        host.logIn(phone, ARTIST.equals(phone) ? "brush2024" : "color2024");
    }

    /** A picture file of this size, as the gallery would hold it. */
    public static File picture(String name, int width, int height) throws IOException {
        // createTempFile adds a random part to the name, so repeated names never clash. The file
        // is removed when the JVM exits.
        File file = File.createTempFile(name, ".png");
        file.deleteOnExit();
        // Width and height must be positive, or BufferedImage throws. The picture is all black, so
        // only its size tells files apart.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The first item of the server's list whose field has this value. */
    public static JsonObject stored(String list, String field, String value) {
        for (JsonElement element : AppHost.server().list(list)) {
            JsonObject item = element.getAsJsonObject();
            // Items without the field are skipped. Values are compared in string form, so numeric
            // ids match too.
            if (item.has(field) && value.equals(item.get(field).getAsString())) {
                return item;
            }
        }
        return null;
    }
}
