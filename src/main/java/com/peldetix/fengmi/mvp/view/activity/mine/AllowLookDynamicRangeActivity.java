/*
 * Lets the user pick how far back others may view their posts: friends when the launch type is 0,
 * strangers otherwise. On start it fetches the current settings and marks the matching option with
 * an icon. Each radio change stores a range code in mRangeId and sends it at once, and the icon
 * moves only after the server confirms. mFromType, set once in initView, decides both the title
 * and which setting key is read and written.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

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

/**
 * describe:允许别人查看动态的范围
 */
public class AllowLookDynamicRangeActivity extends BaseActivity {
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.linear_icon)
    LinearLayout linear_icon;
    /**
     * Range codes 0 to 3 as sent to the server. They match the radio ids in initListener and the
     * child indexes in setIconVisible.
     */
    private int mRangeId = 0;//1= 只允许观看三天内的 2= 只允许观看一个月内的 3= 只允许观看半年内

    /**
     * Request body kept for reuse; it is cleared before each send so it holds exactly one key.
     */
    private Map<String, Object> mHashMap = new HashMap<>();
    private int mFromType;

    public static void openAllowLookDynamicRangeActivity(Context mContext, int type) {
        Intent intent = new Intent(mContext, AllowLookDynamicRangeActivity.class);
        // Launch type, read back in initView: 0 means friends, and any other value means
        // strangers.
        intent.putExtra(Constans.type, type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allow_look_dynamic_range;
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
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        setPageTitle(mFromType == 0 ? "允许好友查看动态的范围" : "允许陌生人查看动态的范围");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A checked id outside the four listed leaves mRangeId as it was, yet the current value is
        // still sent.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_all:  //所有人可看
                    mRangeId = 0;
                    break;
                case R.id.radio_three_days:  //只允许观看三天内的
                    mRangeId = 1;
                    break;
                case R.id.radio_one_month:  //只允许观看一个月内的
                    mRangeId = 2;
                    break;
                case R.id.radio_middle_year:  //只允许观看半年内
                    mRangeId = 3;
                    break;
            }
            modifySetting();
        });
    }

    /**
     * Hides every icon, then shows the child whose index equals the range code. Any code other
     * than 1, 2 or 3, including 0, shows the first child. linear_icon needs at least four
     * children, or getChildAt returns null and the call fails.
     */
    private void setIconVisible(int friendRange) {
        initIcon();
        switch (friendRange) {
            default: //所有人可看
                linear_icon.getChildAt(0).setVisibility(View.VISIBLE);
                break;
            case 1: //只允许观看三天内的
                linear_icon.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            case 2: //只允许观看一个月内的
                linear_icon.getChildAt(2).setVisibility(View.VISIBLE);
                break;
            case 3: //只允许观看半年内
                linear_icon.getChildAt(3).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initIcon() {
        for (int i = 0; i < linear_icon.getChildCount(); i++) {
            linear_icon.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    private void modifySetting() {
        mHashMap.clear();
        // For example, with mFromType 1 and the one-month option checked, the body is a single
        // entry under Constans.strangerRange with the value 2.
        mHashMap.put(mFromType == 0 ? Constans.friendRange : Constans.strangerRange, mRangeId);
        CommonRequest.modifyMySetting(mHashMap, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object bean) {
                // Reads mRangeId when the reply arrives, so a change made while the request was
                // pending shows the newer code.
                setIconVisible(mRangeId);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        CommonRequest.getMySetting(new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object bean) {
                // Parses the raw reply as JSON into MySettingBean. Both ranges are read, but only
                // the one chosen by mFromType is shown.
                MySettingBean resultBean = JSONUtils.fromJson(bean.toString(), MySettingBean.class);
                MySettingBean.DataBean dataBean = resultBean.getData();
                int friendRange = dataBean.getFriendRange();
                int strangerRange = dataBean.getStrangerRange();
                setIconVisible(mFromType == 0 ? friendRange : strangerRange);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
