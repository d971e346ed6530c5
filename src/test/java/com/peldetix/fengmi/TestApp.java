package com.peldetix.fengmi;

/**
 * App as Robolectric runs it (it takes Test + the application's name in its place): Robolectric
 * gives the app no native library folder, which Fresco's SoLoader reads when App starts it.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        super.onCreate();
    }
}
