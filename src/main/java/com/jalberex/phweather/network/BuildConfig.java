package com.jalberex.phweather.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalberex.phweather.network";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "March 21, 2024";
  public static final String LOCATIONIQ_API_KEY_1 = "YOUR_LOCATIONIQ_API_KEY_1";
  public static final String LOCATIONIQ_API_KEY_2 = "YOUR_LOCATIONIQ_API_KEY_2";
  public static final String LOCATIONIQ_API_KEY_3 = "YOUR_LOCATIONIQ_API_KEY_3";
  public static final String OPEN_WEATHER_MAP_APP_ID_1 = "YOUR_OPEN_WEATHER_MAP_APP_ID_1";
  public static final String OPEN_WEATHER_MAP_APP_ID_2 = "YOUR_OPEN_WEATHER_MAP_APP_ID_2";
  public static final String OPEN_WEATHER_MAP_APP_ID_3 = "YOUR_OPEN_WEATHER_MAP_APP_ID_3";
}
