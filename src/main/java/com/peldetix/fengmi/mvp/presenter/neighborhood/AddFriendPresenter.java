/*
 * Presenter for the add-friend screen. It fetches users that match the chosen tag and sex, shows
 * their count and list, and rebuilds the user's own tag list from each response. Choices made in
 * the sex and tag popups are written into the shared fields mSexId and mTagId, and each choice
 * starts a new query at once. When a response carries no tags, a dialog offers to open the
 * tag-creation screen. Other clicks open free matching, which gets the avatar taken from the last
 * response, or precise adding.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.SearchTagFriendBean;
import com.peldetix.fengmi.enity.TagBean;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.mine.IndustryHobbyChoiceActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AccurateAddFriendActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.AddFriendsActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.FreeMatchingActivity;
import com.peldetix.fengmi.popwindow.MyTagPopupWindow;
import com.peldetix.fengmi.popwindow.SwitchSexPopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加好友presenter
 */
public class AddFriendPresenter extends BasePresenter<AddFriendsActivity> {
    /**
     * Used for requests, toasts, popups and navigation; the tag dialog can only appear when this
     * is an AddFriendsActivity.
     */
    private Context mContext;
    //标签
    public String mTagId;
    //性别
    private int mSexId;
    //头像
    private String mAvatar;
    //存储标签集合
    private ArrayList<TagBean> list_tag = new ArrayList<>();
    /**
     * One request map is reused by every query.
     */
    private Map<String, Object> mHashMap = new HashMap<>();
    private ConfirmDialog mConfirmDialog;
    private SwitchSexPopupWindow mWwitchSexPopupWindow;
    private MyTagPopupWindow myTagPopupWindow;

    public AddFriendPresenter(Context context) {
        mContext = context;
    }

    /**
     * 查找标签下的好友
     */
    public void findUserByTag() {
        // Cleared first so that after mTagId becomes empty, the tagId key from the previous query
        // is not sent again.
        mHashMap.clear();
        // Each query asks for at most 20 users.
        mHashMap.put(Constans.limit, 20);
        if (!TextUtils.isEmpty(mTagId)) {
            mHashMap.put(Constans.tagId, mTagId);
        }
        // Sex is always sent and stays 0, the int default, until the user picks one in clickSet.
        mHashMap.put(Constans.sex, mSexId);
        addDisposable(apiServer.findUserByTag(mHashMap), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The tag list is rebuilt from each response so that clickSwitchTag offers the
                // latest tags.
                list_tag.clear();
                SearchTagFriendBean searchTagFriendBean = JSONUtils.fromJson(o.toString(), SearchTagFriendBean.class);
                SearchTagFriendBean.DataBean dataBean = searchTagFriendBean.getData();
                mAvatar = dataBean.getAvatar();
                baseView.setPeopleNum(dataBean.getUserCount() + "人");
                baseView.setAdapter((ArrayList) dataBean.getList());
                List<String> tags = dataBean.getInterest();
                String ids = dataBean.getInterestIds();
                if (!TextUtils.isEmpty(ids)) {
                    // The ids come as one '^'-separated string, escaped because split takes a
                    // regex, and the i-th id is paired with the i-th name; for example "3^7" with
                    // names A and B gives A→3 and B→7.
                    String[] mIds = ids.split("\\^");
                    for (int i = 0; i < tags.size(); i++) {
                        TagBean tagBean = new TagBean();
                        tagBean.setTagName(tags.get(i));
                        tagBean.setTagId(mIds[i]);
                        list_tag.add(tagBean);
                    }
                }
                // With no tags at all the user is asked to create some; otherwise an empty user
                // list shows the server's message as a toast.
                if (list_tag.size() == 0) {
                    showDialog();
                } else {
                    //如果标签下没人
                    if (dataBean.getList().size() == 0) {
                        ToastManage.s(mContext, searchTagFriendBean.getMsg());
                    }
                }
            }


            @Override
            public void onError(String ex) {
            }
        });

    }

    /**
     * 创建标签提示对话框
     */
    private void showDialog() {
        // The dialog and its listener are built once and reused on later calls.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.getInstance("暂无标签，是否前往添加标签?", "取消", "确定");
            mConfirmDialog.setListenner(new OnCliciDialogBtnListenner() {
                @Override
                public void sure() {
                    //跳转创建标签
                    IndustryHobbyChoiceActivity.openIndustryHobbyChoiceActivity(mContext, 2, null, "", "");
                }

                @Override
                public void cancel() {

                }
            });
        }
        // Showing the dialog needs a FragmentManager, which is only reached by casting to the
        // activity; any other context shows nothing.
        if (mContext instanceof AddFriendsActivity) {
            AddFriendsActivity addFriendsActivity = (AddFriendsActivity) mContext;
            mConfirmDialog.show(addFriendsActivity.getSupportFragmentManager(), null);
        }
    }

    /**
     * 性别选取
     */
    public void clickSet() {
        // The popup is created lazily, and its listener stores the chosen sex and queries again at
        // once.
        if (mWwitchSexPopupWindow == null) {
            mWwitchSexPopupWindow = new SwitchSexPopupWindow(mContext);
            mWwitchSexPopupWindow.setListenner(sex -> {
                //设置性别id
                mSexId = sex;
                findUserByTag();
            });
        }
        mWwitchSexPopupWindow.showPopupWindow();
    }

    /**
     * 标签切换
     */
    public void clickSwitchTag() {
        if (myTagPopupWindow == null) {
            myTagPopupWindow = new MyTagPopupWindow(mContext);
            myTagPopupWindow.setListenner(tagId -> {
                //设置标签id
                mTagId = tagId;
                findUserByTag();
            });
        }
        // Tag data is passed again before every show because list_tag is replaced after each
        // query.
        myTagPopupWindow.setTagData(list_tag);
        myTagPopupWindow.showPopupWindow();
    }

    /**
     * Reissues the query with the current tag and sex; the parameters carry no page number.
     */
    public void clickSwitchNextPage() {
        findUserByTag();
    }

    /**
     * 跳转自由匹配
     */
    public void clickFreeMatch() {
        // mAvatar is null until the first query succeeds.
        FreeMatchingActivity.openFreeMatchingActivity(mContext, mAvatar);
    }

    /**
     * 跳转精确添加好友
     */
    public void clickActuralAdd() {
        AccurateAddFriendActivity.openAccurateAddFriendActivity(mContext);
    }
}
