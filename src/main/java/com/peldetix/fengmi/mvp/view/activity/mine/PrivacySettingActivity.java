/*
 * Shows the privacy settings screen. On start it fetches the user's settings and reflects the
 * dynamic flag in a switch. Taps on the listed rows open the related sub-screens. Tapping the
 * switch row flips the locally held flag, sends it through modifyAddByTel, and flips it back if
 * the request fails. This keeps mDynamicNotify and the switch in line with the last value the
 * server accepted.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MySettingBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

public class PrivacySettingActivity extends BaseActivity {

    public static void openPrivacySettingActivity(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Dynamic notification flag kept as 0 or 1, where 1 shows the switch checked; it stays 0 until
     * getMySetting succeeds.
     */
    private int mDynamicNotify = 0;

    /**
     * Reused request body for modifyMySetting.
     */
    Map<String, Object> mHashMap = new HashMap<>();

    @BindView(R.id.switch_notify)
    SwitchButton switchButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("隐私");
    }

    @Override
    protected void initData() {
        super.initData();
        // The response Object's toString is parsed as JSON into MySettingBean; the switch ends up
        // checked only when dynamic equals 1.
        CommonRequest.getMySetting(new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object o) {
                MySettingBean mySettingBean = JSONUtils.fromJson(o.toString(), MySettingBean.class);
                MySettingBean.DataBean dataBean = mySettingBean.getData();
                mDynamicNotify = dataBean.getDynamic();
                switchButton.setChecked(mDynamicNotify == 1);
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    private void modifyAddByTel() {
        // Clearing first keeps keys from an earlier call out of this request, so only the dynamic
        // entry is sent.
        mHashMap.clear();
        mHashMap.put(Constans.dynamic, mDynamicNotify);
        CommonRequest.modifyMySetting(mHashMap, new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object o) {
                // The switch is updated only once the server has accepted the new value.
                switchButton.setChecked(mDynamicNotify == 1);
            }

            @Override
            public void onError(String msg) {
                // Adding 1 modulo 2 undoes the flip made in onClick (1 becomes 0, 0 becomes 1),
                // restoring the value the server still holds.
                mDynamicNotify = (mDynamicNotify + 1) % 2;
                switchButton.setChecked(mDynamicNotify == 1);
            }
        });
    }

    @OnClick({R.id.tv_add_method, R.id.tv_black_look_area, R.id.tv_black_member, R.id.tv_friend_look_area, R.id.tv_no_see,
                    R.id.tv_no_be_see, R.id.tv_switch_notify})
    public void onClick(View view) {
        // The int argument picks the variant of the shared screens: AllowLookDynamicRangeActivity
        // gets 1 for tv_black_look_area and 0 for tv_friend_look_area, and NoBeSeeActivity gets 0
        // for tv_no_be_see and 1 for tv_no_see.
        switch (view.getId()) {
            case R.id.tv_add_method: // 加我方式
                AddMeMethodActivity.openAddMeMethodActivity(mContext);
                break;
            case R.id.tv_black_look_area: // 黑名单看我动态的范围
                AllowLookDynamicRangeActivity.openAllowLookDynamicRangeActivity(mContext, 1);
                break;
            case R.id.tv_black_member: // 黑名单成员
                MyBlackMemberActivity.openMyBlackMemberActivity(mContext);
                break;
            case R.id.tv_friend_look_area: // 允许和朋友可以看到的动态范围
                AllowLookDynamicRangeActivity.openAllowLookDynamicRangeActivity(mContext, 0);
                break;
            case R.id.tv_no_be_see:
                NoBeSeeActivity.openNoBeSeeActivity(mContext, 0);
                break;
            case R.id.tv_no_see:
                NoBeSeeActivity.openNoBeSeeActivity(mContext, 1);
                break;
            case R.id.tv_switch_notify:
                // Toggle, for example 0 to 1 and 1 to 0; the request that follows may revert it on
                // error.
                mDynamicNotify++;
                mDynamicNotify %= 2;
                modifyAddByTel();
                break;
        }
    }
}
