package com.sybelix.setringtone;

/**
 * The build constants the app reads (what the Android Gradle plugin would generate).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.sybelix.setringtone";
}
