/*
 * Banner image loader that Banner calls for each page. The type is fixed at construction.
 */
package com.peldetix.fengmi.utils.fresco;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: type 0 shows the picture centre-cropped, type 1 also rounds its corners.
 */
public class GlideImageLoader extends ImageLoader {

    private final int type;

    public GlideImageLoader(int type) {
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Type 1 rounds the corners by 6dp converted to pixels, e.g. density 3 gives 18px. Any
        // other type gives a plain centre crop.
        RequestOptions options = type == 1
                ? new RequestOptions().transforms(new CenterCrop(), new RoundedCorners((int) (6 * context.getResources().getDisplayMetrics().density)))
                : new RequestOptions().centerCrop();
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
