package com.cn.nordabex.baselib.util;

/**
 * 读出 assets 里的 JSON 文件，同 {@link AssetJsonReader}（艺术协会成员数据用）。
 */
public class JsonFileReader extends AssetJsonReader {
}
