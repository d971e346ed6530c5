/*
 * Supplies a prebuilt list of page Views to a ViewPager, each View serving as its own page key.
 * instantiateItem adds the view for a position to the container, applies padding and optional side
 * margins, and attaches a click handler that reports toRealPosition of that page; destroyItem
 * removes the view again. The page count comes from the view list, while mCount serves only as the
 * modulus toRealPosition uses to map looped positions back to data indices. A listener must be set
 * with setOnBannerListener before pages are built for their clicks to be reported.
 */
package com.youth.banner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 简单的ViewPager适配器
 * </pre>
 */

public class BannerLooperAdapter extends PagerAdapter {

    private WeakReference<Context> mContext;
    private ArrayList<View> mViewCaches = null;
    private List<View> imageViews;
    /**
     * Number of real data items; it must be non-zero because toRealPosition divides by it.
     */
    private int mCount;
    private final boolean isShowOutItem;
    private final int itemMargin;
    private Context mContexts;
    private ImageView bannerImge;
    private View convertView;
    private OnBannerListener bannerListener;

    public BannerLooperAdapter(Context context, List<View> imageViews, int count, boolean isShowOutItem, int itemMargin) {
        this.mContext = new WeakReference<Context>(context);
        this.mContexts = context;
        this.imageViews = imageViews;
        this.mCount = count;
        this.isShowOutItem = isShowOutItem;
        this.itemMargin = itemMargin;

        // The field is still null at this point, so construction always takes the else branch and
        // creates an empty list.
        if (mViewCaches != null) {
            if (mViewCaches.size() > 0) {
                mViewCaches.clear();
            }
        } else {
            mViewCaches = new ArrayList<View>();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    //返回要滑动的VIew的个数
    @Override
    public int getCount() {
        // Counts the views in the list, not mCount.
        return imageViews == null ? 0 : imageViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        // Once the context has been collected the page is not built, and null becomes its key.
        if (mContext != null && mContext.get() != null) {
            // These are the container's own layout params, so the cast needs its parent to use
            // RelativeLayout params. setMargins changes that same object, which is then also
            // passed in for the added page.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            if (isShowOutItem) {
                params.setMargins(30, 0, 30, 0);
            }
            container.addView(imageViews.get(position), params);
            convertView = imageViews.get(position);

            // Setting zero padding explicitly clears padding left on a view from an earlier call,
            // because the same views are added again.
            if (itemMargin == 0) {
                convertView.setPadding(0, 0, 0, 0);
            } else {
                convertView.setPadding(itemMargin, 0, itemMargin, 0);
            }
            if (bannerListener != null) {
                // The listener is read only when a page is built, so one set later reaches only
                // pages instantiated afterwards.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bannerListener.OnBannerClick(toRealPosition(position));
                    }
                });
            }

            return convertView;

        } else {
            return null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public int toRealPosition(int position) {
        // Shifts by one and wraps; e.g. with mCount 3, position 0 gives -1 % 3 = -1, corrected to
        // 2, position 1 gives 0, and position 4 gives 0.
        int realPosition = (position - 1) % mCount;
        if (realPosition < 0) {
            realPosition += mCount;
        }
        return realPosition;
    }

    public void setOnBannerListener(OnBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
