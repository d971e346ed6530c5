/*
 * Binds activity records into list rows whose layout depends on the fromType given at
 * construction. Types 0 and 3 show a bottom bar with share, like and comment actions plus up to
 * three comments and liker avatars. Type 1 shows a tagged title with a trailing icon, and other
 * types append a distance to the title. The sign-up button reflects capacity and join state and
 * opens a shared sign-up popup. Like and comment actions change the bound record in place and
 * rebind its row, and receiveEvent applies sign-up changes made elsewhere to the matching record.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivitysDataBean;
import com.peldetix.fengmi.enity.FmCommentsBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.popwindow.SignUpActivitysPopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.List;

public class ActivitysListAdapter extends BaseQuickAdapter<ActivitysDataBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created on the first sign-up tap and reused by every row; each tap overwrites its data with
     * the tapped record before showing it.
     */
    private SignUpActivitysPopupWindow mSignUpActivitysPopupWindow;
    /**
     * Created on the first share tap and reused by every row.
     */
    private SharePopupWindow mSharePopupWindow;
    /**
     * Fixed for the adapter, so every row takes the same branch in convert: 0 and 3 show the
     * bottom bar, 3 also hides the sign-up button, 1 shows the title with an icon, and any other
     * value shows the title followed by the distance.
     */
    private int mFromType;
    /**
     * Handed to the sign-up popup and to the like request observer.
     */
    private IBaseView mView;

    public ActivitysListAdapter(@Nullable List<ActivitysDataBean.DataBean.RecordsBean> data, int fromType, IBaseView view) {
        super(R.layout.list_item_activity_all, data);
        mFromType = fromType;
        mView = view;
        // Registers itself so that row taps reach onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActivitysDataBean.DataBean.RecordsBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvSubtitle = helper.getView(R.id.tvSubtitle);
        TextView tvMemberNum = helper.getView(R.id.tv_member_num);
        ImageView ivImage = helper.getView(R.id.ivImage);
        ImageView ivHead = helper.getView(R.id.ivHead);
        TextView tvAdminName = helper.getView(R.id.tv_admin_name);
        TextView tvSignUp = helper.getView(R.id.tvSignUp);
        LinearLayout linear_bottom_layout = helper.getView(R.id.linear_bottom_layout);
        // Puts the start and end times, joined by a dash, on one line, then the address on its own
        // line with a trailing line break.
        tvSubtitle.setText(SpannableBuilder.create(mContext)
                .append(DateUtils.getDateToString10(item.getStartTime(), "yyyy-MM-dd HH:mm") + "-" + DateUtils.getDateToString10(item.getEndTime(), "yyyy-MM-dd HH:mm"), R.dimen.sp_12, R.color.color_999999, true, false)
                .append("\n" + item.getGeoAddress() + "\n", R.dimen.sp_12, R.color.color_999999, true, false)
                .build());
        tvMemberNum.setText("名额:" + item.getMemberLimit() + "人 " + "(已报名:" + item.getMemberNum() + ")");
        ImageLoaderManager.loadRoundImage(mContext, item.getBackground(), ivImage, UIUtils.getDimens(R.dimen.dp_2));
        ImageLoaderManager.loadCircleImage(mContext, item.getUserAvatar(), ivHead);
        tvAdminName.setText(item.getUserName());
        // The full check runs before the join check, so a full activity shows the disabled full
        // label whatever its join state; for example, a limit of 10 with 10 signed up is full even
        // for a user who has not joined.
        if (item.getMemberNum() >= item.getMemberLimit()) {
            //已满员
            tvSignUp.setEnabled(false);
            tvSignUp.setText("已满员");
        } else {
            //State:报名,已报名（删除暂时不需要）
            boolean isJoin = item.getIsJoin() == 0;
            tvSignUp.setEnabled(isJoin);
            tvSignUp.setText(isJoin ? "报名" : "已报名");
            tvSignUp.setOnClickListener(isJoin ? v -> {
                if (mSignUpActivitysPopupWindow == null) {
                    mSignUpActivitysPopupWindow = new SignUpActivitysPopupWindow(mContext, mView);
                }
                // The popup gets date-only start and end values, while the subtitle also shows
                // hours and minutes.
                mSignUpActivitysPopupWindow.setData(item.getName(), DateUtils.getDateToString10(item.getStartTime(), "yyyy-MM-dd") + "-" + DateUtils.getDateToString10(item.getEndTime(), "yyyy-MM-dd"), item.getGeoAddress(), item.getMemberLimit(), item.getMemberNum(), item.getUserName(), item.getId());
                mSignUpActivitysPopupWindow.showPopupWindow();
            } : null);
        }
        if (mFromType == 0 || mFromType == 3) {
            linear_bottom_layout.setVisibility(View.VISIBLE);
            //全部活动/单个好友参加过的活动
            setAllActivitysUI(helper, item, tvTitle);
            if (mFromType == 3) tvSignUp.setVisibility(View.GONE);
        } else {
            linear_bottom_layout.setVisibility(View.GONE);
            if (mFromType == 1) {//社区活动
                tvTitle.setText("# " + item.getName() + " #");
                // Bounds are set to the icon's minimum size because setCompoundDrawables draws a
                // drawable only within bounds already set on it.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_hot);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
            } else {//远方代表城市或者地区
                tvTitle.setText(SpannableBuilder.create(mContext)
                        .append("# " + item.getName() + " #", R.dimen.sp_14, R.color.color_333333, true, false)
                        .append(item.getDistance() + "km", R.dimen.sp_12, R.color.color_999999, true, false)
                        .build());
            }
        }
    }

    /**
     * Fills the bottom bar: title, like count and icon, comment count, the first three comments
     * and liker avatars, and the share, like and comment handlers. Both slot layouts must have at
     * least three children, and the comment and avatar lists must be non-null.
     */
    private void setAllActivitysUI(@NonNull BaseViewHolder helper, ActivitysDataBean.DataBean.RecordsBean item, TextView tvTitle) {
        TextView tvShare = helper.getView(R.id.tv_share);
        TextView tvZan = helper.getView(R.id.tv_zan);
        TextView tvComment = helper.getView(R.id.tv_comment);
        LinearLayout linearImage = helper.getView(R.id.linear_image);
        LinearLayout linearComment = helper.getView(R.id.linear_comment);
        tvTitle.setText("# " + item.getName() + " #");
        tvZan.setText(item.getSupportNum() + "");
        // A getIsSupport() of 0 picks the plain icon, and any other value picks the selected one.
        Drawable drawable = item.getIsSupport() == 0 ? mContext.getResources().getDrawable(R.mipmap.ic_support_common) :
                mContext.getResources().getDrawable(R.mipmap.ic_support_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvZan.setCompoundDrawables(drawable, null, null, null);
        tvComment.setText(item.getCommentNum() + "");

        //点赞的头像与评论初始化
        for (int j = 0; j < 3; j++) {
            linearImage.getChildAt(j).setVisibility(View.GONE);
            linearComment.getChildAt(j).setVisibility(View.GONE);
        }
        List<FmCommentsBean> fmComments = item.getFmComments();
        // Only indexes below 3 fill a slot; for example, five comments fill the three slots and
        // the last two are skipped.
        for (int j = 0; j < fmComments.size(); j++) {
            if (j < 3) {
                TextView textView = (TextView) linearComment.getChildAt(j);
                FmCommentsBean fmCommentsBean = fmComments.get(j);
                textView.setVisibility(View.VISIBLE);
                textView.setText(SpannableBuilder.create(mContext)
                        .append(fmCommentsBean.getUserName() + ":", R.dimen.sp_12, R.color.black, true, false)
                        .append(fmCommentsBean.getContent(), R.dimen.sp_12, R.color.color_999999, false, false)
                        .build());
            }
        }
        //点赞的人的头像
        List<String> supportAvatars = item.getSupportAvatars();
        for (int j = 0; j < supportAvatars.size(); j++) {
            if (j < 3) {
                ImageView imageView = (ImageView) linearImage.getChildAt(j);
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderManager.loadCircleImage(mContext, supportAvatars.get(j), imageView);
            }
        }

        //操作布局
        tvShare.setOnClickListener(
                v -> {
                    if (mSharePopupWindow == null) {
                        mSharePopupWindow = new SharePopupWindow(mContext);
                    }
                    mSharePopupWindow.shareCommonLink(item.getName(), item.getContent(), "http:www.baidu.com", item.getBackground(), "");
                    mSharePopupWindow.showPopupWindow();
                }
        );
        // The request gets true when the record is already liked. The id string must parse as an
        // integer, or Integer.valueOf throws before any request is sent.
        tvZan.setOnClickListener(
                v ->
                        CommonRequest.setLikeStatus(item.getIsSupport() == 1, 5
                                , Integer.valueOf(item.getId()), new BaseObserver(mContext, mView, true) {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The count is changed before the flag is flipped because
                                        // both read the old flag: flag 0 with 4 likes becomes 5
                                        // likes and flag 1, and flag 1 with 5 likes becomes 4
                                        // likes and flag 0.
                                        item.setSupportNum(item.getIsSupport() == 0 ? item.getSupportNum() + 1 : item.getSupportNum() - 1);
                                        item.setIsSupport(item.getIsSupport() == 0 ? 1 : 0);
                                        // Rebinding the row redraws the count and icon from the
                                        // changed record.
                                        notifyItemChanged(helper.getAdapterPosition());
                                    }

                                    // On failure the record and the row stay unchanged.
                                    @Override
                                    public void onError(String msg) {
                                    }
                                })
        );
        tvComment.setOnClickListener(
                v -> {
                    // A new comment popup is built for each tap.
                    CommentPop commentPop = new CommentPop(mContext);
                    commentPop.setListenner((data, content, commentId) -> {
                        // After a post succeeds, the record is updated locally rather than
                        // reloaded. The count goes up by one, and a comment with the posted text
                        // and the stored user name (empty when none is stored) is inserted first
                        // so that it takes the top slot.
                        item.setCommentNum(item.getCommentNum() + 1);
                        FmCommentsBean fmComment = new FmCommentsBean();
                        fmComment.setContent(content);
                        fmComment.setUserName((String) SPUtils.get(mContext, Constans.name, ""));
                        item.getFmComments().add(0, fmComment);
                        notifyItemChanged(helper.getAdapterPosition());
                    });
                    commentPop.setCommentType(5, 1, Integer.valueOf(item.getId()));
                    commentPop.show();
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the backing list directly.
        ActivitysDataBean.DataBean.RecordsBean item = this.getData().get(position);
        AcDetailActivity.openAcDetailActivity(mContext, item.getId());
    }

    /**
     * 根据报名状态的变化更新对应活动
     */
    public void receiveEvent(String resId, int eventCode) {
        // Scans for the first record whose id equals resId, so resId must be non-null. Code 999
        // marks the record joined and adds one member, 997 marks it not joined and removes one,
        // and any other code changes nothing but still refreshes the list. For example, 999 on a
        // record with 9 of 10 members gives 10, so the next bind shows it as full.
        for (int i = 0; i < getData().size(); i++) {
            ActivitysDataBean.DataBean.RecordsBean bean = this.getData().get(i);
            if (resId.equals(bean.getId())) {
                if (eventCode == 999) {
                    bean.setIsJoin(1);
                    bean.setMemberNum(bean.getMemberNum() + 1);
                } else if (eventCode == 997) {
                    bean.setIsJoin(0);
                    bean.setMemberNum(bean.getMemberNum() - 1);
                }
                notifyDataSetChanged();
                // Stops at the first match, so with duplicate ids only the earliest record is
                // updated.
                break;
            }
        }
    }
}
