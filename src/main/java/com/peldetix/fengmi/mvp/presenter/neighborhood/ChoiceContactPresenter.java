/*
 * Presenter for choosing contacts, either to hand them back to the caller or to send one user's
 * card to each of them. It loads the contact list, turns each entry into an EaseUser, sorts by
 * initial letter with "#" last, and marks entries whose ids are already in list_selected_contact.
 * Selection lives in the select flag on the EaseUser objects, which the search list shares with
 * the full list. mAllChoiceNum drives the "完成(n)" button. On completion, a null mEaseUser sets the
 * activity result and finishes; otherwise a popup confirms, and then a text message carrying card
 * attributes is sent to each chosen contact through EMClient.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.enity.ContactBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;
import com.peldetix.fengmi.popwindow.SendMingCardPopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoiceContactPresenter extends BasePresenter<ChoiceContactActivity> {
    private Context mContext;
    //已选中的联系人集合
    public ArrayList<CommonContactBean> list_selected_contact = new ArrayList<>();
    //所有联系人集合
    public ArrayList<EaseUser> list_all_contact = new ArrayList<>();
    //搜索联系人集合
    public ArrayList<EaseUser> list_search_contact = new ArrayList<>();
    //选中的个数
    private int mAllChoiceNum;
    //当前名片
    public CommonContactBean mEaseUser;
    //是否需要重新创建adapter
    public boolean mIsNeedCreatNewAdapter = true;
    private SendMingCardPopupWindow mSendMingCardPopupWindow;

    public ChoiceContactPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取联系人
     */
    public void getContactListData() {
        addDisposable(apiServer.getContactList(), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                ContactBean contactBean = JSONUtils.fromJson(o.toString(), ContactBean.class);
                List<CommonContactBean> contactBeans = contactBean.getData();
                generateContact(contactBeans);
                //设置已经选择
                setAlreadyChoiceContact();
                // The count comes from the preselected list, so a preselected id missing from the
                // contacts still counts.
                mAllChoiceNum = list_selected_contact.size();
                baseView.setBtnText(mAllChoiceNum == 0 ? "完成" : "完成(" + mAllChoiceNum + ")");
                baseView.setIsEnable(mAllChoiceNum > 0);
                baseView.setContactAdapter(list_all_contact);
                baseView.setSelectContactAdapter(list_selected_contact);
            }

            @Override
            public void onError(String ex) {
            }
        });
    }

    /**
     * 设置已经选择的联系人
     */
    private void setAlreadyChoiceContact() {
        for (CommonContactBean contactBean : list_selected_contact) {
            for (EaseUser easeUser : list_all_contact) {
                // A contact id is matched against EaseUser's username, and the inner loop stops at
                // the first match.
                if (TextUtils.equals(easeUser.getUsername(), contactBean.getId())) {
                    easeUser.setSelect(true);
                    break;
                }
            }
        }
    }

    /**
     * 生成排好序的联系人
     */
    private void generateContact(List<CommonContactBean> contactBeans) {
        //重新赋值所有联系人集合
        list_all_contact.clear();
        for (CommonContactBean contactBean : contactBeans) {
            // The contact id becomes the username, which later serves as the message recipient.
            EaseUser easeUser = new EaseUser(contactBean.getId());
            easeUser.setAvatar(contactBean.getAvatar());
            easeUser.setNickname(contactBean.getName());
            list_all_contact.add(easeUser);
        }
        // 对list进行排序
        Collections.sort(list_all_contact, (lhs, rhs) -> {
            // Same initial sorts by nickname; otherwise "#" goes last and other initials compare
            // as strings, so initials B, #, A sort as A, B, #.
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
     * 联系人搜索
     */
    public void search(String str_search) {
        // Cleared first so an empty query leaves the search list empty, and doUnSelectContact then
        // falls back to the full list.
        list_search_contact.clear();
        // 根据姓名从原数组查询
        if (TextUtils.isEmpty(str_search)) {
            // Set to true only while the adapter is handed over, then set back to false.
            mIsNeedCreatNewAdapter = true;
            baseView.setContactAdapter(list_all_contact);
            mIsNeedCreatNewAdapter = false;
        } else {
            mIsNeedCreatNewAdapter = true;
            for (EaseUser easeUser : list_all_contact) {
                String nickName = easeUser.getNickname();
                // Case-sensitive substring match on the nickname; a contact without a nickname
                // never matches.
                if (nickName != null && nickName.contains(str_search)) {
                    list_search_contact.add(easeUser);
                }
            }
            baseView.setContactAdapter(list_search_contact);
            mIsNeedCreatNewAdapter = false;
        }
    }

    /**
     * 将搜索中的联系人关系转移到全部联系人中
     */
    public void convertSearchToAll() {
        // Copies each search result's flag onto the full-list entry with the same id.
        for (EaseUser unSelectEaseUser : list_search_contact) {
            for (EaseUser allEaseUser : list_all_contact) {
                String str_id = unSelectEaseUser.getUsername();
                if (TextUtils.equals(str_id, allEaseUser.getUsername())) {
                    allEaseUser.setSelect(unSelectEaseUser.isSelect());
                    break;
                }
            }
        }
    }

    /**
     * 获取选中的联系人
     */
    public ArrayList<CommonContactBean> getSelectContact(boolean isShow) {
        ArrayList<CommonContactBean> list_contact = new ArrayList<>();
        // Counts from zero on each call; with isShow false the caller gets the list and the button
        // is left unchanged.
        mAllChoiceNum = 0;
        for (EaseUser ease : list_all_contact) {
            if (ease.isSelect()) {
                mAllChoiceNum++;
                CommonContactBean commonContactBean = new CommonContactBean();
                commonContactBean.setAvatar(ease.getAvatar());
                commonContactBean.setId(ease.getUsername());
                commonContactBean.setName(ease.getNickname());
                list_contact.add(commonContactBean);
            }
        }
        if (isShow) {
            baseView.setIsEnable(mAllChoiceNum > 0);
            baseView.setBtnText(mAllChoiceNum == 0 ? "完成" : "完成(" + mAllChoiceNum + ")");
        }
        return list_contact;
    }

    /**
     * 删除选中的联系人
     */
    public void doUnSelectContact(String tagId) {
        // Clears the flag by id in both the full list and the search list.
        for (EaseUser ease : list_all_contact) {
            if (TextUtils.equals(ease.getUsername(), tagId)) {
                ease.setSelect(false);
            }
        }
        for (EaseUser easeSearch : list_search_contact) {
            if (TextUtils.equals(easeSearch.getUsername(), tagId)) {
                easeSearch.setSelect(false);
            }
        }
        // The count drops by one per call instead of being recounted.
        mAllChoiceNum = mAllChoiceNum - 1;
        baseView.setIsEnable(mAllChoiceNum > 0);
        baseView.setBtnText(mAllChoiceNum == 0 ? "完成" : "完成(" + mAllChoiceNum + ")");
        // Shows the search list when it is non-empty, which includes after a search; otherwise it
        // shows the full list.
        baseView.setContactAdapter(list_search_contact.size() == 0 ? list_all_contact : list_search_contact);
    }

    /**
     * 点击完成
     */
    public void clickComplete() {
        //获取所有选中的联系人
        ArrayList<CommonContactBean> contactBeans = getSelectContact(false);
        // In picker mode the selection is returned under Constans.user_info with result code 0;
        // mContext must be a BaseActivity for the cast to work.
        if (mEaseUser == null) {
            Intent intent = new Intent();
            intent.putExtra(Constans.user_info, contactBeans);
            BaseActivity baseActivity = (BaseActivity) mContext;
            baseActivity.setResult(0, intent);
            baseActivity.finish();
        } else {
            if (mSendMingCardPopupWindow == null) {
                mSendMingCardPopupWindow = new SendMingCardPopupWindow(mContext);
                // The listener is created once and reads the selection again when the user
                // confirms, then finishes the activity.
                mSendMingCardPopupWindow.setListenner(() -> {
                    //发送名片
                    senCard(getSelectContact(false));
                    mSendMingCardPopupWindow.dismiss();
                    ((BaseActivity) mContext).finish();
                });
            }
            String nickname = mEaseUser.getName();
            String id = mEaseUser.getId();
            // Falls back to the id when the name is empty.
            String user_name = TextUtils.isEmpty(nickname) ? id : nickname;
            mSendMingCardPopupWindow.setContact(contactBeans, user_name);
            mSendMingCardPopupWindow.showPopupWindow();
        }
    }

    /**
     * 发送名片
     */
    public void senCard(ArrayList<CommonContactBean> contactBeans) {
        for (CommonContactBean contactBean : contactBeans) {
            String nickname = mEaseUser.getName(); //推荐人昵称
            String id = mEaseUser.getId(); //推荐人id
            String user_name = TextUtils.isEmpty(nickname) ? id : nickname;
            // Each chosen contact gets its own text message, addressed to that contact's id.
            EMMessage message = EMMessage.createTxtSendMessage("您向" + contactBean.getName() + "推荐了" + user_name + "!", contactBean.getId());
            // These attributes mark the message as a card and carry the recommended user's id,
            // display name and avatar.
            message.setAttribute("myCardType", true);
            message.setAttribute("cardId", mEaseUser.getId()); //推荐人
            message.setAttribute("cardNickName", user_name); //推荐人昵称
            message.setAttribute("cardHeaderUrl", mEaseUser.getAvatar()); //推荐人头像url
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        // The toast is shown once the sendMessage calls return, without waiting for any delivery
        // callback.
        ToastManage.s(mContext, "发送成功");
    }
}
