/*
 * Shows picked images and videos as tiles, with a null entry standing for the add tile. An image
 * tile shows the decoded compressed file, and a video tile shows a thumbnail with a play icon.
 * Taps on delete and add go to the listener, while taps on an image or the play icon open the
 * picture library's preview or player. Those preview calls cast the context, so the host must be a
 * BaseActivity.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.utils.camera.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoicePictureOrVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private OnAddPhotoListenner mListenner;
    /**
     * Builds thumbnails for video tiles.
     */
    private final VideoUtils mVideoUtils;

    public void setListenner(OnAddPhotoListenner listenner) {
        mListenner = listenner;
    }

    public ChoicePictureOrVideoAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.item_choice_image_creat_topic, data);
        mVideoUtils = new VideoUtils("fm_user");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        RelativeLayout relativeAdd = helper.getView(R.id.relative_add);
        RelativeLayout relativeChoicePicture = helper.getView(R.id.relative_choice_picture);
        ImageView imageRelease = helper.getView(R.id.image_release);
        ImageView imagePlayVideo = helper.getView(R.id.image_play_video);
        ImageView imageDelete = helper.getView(R.id.image_delete);
        // All optional parts are hidden first so that a recycled tile shows only what the current
        // item needs.
        relativeChoicePicture.setVisibility(View.GONE);
        relativeAdd.setVisibility(View.GONE);
        imagePlayVideo.setVisibility(View.GONE);
        // A null item is the add tile, which shows only the add area.
        if (item == null) {
            relativeAdd.setVisibility(View.VISIBLE);
        } else {
            relativeChoicePicture.setVisibility(View.VISIBLE);
            if (item.getMimeType() == PictureMimeType.ofImage()) {
                imageRelease.setImageBitmap(BitmapFactory.decodeFile(item.getCompressPath()));
            } else if (item.getMimeType() == PictureMimeType.ofVideo()) {
                imageRelease.setImageBitmap(mVideoUtils.getVideoThumb(item.getPath()));
                imagePlayVideo.setVisibility(View.VISIBLE);
            }
        }
        imageDelete.setOnClickListener(v -> {
            // Reports the tile's layout position and leaves the removal to the listener; with no
            // listener set, the tap is ignored.
            if (mListenner != null) mListenner.onDeleteImage(helper.getLayoutPosition());
        });
        relativeAdd.setOnClickListener(v -> {
            if (mListenner != null) mListenner.onClickAddBtn();
        });
        if (item != null) {
            // Only image tiles get a preview tap; video tiles have it cleared and play through the
            // play icon.
            imageRelease.setOnClickListener(item.getMimeType() == PictureMimeType.ofImage() ? v -> {
                // Previews a copy without the null add tile, so the previewed list holds only
                // media and the shown list keeps its add tile.
                List<LocalMedia> medias = new ArrayList<>(getData());
                medias.remove(null);
                PictureSelector
                        .create((BaseActivity) mContext)
                        .externalPicturePreview(helper.getAdapterPosition(), medias);
            } : null);
            imagePlayVideo.setOnClickListener(v ->
                    PictureSelector.create((BaseActivity) mContext).externalPictureVideo(item.getPath()));
        }
    }

    public interface OnAddPhotoListenner {
        void onClickAddBtn();

        void onDeleteImage(int position);
    }
}
