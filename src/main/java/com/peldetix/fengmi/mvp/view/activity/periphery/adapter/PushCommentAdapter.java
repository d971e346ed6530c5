/*
 * Binds the picture grid of a comment being written, where each string is either a resource URI
 * for the add tile or a local file path for a picked photo. Taps are forwarded to an optional
 * OnAddPictureListenner that the host sets through setListenner.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

/**
 * @Title：评论9儿图片
 */
public class PushCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnAddPictureListenner onAddPictureListenner;

    public PushCommentAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.ad_push_comment_imge, data);
    }

    public void setListenner(OnAddPictureListenner onAddPictureListenner) {
        this.onAddPictureListenner = onAddPictureListenner;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final String item) {
        if (item.contains("res")) {
            Uri uri = Uri.parse(item);
            FrescoUtils.localImg((SimpleDraweeView) helper.getView(R.id.item_img), uri);
            helper.setGone(R.id.close_imge, false);
        } else {
            FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.item_img), "file://" + item);
            helper.setGone(R.id.close_imge, true);
        }
        // Both click listeners are set again on every bind, so each one holds the current row.
        // When no listener has been set, taps are ignored.
        helper.getView(R.id.close_imge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddPictureListenner != null) {
                    // The layout position is read at click time rather than at bind time, so it
                    // stays correct after earlier rows have been removed.
                    onAddPictureListenner.onDeleteImage(helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.item_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddPictureListenner != null) {
                    // Receives the raw item string for any image tap, including the add tile, so
                    // the listener must work out which kind was tapped.
                    onAddPictureListenner.onClickAddBtn(item);
                }
            }
        });
    }

    public interface OnAddPictureListenner {
        void onClickAddBtn(String item);

        void onDeleteImage(int pos);
    }
}
