package com.peldetix.fengmi.utils.fresco;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads images into Fresco's SimpleDraweeView.
 */
public class FrescoUtils {

    /** Loads the url; null clears the view. */
    public static void setImageURI(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    /** Loads a local uri such as res:// or file://. */
    public static void localImg(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /** Loads the url decoded at about width by height pixels, to save memory for small cells. */
    public static void changeImgSize(SimpleDraweeView view, String url, int width, int height) {
        if (url == null) {
            view.setImageURI((Uri) null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height)).build())
                .setOldController(view.getController())
                .build());
    }
}
