/*
 * Drives the activity detail screen: initAcDetail fetches one activity, keeps the payload in
 * detailBeanData and pushes the header, date and member line, join button, organizer, description,
 * like state and comment count to the view, then chains into getCommentList for the first comment
 * page. The click handlers for more, comment, like, report, share and sign-up all read
 * detailBeanData, so they depend on the detail request having answered. Each popup or dialog is
 * created on first use and reused; values passed in at creation stay as they were then. Comment
 * pages accumulate in list_comment, and mLoadMore chooses between appending and reloading.
 */
package com.peldetix.fengmi.mvp.presenter.neighborhood;

import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AcDetailBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.interfaces.OnClickShareListenner;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.popwindow.AcDetailPopupWindow;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.popwindow.SignUpActivitysPopupWindow;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AcDetailPresenter extends BasePresenter<AcDetailActivity> {

    private Context mContext;
    private String mAcId;
    /**
     * Page size sent as the limit on every comment request.
     */
    private int LIMIT_NUM = 10;
    /**
     * Last comment page that answered successfully; a load-more request asks for the page after
     * it.
     */
    private int mCurrentPage = 1;
    /**
     * Holds only the current background URL after each load, because it is cleared and then given
     * a single entry.
     */
    public ArrayList<String> list_bg_url = new ArrayList<>();
    /**
     * Comments shown so far, handed to the view as the same list so appended pages show up in its
     * adapter.
     */
    private ArrayList<InformationCommentBean.DataBean.RecordsBean> list_comment = new ArrayList<>();

    private ReportDialog reportDialog;
    private AcDetailPopupWindow mAcDetailPopupWindow;
    private SharePopupWindow mSharePopupWindow;
    private SignUpActivitysPopupWindow mJoinActivitysPopupWindow;
    private com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop commentPop;

    /**
     * Parameter map reused by getCommentList and cleared before each fill.
     */
    private Map<String, Object> mHashMap = new HashMap<>();

    /**
     * Latest detail payload; it is null until initAcDetail succeeds. Local edits to it (like,
     * join, comment count) keep the view in step without refetching.
     */
    private AcDetailBean.DataBean detailBeanData;
    /**
     * Set from outside: true appends the next comment page, false reloads from page 1.
     */
    public boolean mLoadMore;

    public AcDetailPresenter(Context context) {
        this.mContext = context;
    }

    public void setAcId(String id) {
        mAcId = id;
    }

    /**
     * setAcId must run first, since the request and the later comment calls use mAcId.
     */
    public void initAcDetail() {
        addDisposable(apiServer.getAcDetail(mAcId),
                new BaseObserver(mContext, baseView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        AcDetailBean bean = JSONUtils.fromJson(o.toString(), AcDetailBean.class);
                        detailBeanData = bean.getData();
                        baseView.setAcBgName(detailBeanData.getBackground(),detailBeanData.getName());
                        // Clearing before adding leaves exactly one URL after a refresh.
                        list_bg_url.clear();
                        list_bg_url.add(detailBeanData.getBackground());
                        // Builds the date range as start and end dates joined by "—", and adds "人"
                        // after the limit and the member count.
                        baseView.setAcInfo(DateUtils.getDateToString10(detailBeanData.getStartTime(),"yyyy-MM-dd") + "—"
                                        + DateUtils.getDateToString10(detailBeanData.getEndTime(),"yyyy-MM-dd"),
                                detailBeanData.getGeoAddress(),
                                detailBeanData.getMemberLimit() + "人",
                                detailBeanData.getMemberNum() + "人");
                        // A joined user gets a disabled button labelled "已报名". Otherwise the
                        // button is enabled only while memberNum < memberLimit, e.g. 10 of 10
                        // gives a disabled "已满员".
                        if (detailBeanData.getIsJoin() == 1) {
                            baseView.setIsJoin(false, "已报名");
                        } else {
                            baseView.setIsJoin(detailBeanData.getMemberNum() < detailBeanData.getMemberLimit() ? true : false, detailBeanData.getMemberNum() < detailBeanData.getMemberLimit() ? "报名" : "已满员");
                        }
                        baseView.setAdminHeadName(detailBeanData.getUser().getAvatar(),detailBeanData.getUser().getName());
                        baseView.setAdminTag(detailBeanData.getUser().getInterest());
                        baseView.setAcDes(detailBeanData.getContent());
                        baseView.setAcDesImageVideo(detailBeanData.getAttachment());
                        baseView.setIsSupport(detailBeanData.getIsSupport());
                        // Counts above 99 are capped: 120 shows "99+", 99 shows "99".
                        baseView.setCommentNum(detailBeanData.getCommentNum() > 99 ? "99+" : (detailBeanData.getCommentNum()+""));
                        // The first comment page loads only after the detail, using whatever
                        // mLoadMore currently holds.
                        getCommentList();
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    public void intoPersonCard() {
        // Opens the organizer's card by the user id from the detail, turned into a string.
        BusinessCardActivity.openBusinessCardActivity(mContext,(detailBeanData.getUser().getId()+""));
    }

    public void getCommentList() {
        // The page is fixed here and captured, so the success handler records exactly the page
        // requested. E.g. mCurrentPage 2 with mLoadMore gives page 3, and mCurrentPage becomes 3
        // only if that request succeeds.
        final int page = mLoadMore ? mCurrentPage + 1 : 1;
        mHashMap.clear();
        mHashMap.put(Constans.limit, LIMIT_NUM);
        mHashMap.put(Constans.page, page);
        mHashMap.put(Constans.resourceId, mAcId);
        // Resource type 5 is the same type the like, comment and report calls use for this
        // activity.
        mHashMap.put(Constans.resourceType, 5);
        CommonRequest.getCommentList(mHashMap, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // A reload empties the list before the new page is appended.
                if (!mLoadMore) {
                    list_comment.clear();
                }
                InformationCommentBean.DataBean pageBean = JSONUtils.fromJson(o.toString(), InformationCommentBean.class).getData();
                int pages = pageBean.getPages();
                mCurrentPage = page;
                list_comment.addAll(pageBean.getRecords());
                baseView.setCommentListAdapter(list_comment);
                // The end is reached once the page just loaded is at least the total page count,
                // e.g. page 3 of 3.
                baseView.setIsEnd(mCurrentPage >= pages);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void popupMore() {
        // Built once, so the admin and joined flags given here keep their first values.
        if (mAcDetailPopupWindow == null) {
            mAcDetailPopupWindow = new AcDetailPopupWindow(mContext);
            mAcDetailPopupWindow.setEnableReport(detailBeanData.getIsAdmin() == 1, detailBeanData.getIsJoin() == 1);
            mAcDetailPopupWindow.setId(mAcId);
            mAcDetailPopupWindow.setListenner(new OnClickShareListenner() {
                @Override
                public void share() {
                    clickShare();
                }

                @Override
                public void exitAc(boolean isExit) {
                    // A dissolved activity closes the screen after the toast; any other exit
                    // refetches the detail.
                    if (isExit) {
                        ToastManage.s(mContext,"活动解散成功");
                        baseView.finishAc();
                    } else {
                        initAcDetail();
                    }
                }
            });
        }
        mAcDetailPopupWindow.showPopupWindow();
    }

    public void popComment() {
        // The listener is attached once, while the comment target is set again on every show.
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(bean -> {
                ToastManage.s(mContext, "评论成功");
                // After a post, the list reloads from page 1 and the count is raised locally
                // rather than refetching the detail.
                mLoadMore = false;
                getCommentList();
                detailBeanData.setCommentNum(detailBeanData.getCommentNum() + 1);
                int num = detailBeanData.getCommentNum();
                baseView.setCommentNum(num > 99 ? "99+" : ("" + num));
                // Posts a BaseEvent with code 999 on RxBus, the same event sent after a like.
                RxBus.getDefault().post(new BaseEvent("", 999));
            });
        }
        commentPop.setCommentType(5, 1, Integer.valueOf(mAcId));
        commentPop.show();
    }

    public void clickSupport() {
        // The first argument is true when the activity is already liked, so the server gets the
        // current state and the handler flips it.
        CommonRequest.setLikeStatus(detailBeanData.getIsSupport() == 1, 5, Integer.valueOf(detailBeanData.getId()), new BaseObserver(mContext, baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The count is adjusted from the state before the flip, so these two lines must
                // stay in this order. E.g. isSupport 0 and supportNum 4 become 5 and 1.
                detailBeanData.setSupportNum(detailBeanData.getIsSupport() == 0 ? (detailBeanData.getSupportNum() + 1) : (detailBeanData.getSupportNum() - 1));
                detailBeanData.setIsSupport(detailBeanData.getIsSupport() == 0 ? 1 : 0);
                baseView.setIsSupport(detailBeanData.getIsSupport());
                RxBus.getDefault().post(new BaseEvent("", 999));
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void clickReport() {
        if (reportDialog == null) {
            // Built once with resource type 5 and the activity id.
            reportDialog = new ReportDialog(mContext, 5,Integer.valueOf(mAcId));
        }
        reportDialog.show();
    }

    public void clickShare() {
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
            // Share title, text and image are taken from the detail only when the window is first
            // built.
            mSharePopupWindow.shareCommonLink(detailBeanData.getName(), detailBeanData.getContent(), "http://www.baidu.com", detailBeanData.getBackground(), "");
        }
        mSharePopupWindow.showPopupWindow();
    }

    public void clickSignUp() {
        if (mJoinActivitysPopupWindow == null) {
            // Name, dates, address and counts are passed once, when the window is first built.
            mJoinActivitysPopupWindow = new SignUpActivitysPopupWindow(mContext,baseView);
            mJoinActivitysPopupWindow.setData(detailBeanData.getName(), DateUtils.getDateToString10(detailBeanData.getStartTime(),"yyyy-MM-dd") + "—"
                    + DateUtils.getDateToString10(detailBeanData.getEndTime(),"yyyy-MM-dd"),
                    detailBeanData.getGeoAddress(),
                    detailBeanData.getMemberLimit(),
                    detailBeanData.getMemberNum(), detailBeanData.getUser().getName(), mAcId);
            // After a successful sign-up the user is marked joined and the member count goes up
            // locally, e.g. 7 of 10 becomes 8. The button and info line are then redrawn.
            mJoinActivitysPopupWindow.setListenner(result -> {
                detailBeanData.setIsJoin(1);
                detailBeanData.setMemberNum(detailBeanData.getMemberNum() + 1);
                baseView.setIsJoin(false, "已报名");
                baseView.setAcInfo(DateUtils.getDateToString10(detailBeanData.getStartTime(),"yyyy-MM-dd") + "—"
                                + DateUtils.getDateToString10(detailBeanData.getEndTime(),"yyyy-MM-dd"),
                        detailBeanData.getGeoAddress(),
                        detailBeanData.getMemberLimit() + "人",
                        detailBeanData.getMemberNum() + "人");
            });
        }
        mJoinActivitysPopupWindow.showPopupWindow();
    }
}
