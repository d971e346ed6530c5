/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for Easemob's PathUtil (maker's chat server; native library): the folder chat files are
 * written to, set up by EMClient.init.
 */
public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();
    private File imagePath;

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public void initDirs(Context context) {
        imagePath = new File(context.getFilesDir(), "image");
    }

    public File getImagePath() {
        imagePath.mkdirs();
        return imagePath;
    }
}
