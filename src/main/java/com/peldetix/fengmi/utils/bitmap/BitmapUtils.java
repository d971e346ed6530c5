package com.peldetix.fengmi.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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

    /**
     * Downloads and decodes the picture at url, blocking the calling thread, so it runs only off
     * the main thread. Returns null on any failure. The 6000 ms limit applies to connecting, not
     * to reading. The stream and the connection are closed either way.
     */
    public static Bitmap getHttpBitmap(String url) {
        Log.e("getHttpBitmap", url + "");
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(6000);//设置超时
            conn.setDoInput(true);
            conn.setUseCaches(false);//不缓存
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
