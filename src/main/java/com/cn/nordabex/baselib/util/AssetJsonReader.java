/*
 * Reads a whole asset file into one String decoded as UTF-8. When opening or reading fails it logs
 * and returns "", so an empty asset and a missing one look the same to callers.
 */
package com.cn.nordabex.baselib.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读出 assets 里的 JSON 文件（省市、国家等本地数据）。
 */
public class AssetJsonReader {

    /** 文件的全部文字（UTF-8）；读不到时为 ""。 */
    public String getJson(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks and writes only the n bytes each read returned, since the last
            // chunk usually fills the buffer only in part.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e("read asset " + fileName + " failed: " + e);
            return "";
        } finally {
            // in stays null when open itself throws, so close is only attempted on a stream that
            // was opened.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
