/*
 * Hosts the neighbourhood section as a tab strip over a ViewPager with four child fragments:
 * friends, circles, topics and recommendations. initData builds the pager only once, guarded by
 * the adapter being null. Every call to initData also reads the stored login info and, if there is
 * none, shows a prompt and opens the login screen. No presenter is used.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.CircleFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.FriendFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.recommend.NearbyRecFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.TalkFragment;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import java.util.ArrayList;

public class NeighborhoodFragment extends BaseLazyFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles are looked up by page position, so their order must match the order fragments are
     * added in initData.
     */
    private final String[] mTitles = {"交友", "圈子", "话题", "推荐"};
    private MyPagerAdapter myPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();


    public static NeighborhoodFragment newInstance() {
        Bundle args = new Bundle();
        NeighborhoodFragment fragment = new NeighborhoodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInitData() {
        super.lazyInitData();
        isInitData = false;
    }

    @Override
    public void initData() {
        super.initData();
        // initData can run more than once, and the null adapter check keeps the four fragments
        // from being added again on later calls.
        if (null == myPagerAdapter) {
            mFragments.add(new FriendFragment());//交友
            mFragments.add(new CircleFragment());//圈子
            mFragments.add(new TalkFragment());//话题
            mFragments.add(new NearbyRecFragment());//推荐
            myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(myPagerAdapter);
            // The limit equals the tab count (4), so every page stays in memory while the user
            // swipes between them.
            viewPager.setOffscreenPageLimit(mTitles.length);
            tabLayout.setViewPager(viewPager);
        }
        // The login check runs on every initData call, not just the first one, so a user who is
        // still logged out is prompted again each time.
        Object object = AES256SerializableObject.readObject(context, "login_info");
        LoginBean.DataBean dataBean = (LoginBean.DataBean) object;
        // No stored object means no login; the toast asks the user to log in first, and the login
        // screen opens with request type 1.
        if (null == dataBean) {
            ToastManage.s(context, "请先登录");
            LoginActivity.openLoginActivity(context, 1);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_side_main;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    /**
     * Page count and pages come from the outer mFragments list, and titles come from mTitles by
     * the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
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
