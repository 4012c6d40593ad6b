package com.cn.nordabex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cn.nordabex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.5";
  // Fields from default config.
  public static final String API_BASE_URL = System.getProperty("nordabex.api.url", "http://api.gallery.example/api/common/");
  public static final String WEB_BASE_URL = System.getProperty("nordabex.web.url", "http://web.gallery.example/");
  public static final boolean ENABLE_LOG = false;
}
