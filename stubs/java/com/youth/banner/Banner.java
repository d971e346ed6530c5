// Stand-in for Banner 1.4 (com.youth.banner), written for this project.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.youth.banner.adapter.BannerLooperAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of images, paged by the app's BannerLooperAdapter. With more than one image the
 * pages are [last, 1st, ..., last, 1st] so that it loops, and start() plays it every 2 seconds
 * until stopAutoPlay() (paused while detached from the window). A click reports the image index.
 */
public class Banner extends RelativeLayout {
    private static final int DELAY = 2000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private BannerLooperAdapter adapter;
    private int pageMargin, count;
    private boolean showOutItem, playing;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Playback continues while the user drags a page; the library's Banner stops autoplay
            // on touch down and restarts it when the touch ends.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            handler.postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager.SCROLL_STATE_IDLE || count < 2) return;
                int current = viewPager.getCurrentItem();
                if (current == 0) viewPager.setCurrentItem(count, false);
                else if (current == count + 1) viewPager.setCurrentItem(1, false);
            }
        });
    }

    /** Horizontal padding of each page, handed to the adapter. */
    public Banner setPageMargin(int margin) {
        pageMargin = margin;
        return this;
    }

    public Banner isShowOutItem(boolean show) {
        showOutItem = show;
        return this;
    }

    /** Replaces the images; start() builds the pages. */
    public Banner update(List<?> imageUrls) {
        // Unlike the library's update(), which rebuilds the pages at once by calling start(), this
        // only stores the list, so the visible pages stay as they were until start() runs again.
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        if (adapter != null) adapter.setOnBannerListener(listener);
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        count = images.size();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (count > 1 ? count + 2 : count); i++) {
            ImageView view = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get((i + count - 1) % count), view);
            views.add(view);
        }
        adapter = new BannerLooperAdapter(getContext(), views, count, showOutItem, pageMargin);
        adapter.setOnBannerListener(listener);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        playing = count > 1;
        if (playing) handler.postDelayed(task, DELAY);
        return this;
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(task);
        if (playing) handler.postDelayed(task, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
