/*
 * Supplies the fragments of a four-page pager by position. FragmentPagerAdapter calls getItem only
 * when it has no fragment for that page yet.
 */
package com.peldetix.fengmi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.fragment.mine.child.FollowCircleFragment;
import com.peldetix.fengmi.mvp.view.fragment.mine.child.FollowTopicOfConversationFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities.MineAcFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.CircleTrendsFragment;

/**
 * The four "my follows" pages, in the order of FollowActivity's titles: 我的圈子, 我的话题, 我的活动,
 * 我的帖子.
 */
public class FollowPagerAdapter extends FragmentPagerAdapter {

    public FollowPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 get new fragments, while 2 and 3 come from the fragments' own factory
        // methods.
        switch (position) {
            case 0:
                return new FollowCircleFragment();
            case 1:
                return new FollowTopicOfConversationFragment();
            case 2:
                return MineAcFragment.getInstance();
            default:
                // The default branch serves position 3 and would serve any larger index.
                return CircleTrendsFragment.getInstance(true);
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
