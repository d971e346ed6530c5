/*
 * Shows a list of shop entries and lets the user open or remove each one. convert fills each row
 * from a CircumShopsBean. A tap passes the shop id to PeripheryStoreActivity. A long press opens a
 * one-button confirmation dialog; once it is confirmed, the adapter sends a request through
 * CommonRequest.setCollectStatus and removes the row from its own list only when that request
 * reports success. The constructor registers the adapter as both its click and long-click
 * listener, so callers need not wire either.
 */
package com.peldetix.fengmi.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CircumShopsBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class CollectionShopAdapter extends BaseQuickAdapter<CircumShopsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    public CollectionShopAdapter(int layoutResId, @Nullable List<CircumShopsBean> data) {
        super(R.layout.ad_collection_shop, data);
        this.setOnItemClickListener(this);
        this.setOnItemLongClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CircumShopsBean item) {
        SimpleDraweeView mLogoImg = helper.getView(R.id.ivImage);
        ScaleRatingBar ratingBar = helper.getView(R.id.ratingBar);
        // The shop front string is parsed as a URI and handed to Fresco's view to load.
        mLogoImg.setImageURI(Uri.parse(item.getShopFront()));
        ratingBar.setRating(item.getScore());
        helper.setText(R.id.tvTitle, item.getName());
        // The count is concatenated with a fixed suffix, so an evaluate count of 12 shows as
        // "12条评论".
        helper.setText(R.id.tvComment, item.getEvaluateNum() + "条评论");
        helper.setText(R.id.tvTag, item.getLabelName());
        helper.setText(R.id.tvBusinessName, item.getBusinessAreaName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The id is turned into a String by concatenating it with "", so id 42 is stored as "42"
        // under the key shop_id.
        bundle.putString("shop_id", getData().get(position).getShopId() + "");
        JumpUtils.startForwardActivity(mContext, PeripheryStoreActivity.class
                , bundle, false);
    }


    /**
     * id is the shop id sent with the request. position is used only to capture the item before
     * the dialog opens, so that the later removal finds the row by identity rather than by a
     * position that may have shifted.
     */
    private void showDialog(int id, int position) {
        final MaterialDialog dialog = new MaterialDialog(mContext);
        final CircumShopsBean item = getData().get(position);
        dialog.content("是否删除该收藏？")
                .btnNum(1)
                .btnText("确定")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                // The request is sent only after the dialog's single button is pressed, and the
                // dialog is dismissed first. The numeric arguments are passed unchanged.
                CommonRequest.setCollectStatus(true, 6, id, new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        // The item is looked up again because the list may have changed while the
                        // request was pending. If the item is no longer in the list, the index is
                        // -1 and nothing is removed. notifyItemRemoved updates only that one row.
                        int index = getData().indexOf(item);
                        if (index >= 0) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the row stays in the list and the server's message is shown
                        // as a toast.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showDialog(getData().get(position).getShopId(), position);
        // Returning true marks the long press as handled.
        return true;
    }
}
