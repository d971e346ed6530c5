package com.peldetix.fengmi.utils.camera;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.R;

import java.io.File;
import java.util.List;

/**
 * Wraps the PictureSelector builder. All public entries pass the same defaults: no crop, 1:1
 * ratio, 200 kb compression threshold and the directory from getPath().
 */
public class PictureSelectorUtils {

    /**
     * 默认不压缩的图片大小(kb)
     */
    private final static int NORMAL_COMPROSS_SIZE = 200;
    /**
     * 系统默认录像时长
     */
    private final static int NORMAL_RECOR_VIDEO_LENG = 15;

    /**
     * 全部
     */
    public static final int TYPE_ALL = PictureMimeType.ofAll();
    /**
     * 图片
     */
    public static final int TYPE_IMAGE = PictureMimeType.ofImage();
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = PictureMimeType.ofVideo();
    /**
     * 音频
     */
    public static final int TYPE_AUDIO = PictureMimeType.ofAudio();

    /**
     * @param fragment          fragment，为null时使用activity
     * @param activity          activity
     * @param mimeType          选择的媒体类型
     * @param requestCode       请求码
     * @param enableCrop        是否裁剪
     * @param isCirclCrop       是否是圆形裁剪
     * @param maxSelectNum      最大选择数量
     * @param aspect_ratio_x    裁剪比例，x/y
     * @param aspect_ratio_y    裁剪比例，x/y
     * @param path              保存压缩图片的目录
     * @param compressMaxKB     小于该大小(kb)的图片不压缩
     * @param recordVideoSecond 录像时长(秒)
     * @param cropWidth         裁剪宽度
     * @param cropHeight        裁剪高度
     * @param previewMedia      已选择的Media集合
     * @param forOpenCamera     是否直接打开相机
     */
    private static void selectPicture(Fragment fragment, Activity activity,
                                      int mimeType, int requestCode, boolean enableCrop,
                                      boolean isCirclCrop, int maxSelectNum, int aspect_ratio_x,
                                      int aspect_ratio_y, String path, int compressMaxKB, int recordVideoSecond,
                                      int cropWidth, int cropHeight, List<LocalMedia> previewMedia, boolean forOpenCamera) {
        PictureSelector mPictureSelector;
        // With no fragment, the activity starts the picker and receives onActivityResult.
        // Otherwise the fragment does.
        if (fragment == null) {
            mPictureSelector = PictureSelector.create(activity);
        } else {
            mPictureSelector = PictureSelector.create(fragment);
        }

        PictureSelectionModel mPictureSelectionModel;
        // Camera mode opens the camera for the given mimeType. The gallery button is
        // hidden below, because the camera is already open.
        if(forOpenCamera){
            mPictureSelectionModel = mPictureSelector.openCamera(mimeType);
        }else{
            mPictureSelectionModel = mPictureSelector.openGallery(mimeType);
        }
        mPictureSelectionModel.theme(R.style.picture_Sina_style)
                .maxSelectNum(maxSelectNum) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2) // 多选
                .previewImage(true) // 是否可预览图片
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .previewVideo(true) // 是否可预览视频
                .isCamera(!forOpenCamera) // 是否显示拍照按钮
                .enablePreviewAudio(true) // 是否可播放音频
                .imageFormat(".JPEG") // 拍照保存图片格式后缀
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(enableCrop) // 是否裁剪
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(isCirclCrop) // 是否圆形裁剪
                .showCropFrame(!isCirclCrop) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(!isCirclCrop) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .hideBottomControls(false) // 是否隐藏uCrop工具栏
                .withAspectRatio(aspect_ratio_x == 0 ? 1 : aspect_ratio_x, aspect_ratio_y == 0 ? 1 : aspect_ratio_y)
                .cropCompressQuality(90) // 裁剪压缩质量
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步or异步
                .compressSavePath(path)//压缩图片保存地址
                .selectionMedia(previewMedia)// 传入已选图片
                .minimumCompressSize(compressMaxKB)// 小于该大小(kb)的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(300) // 显示多少秒以内的视频
                .videoMinSecond(10) // 显示多少秒以上的视频
                .recordVideoSecond(recordVideoSecond)//视频录制秒数
                .isDragFrame(true)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .cropWH(cropWidth == 0 ? 500000 : cropWidth, cropHeight == 0 ? 500000 : cropHeight)// 裁剪宽高，设置如果大于图片本身宽高则无效
                .forResult(requestCode);//结果回调onActivityResult code
    }

    public static void selectPicture(Activity activity, int requestCode, int maxSelectNum, List<LocalMedia> previewImages) {
        // Gallery-only image picker. The result is delivered to the activity.
        selectPicture(null, activity, TYPE_IMAGE, requestCode, false, false, maxSelectNum, 0, 0, getPath(), NORMAL_COMPROSS_SIZE, 0, 0, 0, previewImages, false);
    }

    public static void selectPicture(Activity activity, Fragment fragment, int requestCode, int maxSelectNum, List<LocalMedia> previewImages, boolean forOpenCamera) {
        selectPicture(fragment, activity, TYPE_IMAGE, requestCode, false, false, maxSelectNum, 0, 0, getPath(), NORMAL_COMPROSS_SIZE, 0, 0, 0, previewImages, forOpenCamera);
    }

    public static void selectVideo(Activity activity, Fragment fragment, int requestCode, int maxSelectNum, int recordVideoSecond, List<LocalMedia> previewImages, boolean forOpenCamera) {
        // Video picker. recordVideoSecond is passed through to the recorder and the compression
        // defaults still apply.
        selectPicture(fragment, activity, TYPE_VIDEO, requestCode, false, false, maxSelectNum, 0, 0, getPath(), NORMAL_COMPROSS_SIZE, recordVideoSecond, 0, 0, previewImages, forOpenCamera);
    }

    /**
     * Creates the directory on every call and ignores whether mkdirs succeeded. The returned path
     * ends with '/'.
     */
    public static String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/zjcm/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }
}
