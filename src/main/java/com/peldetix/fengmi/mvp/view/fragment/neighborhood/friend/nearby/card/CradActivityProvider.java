/*
 * Binds an activity row of the card list from its ActivityBean: cover image, name, start~end time
 * range, address, and member count followed by the unit character. Taps on the row are handled by
 * BusinessCardAdapter, which opens the activity's details.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

public class CradActivityProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder help, CommonTypeBean bean, int position) {
        ActivityBean data = (ActivityBean) bean.getData();
        SimpleDraweeView sdView= (SimpleDraweeView) help.getView(R.id.ivImage);
        FrescoUtils.changeImgSize(sdView,data.getBackground(),200,100);
        help.setText(R.id.tvTitle, data.getName());
        // Times are treated as seconds and scaled to milliseconds. The 1000L literal keeps the
        // product in long arithmetic; with int math, any value above 2,147,483 seconds would
        // overflow.
        help.setText(R.id.tvTime, DateTimeUtils.format(data.getStartTime()*1000L, DateTimeUtils.FORMAT_SHORT) + "~" + DateTimeUtils.format(data.getEndTime()*1000L, DateTimeUtils.FORMAT_SHORT));
        help.setText(R.id.tvAddress,data.getGeoAddress());
        help.setText(R.id.tvNum, data.getMemberNum() + "人");
    }

    @Override
    public int layout() {
        return R.layout.list_item_card_activity;
    }

    @Override
    public int viewType() {
        return BusinessCardAdapter.CARD_TYPE_ACTIVITY;
    }
}
