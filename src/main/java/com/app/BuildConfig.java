package com.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "to.zoro.anime";
  public static final String BUILD_TYPE = "release";
  public static final boolean STETHO_ENABLED = false;
  public static final int VERSION_CODE = 104;
  public static final String VERSION_NAME = "1.0.4";
}
