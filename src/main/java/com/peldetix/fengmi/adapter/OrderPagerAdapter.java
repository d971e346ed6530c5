/*
 * Supplies one OrderFragment page per title. Each page gets a Bundle holding an "index" derived
 * from its position and a fixed "type" of 2. The page count always equals the length of the title
 * array.
 */
package com.peldetix.fengmi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.mine.child.OrderFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private String[] titleList;

    public OrderPagerAdapter(FragmentManager fm, String[] titleList) {
        super(fm);
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages 0 and 1 pass their index unchanged; 2→3, 3→4, 4→12, 5→5, 6→13.
        if (position == 2) {
            position = 3;
        } else if (position == 3) {
            position = 4;
        } else if (position == 4) {
            position = 12;
        } else if (position == 5) {
            position = 5;
        } else if (position == 6) {
            position = 13;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        // Every page receives type 2; only "index" differs between pages.
        bundle.putInt("type", 2);

        return OrderFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        // Positions 7 and above, when more titles are given, reach getItem and pass through
        // unchanged as their own index.
        return titleList.length;
    }
}
