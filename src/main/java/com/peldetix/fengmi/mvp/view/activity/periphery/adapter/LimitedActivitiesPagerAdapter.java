/*
 * Supplies the two pages of the hot-list pager. getItem builds a new fragment, and
 * FragmentPagerAdapter asks for one only when that page's fragment is not already in the
 * FragmentManager.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.periphery.child.HotBussinessListFragment;
import com.peldetix.fengmi.mvp.view.fragment.periphery.child.HotListFragment;

/**
 * The two pages of the hot list: page 0 "热铺打卡" (hot shops), page 1 "超火评论" (hot reviews).
 */
public class LimitedActivitiesPagerAdapter extends FragmentPagerAdapter {

    public LimitedActivitiesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields HotListFragment, which fits getCount returning 2.
        return position == 0 ? new HotBussinessListFragment() : new HotListFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
