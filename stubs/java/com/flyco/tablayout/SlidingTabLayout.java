/* Stand-in for FlycoTabLayout: only what this app calls. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/** A scrollable row of tabs titled by a ViewPager's page titles, following and driving its page. */
public class SlidingTabLayout extends HorizontalScrollView {

    private final CommonTabLayout mTabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabs = new CommonTabLayout(context);
        mTabs.mWrapTabs = true;
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager) {
        // With no adapter set this fails with a NullPointerException, unlike FlycoTabLayout, which
        // throws an IllegalStateException when the ViewPager or its adapter is null.
        PagerAdapter adapter = viewPager.getAdapter();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            final CharSequence title = adapter.getPageTitle(i);
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title == null ? "" : title.toString();
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabs.setTabData(tabs);
        mTabs.setCurrentTab(viewPager.getCurrentItem());
        mTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabs.setCurrentTab(position);
                smoothScrollTo(mTabs.getChildAt(position).getLeft() - (getWidth() - mTabs.getChildAt(position).getWidth()) / 2, 0);
            }
        });
    }
}
