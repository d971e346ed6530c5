/*
 * Builds one VoucherCenterFragment per page of a two-page pager, telling each page which tab it is
 * through its arguments.
 */
package com.peldetix.fengmi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.groupbuy.child.VoucherCenterFragment;

/**
 * The two coupon-center pages, "商家券" and "平台通用券"; each page gets its position as "index".
 */
public class VoucherCenterPagerAdapter extends FragmentPagerAdapter {

    public VoucherCenterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        VoucherCenterFragment fragment = new VoucherCenterFragment();
        Bundle bundle = new Bundle();
        // Page 0 gets index 0 and page 1 gets index 1. Arguments survive fragment recreation,
        // unlike values set on fields.
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
