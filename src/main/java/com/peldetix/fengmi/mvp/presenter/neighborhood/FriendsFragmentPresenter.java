/*
 * Fetches the user's contacts, shows how many there are, converts each contact to an EaseUser and
 * sorts them by initial letter for an indexed contact list. The remaining methods only open
 * related screens: chat, the friend-group home page and add-friend.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.ContactBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddFriendsActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.GroupHomeActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.friends.FriendsFragment;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsFragmentPresenter extends BasePresenter<FriendsFragment> {
    private Context mContext;
    /**
     * Starts as true and becomes false after the first successful load, so the view can tell a
     * first load from a refresh.
     */
    public boolean mIsFirstInto = true;
    ArrayList<EaseUser> list_ease_user = new ArrayList<>();

    public FriendsFragmentPresenter(Context aContext) {
        this.mContext = aContext;
    }

    /**
     * 获取联系人列表数据并生成拉丁文排序
     */
    public void getContactListData(final boolean aShowDialog) {
        // aShowDialog is passed straight through to BaseObserver, so the caller decides whether
        // this load shows a loading dialog.
        addDisposable(apiServer.getContactList(), new BaseObserver(mContext, baseView, aShowDialog) {
            @Override
            public void onSuccess(Object o) {
                ContactBean commonContact = JSONUtils.fromJson(o.toString(), ContactBean.class);
                List<CommonContactBean> list_contact = commonContact.getData();
                // The count text is built from the raw server list before any conversion.
                baseView.setAllContactNum(list_contact.size() + "位联系人");
                //生成拉丁文排序联系人
                generateContact(list_contact);
                baseView.setContactAdapter(list_ease_user);
                mIsFirstInto = false;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void generateContact(List<CommonContactBean> aList_contact) {
        // The list is rebuilt from scratch on each load, so a refresh does not duplicate contacts.
        list_ease_user.clear();
        for (CommonContactBean commonContactBean : aList_contact) {
            EaseUser easeUser = new EaseUser(commonContactBean.getId());
            easeUser.setAvatar(commonContactBean.getAvatar());
            easeUser.setNickname(commonContactBean.getName());
            list_ease_user.add(easeUser);
        }
        //字母排序
        Collections.sort(list_ease_user, (lhs, rhs) -> {
            if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                return lhs.getNickname().compareTo(rhs.getNickname());
            } else {
                if ("#".equals(lhs.getInitialLetter())) {
                    return 1;
                } else if ("#".equals(rhs.getInitialLetter())) {
                    return -1;
                }
                return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
            }
        });
    }

    /**
     * 进入商务名片
     */
    public void intoBuinessCard(String aUserId) {
        ChatActivity.openChatActivity(mContext, aUserId, 1);
    }

    public void clickFriendGroup() {
        // Opens the friend-group home screen with true as its flag argument.
        GroupHomeActivity.openGroupHomeActivity(mContext,true);
    }

    /**
     * 跳转添加朋友
     */
    public void clickAddFriend() {
        AddFriendsActivity.openAddFriendsActivity(mContext);
    }
}
