/*
 * Shows the user's notification messages in a list. initView changes several global settings of
 * the dialog library, so they affect every dialog shown later in the process, and it creates the
 * list adapter once. initData asks the presenter for the messages, and onSuccessRenderDota accepts
 * any object but puts records on screen only when it is a MineMsgBean. getType always reports "0".
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.kongzue.dialog.v2.DialogSettings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.MineMsgBean;
import com.peldetix.fengmi.mvp.presenter.mine.MineMsgPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.MineMsgAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.MineMsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
public class MineMsgActivity extends BaseActivity<MineMsgPresenter> implements MineMsgView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.msg_recy)
    RecyclerView msgRecy;

    private MineMsgAdapter msgAdapter;
    private List<String> mList = new ArrayList<>();


    @Override
    protected MineMsgPresenter createPresenter() {
        return new MineMsgPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // These are static fields, so the values set here stay in force for other screens after
        // this one closes.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;

        // The adapter starts with no data, and the null check stops a repeat initView from
        // replacing it.
        if (msgAdapter == null) {
            msgAdapter = new MineMsgAdapter(0, null);
            msgRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            msgRecy.setAdapter(msgAdapter);
        }
    }

    @Override
    public String getType() {
        return "0";
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.userMyMessage();
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        // Anything that is not a MineMsgBean is ignored silently; for a message bean, the
        // adapter's whole list is replaced with its records.
        if (o instanceof MineMsgBean) {
            MineMsgBean bean = (MineMsgBean) o;
            msgAdapter.setNewData(bean.getData().getRecords());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_msg;
    }

}
