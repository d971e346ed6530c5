/*
 * Renders one circle member per row and opens that member's business card when a row is tapped.
 * The constructor sets the row layout and registers the adapter itself as the item click listener.
 * convert fills each row from a CircleUserBean.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircleUserBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

import java.util.List;

public class CircleMemberAdapter extends BaseQuickAdapter<CircleUserBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public CircleMemberAdapter(Context context, @Nullable List<CircleUserBean> data) {
        super(R.layout.list_item_circle_member, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserBean item) {
        // Role type 1 shows the owner tag and any other role hides it, which also clears a tag
        // left over from a recycled row.
        helper.getView(R.id.tvOwnerTag).setVisibility(item.getRoleType() == 1 ? View.VISIBLE : View.GONE);
        ((SimpleDraweeView) helper.getView(R.id.ivHead)).setImageURI(item.getUserAvatar());
        // createTime is in seconds, so it is scaled to milliseconds as a long before formatting.
        String format = DateTimeUtils.format(item.getCreateTime() * 1000L, DateTimeUtils.FORMAT_SHORT);
        helper.setText(R.id.tvTime, "入圈时间：" + format);
        helper.setText(R.id.tvName, item.getUserName());
        helper.setText(R.id.tvTalkNum, "话题数量：" + item.getTopicNum());
        helper.setText(R.id.tvLikeNum, "点赞数量：" + item.getSupportNum());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped member by adapter position in the current data.
        CircleUserBean item = getData().get(position);
        BusinessCardActivity.openBusinessCardActivity(mContext, String.valueOf(item.getUserId()));
    }
}
