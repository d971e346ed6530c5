/*
 * Hosts three child fragments in a ViewPager under a sliding tab bar. lazyInitData creates the
 * fragments in the same order as mTitles and wraps them in MyPagerAdapter over the child fragment
 * manager. It then binds the tab bar to the pager, which gets its labels from the adapter's page
 * titles.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.CircleTrendsFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.hot.CircleHotFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.nearby.CircleNearbyFragment;

import java.util.ArrayList;

public class CircleFragment extends BaseLazyFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels indexed by page position; their order must match the order of mFragments.
     */
    private final String[] mTitles = {
            "动态", "热门", "附近"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_side_child;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void lazyInitData() {
        super.lazyInitData();
        CircleTrendsFragment  circleTrendsFragment = new CircleTrendsFragment();
        mFragments.add(circleTrendsFragment);
        mFragments.add(new CircleHotFragment());
        mFragments.add(new CircleNearbyFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // Bound after setAdapter so the tab bar can read the page count and titles.
        tablayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        super.initData();

    }


    /**
     * Serves pages and titles by position from mFragments and mTitles, so both lists must line up
     * index for index.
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
}
