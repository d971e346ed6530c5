// Stand-in for MZBannerView (com.zhouwei.mzbanner), written for this project.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager with one page per data item, each made and bound by a holder from the creator.
 * start() plays it (wrapping from the last page to the first when looping) until pause(); it
 * pauses while detached from the window. An optional indicator row shows the current page.
 */
public class MZBannerView<T> extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private BannerPageClickListener clickListener;
    private int delayedTime = 3000, focusRes, normalRes;
    private boolean canLoop = true, indicatorVisible = true, playing;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            // Because the adapter's count equals the data size, looping here scrolls back from the
            // last page to page 0 across every page; the library instead pages through a much
            // longer repeated range so the loop keeps moving forward.
            if (next >= data.size()) next = canLoop ? 0 : data.size() - 1;
            viewPager.setCurrentItem(next);
            handler.postDelayed(this, delayedTime);
        }
    };

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int focusRes, int normalRes) {
        this.focusRes = focusRes;
        this.normalRes = normalRes;
        updateIndicator(viewPager.getCurrentItem());
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setPages(List<T> pages, final MZHolderCreator creator) {
        data.clear();
        data.addAll(pages);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, data.get(position));
                view.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onPageClick(v, position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator(0);
    }

    private void updateIndicator(int current) {
        indicator.removeAllViews();
        // No dots appear until setIndicatorRes() gives a nonzero focus drawable; the library shows
        // its own default indicator drawables without that call.
        if (!indicatorVisible || focusRes == 0) return;
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == current ? focusRes : normalRes);
            dot.setPadding(6, 6, 6, 6);
            indicator.addView(dot);
        }
    }

    public void start() {
        pause();
        playing = data.size() > 1;
        if (playing) handler.postDelayed(task, delayedTime);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(task);
        if (playing) handler.postDelayed(task, delayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }
}
