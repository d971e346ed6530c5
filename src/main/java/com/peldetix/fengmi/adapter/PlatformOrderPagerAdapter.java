/*
 * Supplies one order-list fragment per tab title, each with type 1 and an index taken from the tab
 * position. Tab 3 maps to index 17, tab 5 to 12, tab 6 to 11 and tab 7 to 13; every other tab
 * passes its own position, so tab 4 passes 4.
 */
package com.peldetix.fengmi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.mine.child.OrderFragment;

public class PlatformOrderPagerAdapter extends FragmentPagerAdapter {

    private String[] titleList;


    public PlatformOrderPagerAdapter(FragmentManager fm,String[] titleList) {
        super(fm);
        this.titleList=titleList;
    }

    @Override
    public Fragment getItem(int position) {

        if(position==3){
            position=17;
        }else if(position==5){
            position=12;
        }else if(position==6){
            position=11;
        }else  if(position==7){
            position=13;
        }

        Bundle bundle=new Bundle();
        bundle.putInt("index",position);
        bundle.putInt("type",1);
        return OrderFragment.newInstance(bundle);
    }


    @Override
    public int getCount() {
        // The tab count comes from the titles array, so the titles must line up with the index
        // mapping in getItem.
        return titleList.length;
    }

}
