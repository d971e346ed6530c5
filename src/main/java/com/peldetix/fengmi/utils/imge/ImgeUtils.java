package com.peldetix.fengmi.utils.imge;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.peldetix.fengmi.utils.ToastUtils;

public class ImgeUtils {

    /** Adds the bitmap to the phone's pictures and tells the user whether that worked. */
    public static void saveImageToPhotos(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "fengmi_" + System.currentTimeMillis(), null);
        ToastUtils.showToast(context, uri != null ? "已保存到相册" : "保存失败");
    }
}
