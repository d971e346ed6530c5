/*
 * Hosts three topic lists (all, hot and nearby) in a ViewPager with a sliding tab strip. initData
 * creates the child fragments, attaches a pager adapter built on the child fragment manager, keeps
 * every page alive offscreen and then links the tab strip. The adapter reads page count from
 * mFragments and titles from mTitles by position. The two must therefore stay the same length and
 * in the same order.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.all.TalkAllFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.hot.TalkHotFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.nearby.TalkNearbyFragment;

import java.util.ArrayList;

public class TalkFragment extends BaseLazyFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index i labels mFragments.get(i); adding a fragment without a title here would make
     * getPageTitle go out of bounds.
     */
    private final String[] mTitles = {"全部话题", "话题榜", "附近话题"};

    /**
     * Filled in initData, so it is empty until then and grows by three each time initData runs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public TalkFragment() {

    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_side_child;
    }

    @Override
    public void initData() {
        super.initData();
        mFragments.add(new TalkAllFragment());
        mFragments.add(new TalkHotFragment());
        mFragments.add(new TalkNearbyFragment());

        // The child fragment manager is used because the pages are nested inside this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        //加载3个页面
        viewPager.setOffscreenPageLimit(mTitles.length);

        // Must come after setAdapter, because the tab strip takes the page count and titles from
        // the pager's adapter.
        tablayout.setViewPager(viewPager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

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
            // FragmentPagerAdapter asks for an item only when it holds no fragment for that
            // position yet; this returns the instance built in initData.
            return mFragments.get(position);
        }
    }
}
