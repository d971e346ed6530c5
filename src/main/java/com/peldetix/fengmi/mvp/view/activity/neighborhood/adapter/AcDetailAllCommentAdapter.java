/*
 * Lists comments on an activity detail page and handles liking a comment, opening its replies and
 * replying to it. convert fills each row from a RecordsBean and attaches click listeners that
 * capture that bean. The like and reply results update the bean itself and redraw the row, so the
 * shown counts come from local changes rather than a reload. Tapping a row opens CommentPop, and a
 * successful reply also raises the comment count on the hosting AcDetailActivity.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcCommentDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.utils.date.DateTimeUtil;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.Date;
import java.util.List;

public class AcDetailAllCommentAdapter extends BaseQuickAdapter<InformationCommentBean.DataBean.RecordsBean, BaseViewHolder> implements  BaseQuickAdapter.OnItemClickListener{


    public AcDetailAllCommentAdapter(@Nullable List<InformationCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.item_ping_lun_info_detail, data);
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, InformationCommentBean.DataBean.RecordsBean bean) {
        SimpleDraweeView ivImage = holder.getView(R.id.ivImage);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView ivLike = holder.getView(R.id.ivLike);
        TextView tvLike = holder.getView(R.id.tvLike);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvReply = holder.getView(R.id.tvReply);
        FrescoUtils.setImageURI(ivImage, bean.getAvatar());
        tvTitle.setText(bean.getUserName());
        // An isSupport of 0 shows the not-liked icon; any other value shows the liked one.
        ivLike.setImageResource(bean.getIsSupport()==0? R.mipmap.ic_support_common:R.mipmap.ic_support_select);
        tvLike.setText(""+bean.getSupportCount());
        tvContent.setText(bean.getContent());
        // createTime is taken as seconds, and the long literal makes the multiplication to
        // milliseconds run in long arithmetic.
        Date date = new Date();
        date.setTime(bean.getCreateTime()*1000L);
        tvTime.setText(DateTimeUtil.getFriendlytime(date));
        tvReply.setText(bean.getReplyCount() + "回复");
        // The first argument is true when the comment is already liked. Listeners are set again on
        // each bind, so a recycled row never keeps another comment's bean.
        ivLike.setOnClickListener(view -> CommonRequest.setLikeStatus(bean.getIsSupport()==1, 2, Integer.valueOf(bean.getId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                // The count must change before the flag flips, because it reads the old flag. For
                // example, isSupport 0 with count 4 becomes count 5 and isSupport 1.
                bean.setSupportCount(bean.getIsSupport()==0? bean.getSupportCount()+1:bean.getSupportCount()-1);
                bean.setIsSupport(bean.getIsSupport()==0?1:0);
                // The holder's current position is used because the row may have moved while the
                // request ran.
                notifyItemChanged(holder.getAdapterPosition());
            }

            @Override
            public void onError(String msg) {

            }
        }));
        // With no replies the listener is set to null, which clears one left by a recycled row.
        tvReply.setOnClickListener(bean.getReplyCount()>0? view -> {
            int id = Integer.valueOf(bean.getId());
            Bundle bundle = new Bundle();
            bundle.putInt("commentId", id);
            bundle.putSerializable("mainRecordsBean", bean);
            JumpUtils.startForwardActivity(mContext, AcCommentDetail.class, bundle, false);
        }:null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InformationCommentBean.DataBean.RecordsBean bean = getData().get(position);
        // A comment whose userId matches the current user's name in DemoHelper gets no reply
        // popup.
        if (TextUtils.equals(DemoHelper.getInstance().getCurrentUsernName(), String.valueOf(bean.getUserId()))) {
            return;
        }
        CommentPop commentPop = new CommentPop(mContext);
        commentPop.setCommentListener(message -> {
            ToastManage.s(mContext, "评论成功");
            bean.setReplyCount(bean.getReplyCount()+1);
            notifyItemChanged(position);
            if (mContext instanceof AcDetailActivity)
                ((AcDetailActivity) mContext).addCommentNum(1);
        });

        commentPop.setCommentType(5, 2, Integer.valueOf(getData().get(position).getId()));
        commentPop.show();
    }
}
