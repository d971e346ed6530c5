// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project.
package com.luck.picture.lib.config;

/** The media kinds a selection may ask for; LocalMedia.getMimeType() holds one of them. */
public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
