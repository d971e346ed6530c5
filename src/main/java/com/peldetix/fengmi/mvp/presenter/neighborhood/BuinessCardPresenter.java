/*
 * Presenter for another user's business card. It loads the card for mUserId, caches that user's
 * name and avatar through DemoHelper, and flattens the card's sections into one typed list of
 * CommonTypeBean for a multi-type adapter. The same class handles opening settings and chat, image
 * preview, sharing, and commenting; a successful comment reloads the whole card. mUserId must be
 * set before getBusinessCardInfo runs, and clickSet reads cardBeanData, which is filled only by a
 * successful load.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import cc.shinichi.library.ImagePreview;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.BuinessCardBean;
import com.peldetix.fengmi.enity.BuinessHeaderBean;
import com.peldetix.fengmi.enity.CommonDynamicsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.enity.TitleBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.friendset.FriendSetActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BuinessCardPresenter extends BasePresenter<BusinessCardActivity> {
    private Context mContext;
    /**
     * Set by the view before loading; it is used as the request id, the chat target and the
     * argument to the settings screen.
     */
    public String mUserId;
    /**
     * Null until the first successful load.
     */
    public BuinessCardBean.DataBean cardBeanData;
    /**
     * The flat source for the adapter, rebuilt on every load by generateCardData.
     */
    private ArrayList<CommonTypeBean> list_data = new ArrayList<>();

    private SharePopupWindow mSharePopupWindow;
    private CommentPop commentPop;

    public BuinessCardPresenter(Context context) {
        mContext = context;
    }

    public void getBusinessCardInfo() {
        addDisposable(apiServer.getFriendCard(mUserId), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                BuinessCardBean buinessCardBean = JSONUtils.fromJson(o.toString(), BuinessCardBean.class);
                cardBeanData = buinessCardBean.getData();
                //保存资料
                DemoHelper.getInstance().saveUserInfo(mUserId, cardBeanData.getAvatar(), cardBeanData.getName());
                baseView.setTitle(cardBeanData.getName());
                // A value of 1 means the user is already a friend, and the chat layout is shown
                // only in that case.
                baseView.isShowChatLayout(cardBeanData.getIsFriend() == 1);
                // generateCardData already passes the list to the view, so the adapter receives it
                // twice per load.
                generateCardData(cardBeanData);
                baseView.setAdapter(list_data);
                //背景图
                baseView.setBgUrl(cardBeanData.getBackImage());
            }

            @Override
            public void onError(String ex) {
            }
        });
    }

    /**
     * 生成数据源
     */
    private void generateCardData(BuinessCardBean.DataBean cardBeanData) {
        // Cleared so that a reload, such as after a comment, does not add the rows twice.
        list_data.clear();
        BuinessHeaderBean buinessHeaderBean = new BuinessHeaderBean();
        buinessHeaderBean.setHeader_url(cardBeanData.getAvatar());
        buinessHeaderBean.setUser_name(cardBeanData.getName());
        buinessHeaderBean.setFriend(cardBeanData.getIsFriend() == 1);
        buinessHeaderBean.setSex(cardBeanData.getSex());
        buinessHeaderBean.setAge(cardBeanData.getAge());
        buinessHeaderBean.setJob(cardBeanData.getBusiness());
        buinessHeaderBean.setSignature(cardBeanData.getSignature());
        buinessHeaderBean.setZoneName(cardBeanData.getZoneName());
        buinessHeaderBean.setFriendId(cardBeanData.getId());
        buinessHeaderBean.setFocusNum(cardBeanData.getFollowNum());
        buinessHeaderBean.setFansNum(cardBeanData.getFansNum());
        //名片头部
        CommonTypeBean commonBuinessHeader = new CommonTypeBean(100, buinessHeaderBean);
        list_data.add(commonBuinessHeader);
        //标签
        if (cardBeanData.getInterest().size() > 0) {
            list_data.add(new CommonTypeBean(101, new TitleBean(102, "Ta的爱好", null)));
            list_data.add(new CommonTypeBean(102, cardBeanData.getInterest()));
        }
        //圈子
        if (cardBeanData.getCircles().size() > 0) {
            list_data.add(new CommonTypeBean(101, new TitleBean(103, "Ta的圈子", null)));
            list_data.add(new CommonTypeBean(103, cardBeanData.getCircles()));
        }
        //话题
        if (cardBeanData.getTalks().size() > 0) {
            list_data.add(new CommonTypeBean(101, new TitleBean(104, "Ta的话题", null)));
            List<TalkBean> talks = cardBeanData.getTalks();
            for (TalkBean talkBean : talks) {
                list_data.add(new CommonTypeBean(104, talkBean));
            }
        }
        //活动
        if (cardBeanData.getEvents().size() > 0) {
            list_data.add(new CommonTypeBean(101, new TitleBean(105, "Ta的活动", null)));
            List<ActivityBean> eventsBeans = cardBeanData.getEvents();
            for (ActivityBean activityBean : eventsBeans) {
                list_data.add(new CommonTypeBean(105, activityBean));
            }
        }
        //动态
        if (cardBeanData.getDynamics().size() > 0) {
            list_data.add(new CommonTypeBean(101, new TitleBean(106, "Ta的动态", null)));
            List<CommonDynamicsBean> commonDynamicsBeans = cardBeanData.getDynamics();
            for (CommonDynamicsBean commonDynamicsBean : commonDynamicsBeans) {
                list_data.add(new CommonTypeBean(106, commonDynamicsBean));
            }
        }
        baseView.setAdapter(list_data);
    }

    /**
     * Needs cardBeanData from a finished load.
     */
    public void clickSet() {
        FriendSetActivity.openFriendSetActivity(mContext, mUserId, cardBeanData.getName(), cardBeanData.getAvatar());
    }

    public void clickChat() {
        // Opens chat with this user, passing the fixed mode value 1.
        ChatActivity.openChatActivity(mContext, mUserId, 1);
    }

    /**
     * 预览图片
     */
    public void previewImg(int index, List<String> list_urls) {
        //图片预览
        ImagePreview.getInstance()
                // 上下文
                .setContext(mContext)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 图片地址集合
                .setImageList(list_urls)
                // 图片下载文件夹名
                .setFolderName("BigImageView/Download")
                //是否允许拖拽关闭
                .setEnableDragClose(true)
                //是否允许向上滑动关闭
                .setEnableUpDragClose(true)
                //显示下载按钮
                .setShowDownButton(true)
                // 开启预览
                .start();
    }

    /**
     * 分享活动，或者动态
     */
    public void share(Object data) {
        // Both fields stay empty when data is neither of the two handled types.
        String title = "";
        String str = "";
        // Activities arrive as JSONObject with title and summary, where optString yields "" for a
        // missing key; dynamics supply title and content.
        if (data instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            title = jsonObject.optString("title");
            str = jsonObject.optString("summary");
        } else if (data instanceof CommonDynamicsBean) {
            CommonDynamicsBean commonDynamicsBean = (CommonDynamicsBean) data;
            title = commonDynamicsBean.getTitle();
            str = commonDynamicsBean.getContent();
        }
        // The share popup is created once and reused.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
        // Shares a fixed link, with the last two arguments empty.
        mSharePopupWindow.shareCommonLink(title, str, "http://www.baidu.com", "", "");
        mSharePopupWindow.showPopupWindow();
    }

    /**
     * 显示评论
     */
    public void showCommentPop(int activityId) {
        // Created once; its listener reloads the whole card after a successful comment so the
        // shown data reflects it.
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object o) {
                    getBusinessCardInfo();
                }
            });
        }
        // The comment type is set on every call because activityId changes between calls; the
        // values 3 and 1 are passed as they are.
        commentPop.setCommentType(3, 1, activityId);
        commentPop.show();
    }
}
