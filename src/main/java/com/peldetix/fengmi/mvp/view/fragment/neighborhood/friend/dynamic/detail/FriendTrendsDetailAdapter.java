/*
 * Binds each comment record to a row of list_item_comment_user, showing avatar, name, text,
 * formatted time and a reply count, and wires taps on the avatar, the reply label and the row
 * itself. The adapter registers itself as its own item click listener, so onItemClick opens a
 * reply popup for the tapped record. When a reply is posted, the popup's callback raises that
 * record's reply count in memory and redraws the list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcCommentDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class FriendTrendsDetailAdapter extends BaseQuickAdapter<InformationCommentBean.DataBean.RecordsBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private Context mContext;

    public FriendTrendsDetailAdapter(Context context, @Nullable List<InformationCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.list_item_comment_user, data);
        this.mContext = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationCommentBean.DataBean.RecordsBean item) {

        // The divider view1 is shown only for adapter position 1; every other row, including
        // position 0, hides it.
        helper.setVisible(R.id.view1, helper.getAdapterPosition() == 1 ? true : false);

        TextView tvReply = helper.getView(R.id.tvReply);

        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.ivHead), item.getAvatar());
        helper.setText(R.id.item_name_txt, item.getUserName())
                .setText(R.id.item_comment_txt, item.getContent())
                .setText(R.id.item_time_txt, DataTimeUtils.getTime(item.getCreateTime(), true));

        tvReply.setText(item.getReplyCount() + "条回复");

        helper.setOnClickListener(R.id.ivHead, v -> BusinessCardActivity.openBusinessCardActivity(mContext, String.valueOf(item.getUserId())));

        // A null listener is set when there are no replies, which also clears any listener left on
        // a recycled row by an earlier record; otherwise the tap opens AcCommentDetail with the
        // comment id and the whole record.
        tvReply.setOnClickListener(item.getReplyCount() > 0 ? v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("commentId", item.getId());
            bundle.putSerializable("mainRecordsBean", item);
            JumpUtils.startForwardActivity(mContext, AcCommentDetail.class, bundle, false);

        } : null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup opens only when the record's user id, as a string, differs from the current IM
        // username, so tapping one's own comment does nothing.
        if (!TextUtils.equals(DemoHelper.getInstance().getCurrentUsernName(),
                String.valueOf(getData().get(position).getUserId()))) {
            CommentPop pop = new CommentPop(mContext);
            pop.setIsShowLocationLayout(false);
            pop.setCommentType(3, 2, getData().get(position).getId());
            pop.show();
            // The record is read once here so the callback updates that same object; the count
            // rises by one locally, e.g. 2 becomes 3, and notifyDataSetChanged rebinds the label
            // without fetching the list again.
            InformationCommentBean.DataBean.RecordsBean item = getData().get(position);
            pop.setCommentListener(commentBean -> {
                ToastManage.s(mContext, "回复成功");
                item.setReplyCount(item.getReplyCount() + 1);
                notifyDataSetChanged();
            });
        }
    }
}
