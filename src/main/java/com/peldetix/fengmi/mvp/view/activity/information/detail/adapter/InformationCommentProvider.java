/*
 * Draws a comment row on the information detail screen with avatar, name, content, like count and
 * state, time with optional place, and reply count. The like icon toggles the like through
 * CommonRequest and patches the record and row in place on success. The reply label opens
 * AcCommentDetail for that comment when it has at least one reply.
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
 * Description: 评论展示
 */
public class InformationCommentProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public int viewType() {
        // Registered in InformationDetailAdapter, so rows with this item type use this layout.
        return InformationDetailAdapter.INFORMATION_TYPE_COMMENT;
    }

    @Override
    public int layout() {
        return R.layout.item_ping_lun_info_detail;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        final InformationCommentBean.DataBean.RecordsBean recordsBean = (InformationCommentBean.DataBean.RecordsBean) data.getData();
        final SimpleDraweeView image = helper.getView(R.id.ivImage);
        // A null avatar string would make Uri.parse throw, so each record needs an avatar value.
        Uri ivImageUri = Uri.parse(recordsBean.getAvatar());
        image.setImageURI(ivImageUri);//用户头像
        helper.setText(R.id.tvTitle, recordsBean.getUserName());//用户名字
        helper.setText(R.id.tvContent, recordsBean.getContent());//评论的内容
        helper.setText(R.id.tvLike, recordsBean.getSupportCount() + "");
        helper.setImageResource(R.id.ivLike, recordsBean.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        String showTimeStr = DateUtils.getSimpleTime(recordsBean.getCreateTime() * 1000L);//发表时间
        // With a geoAddress the line reads address, "•", then the time; without one it is only the
        // time.
        helper.setText(R.id.tvTime, StringUtils.isEmpty(recordsBean.getGeoAddress()) ? showTimeStr : recordsBean.getGeoAddress() + "•" + showTimeStr);

        // The count is shown uncapped here, e.g. 150 gives "150回复".
        helper.setText(R.id.tvReply, recordsBean.getReplyCount() + "回复");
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
                //进入详情页面
                if (recordsBean.getReplyCount() <= 0)
                    return;
                int id = recordsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("commentId", id);
                bundle.putSerializable("mainRecordsBean", recordsBean);
                JumpUtils.startForwardActivity(mContext, AcCommentDetail.class, bundle, false);
            }
        });

    }
}
