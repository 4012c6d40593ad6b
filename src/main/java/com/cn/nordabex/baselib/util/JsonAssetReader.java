package com.cn.nordabex.baselib.util;

/**
 * 读出 assets 里的 JSON 文件，同 {@link AssetJsonReader}（省市区数据用）。
 */
public class JsonAssetReader extends AssetJsonReader {
}
