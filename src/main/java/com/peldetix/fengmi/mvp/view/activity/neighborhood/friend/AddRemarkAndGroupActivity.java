/*
 * Edits a friend's remark name and lets the user pick a group. Intent extras read in initView fill
 * the remark box and group label and decide whether the title-bar save button starts enabled.
 * Typing re-checks that state. Tapping the group label opens GroupHomeActivity, and its result,
 * read in onActivityResult, sets mGroupId and the label. Saving sends the friend id and the typed
 * remark to modifyFriendSetting. On success it caches the friend's info in DemoHelper, posts a
 * BaseEvent with code 803 on RxBus and closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 添加好友备注和分组
 */

public class AddRemarkAndGroupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The save button lives inside the title bar's custom right view, so it is found there in
     * initView rather than bound.
     */
    private TextView btn_complete;
    @BindView(R.id.edit_remark_name)
    ClearEditText edit_remark_name;//添加好友备注名
    @BindView(R.id.tv_add_group_member)
    TextView tv_add_group_member;//选择分组
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    ExternalRetrofitUtils mExternalRetrofitUtils;
    private String mFriendId;
    private String mHeaderUrl;
    private String mRemark;
    private String mGroupNames;
    private String mGroupId;
    private String mGroupName;
    /**
     * Reused request body. save clears it before each call so that entries from an earlier attempt
     * don't carry over.
     */
    private Map<String, Object> mHashMap=new HashMap<>();

    public static void openAddRemarkAndGroupActivity(Context context, String friendId, String headerUrl, String remark, String name) {
        Intent intent = new Intent(context, AddRemarkAndGroupActivity.class);
        intent.putExtra(Constans.friendId, friendId);
        intent.putExtra(Constans.header_url, headerUrl);
        intent.putExtra(Constans.remark, remark);
        intent.putExtra(Constans.name, name);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mFriendId = getIntent().getStringExtra(Constans.friendId);
        mHeaderUrl = getIntent().getStringExtra(Constans.header_url);
        mRemark = getIntent().getStringExtra(Constans.remark);
        mGroupNames = getIntent().getStringExtra(Constans.name);
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        // Must run before initListener, which attaches listeners to this button.
        btn_complete = titleBar.getRightCustomView().findViewById(R.id.btn_complete);
        btn_complete.setText("保存");
        edit_remark_name.setText(mRemark);
        tv_add_group_member.setText(mGroupNames);
        // Save starts enabled only when a remark came in with the intent; a missing or empty one
        // keeps it disabled.
        if (TextUtils.isEmpty(mRemark)) {
            btn_complete.setEnabled(false);
        } else {
            btn_complete.setEnabled(true);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setListener((view, action, tag) -> {
            // Action code 2 from the title bar closes the screen; every other action is ignored.
            if (action == 2) {
                finish();
            }
        });
        edit_remark_name.addTextChangedListener(new InputEdittextChange((number, account) -> {
            // The button is disabled first and re-enabled only for non-empty text, so clearing the
            // box always disables save.
            btn_complete.setEnabled(false);
            if (TextUtils.isEmpty(account))
                return;
            btn_complete.setEnabled(true);
        }));
        btn_complete.setOnClickListener(this);
        tv_add_group_member.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_remark_and_group;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                save();
                break;
            case R.id.tv_add_group_member:
                // Opens the group picker with false. The chosen group is read back in
                // onActivityResult under REQUEST_CODE_OPEN_GROUP_HOME.
                GroupHomeActivity.openGroupHomeActivity(mContext, false);
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        mHashMap.clear();
        // Uses the text typed now, not the remark from the intent. This same value is sent, cached
        // and broadcast on success.
        String mRemark = edit_remark_name.getText().toString();
        mHashMap.put(Constans.friendId, mFriendId);
        mHashMap.put(Constans.remarkName, mRemark);
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                        .modifyFriendSetting(mHashMap),
                new BaseObserver(mContext, this, true) {
                    @Override
                    public void onSuccess(Object o) {
                        ToastManage.s(mContext, "设置成功");
                        // Caches the header URL from the intent together with the new remark for
                        // this friend id, then notifies subscribers with event code 803 carrying
                        // the remark.
                        DemoHelper.getInstance().saveUserInfo(mFriendId, mHeaderUrl, mRemark);
                        RxBus.getDefault().post(new BaseEvent(mRemark, 803));
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are handled. The returned group id and name replace the
        // current ones even when the name is empty.
        if (requestCode == Constans.REQUEST_CODE_OPEN_GROUP_HOME && data != null) {
            btn_complete.setEnabled(false);
            mGroupId = data.getStringExtra(Constans.group_id);
            mGroupName = data.getStringExtra(Constans.name);
            tv_add_group_member.setText(mGroupName);
            // Save comes back on only when both the remark box and the group label hold text. For
            // example, remark "Tom" with an empty returned name leaves it disabled.
            if (TextUtils.isEmpty(edit_remark_name.getText().toString()))
                return;
            if (TextUtils.isEmpty(tv_add_group_member.getText().toString()))
                return;
            btn_complete.setEnabled(true);
        }
    }
}
