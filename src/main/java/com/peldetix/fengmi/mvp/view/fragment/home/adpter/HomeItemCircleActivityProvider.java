/*
 * Binds an event card from an ActivityBean: background image, name, a start-to-end date range,
 * address, like count and comment count. Taps on the like count are registered with the adapter
 * and not handled here.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateUtils;

public class HomeItemCircleActivityProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // Registering the child click routes like taps to the owning adapter's child-click
        // listener. This provider sets no handler of its own.
        helper.addOnClickListener(R.id.tvLike);
        ActivityBean activityBean = (ActivityBean) data.getData();
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(Uri.parse(activityBean.getBackground()));
        helper.setText(R.id.tvTitle, activityBean.getName());
        String startTime = DateUtils.getDateToString10(activityBean.getStartTime(), "yyyy.MM.dd");
        // Both timestamps use the same pattern, so the range reads as two dot-separated
        // year.month.day values joined by " - ".
        String endTime = DateUtils.getDateToString10(activityBean.getEndTime(), "yyyy.MM.dd");
        helper.setText(R.id.tvTime, startTime + " - " + endTime);
        helper.setText(R.id.tvAddress, activityBean.getGeoAddress());
        helper.setText(R.id.tvLike, activityBean.getSupportNum() + "");
        helper.setText(R.id.tvCommentNum, activityBean.getCommentNum() + "");
    }

    @Override
    public int viewType() {
        return 110;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_act;
    }
}
