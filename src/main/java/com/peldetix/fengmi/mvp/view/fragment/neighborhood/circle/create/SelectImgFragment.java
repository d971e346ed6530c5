/*
 * Shows a grid of picked images, or a single video, ending with an add tile, and lets the user
 * preview, delete or add media through the PictureSelector gallery. Settings and any preselected
 * items arrive through setArguments before onCreateView, and initView then builds the adapter over
 * the shared imgList. Taps on the add tile go to chooseMedia or showTypeDialog, and the gallery
 * result comes back in onActivityResult. Adding and deleting both report the list to the
 * registered OnMediaSelectListener.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.utils.camera.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectImgFragment extends Fragment {

    /**
     * Selected media followed by one null entry that the adapter draws as the add tile; code that
     * appends media removes that null first and puts it back afterwards.
     */
    private ArrayList<LocalMedia> imgList = new ArrayList<>();
    private SelectImgAdapter adapter;
    /**
     * When true and nothing is selected yet, tapping the add tile first asks whether to pick
     * images or a video, instead of opening the gallery directly.
     */
    private boolean hasVideo;
    /**
     * Upper bound on selected images, from the maxNum argument; a value of 1 also switches the
     * grid to a single column.
     */
    private int MAX_IMG_COUNT = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private ActionSheetDialog dialog;
    /**
     * Which media kind the list currently holds; in video mode only one row is shown and the add
     * tile opens the video picker.
     */
    private int currentSelectType = PictureMimeType.ofImage();
    private OnMediaSelectListener mListener;
    private final VideoUtils mVideoUtils = new VideoUtils("fm_user");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_img, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    /**
     * The bundle is read here and also passed to super, so it is kept when the fragment is
     * recreated. It must arrive before onCreateView, because initView reads MAX_IMG_COUNT to pick
     * the grid span.
     */
    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            hasVideo = bundle.getBoolean("hasVideo", false);
            MAX_IMG_COUNT = bundle.getInt("maxNum", 1);
            if (bundle.containsKey("imgList")) {
                ArrayList<LocalMedia> arrayList = bundle.getParcelableArrayList("imgList");
                imgList.addAll(arrayList);
            }
        }
    }

    private void initView() {
        if (adapter == null) {
            adapter = new SelectImgAdapter(0, null);
        }
        final GridLayoutManager manager;
        // Any limit other than 1 gives a three-column grid; a single allowed image gets one
        // full-width column.
        if (MAX_IMG_COUNT != 1) {
            manager = new GridLayoutManager(getContext(), 3);
        } else {
            manager = new GridLayoutManager(getContext(), 1);
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Appends the add-tile placeholder only when the list does not already end in null, so a
        // second initView call on a recreated view does not add a second tile.
        if (imgList.isEmpty() || imgList.get(imgList.size() - 1) != null) {
            imgList.add(null);
        }
        adapter.setNewData(imgList);
    }

    public void setOnMediaSelectListener(OnMediaSelectListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps later deletes or gallery results from reaching a host that
        // is no longer attached; setCallback checks for null.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public class SelectImgAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener,
            BaseQuickAdapter.OnItemChildClickListener {
        public SelectImgAdapter(int layoutResId, @Nullable List<LocalMedia> data) {
            super(R.layout.ly_item_add_img, data);
            setOnItemClickListener(this);
            setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
            SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
            ImageView ivAdd = helper.getView(R.id.ivAdd);
            ImageView ivDelete = helper.getView(R.id.ivDelete);
            ImageView ivPlay = helper.getView(R.id.ivPlay);
            helper.addOnClickListener(R.id.ivImage).addOnClickListener(R.id.ivAdd).addOnClickListener(R.id.ivDelete);
            if (item == null) {
                ivImage.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                if (item.getMimeType() == PictureMimeType.ofVideo()) {
                    // Builds a frame from the video file and stores it through
                    // MediaStore.insertImage to get a content Uri that the drawee view can load.
                    Bitmap bitmap = mVideoUtils.getVideoThumb(item.getPath());
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
                    ivImage.setImageURI(uri);
                    ivPlay.setVisibility(View.VISIBLE);
                } else if (item.getMimeType() == PictureMimeType.ofImage()) {
                    // Items with picture type "http" are already-uploaded images whose path is a
                    // URL; picked images are shown from the compressed copy, because chooseMedia
                    // turns compression on.
                    if (item.getPictureType().equals("http")) {
                        ivImage.setImageURI(Uri.parse(item.getPath()));
                    } else {
                        Uri uri = Uri.parse("file://" + item.getCompressPath());
                        ivImage.setImageURI(uri);
                    }
                    ivPlay.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Caps the visible rows so the add tile disappears once the limit is reached: with
         * MAX_IMG_COUNT 9, three images plus the null give 4 rows, but nine images plus the null
         * give 10 entries and only 9 rows. In video mode only the first entry is shown.
         */
        @Override
        public int getItemCount() {
            if (currentSelectType == PictureMimeType.ofImage()) {
                return imgList.size() > MAX_IMG_COUNT ? MAX_IMG_COUNT : imgList.size();
            } else {
                return 1;
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.ivImage:
                    //预览
                    LocalMedia localMedia = getData().get(position);
                    if (currentSelectType == PictureMimeType.ofVideo()) {
                        PictureSelector.create(SelectImgFragment.this).externalPictureVideo(localMedia.getPath());
                    } else {
                        if (localMedia.getPictureType().equals("http")) {
                            ArrayList<String> imgs = new ArrayList<>();
                            for (LocalMedia image : getData()) {
                                if (image == null) {
                                    continue;
                                }
                                imgs.add(image.getPath());
                            }
                            LookImageActivity.openLookImageActivity(mContext, imgs, position);
                        } else {
                            List<LocalMedia> images = new ArrayList<>();
                            for (LocalMedia image : getData()) {
                                if (image == null) {
                                    continue;
                                }
                                images.add(image);
                            }
                            PictureSelector.create(SelectImgFragment.this).externalPicturePreview(position, images);
                        }
                    }
                    break;
                case R.id.ivAdd:
                    // A size of 1 or less means only the placeholder is present, so with video
                    // allowed the user first chooses a media kind; otherwise the kind already in
                    // the list is kept.
                    if (imgList.size() <= 1 && hasVideo) {
                        showTypeDialog();
                    } else {
                        if (currentSelectType == PictureMimeType.ofImage()) {
                            // Asks only for the remaining room: with MAX_IMG_COUNT 9 and three
                            // images plus the placeholder (size 4), 9 + 1 - 4 = 6 more may be
                            // picked.
                            chooseMedia(PictureMimeType.ofImage(), MAX_IMG_COUNT + 1 - imgList.size());
                        } else if (currentSelectType == PictureMimeType.ofVideo()) {
                            chooseMedia(PictureMimeType.ofVideo(), 1);
                        }
                    }
                    break;
                case R.id.ivDelete:
                    // Removes the tapped item, redraws every row and reports the shortened list to
                    // the listener.
                    getData().remove(position);
                    notifyDataSetChanged();
                    setCallback();
                    break;
            }
        }
    }

    private void showTypeDialog() {
        final String[] stringItems = {"相册", "视频"};
        // The action sheet is built once and reused, but its click listener is set again on each
        // call.
        if (dialog == null) {
            dialog = new ActionSheetDialog(getContext(), stringItems, null);
        }
        dialog.isTitleShow(false).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first item selects image mode with the remaining room as the limit, and the
                // other selects video mode with a limit of one; the new mode also changes
                // getItemCount.
                if (stringItems[position].contains("相册")) {
                    currentSelectType = PictureMimeType.ofImage();
                    chooseMedia(PictureMimeType.ofImage(), MAX_IMG_COUNT + 1 - imgList.size());
                } else {
                    currentSelectType = PictureMimeType.ofVideo();
                    chooseMedia(PictureMimeType.ofVideo(), 1);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the gallery request started in chooseMedia are handled; a
        // cancel leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> localMedias = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // Takes off the trailing placeholder so new media follow the existing items, reports
            // the list before the placeholder is restored, then puts the add tile back and
            // redraws.
            imgList.remove(imgList.size() - 1);
            imgList.addAll(localMedias);
            setCallback();
            imgList.add(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void setCallback() {
        if (mListener != null) {
            mListener.onMediaSelect(imgList);
        }
    }

    /**
     * 选择媒体
     * type ：  图片 视频
     * maxNum：最多选择数量
     */
    private void chooseMedia(final int type, int maxNum) {
        // Opens the gallery for the given kind and limit with compression on; the chosen media
        // come back to this fragment's onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxNum)// 最大图片选择数量
                .compress(true)
                .videoMaxSecond(16)
                .recordVideoSecond(15)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public interface OnMediaSelectListener {
        void onMediaSelect(ArrayList<LocalMedia> imgList);
    }
}
