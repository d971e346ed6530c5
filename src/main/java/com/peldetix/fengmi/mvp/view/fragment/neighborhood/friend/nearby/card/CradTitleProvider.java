/*
 * Binds a section title row: the title text and a "see all" subtitle link. The link is registered
 * as a child click so that BusinessCardAdapter can open the section's full list based on the
 * title's type.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.TitleBean;

public class CradTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder help, CommonTypeBean bean, int position) {
        // Without this registration, taps on the link never reach the adapter's onItemChildClick.
        help.addOnClickListener(R.id.tvSubtitle);
        TitleBean data = (TitleBean) bean.getData();
        help.setText(R.id.tvTitle, data.getTitle());
        TextView tv = help.getView(R.id.tvSubtitle);
        // Titles of the like section hide the link, since the adapter has no full-list case for
        // them.
        tv.setVisibility(data.getTitleType() == BusinessCardAdapter.CARD_TYPE_LINKE ? View.GONE : View.VISIBLE);
    }

    @Override
    public int layout() {
        return R.layout.list_item_middle_title;
    }

    @Override
    public int viewType() {
        return BusinessCardAdapter.CARD_TYPE_TITLE;
    }
}
