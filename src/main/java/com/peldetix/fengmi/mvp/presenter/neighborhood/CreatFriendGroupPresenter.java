/*
 * Drives a screen that either creates a friend group or edits an existing one; mGroupId decides
 * which. In edit mode, initGroupMember loads the current members into list_choice_contact, and
 * convertData copies them in the same order into list_member_user for display. creatGroup joins
 * the member ids with "^" and sends them to the create or update endpoint. It then posts RxBus
 * event 804 and closes the activity. A long press asks for confirmation, then removes the member
 * on the server and from both lists at the same index, so the two lists must stay aligned.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.hyphenate.easeui.domain.EaseUser;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.GroupMemberBean;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.CreatFriendGroupActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;

public class CreatFriendGroupPresenter extends BasePresenter<CreatFriendGroupActivity> {
    private Context mContext;
    public ArrayList<EaseUser> list_member_user = new ArrayList<>();//ui数据源
    /**
     * This list is the source data. convertData rebuilds list_member_user from it, one EaseUser
     * per contact, in the same order.
     */
    public ArrayList<CommonContactBean> list_choice_contact = new ArrayList<>();//共传参数联系人数据源

    public CreatFriendGroupPresenter(Context aContext) {
        this.mContext = aContext;
    }

    /**
     * An empty or null id means create mode. A non-empty id means edit mode, which turns on the
     * member fetch and long-press removal.
     */
    public String mGroupId;//群分组ID（修改群分组时用到）
    private ConfirmDialog mConfirmDialog;

    public void initGroupMember() {
        // Long-press removal is enabled only in edit mode, because removeMember sends mGroupId to
        // the server.
        baseView.setListViewLongClick(!TextUtils.isEmpty(mGroupId));
        if (TextUtils.isEmpty(mGroupId)) return;
        addDisposable(apiServer.getGroupMember(mGroupId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                GroupMemberBean groupMemberBean = JSONUtils.fromJson(o.toString(), GroupMemberBean.class);
                // The server's member list replaces the local contact list completely.
                list_choice_contact = (ArrayList<CommonContactBean>) groupMemberBean.getData();
                // The view's button is enabled once the existing group's members have loaded.
                baseView.setIsEnableBtn(true);
                convertData();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 数据转对象
     */
    public void convertData() {
        list_member_user.clear();
        for (CommonContactBean commonContactBean : list_choice_contact) {
            // Each EaseUser's username is the contact id, and removeMember later sends that id to
            // the server.
            EaseUser user = new EaseUser(commonContactBean.getId());
            user.setNickname(commonContactBean.getName());
            user.setAvatar(commonContactBean.getAvatar());
            list_member_user.add(user);
        }
        baseView.setMemberAdapter(list_member_user);
    }

    /**
     * 保存群分组
     */
    public void creatGroup(String aGroupName) {
        // Example: contacts with ids 12, 34 and 56 give "12^34^56". A single contact gives "12"
        // with no separator, and an empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list_choice_contact.size(); i++) {
            builder.append(list_choice_contact.get(i).getId());
            if (i < list_choice_contact.size() - 1) {
                builder.append("^");
            }
        }
        if (TextUtils.isEmpty(mGroupId)) {//创建分组
            addDisposable(apiServer.creatGroup(aGroupName, builder.toString()), new BaseObserver(mContext, baseView, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, "创建成功");
                    // Create and update both post event 804 with an empty string for RxBus
                    // subscribers, then finish this activity.
                    RxBus.getDefault().post(new BaseEvent("", 804));
                    ((BaseActivity) mContext).finish();
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else {//修改分组
            addDisposable(apiServer.updataGroupInfo(mGroupId, builder.toString(), aGroupName), new BaseObserver(mContext, baseView, true) {
                @Override
                public void onSuccess(Object o) {
                    ToastManage.s(mContext, "修改成功");
                    RxBus.getDefault().post(new BaseEvent("", 804));
                    ((BaseActivity) mContext).finish();
                }

                @Override
                public void onError(String msg) {

                }
            });
        }

    }

    /**
     * 选中的联系人
     */
    public void clickChoiceContact() {
        // The current contact list is handed to the picker.
        ChoiceContactActivity.openChoiceContactActivity(mContext, list_choice_contact, true);
    }

    public void longClick(int position) {
        EaseUser easeUser = list_member_user.get(position);
        String userName = easeUser.getUsername();
        String nickName = easeUser.getNickname();
        // When there is no nickname, the username (the contact id) is used instead, so the prompt
        // still names the member.
        if (TextUtils.isEmpty(nickName)) nickName = userName;
        mConfirmDialog = ConfirmDialog.getInstance("是否将 '" + nickName + "' 移出该分组?", "取消", "确定");
        mConfirmDialog.setListenner(new OnCliciDialogBtnListenner() {
            @Override
            public void sure() {
                // The lambda captures the position from the time of the long press, and removal
                // uses that index.
                removeMember(position);
            }

            @Override
            public void cancel() {

            }
        });
        mConfirmDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), null);
    }

    private void removeMember(int position) {
        // The id sent to the server is the EaseUser username, which convertData set from the
        // contact id.
        String toRemoveUser = list_member_user.get(position).getUsername();
        addDisposable(apiServer.removeMemberFromGroup(mGroupId,toRemoveUser), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                ToastManage.s(mContext, "移除成功");
                RxBus.getDefault().post(new BaseEvent("", 804));
                // The same index is removed from both lists to keep them paired. This relies on
                // convertData having built list_member_user in list_choice_contact order.
                list_member_user.remove(position);
                list_choice_contact.remove(position);
                baseView.setMemberAdapter(list_member_user);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
