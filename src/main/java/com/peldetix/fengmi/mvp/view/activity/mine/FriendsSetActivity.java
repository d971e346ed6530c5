/*
 * Settings menu with two entries that each open another settings screen; it has no presenter and
 * keeps no state.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;

public class FriendsSetActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_msg_set)
    AppCompatTextView itemMsgSet;
    @BindView(R.id.item_privacy_set)
    AppCompatTextView itemPrivacySet;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_friends_set;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.item_msg_set, R.id.item_privacy_set})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.item_msg_set:
                NoticeAndToneSetActivity.openNoticeAndToneSetActivity(mContext, 0);
                break;
            case R.id.item_privacy_set:
                PrivacySettingActivity.openPrivacySettingActivity(mContext);
                break;
        }
    }
}
