/*
 * Supplies the news message pages with a fixed count of two: position 0 builds the user's comments
 * page and any other position builds the replies page.
 */
package com.peldetix.fengmi.mvp.view.activity.information.adaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.peldetix.fengmi.mvp.view.activity.information.message.NewsMineCommentFragment;
import com.peldetix.fengmi.mvp.view.activity.information.message.NewsMineReplyFragment;

/**
 * The news message pages: page 0 "我的评论", page 1 "收到的消息" (replies to me).
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    public MessagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for that
        // position yet, so each call returns a new instance.
        return position == 0 ? new NewsMineCommentFragment() : new NewsMineReplyFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
