package com.sytatia.texaschicken;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.sytatia.texaschicken";
  public static final String BUILD_TYPE = "texas";
  public static final int VERSION_CODE = 157;
  public static final String VERSION_NAME = "1.5.7";
  public static final String BASE_URL = "https://api.example/";
}
