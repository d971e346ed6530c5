/*
 * Creates or edits a friend group from a name and a member list. The caller passes a group id and
 * a name; the id goes into presenter.mGroupId and the name fills the edit box. Members live in
 * presenter.list_member_user, which the contact-list widget shows. The presenter refreshes the
 * list and turns long-press on or off through the view callbacks. The complete button is enabled
 * only when the name is non-empty and at least one member exists. This rule is rechecked on every
 * name edit and on every return from the contact picker, and a click sends the current name to
 * presenter.creatGroup.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.im.widget.CustomContactList;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.mvp.presenter.neighborhood.CreatFriendGroupPresenter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.CreatFriendGroupView;
import com.peldetix.fengmi.widget.edit.ClearEditText;

import java.util.ArrayList;

/**
 * 创建分组
 */
public class CreatFriendGroupActivity extends BaseActivity<CreatFriendGroupPresenter> implements CreatFriendGroupView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.edit_group_name)
    ClearEditText editGroupName;//组名

    @BindView(R.id.group_member_list)
    CustomContactList groupMemberList; //组成员列表

    /**
     * Found at runtime in initView, not bound by annotation.
     */
    TextView btn_complete;

    private ListView mListView;

    public static void openCreatFriendGroupActivity(Context context,String groupId,String name) {
        Intent intent = new Intent(context, CreatFriendGroupActivity.class);
        intent.putExtra(Constans.group_id,groupId);
        intent.putExtra(Constans.name,name);
        context.startActivity(intent);
    }

    @Override
    protected CreatFriendGroupPresenter createPresenter() {
        return new CreatFriendGroupPresenter(mContext);
    }

    @Override
    protected void initView() {
        super.initView();
        // getStringExtra yields null when the caller passed no group id.
        presenter.mGroupId=getIntent().getStringExtra(Constans.group_id);
        String name=getIntent().getStringExtra(Constans.name);
        editGroupName.setText(name);
        // Puts the cursor after the prefilled name; calling setSelection with a length longer than
        // the text would throw.
        editGroupName.setSelection(editGroupName.getText().length());

        btn_complete = titleBar.getRightCustomView().findViewById(R.id.btn_complete);
        // The widget is handed the presenter's member list; setMemberAdapter later only calls
        // refresh, so what it shows depends on the list connected here.
        groupMemberList.init(presenter.list_member_user, 1);
        mListView = groupMemberList.getListView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Disables first, then re-enables only if both checks pass: e.g. name "A" with 0 members
        // stays disabled, and emptying the name with 3 members also disables.
        editGroupName.addTextChangedListener(new InputEdittextChange((s, text) -> {
            setIsEnableBtn(false);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (presenter.list_member_user.size() == 0) {
                return;
            }
            setIsEnableBtn(true);
        }));

        // Sends the name as typed; blank-but-not-empty text such as " " passes the enable check.
        btn_complete.setOnClickListener(v -> presenter.creatGroup(editGroupName.getText().toString()));
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.initGroupMember();
    }

    @OnClick({R.id.tv_add_group_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_group_member: //添加组成员
                presenter.clickChoiceContact();
                break;
        }
    }

    @Override
    public void setIsEnableBtn(boolean isEnable) {
        btn_complete.setEnabled(isEnable);
    }

    @Override
    public void setMemberAdapter(ArrayList<EaseUser> list) {
        // The list argument is ignored; the widget redraws from the data it was given in init.
        groupMemberList.refresh();
    }

    @Override
    public void setListViewLongClick(boolean isEnable) {
        // Passing null removes long-press handling; the lambda returns true so the long press is
        // consumed and does not also count as a click.
        mListView.setOnItemLongClickListener(isEnable ? (parent, view, position, id) -> {
            presenter.longClick(position);
            return true;
        } : null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constans.REQUEST_CODE_OPEN_CHOICE_CONTACT && data != null) {
            // Replaces the presenter's picked contacts; convertData runs before the check below,
            // which reads list_member_user.
            presenter.list_choice_contact = (ArrayList) data.getSerializableExtra(Constans.user_info);
            presenter.convertData();
            // Same enable rule as the text listener, repeated because picking contacts changes the
            // member count without any text event.
            setIsEnableBtn(false);
            if (TextUtils.isEmpty(editGroupName.getText().toString())) {
                return;
            }
            if (presenter.list_member_user.size() == 0) {
                return;
            }
            setIsEnableBtn(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_friend_group;
    }

}
