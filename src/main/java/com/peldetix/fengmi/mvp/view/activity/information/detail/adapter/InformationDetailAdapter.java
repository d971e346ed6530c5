/*
 * Multi-type adapter for the information detail list. It holds news items in three layouts, a
 * title row and comment rows, and each row's item type picks its provider. Tapping a comment opens
 * a reusable reply dialog; on success the replied-to record's reply count goes up by one and the
 * list redraws. Tapping a news item opens a new AcInformationDetail for it.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.fragment.information.adapter.NewsItemPicProvider;
import com.peldetix.fengmi.mvp.view.fragment.information.adapter.NewsItemTextProvider;
import com.peldetix.fengmi.mvp.view.fragment.information.adapter.NewsItemVideoProvider;

/**
 * Description: 资讯详情适配器
 */
public class InformationDetailAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * getViewType returns the bean's item type, so each row must carry one of these values and a
     * provider registered for it.
     */
    public static final int INFORMATION_TYPE_TEXT = 0;//文本
    public static final int INFORMATION_TYPE_IMG_TEXT = 1;//图文
    public static final int INFORMATION_TYPE_VIDEO = 2;//视频
    public static final int INFORMATION_TYPE_COMMENT = 100;
    public static final int INFORMATION_TYPE_TITLE = 101;


    public InformationDetailAdapter() {
        super(null);
        finishInitialize();
        setOnItemClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean commonTypeBean) {
        return commonTypeBean.getItemType();
    }

    @Override
    public void registerItemProvider() {
        // finishInitialize in the constructor leads here, so all five providers exist before any
        // row is bound.
        mProviderDelegate.registerProvider(new NewsItemPicProvider());
        mProviderDelegate.registerProvider(new NewsItemVideoProvider());
        mProviderDelegate.registerProvider(new NewsItemTextProvider());
        mProviderDelegate.registerProvider(new InformationTitleProvider());
        mProviderDelegate.registerProvider(new InformationCommentProvider());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean data = getData().get(position);
        // Rows holding neither a comment record nor a NewsItem, such as the title, do nothing on
        // tap.
        if (data.getData() instanceof InformationCommentBean.DataBean.RecordsBean) {//评论
            InformationCommentBean.DataBean.RecordsBean recordsBean = (InformationCommentBean.DataBean.RecordsBean) data.getData();
            showCommentPop(recordsBean);
        } else if (data.getData() instanceof NewsItem) {
            NewsItem newsItem = (NewsItem) data.getData();
            Intent intent = new Intent(mContext, AcInformationDetail.class);
            intent.putExtra("newsId", newsItem.getId());
            mContext.startActivity(intent);
            // When the list sits in an AcInformationDetail, that screen finishes after starting
            // the new one, so opening related news replaces the current page.
            if (mContext instanceof AcInformationDetail) {
                ((AcInformationDetail) mContext).finish();
            }
        }

    }

    /**
     * Made on the first comment tap and reused for later ones.
     */
    private CommentPop commentPop;
    //当前被回复的评论
    private InformationCommentBean.DataBean.RecordsBean replyRecordsBean;

    private void showCommentPop(InformationCommentBean.DataBean.RecordsBean recordsBean) {
        // Stored on every tap because the success callback is created only once, with the first
        // pop, and must update whichever comment was replied to last.
        replyRecordsBean = recordsBean;
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object data) {
                    // Increments the count locally and rebinds all rows instead of reloading, so
                    // the row's "N回复" label shows one more.
                    replyRecordsBean.setReplyCount(replyRecordsBean.getReplyCount() + 1);
                    notifyDataSetChanged();
                }
            });
        }
        // Type 2/2 sends the record's id as commentId to the reply endpoint; the hint is set after
        // show() once the field is bound.
        commentPop.show();
        commentPop.setCommentType(2, 2, recordsBean.getId());
        commentPop.setHintText("回复" + recordsBean.getUserName());
    }

}
