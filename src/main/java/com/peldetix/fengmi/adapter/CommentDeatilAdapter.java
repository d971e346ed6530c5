/*
 * Lists comment records, each showing an avatar, name, content, date and a nested list of replies.
 * convert clears and rebuilds the reply rows inside a QMUILinearLayout on every bind. Tapping the
 * reply text opens a shared CommentPop for posting a reply, and a successful post asks the hosting
 * CommentDeatilActivity to reload. Tapping the user area opens that user's business card.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommentDeatilListBean;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.List;

public class CommentDeatilAdapter extends BaseQuickAdapter<CommentDeatilListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Created lazily on the first reply tap and reused after that. Each showCommentPop call points
     * it at the tapped record and replaces its listener.
     */
    private CommentPop commentPop;
    public CommentDeatilAdapter(int layoutResId, @Nullable List<CommentDeatilListBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_comment_deatils, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentDeatilListBean.DataBean.RecordsBean item) {
        QMUILinearLayout itemReplayGroupLayout = helper.getView(R.id.item_replay_group_layout);
        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.user_avater), item.getAvatar());
        helper.setText(R.id.item_name_txt, item.getUserName());
        helper.setText(R.id.item_content_txt, item.getContent());
        // createTime is formatted with the given pattern through DateUtils.longTime2StringDate10.
        helper.setText(R.id.item_reply_time_txt, DateUtils.longTime2StringDate10(item.getCreateTime(), "yyyy年MM月dd日"));
        // Recycled holders still contain the reply rows of the item they showed before. Without
        // this clear, those rows would appear alongside the new ones.
        itemReplayGroupLayout.removeAllViews();
        // Each reply becomes one inflated row reading name, "回复:", the replied-to name with a
        // colon, then the content. Names use one colour and the text another, all at sp_14. An
        // empty reply list adds no rows.
        for (int i = 0; i < item.getReplyList().size(); i++) {
            View replayView = UIUtils.inflate(R.layout.view_item_replay_layout);
            AppCompatTextView mReplayTxt = ViewFindUtils.find(replayView, R.id.item_replay_txt);
            mReplayTxt.setText(SpannableBuilder.create(mContext)
                    .append(item.getReplyList().get(i).getUserName(), R.dimen.sp_14, R.color.color_FB3A0A)
                    .append("回复:", R.dimen.sp_14, R.color.color_4E4E4E)
                    .append(item.getReplyList().get(i).getReplyUserName() + ":", R.dimen.sp_14, R.color.color_FB3A0A)
                    .append(item.getReplyList().get(i).getContent(), R.dimen.sp_14, R.color.color_4E4E4E)
                    .build());
            itemReplayGroupLayout.addView(replayView);
        }
        // Both listeners are reset on every bind, so they always capture the item currently bound
        // rather than a recycled one.
        helper.getView(R.id.item_replay_txt).setOnClickListener(v -> showCommentPop(item));
        helper.getView(R.id.linear_user).setOnClickListener(v -> BusinessCardActivity.openBusinessCardActivity(mContext, item.getUserId() + ""));
    }

    private void showCommentPop(CommentDeatilListBean.DataBean.RecordsBean bean) {
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
        }
        // The record's shop id and its own id are passed as strings. The numeric arguments are
        // passed unchanged.
        commentPop.setCommentType(6, 2, 0, bean.getShopId() + "", bean.getId() + "");
        commentPop.show();
        commentPop.setCommentListener(new CommentPop.onCommentListener() {
            @Override
            public void onCommentSuccess(Object data) {
                // The reload runs only when the adapter's context is a CommentDeatilActivity. In
                // any other host, a successful reply leaves the list as it is.
                if (mContext instanceof CommentDeatilActivity) {
                    ((CommentDeatilActivity) mContext).reLoadData();
                }
            }
        });
    }
}
