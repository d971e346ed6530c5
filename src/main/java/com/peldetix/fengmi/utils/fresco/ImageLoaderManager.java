/*
 * Static wrappers that load an image url into an ImageView through Glide. They can apply a
 * placeholder, a circle crop, a uniform corner radius, a fixed size, or rounding on chosen corners
 * only. The chosen-corner case uses the nested CornersTransformation. Its equals, hashCode and
 * cache key all derive from the radii array, so Glide reuses cached results only for identical
 * corner settings.
 */
package com.peldetix.fengmi.utils.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Loads image urls into ImageViews with Glide.
 */
public class ImageLoaderManager {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable serves as both the loading placeholder and the error image.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Centre-cropped with all corners rounded by radius pixels. */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        // The radius is kept at least 1, so a radius of 0 or a negative one becomes 1 pixel.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(1, radius))))
                .into(imageView);
    }

    public static void loadSizeImage(Context context, String url, ImageView imageView, int width, int height) {
        // The image is decoded at width by height pixels instead of the view's size.
        Glide.with(context).load(url).apply(new RequestOptions().override(width, height)).into(imageView);
    }

    /**
     * Centre-cropped with only the chosen corners rounded.
     *
     * @param radiusRes a dimension resource giving the corner radius
     */
    public static void loadAppointRoundImage(Context context, String url, ImageView imageView, boolean topLeft,
                                             boolean topRight, boolean bottomLeft, boolean bottomRight, int radiusRes) {
        // The resource is resolved to whole pixels, e.g. a 6dp dimension at density 3 gives 18.
        float r = context.getResources().getDimensionPixelSize(radiusRes);
        // Path.addRoundRect takes x,y pairs in clockwise order from top-left, so bottomRight comes
        // before bottomLeft. An unchosen corner gets 0 and stays square.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CornersTransformation(new float[]{
                        topLeft ? r : 0, topLeft ? r : 0, topRight ? r : 0, topRight ? r : 0,
                        bottomRight ? r : 0, bottomRight ? r : 0, bottomLeft ? r : 0, bottomLeft ? r : 0})))
                .into(imageView);
    }

    /** Centre crop, then clips to a rounded rectangle with the given Path corner radii. */
    private static class CornersTransformation extends BitmapTransformation {
        private final float[] radii;

        CornersTransformation(float[] radii) {
            this.radii = radii;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // Cropping first makes the bitmap exactly outWidth by outHeight, so the rounded path
            // covers the whole image.
            Bitmap cropped = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
            // The output bitmap comes from Glide's pool and is transparent outside the path thanks
            // to setHasAlpha.
            Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the cropped pixels wherever the path is filled, which clips them
            // to the rounded shape.
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), radii, Path.Direction.CW);
            new Canvas(result).drawPath(path, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The radii are written into the disk cache key, so different corner sets are cached
            // apart.
            messageDigest.update(("CornersTransformation" + Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CornersTransformation && Arrays.equals(radii, ((CornersTransformation) o).radii);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(radii);
        }
    }
}
