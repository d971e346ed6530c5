/*
 * Supplies a ViewPager with exactly three pages, each a new DiscountCouponFragment created without
 * arguments, so all three pages start out alike.
 */
package com.peldetix.fengmi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.periphery.child.DiscountCouponFragment;

public class DiscountCouponPagerAdapter extends FragmentPagerAdapter {

    public DiscountCouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold
        // the fragment for that position, so returning a new instance here is expected.
        DiscountCouponFragment mDiscountCouponFragment = new DiscountCouponFragment();
        return mDiscountCouponFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
