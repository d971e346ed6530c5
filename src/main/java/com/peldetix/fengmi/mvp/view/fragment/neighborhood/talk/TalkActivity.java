/*
 * Opens a single topic screen. openTalkActivity packs a title and a talkType into the intent.
 * initView reads both extras, shows the title in the title bar and adds one fragment into
 * R.id.container. A talkType of 1 adds TalkHotFragment, and any other value adds
 * TalkNearbyFragment. The screen has no presenter.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.hot.TalkHotFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.talk.nearby.TalkNearbyFragment;

public class TalkActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    /**
     * The extra keys "title" and "talkType" must match the ones read in initView.
     */
    public static void openTalkActivity(Context context, String title, int talkType) {
        Intent intent = new Intent(context, TalkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("talkType", talkType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_account_deatils;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the activity must be started with an intent
        // that carries these extras, as openTalkActivity does.
        String strTitle = bundle.getString("title");
        // A missing talkType reads as 0 and so selects TalkNearbyFragment.
        int talkType = bundle.getInt("talkType");
        titleBar.getCenterTextView().setText(strTitle);

        Fragment talkFragment;
        if (talkType == 1) {
            talkFragment = new TalkHotFragment();
        } else {
            talkFragment = new TalkNearbyFragment();
        }
        // After recreation the restored fragment is already in the container, so this check keeps
        // a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the risk of the transaction being lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.container, talkFragment).commitAllowingStateLoss();
        }
    }
}
