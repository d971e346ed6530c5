/*
 * Shows a shop's gallery thumbnails and, on a tap, either opens a full-screen ImagePreview pager
 * or goes to GoodsPicActivity for the shop. Two lists are involved: the adapter's own String data
 * drives row binding, while the ImageInfo list given through setGallerImgeList decides which row
 * is the "more" entry and feeds the preview. Callers should set both lists to the same length, and
 * call setShoId before the last row can be tapped. Otherwise the more row and the preview index
 * fall out of step.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.periphery.GoodsPicActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class PeripheryStoreDisplayImgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Only assigned here, so every preview opened from this adapter uses the Default load
     * strategy.
     */
    private ImagePreview.LoadStrategy loadStrategy = ImagePreview.LoadStrategy.Default;
    /**
     * Starts empty so that size() works before setGallerImgeList is called. The list passed in is
     * stored as is and later handed whole to ImagePreview.
     */
    private List<ImageInfo> imgeUrsList;
    private String shopId;

    /**
     * Binds itself as its own item click listener, so clicks always route through onItemClick
     * below.
     */
    public PeripheryStoreDisplayImgeAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_perophery_store_display_imge, data);
        imgeUrsList = new ArrayList<>();
        setOnItemClickListener(this);
    }

    /**
     * Replaces the reference used by both convert and onItemClick. Notify the adapter afterwards
     * if rows are already bound, because the more-label row depends on this list's size.
     */
    public void setGallerImgeList(List<ImageInfo> imgeUrsList) {
        this.imgeUrsList = imgeUrsList;
    }

    /**
     * The stored id is only read when the last row is tapped. It goes into the bundle under
     * "shop_id".
     */
    public void setShoId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        SimpleDraweeView imageView = helper.getView(R.id.item_periphery_imge);
        FrescoUtils.setImageURI(imageView, item);
        // The last gallery index gets true for item_more_txt and every other row gets false. That
        // same index is what onItemClick treats as the more entry. Example: with 4 gallery items,
        // only layout position 3 gets true.
        if (this.imgeUrsList.size() - 1 == helper.getLayoutPosition()) {
            helper.setGone(R.id.item_more_txt, true);
        } else {
            helper.setGone(R.id.item_more_txt, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last gallery index leads to the full picture page instead of the preview. With 4
        // gallery items, tapping position 3 starts GoodsPicActivity, and positions 0 to 2 open the
        // pager at that index.
        if (position == imgeUrsList.size() - 1) {
            Bundle bundle = new Bundle();
            bundle.putString("shop_id", shopId);
            JumpUtils.startForwardActivity(mContext, GoodsPicActivity.class, bundle, false);
        } else {
            Log.e("imgeUrsList", position + "====" + imgeUrsList.get(position).getOriginUrl());
            // The whole gallery list is handed over with setIndex(position), so the pager opens on
            // the tapped image and can swipe to the others. The chained setters must come before
            // start(), which launches the preview.
            ImagePreview.getInstance().
                    setContext(mContext).
                    setIndex(position).
                    setImageInfoList(imgeUrsList).
                    setLoadStrategy(loadStrategy).
                    setFolderName("BigImageView/Download").
                    setZoomTransitionDuration(300).
                    setShowErrorToast(true).
                    setEnableClickClose(true).
                    setEnableDragClose(true).
                    setEnableUpDragClose(true).
                    setShowCloseButton(false).
                    setCloseIconResId(R.drawable.ic_action_close).
                    setShowDownButton(true).
                    setDownIconResId(R.drawable.icon_download_new).
                    setShowIndicator(true).
                    setErrorPlaceHolder(R.drawable.load_failed).
                    setBigImageClickListener(new OnBigImageClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Log.d(TAG, "onClick: ");
                        }
                    }).
                    setBigImageLongClickListener(new OnBigImageLongClickListener() {
                        @Override
                        public boolean onLongClick(View view, int position) {
                            Log.d(TAG, "onLongClick: ");
                            return false;
                        }
                    }).
                    setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            Log.d(TAG, "onPageScrolled: ");
                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.d(TAG, "onPageSelected: ");
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            Log.d(TAG, "onPageScrollStateChanged: ");
                        }
                    }).
                    setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                        @Override
                        public void progress(View parentView, int progress) {
                            Log.d(TAG, "progress: " + progress);
                            ProgressBar progressView = parentView.findViewById(R.id.sh_progress_view);
                            TextView progressText = parentView.findViewById(R.id.sh_progress_text);
                            progressView.setProgress(progress);
                            progressText.setText(progress + "%");
                        }

                        @Override
                        public void finish(View parentView) {
                            Log.d(TAG, "finish: ");
                        }
                    }).
                    start();
        }
    }
}
