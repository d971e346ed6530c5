/*
 * Binds the user's own comments into item_news_msg_comment rows and opens the commented article on
 * tap. Each row shows the comment's time and text, the article's title and first attachment image,
 * and like and reply counts. When a record has no article, the image is hidden and a fixed notice
 * replaces the title. The constructor registers the adapter as its own item click listener, so row
 * taps reach onItemClick.
 */
package com.peldetix.fengmi.mvp.view.activity.information.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.NewsCommentBean;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class NewsMineCommentAdapter extends BaseQuickAdapter<NewsCommentBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    public NewsMineCommentAdapter(Context activity, @Nullable List<NewsCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.item_news_msg_comment, data);
        this.context = activity;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCommentBean.DataBean.RecordsBean item) {
        // Registers tv_delete as a child view, so its taps go to any OnItemChildClickListener set
        // on this adapter.
        helper.addOnClickListener(R.id.tv_delete);
        // createTime is in seconds, and multiplying by 1000L does the math in long: 1,600,000,000
        // s becomes 1,600,000,000,000 ms with no int overflow.
        helper.setText(R.id.tvTime, DateTimeUtils.longTime2StringDate13(item.getCreateTime()*1000L, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvTitle, item.getContent());
        NewsCommentBean.DataBean.RecordsBean.NewsBean replyItem = item.getNews();
        ImageView ivReplyImage = helper.getView(R.id.ivReplyImage);
        if (replyItem == null) {
            ivReplyImage.setVisibility(View.GONE);
        } else {
            ivReplyImage.setVisibility(View.VISIBLE);
        }
        TextView replyTitle = helper.getView(R.id.ivReplyTitle);
        String s = replyItem == null ? "抱歉，原内容已被删除" : replyItem.getTitle();
        replyTitle.setText(s);
        if (replyItem != null && replyItem.getAttachment() != null && !replyItem.getAttachment().isEmpty()) {
            Glide.with(mContext).load(replyItem.getAttachment().get(0).getUrl())
                    .into(ivReplyImage);
        } else {
            // Rows are recycled, so clearing the image keeps a row with no attachment from showing
            // a picture loaded for an earlier row.
            ivReplyImage.setImageDrawable(null);
        }
        TextView tvLike = helper.getView(R.id.tvLike);
        Drawable draw = UIUtils.getResources().getDrawable(item.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without this the icon would have zero size and not show.
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        tvLike.setCompoundDrawables(draw, null, null, null);
        tvLike.setText(String.valueOf(item.getSupportCount()));
        helper.setText(R.id.tvComment, String.valueOf(item.getReplyCount()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsCommentBean.DataBean.RecordsBean.NewsBean news = getData().get(position).getNews();
        // A record whose article is gone has nothing to open, so the tap is ignored.
        if (news == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putInt("newsId", news.getId());
        // The cast throws ClassCastException unless mContext is an Activity.
        JumpUtils.startActivity((Activity) mContext, AcInformationDetail.class, extras, false);
    }

}
