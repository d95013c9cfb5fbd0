package com.valnetra.mudit.app.arithmeticops;

/**
 * The build constants the app reads, as Gradle's generated BuildConfig would hold them.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.valnetra.mudit.app.arithmeticops";
}
