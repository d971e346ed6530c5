/*
 * Binds a text-only news row: the title and one line made of the source, the reply count followed
 * by 评, and the formatted publish time, separated by tabs.
 */
package com.peldetix.fengmi.mvp.view.fragment.information.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

public class NewsItemTextProvider extends BaseItemProvider<CommonTypeBean,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        NewsItem infoItem = (NewsItem) data.getData();
        helper.setText(R.id.tvTitle,infoItem.getTitle());
        helper.setText(R.id.tvTime,infoItem.getSource()+"\t"+infoItem.getReplyCount()+"评"
                +"\t"+DateTimeUtils.format(infoItem.getPublishTime() * 1000L)+"\t");
    }

    @Override
    public int viewType() {
        // InformationAdapter.getViewType must return this value, 0, for an item to be drawn by
        // this provider.
        return InformationAdapter.INFORMATION_TYPE_TEXT;
    }

    @Override
    public int layout() {
        return R.layout.ad_item_information_three;
    }
}
