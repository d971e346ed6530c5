// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The selection settings. maxSelectNum, compress and selectionMedia shape the result; the
 * others configure screens the stand-in does not have and are accepted as is.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private boolean compress;
    private List<LocalMedia> selectionMedia;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int num) { maxSelectNum = num; return this; }

    /** With compress, each image's compressPath is its own path: nothing is re-encoded. */
    public PictureSelectionModel compress(boolean compress) { this.compress = compress; return this; }

    /** Media already chosen; a gallery result starts with them. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) { selectionMedia = media; return this; }

    public PictureSelectionModel theme(int styleId) { return this; }

    public PictureSelectionModel minSelectNum(int num) { return this; }

    public PictureSelectionModel imageSpanCount(int count) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewEggs(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean show) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel imageFormat(String suffix) { return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel cropCompressQuality(int quality) { return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { return this; }

    public PictureSelectionModel compressSavePath(String path) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel rotateEnabled(boolean enable) { return this; }

    public PictureSelectionModel scaleEnabled(boolean enable) { return this; }

    public PictureSelectionModel videoQuality(int quality) { return this; }

    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }

    public PictureSelectionModel videoMinSecond(int seconds) { return this; }

    public PictureSelectionModel recordVideoSecond(int seconds) { return this; }

    public PictureSelectionModel isDragFrame(boolean enable) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel cropWH(int width, int height) { return this; }

    /**
     * Picks, in name order, the files of the "picture.dir" folder that match the mime type and are
     * not already chosen, up to maxSelectNum in all (one from the camera). The result (earlier
     * gallery choices first) reaches onActivityResult as RESULT_OK, or as RESULT_CANCELED when
     * no new file was found.
     */
    public void forResult(int requestCode) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!camera && selectionMedia != null) {
            for (LocalMedia media : selectionMedia) if (media != null) result.add(media);
        }
        // Camera mode yields at most one file from the folder and drops earlier choices, whereas
        // the real library returns the one picture just taken with the camera.
        int limit = camera ? 1 : maxSelectNum;
        int before = result.size();
        String dir = System.getProperty("picture.dir");
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (result.size() >= limit) break;
                LocalMedia media = toMedia(file);
                if (media != null && !contains(result, media.getPath())) result.add(media);
            }
        }
        selector.deliver(requestCode, result.size() > before ? result : new ArrayList<LocalMedia>());
    }

    private static boolean contains(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) if (path.equals(media.getPath())) return true;
        return false;
    }

    private LocalMedia toMedia(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        int kind;
        String type;
        // The media kind comes from the file extension alone; the real gallery lists media read
        // from the device's MediaStore.
        if (ext.matches("jpe?g|png|gif|webp|bmp")) {
            kind = PictureMimeType.ofImage();
            type = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        } else if (ext.matches("mp4|3gp|webm|mkv|avi|mov")) {
            kind = PictureMimeType.ofVideo();
            type = "video/" + ext;
        } else if (ext.matches("mp3|aac|m4a|wav|amr|ogg")) {
            kind = PictureMimeType.ofAudio();
            type = "audio/" + ext;
        } else {
            return null;
        }
        if (!file.isFile() || (mimeType != PictureMimeType.ofAll() && mimeType != kind)) return null;
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType(kind);
        media.setPictureType(type);
        if (compress && kind == PictureMimeType.ofImage()) media.setCompressPath(file.getAbsolutePath());
        return media;
    }
}
