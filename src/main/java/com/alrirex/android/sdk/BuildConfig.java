package com.alrirex.android.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.alrirex.android.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean ASSERT_ENABLED = false;
  public static final String ENDPOINT_REST = "https://prod-sdk.sdk-vendor.example";
  public static final String ENTERPRISE_MODE = "null";
  public static final int EVENTS_LOG_LEVEL = 6;
  public static final long VERSION_CODE = 1752L;
  public static final String VERSION_NAME = "3.4.12";
}
