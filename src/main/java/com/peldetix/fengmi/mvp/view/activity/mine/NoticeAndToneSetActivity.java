/*
 * Shows four switch rows, for message notifications, detail display, sound and vibration, in one
 * of two modes chosen by the Constans.type extra. In mode 0, three switches are read from and
 * written to the settings model from DemoHelper. The detail switch instead lives in SPUtils under
 * is_open_msg_notify_detail. Turning notifications off also hides the open-app row and the detail
 * row. In any other mode the titles change and taps only flip the switch on screen. onClick
 * dispatches each tap on a label to its own toggle method.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.im.DemoModel;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.sp.SPUtils;

public class NoticeAndToneSetActivity extends BaseActivity {

    @BindView(R.id.switch_btn_notify)
    SwitchButton switch_btn_notify;
    @BindView(R.id.switch_btn_msg_detail)
    SwitchButton switch_btn_msg_detail;
    @BindView(R.id.switch_btn_sound)
    SwitchButton switch_btn_sound;
    @BindView(R.id.switch_btn_zhendong)
    SwitchButton switch_btn_zhendong;

    @BindView(R.id.linear_open_app)
    LinearLayout linear_open_app;
    @BindView(R.id.frame_msg_detail)
    FrameLayout frame_msg_detail;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Read once in initView; 0 (also the default) selects the stored-settings mode, and every
     * other value selects the display-only mode.
     */
    private int mFromType;

    /**
     * Center text of the title bar, where setUI writes the page title.
     */
    private TextView tv_title;

    public static void openNoticeAndToneSetActivity(Context mContext, int fromType) {
        Intent intent = new Intent(mContext, NoticeAndToneSetActivity.class);
        intent.putExtra(Constans.type, fromType);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be assigned before setUI runs, since setUI writes the title into it.
        tv_title = titleBar.getCenterTextView();
        mFromType = getIntent().getIntExtra(Constans.type, 0);
        setUI();
    }

    private void setUI(){
        if (mFromType == 0){
            tv_title.setText("新消息通知");
            tv_name.setText("通知显示消息详情");
            // Each switch is loaded from the stored value, so the screen matches the saved
            // settings every time it opens in this mode.
            DemoModel settingsModel = DemoHelper.getInstance().getModel();
            switch_btn_notify.setChecked(settingsModel.getSettingMsgNotification());
            switch_btn_msg_detail.setChecked((Boolean) SPUtils.get(mContext, Constans.is_open_msg_notify_detail, false));
            switch_btn_sound.setChecked(settingsModel.getSettingMsgSound());
            switch_btn_zhendong.setChecked(settingsModel.getSettingMsgVibrate());
            // Both dependent rows follow the notification setting: visible when notifications are
            // on, gone when they are off.
            linear_open_app.setVisibility(settingsModel.getSettingMsgNotification()?View.VISIBLE:View.GONE);
            frame_msg_detail.setVisibility(settingsModel.getSettingMsgNotification()?View.VISIBLE:View.GONE);
        }else {
            tv_title.setText("通知与提示音");
            tv_name.setText("新消息声音提醒");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_notice_and_tone_set;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white),false);
    }

    /**
     * The clicks are bound to the text views rather than the switches, so every toggle goes
     * through these methods, which then set the switch.
     */
    @OnClick({R.id.tv_msg_notify,R.id.tv_name,R.id.tv_sound,R.id.tv_zhendong})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_msg_notify:
                setMsgNotify();
                break;
            case R.id.tv_name:
                setMsgDetail();
                break;
            case R.id.tv_sound:
                setSound();
                break;
            case R.id.tv_zhendong:
                setVibrate();
                break;
        }
    }

    private void setMsgNotify(){
        if (mFromType == 0) {
            DemoModel settingsModel = DemoHelper.getInstance().getModel();
            // Flip and store first, then read the stored value back, so the switch shows what the
            // model holds. Example: a stored true becomes false, the switch is unchecked, and both
            // dependent rows are gone.
            settingsModel.setSettingMsgNotification(!settingsModel.getSettingMsgNotification());
            switch_btn_notify.setChecked(settingsModel.getSettingMsgNotification());
            linear_open_app.setVisibility(settingsModel.getSettingMsgNotification()?View.VISIBLE:View.GONE);
            frame_msg_detail.setVisibility(settingsModel.getSettingMsgNotification()?View.VISIBLE:View.GONE);
        } else {
            // Display-only mode: the switch's own state is inverted and nothing is saved, so the
            // change is not kept once the screen is closed.
            switch_btn_notify.setChecked(!switch_btn_notify.isChecked());
        }
    }

    private void setMsgDetail(){
        if (mFromType == 0) {
            // The stored value defaults to false when absent, so the first tap stores true.
            boolean DetailStatus = (boolean) SPUtils.get(mContext,Constans.is_open_msg_notify_detail,false);
            SPUtils.put(mContext,Constans.is_open_msg_notify_detail,!DetailStatus);
            // Reads the value back after the put instead of reusing !DetailStatus, so the switch
            // reflects what is actually stored.
            switch_btn_msg_detail.setChecked((Boolean) SPUtils.get(mContext, Constans.is_open_msg_notify_detail, false));
        } else {
            switch_btn_msg_detail.setChecked(!switch_btn_msg_detail.isChecked());
        }
    }

    private void setSound(){
        if (mFromType == 0) {
            DemoModel settingsModel = DemoHelper.getInstance().getModel();
            // Same flip, store and re-read steps as setMsgNotify, but with no rows to show or
            // hide.
            settingsModel.setSettingMsgSound(!settingsModel.getSettingMsgSound());
            switch_btn_sound.setChecked(settingsModel.getSettingMsgSound());
        } else {
            switch_btn_sound.setChecked(!switch_btn_sound.isChecked());
        }
    }

    private void setVibrate(){
        if (mFromType == 0) {
            DemoModel settingsModel = DemoHelper.getInstance().getModel();
            settingsModel.setSettingMsgVibrate(!settingsModel.getSettingMsgVibrate());
            switch_btn_zhendong.setChecked(settingsModel.getSettingMsgVibrate());
        } else {
            switch_btn_zhendong.setChecked(!switch_btn_zhendong.isChecked());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every setting is read and written directly in this activity.
        return null;
    }
}
