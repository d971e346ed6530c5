/*
 * Supplies a two-page pager whose pages are both SelectedCommentFragment instances for the same
 * store, each receiving the StoreInfo under "info" and an "index" argument.
 */
package com.peldetix.fengmi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.enity.StoreInfo;
import com.peldetix.fengmi.mvp.view.fragment.periphery.child.SelectedCommentFragment;

public class SelectedCommentPagerAdapter extends FragmentPagerAdapter {
    private StoreInfo storeInfo;
    public SelectedCommentPagerAdapter(FragmentManager fm,  StoreInfo infos) {
        super(fm);
        storeInfo = infos;
    }

    @Override
    public Fragment getItem(int position) {
        SelectedCommentFragment fragment = new SelectedCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", storeInfo);
        // The index is reversed relative to the page position: page 0 gets index 1 and page 1 gets
        // index 0.
        bundle.putInt("index", position==0?1:0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
