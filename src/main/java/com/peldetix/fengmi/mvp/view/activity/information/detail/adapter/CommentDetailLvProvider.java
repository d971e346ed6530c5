/*
 * Draws one row of the comment detail list, and the row's look depends on the record's level.
 * Levels 2 and 3 each show their own indent view, and level 3 titles can name both users. The like
 * icon toggles the like through CommonRequest; on success it patches the record and the row in
 * place, with no reload. The reply label opens another AcCommentDetail for the record when it has
 * replies, except on the first row.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcCommentDetail;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

/**
 * Description:评论详情提供者
 */
public class CommentDetailLvProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        final InformationCommentBean.DataBean.RecordsBean recordsBean = (InformationCommentBean.DataBean.RecordsBean) data.getData();
        //2级布局layout
        final View levelView2 = helper.getView(R.id.view2);
        //3级布局layout
        final View levelView3 = helper.getView(R.id.view3);
        //设置显示隐藏
        levelView2.setVisibility(recordsBean.getLevel() == 2 ? View.VISIBLE : View.GONE);
        // Both views are set on every bind because holders are recycled; a level other than 2 or 3
        // hides both.
        levelView3.setVisibility(recordsBean.getLevel() == 3 ? View.VISIBLE : View.GONE);
        Uri ivImageUri = Uri.parse(recordsBean.getAvatar());
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(ivImageUri);//用户头像
        if (recordsBean.getLevel() == 3) {//回复
            // With user A and reply user B the title is "A回复B"; an empty reply user name leaves
            // just "A".
            String userName = StringUtils.isEmpty(recordsBean.getReplyUserName()) ? recordsBean.getUserName() : recordsBean.getUserName() + "回复" + recordsBean.getReplyUserName();
            helper.setText(R.id.tvTitle, userName);//用户名字
        } else {//评论
            helper.setText(R.id.tvTitle, recordsBean.getUserName());//用户名字
        }
        helper.setText(R.id.tvContent, recordsBean.getContent());//评论的内容
        helper.setText(R.id.tvLike, recordsBean.getSupportCount() + "");
        helper.setImageResource(R.id.ivLike, recordsBean.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        // Multiplying by a long literal turns the seconds value into milliseconds using long
        // arithmetic.
        String showTimeStr = DateUtils.getSimpleTime(recordsBean.getCreateTime() * 1000L);//发表时间
        // With a geoAddress the line reads address, "•", then the time; without one it is only the
        // time.
        helper.setText(R.id.tvTime, StringUtils.isEmpty(recordsBean.getGeoAddress()) ? showTimeStr : recordsBean.getGeoAddress() + "•" + showTimeStr);
        // Counts below 99 print as is, so 98 gives "98回复", while 99 or more give "99+回复".
        helper.setText(R.id.tvReply, (recordsBean.getReplyCount() < 99 ? recordsBean.getReplyCount() : "99+") + "回复");
        //点赞
        helper.getView(R.id.ivLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞/取消点赞
                CommonRequest.setLikeStatus(recordsBean.isSupport(), 2, recordsBean.getId(), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        //设置点赞状态
                        recordsBean.setIsSupport(!recordsBean.isSupport() ? 1 : 0);
                        helper.setImageResource(R.id.ivLike, recordsBean.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
                        recordsBean.setSupportCount(recordsBean.getSupportCount() + (!recordsBean.isSupport() ? -1 : 1));
                        helper.setText(R.id.tvLike, recordsBean.getSupportCount() + "");
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        });
        //回复
        helper.getView(R.id.tvReply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row at position 0 never opens a detail screen from here.
                if (position == 0)
                    return;
                //进入详情页面
                if (recordsBean.getReplyCount() > 0) {//如果有回复则进入详情页面
                    int id = recordsBean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("commentId", id);
                    bundle.putSerializable("mainRecordsBean", recordsBean);
                    JumpUtils.startForwardActivity(mContext, AcCommentDetail.class, bundle, false);
                }
            }
        });
    }

    @Override
    public int viewType() {
        return CommentDetailAdapter.INFORMATION_TYPE_COMMENT_MAIN;
    }

    @Override
    public int layout() {
        return R.layout.item_comment_level;
    }
}
