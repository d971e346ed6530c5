/*
 * Builds a four-tab pager on the first lazy load, holding message, trends, friends and nearby
 * fragments paired by position with mTitles and shown in a SlidingTabLayout. Each page selection
 * is reported to the host FriendActivity, which swaps its action button to match.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.TrendsFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.friends.FriendsFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.message.FriendMessageFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.NearbyFragment;

import java.util.ArrayList;

public class FriendFragment extends BaseLazyFragment {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The order must match the order of mFragments in lazyInitData, because getPageTitle indexes
     * this array by position.
     */
    private final String[] mTitles = {
            "消息", "动态", "好友", "附近"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_side_child;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void lazyInitData() {
        // The list is filled only here, so the pager has no pages until lazyInitData runs.
        super.lazyInitData();
        mFragments.add(new FriendMessageFragment());
        mFragments.add(new TrendsFragment());
        mFragments.add(FriendsFragment.getInstance());
        mFragments.add(new NearbyFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count of 4 keeps every page alive while swiping between them.
        viewPager.setOffscreenPageLimit(mTitles.length);
        tablayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selection is reported only on change, so page 0 relies on FriendActivity's
                // initial mType of 0; a host of any other type is not told.
                if (getActivity() instanceof FriendActivity) {
                    ((FriendActivity) getActivity()).setImageIcon(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves pages straight from mFragments, so its count and items follow that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }
}
