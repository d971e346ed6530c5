/*
 * Binds each nearby-person record to a list_item_nearby row and opens that person's card when a
 * row is tapped. The adapter registers itself as its own item-click listener in the constructor.
 * convert fills in the avatar, name, age with a gender icon, distance with last-seen time, up to
 * two interest tags and the signature.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.NearbyItemBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.string.ScaleFormatUtil;

import java.util.List;

public class NearbyListAdapter extends BaseQuickAdapter<NearbyItemBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    public NearbyListAdapter(@Nullable List<NearbyItemBean> data) {
        super(R.layout.list_item_nearby, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyItemBean item) {
        SimpleDraweeView peripheryImge = helper.getView(R.id.periphery_imge);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSex = helper.getView(R.id.tv_sex);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        LinearLayout linear_tag = helper.getView(R.id.linear_tag);
        TextView tvSign = helper.getView(R.id.tv_sign);

        FrescoUtils.setImageURI(peripheryImge, item.getAvatar());
        tvName.setText(item.getName());
        tvSex.setText(item.getAge() + "");
        // Rows are recycled, so each branch sets or clears the left drawable. A sex value other
        // than 1 or 2 removes the icon and overwrites the age text with the "保密" label.
        if (item.getSex() == 1) {
            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.ic_man);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvSex.setCompoundDrawables(drawableLeft, null, null, null);
            tvSex.setEnabled(false);
        }else if (item.getSex() == 2){
            Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.ic_women);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvSex.setCompoundDrawables(drawableLeft, null, null, null);
            tvSex.setEnabled(true);
        }else {
            tvSex.setCompoundDrawables(null, null, null, null);
            tvSex.setText("保密");
        }
        // Distance is in kilometres. For example, 0.05 becomes 50, which is under 100, so it is
        // shown in metres; 0.25 becomes 250, so 0.25 is shown with a km suffix.
        double distance=item.getDistance()*1000;
        if (distance < 100) {
            tvDistance.setText(DataTimeUtils.getFriendlytime(item.getLastTime(), true) + "•" + ScaleFormatUtil.formatNum(distance, 2) + "m");
        }else {
            tvDistance.setText(DataTimeUtils.getFriendlytime(item.getLastTime(), true) + "•" + ScaleFormatUtil.formatNum(item.getDistance(), 2) + "km");
        }

        // Both tag slots are hidden first so that a recycled row keeps no tags from a previous
        // item; the row layout must hold at least two TextView children.
        for (int j = 0; j < 2; j++) {
            linear_tag.getChildAt(j).setVisibility(View.GONE);
        }
        // Only the first two interests are shown, and any further ones are skipped.
        for (int i = 0; i < item.getInterest().size(); i++) {
            if (i < 2) {
                TextView textView = (TextView) linear_tag.getChildAt(i);
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getInterest().get(i));
            }
        }
        tvSign.setText(item.getSignature());
    }

    /**
     * Passes the tapped record's id as the user id for the card screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到附近人详情页
        BusinessCardActivity.openBusinessCardActivity(mContext,getData().get(position).getId());
    }
}
