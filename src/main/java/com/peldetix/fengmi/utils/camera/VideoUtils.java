/*
 * Extracts video frames and durations with MediaMetadataRetriever. A batch call clears the shared
 * path list and calls the listener's start. A worker thread then saves one frame per item through
 * BitmapUtils and collects the returned paths. Message 0 then reaches the Handler built in the
 * constructor, which passes that same list to finish on the constructor's thread.
 */
package com.peldetix.fengmi.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.utils.bitmap.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoUtils {

    private String mSaveBitmap2PathDir;
    private GetVideoFirstFrameThumbListenner mListenner;
    private ArrayList<String> list_first_frame_path = new ArrayList<>();
    private Handler mHandle;

    public VideoUtils(String saveBitmap2PathDir) {
        this.mSaveBitmap2PathDir = saveBitmap2PathDir;
        // The no-argument Handler binds to the Looper of the thread running the constructor, so
        // the object must be created on a thread that has one, such as the main thread.
        mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (mListenner != null) {
                        mListenner.finish(list_first_frame_path);
                    }
                }
            }
        };
    }


    public void setVideoFirstFrameThumbListenner(GetVideoFirstFrameThumbListenner listenner) {
        this.mListenner = listenner;
    }

    /**
     * @param context 上下文环境
     * @param list    视频文件的LocalMedia集合
     */
    public void getVideoFirstFrameThumb(Context context, ArrayList<LocalMedia> list) {
        list_first_frame_path.clear();
        if (mListenner != null) {
            mListenner.start();
        }
        new Thread(() -> {
            for (LocalMedia media : list) {
                Bitmap thumb = getVideoThumb(media.getPath());
                String path_bitmap = BitmapUtils.saveBitmapToPath(context, thumb, mSaveBitmap2PathDir);
                // One path is appended per item in list order, so index i of the result matches
                // item i.
                list_first_frame_path.add(path_bitmap);
            }

            // Sent only after every item is done; an exception inside the loop ends the thread
            // first and finish is not called.
            mHandle.sendEmptyMessage(0);
        }).start();
    }

    public interface GetVideoFirstFrameThumbListenner {
        void start();

        void finish(ArrayList<String> bitmaps);
    }

    public Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // release sits in finally so the retriever is freed even when setDataSource or the frame
        // grab throws.
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    public int getVideoDuration(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            // The duration comes back as a string of milliseconds; if the key is absent, parseInt
            // throws NumberFormatException.
            return Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            try {
                media.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static Bitmap getNetVideoFirstThumb(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据网络地址设置数据源
            retriever.setDataSource(videoUrl, new HashMap());
            // 获得第一帧图片
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // Only an invalid source is turned into a null result; other runtime failures still
            // propagate after release.
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        // 获取失败返回null
        return null;
    }
}
