/*
 * Binds a talk row from its TalkBean: top image, name, remark, and the discussion count shortened
 * by StringUtils.num2Unit and followed by the text "people are discussing". Row taps are handled
 * by BusinessCardAdapter, which opens the talk's details under its string id.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.net.Uri;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.utils.string.StringUtils;

public class CradTalkProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder help, CommonTypeBean bean, int position) {
        TalkBean data = (TalkBean) bean.getData();
        SimpleDraweeView sdView=(SimpleDraweeView)help.getView(R.id.ivHead);
        sdView.setImageURI(Uri.parse(data.getTopImg()));
        help.setText(R.id.tvTitle, data.getName());
        help.setText(R.id.tvSubtitle, data.getRemark());
        // The shortened count is concatenated with the fixed suffix, so the view shows the count
        // and the text together as one string.
        help.setText(R.id.tvTalkNum, StringUtils.num2Unit(data.getTalkNum()) + "人正在讨论");
    }

    @Override
    public int layout() {
        return R.layout.list_item_card_talk;
    }

    @Override
    public int viewType() {
        return BusinessCardAdapter.CARD_TYPE_TALK;
    }
}
