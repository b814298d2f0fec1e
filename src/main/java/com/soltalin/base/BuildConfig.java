package com.soltalin.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.soltalin.base";

  public static final String BUILD_TYPE = "release";

  public static final String APP_VERSION_NAME = "14.0.2";

  public static final int APP_VERSION_CODE = 1001336;
}
