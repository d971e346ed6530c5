/*
 * Shows and changes one privacy setting: whether others can find the user by phone number.
 * initData loads the current setting and sets the switch from it. A tap on the label toggles the
 * local value and sends it to the server. The switch changes only after the server accepts the new
 * value, and a failed request copies the switch state back into the local value.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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

public class AddMeMethodActivity extends BaseActivity {

    @BindView(R.id.switch_phone)
    SwitchButton switch_phone;
    @BindView(R.id.tv_switch_phone)
    TextView tv_switch_phone;

    private MySettingBean.DataBean mDateBean;
    /**
     * 通过手机号码查找
     * 1是通过通讯录添加到我
     */
    private int mFindByTel = 0;

    /**
     * The map is reused for each request and cleared before the single key is put.
     */
    private Map<String, Object> mHashMap = new HashMap<>();

    /**
     * Any Context can open the screen; it takes no extras.
     */
    public static void openAddMeMethodActivity(Context context) {
        Intent intent = new Intent(context, AddMeMethodActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();

        CommonRequest.getMySetting(new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object result) {
                MySettingBean mySettingBean = JSONUtils.fromJson(result.toString(), MySettingBean.class);
                mDateBean = mySettingBean.getData();
                // A value of 1 turns the switch on and any other value turns it off.
                mFindByTel = mDateBean.getFindByTel();
                switch_phone.setChecked(mFindByTel == 1);
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        setStoreAddress("");
        setPageTitle("添加我的方式");
    }

    @Override
    protected void initListener() {
        super.initListener();

        tv_switch_phone.setOnClickListener(view -> {
            // Adding one and taking the result mod 2 flips the value: 0 becomes 1 and 1 becomes 0.
            mFindByTel++;
            mFindByTel %= 2;
            modifyAddByTel();
        });

    }

    //modify通过手机号码查找
    private void modifyAddByTel() {
        mHashMap.clear();
        mHashMap.put(Constans.findByTel, mFindByTel);
        CommonRequest.modifyMySetting(mHashMap, new BaseObserver(mContext, this, true) {
            @Override
            public void onSuccess(Object result) {
                switch_phone.setChecked(mFindByTel == 1);
            }

            @Override
            public void onError(String msg) {
                // On failure the switch has not moved, so its state restores the value from before
                // the tap.
                mFindByTel = switch_phone.isChecked() ? 1 : 0;
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter; its requests go straight through CommonRequest.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_me_method;
    }
}
