/*
 * Lists collected circle posts in ad_collection_post rows and handles its own taps. A tap starts
 * CircleTrendsDetailActivity with the post id as "topicId". A long press confirms, sends an
 * uncollect request with type 4, and removes the row once the server accepts.
 */
package com.peldetix.fengmi.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.dialog.widget.MaterialDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.PostBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail.CircleTrendsDetailActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateUtils;

import java.util.List;

/**
 * The user's collected circle posts. A tap opens the post; a long press offers to remove it from
 * the collection (collect type 4 = circle post).
 */
public class CollectionPostAdapter extends BaseQuickAdapter<PostBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * layoutResId is ignored (callers pass 0); rows always use ad_collection_post.
     */
    public CollectionPostAdapter(int layoutResId, @Nullable List<PostBean> data) {
        super(R.layout.ad_collection_post, data);
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvSubtitle, item.getContent());
        // The circle name is shown after the fixed prefix "来自圈子：".
        helper.setText(R.id.tvName, "来自圈子：" + item.getCircleName());
        // createTime is in seconds.
        helper.setText(R.id.tvTime, DateUtils.getSimpleTime(item.getCreateTime() * 1000L));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with an explicit Intent through whatever context the adapter
        // holds.
        Intent intent = new Intent(mContext, CircleTrendsDetailActivity.class);
        intent.putExtra("topicId", getData().get(position).getId());
        mContext.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Captures the id and the item before the dialog opens, so the later callback does not
        // depend on the position still being valid.
        final int id = getData().get(position).getId();
        final PostBean item = getData().get(position);
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.content("是否删除该收藏？").btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            // Only the dialog's button sends this request; the callbacks below run when the server
            // answers.
            CommonRequest.setCollectStatus(true, 4, id, new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    // Finds the row by equality at reply time. If it was already removed, index is
                    // -1 and the list is left alone.
                    int index = getData().indexOf(item);
                    if (index >= 0) {
                        getData().remove(index);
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
