package com.peldetix.fengmi.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG file into dir (created if missing, the app's cache folder when
     * dir is null) and returns the file's path, or null when the bitmap is null or writing fails.
     */
    public static String saveBitmapToPath(Context context, Bitmap bitmap, String dir) {
        if (bitmap == null) {
            return null;
        }
        File folder = dir == null ? context.getCacheDir() : new File(dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
