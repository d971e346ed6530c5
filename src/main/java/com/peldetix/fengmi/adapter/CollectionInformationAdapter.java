/*
 * Lists collected news in ad_collection_information rows and handles its own taps. A tap opens
 * AcInformationDetail with the news id. A long press asks for confirmation and sends an uncollect
 * request. On success it removes that item from the list; a failure only shows the server's
 * message.
 */
package com.peldetix.fengmi.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.widget.MaterialDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * The user's collected news. A tap opens the article; a long press offers to remove it from the
 * collection (collect type 1 = news).
 */
public class CollectionInformationAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * layoutResId is ignored (callers pass 0); rows always use ad_collection_information.
     */
    public CollectionInformationAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(R.layout.ad_collection_information, data);
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // publishTime is in seconds.
        helper.setText(R.id.tvTime, item.getSource() + "\t\t" + item.getReplyCount() + "评"
                + "\t\t" + DateTimeUtils.format(item.getPublishTime() * 1000L));
        // The thumbnail shows only when the attachment list is non-null and non-empty, and only
        // its first entry is loaded.
        boolean hasImage = item.getAttachment() != null && item.getAttachment().size() > 0;
        helper.setGone(R.id.ivImage, hasImage);
        if (hasImage) {
            SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
            ivImage.setImageURI(Uri.parse(item.getAttachment().get(0).getUrl()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("newsId", getData().get(position).getId());
        // Casts mContext to Activity, so the adapter must be created with an Activity context or
        // this tap throws.
        JumpUtils.startActivity((Activity) mContext, AcInformationDetail.class, bundle, false);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Captures the id and the item now, because the list may change before the dialog button
        // is pressed.
        final int id = getData().get(position).getId();
        final NewsBean item = getData().get(position);
        final MaterialDialog dialog = new MaterialDialog(mContext);
        // Only the single 确定 button leads to the request.
        dialog.content("是否删除该收藏？").btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            // Sends true, type 1 and the captured id. The observer then either updates the list or
            // reports the failure.
            CommonRequest.setCollectStatus(true, 1, id, new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    // Finds the item again by equality instead of reusing the position, since rows
                    // above it may have been removed meanwhile. If it is already gone, index is -1
                    // and nothing changes.
                    int index = getData().indexOf(item);
                    if (index >= 0) {
                        getData().remove(index);
                        // Notifies just this row so the rest of the list is not rebound.
                        notifyItemRemoved(index);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mContext, msg);
                }
            });
        });
        // Returns true to mark the long press as handled.
        return true;
    }
}
