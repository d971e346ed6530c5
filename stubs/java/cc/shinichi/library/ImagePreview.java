// Stand-in for BigImageViewPager (cc.shinichi.library), written for this project.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings, then start() shows a full-screen dialog with a ViewPager of the images
 * (loaded through Glide), opened at the index; afterwards getInstance() starts afresh. Download,
 * drag-to-close, buttons and indicator settings are accepted and not used.
 */
public class ImagePreview {
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 0;
    private static ImagePreview instance;
    private Context context;
    private List<ImageInfo> images = new ArrayList<>();
    private int index;
    private boolean enableClickClose = true;
    private OnBigImageClickListener clickListener;
    private OnBigImageLongClickListener longClickListener;
    private OnBigImagePageChangeListener pageChangeListener;

    public enum LoadStrategy {
        Default
    }

    public static ImagePreview getInstance() {
        if (instance == null) instance = new ImagePreview();
        return instance;
    }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageInfoList(List<ImageInfo> list) { images = new ArrayList<>(list); return this; }

    public ImagePreview setImageList(List<String> urls) {
        images = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            images.add(info);
        }
        return this;
    }

    public ImagePreview setImage(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        return setImageList(urls);
    }

    public ImagePreview setEnableClickClose(boolean enable) { enableClickClose = enable; return this; }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener l) { clickListener = l; return this; }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener l) { longClickListener = l; return this; }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener l) { pageChangeListener = l; return this; }

    public ImagePreview setLoadStrategy(LoadStrategy strategy) { return this; }

    public ImagePreview setFolderName(String folderName) { return this; }

    public ImagePreview setZoomTransitionDuration(int millis) { return this; }

    public ImagePreview setShowErrorToast(boolean show) { return this; }

    public ImagePreview setEnableDragClose(boolean enable) { return this; }

    public ImagePreview setEnableUpDragClose(boolean enable) { return this; }

    public ImagePreview setShowCloseButton(boolean show) { return this; }

    public ImagePreview setCloseIconResId(int resId) { return this; }

    public ImagePreview setShowDownButton(boolean show) { return this; }

    public ImagePreview setDownIconResId(int resId) { return this; }

    public ImagePreview setShowIndicator(boolean show) { return this; }

    public ImagePreview setErrorPlaceHolder(int resId) { return this; }

    public ImagePreview setProgressLayoutId(int layoutId, OnOriginProgressListener listener) { return this; }

    /**
     * Unlike the library, which opens its own preview activity and throws IllegalArgumentException
     * when the context is unset, the list is empty or the index is out of range, this start checks
     * none of these.
     */
    public void start() {
        instance = null;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(context);
                Glide.with(context).load(images.get(position).getOriginUrl()).into(view);
                view.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onClick(v, position);
                    if (enableClickClose) dialog.dismiss();
                });
                view.setOnLongClickListener(v -> longClickListener != null && longClickListener.onLongClick(v, position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (pageChangeListener != null) {
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                    pageChangeListener.onPageScrolled(position, offset, offsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    pageChangeListener.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            });
        }
        pager.setCurrentItem(index);
        dialog.setContentView(pager);
        dialog.show();
    }
}
