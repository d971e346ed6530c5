package com.peldetix.fengmi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.mine.child.AssembleFragment;

/**
 * The four "my group buys" pages (全部, 待成团, 已成团, 拼团失败), each an AssembleFragment.
 */
public class AssemblePagerAdapter extends FragmentPagerAdapter {

    public AssemblePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new AssembleFragment();
    }

    @Override
    public int getCount() {
        return 4;
    }
}
