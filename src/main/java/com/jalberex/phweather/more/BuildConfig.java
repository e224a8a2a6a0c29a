package com.jalberex.phweather.more;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalberex.phweather.more";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "March 21, 2024";
}
