/*
 * Supplies one InformationFragment per channel in the list and passes the channel's code to it as
 * the "tagId" argument. The list is stored as given, so edits to it show after
 * notifyDataSetChanged. At that point every page is re-checked because getItemPosition reports no
 * stable position.
 */
package com.peldetix.fengmi.mvp.view.activity.information.adaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.enity.ChannelBean;
import com.peldetix.fengmi.mvp.view.fragment.information.InformationFragment;

import java.util.List;

public class InformationPagerAdpater extends FragmentPagerAdapter {

    private List<ChannelBean.DataBean> mList;

    public InformationPagerAdpater(FragmentManager fm, List<ChannelBean.DataBean> list) {
        super(fm);
        mList = list;

    }


    @Override
    public Fragment getItem(int i) {
        // getItem runs only when the fragment manager holds no fragment for this item id, so each
        // channel's argument bundle is set when its fragment is first created.
        InformationFragment mInformationFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tagId", mList.get(i).getCode());
        mInformationFragment.setArguments(bundle);

        return mInformationFragment;
    }

    /** A page is kept by its channel, so an edited channel list gets the pages of its channels. */
    @Override
    public long getItemId(int i) {
        return mList.get(i).getCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the pager to re-query every page on each data change, since a channel's position
        // can shift.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
