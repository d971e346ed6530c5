/*
 * Binds a news row with an image strip. It fills the same text fields as the single-image news
 * row, then places attachment URLs into the grid's child image views in order. Slots with an empty
 * URL are painted white, and slots past the end of the attachment list are cleared, so recycled
 * rows show no leftover images.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.support.v7.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class HomeItemNewImg3Provider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        helper.addOnClickListener(R.id.tvLike);
        NewsBean newsBean = (NewsBean) data.getData();
        helper.setText(R.id.tvTitle, newsBean.getTitle());

        helper.setText(R.id.tvSource, newsBean.getSource());
        String time = DateUtils.timestampToDate(newsBean.getPublishTime(), "yyyy-MM-dd");
        helper.setText(R.id.tvTime, time);
        helper.setText(R.id.tvLike, newsBean.getSupportCount() + "");
        helper.setText(R.id.tvCommentNum, newsBean.getReplyCount() + "");

        GridLayout lyImg = helper.getView(R.id.lyImg);
        List<AttachmentBean> imgUrl_3 = newsBean.getAttachment();

        // Fills min(children, attachments) slots. With 3 children and 2 attachments, the third
        // slot is cleared.
        for (int i = 0; i < lyImg.getChildCount(); i++) {
            // Stops at the first index with no attachment; with two attachments, the loop ends at
            // i = 2.
            if (i + 1 > imgUrl_3.size()) {
                break;
            }
            String url = imgUrl_3.get(i).getUrl();
            ImageView itemImageView = (ImageView) lyImg.getChildAt(i);

            // An empty URL paints the slot with the white colour resource instead of asking Glide
            // to load it.
            if (StringUtils.isEmpty(url)) {
                itemImageView.setImageResource(R.color.white);
            } else {
                Glide.with(mContext).load(url).into(itemImageView);
            }
        }
        // Starts at the attachment count. With 0 attachments every child is cleared; with more
        // attachments than children, this loop does not run.
        for (int i = imgUrl_3.size(); i < lyImg.getChildCount(); i++) {
            ((ImageView) lyImg.getChildAt(i)).setImageDrawable(null);
        }
    }

    @Override
    public int viewType() {
        return 104;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_news_img3;
    }
}
