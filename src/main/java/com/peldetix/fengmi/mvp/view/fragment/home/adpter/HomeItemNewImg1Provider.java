/*
 * Binds a news row with one thumbnail. Title, source, a year-month-day publish date, and like and
 * reply counts come from a NewsBean, and Glide loads the first attachment's image. Like taps go to
 * the adapter's child-click listener.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.utils.date.DateUtils;

import java.util.List;

public class HomeItemNewImg1Provider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        helper.addOnClickListener(R.id.tvLike);
        NewsBean newsBean = (NewsBean) data.getData();
        helper.setText(R.id.tvTitle, newsBean.getTitle());

        helper.setText(R.id.tvSource, newsBean.getSource());
        // The same pattern is used by the three-image news row, so both row types show dates
        // alike.
        String time = DateUtils.timestampToDate(newsBean.getPublishTime(), "yyyy-MM-dd");
        helper.setText(R.id.tvTime, time);
        helper.setText(R.id.tvLike, newsBean.getSupportCount() + "");
        helper.setText(R.id.tvCommentNum, newsBean.getReplyCount() + "");

        List<AttachmentBean> imgUrl = newsBean.getAttachment();
        // With an empty attachment list the image view is not updated. A null list throws
        // NullPointerException here.
        if (imgUrl.size() > 0) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(mContext).load(imgUrl.get(0).getUrl()).into(ivImage);
        }
    }

    @Override
    public int viewType() {
        return 105;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_news_img1;
    }
}
