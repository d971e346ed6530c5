/*
 * Shows image chat messages found by a search as thumbnails. The adapter is its own item click
 * listener and opens LookImageActivity when a cell is tapped. Every message must carry an
 * EMImageMessageBody, because both binding and clicking cast the body to it.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class SearchChatImageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public SearchChatImageAdapter(@Nullable List<EMMessage> data) {
        super(R.layout.item_search_chat_image, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EMMessage item) {
        ImageView image_search = helper.getView(R.id.image_search);
        EMImageMessageBody imgBody = (EMImageMessageBody) item.getBody();
        // The cell loads the thumbnail URL, while the viewer is given local file paths.
        String thumbUrl = imgBody.getThumbnailUrl();
        ImageLoaderManager.loadImage(mContext, thumbUrl, image_search);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Paths are collected from all messages in list order, so the tapped position indexes the
        // same image. For example, tapping the third cell opens the viewer at index 2.
        ArrayList<String> imgs = new ArrayList<>();
        for (EMMessage message : getData()) {
            EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
            String imgPath = imgBody.getLocalUrl();
            imgs.add(imgPath);
        }
        LookImageActivity.openLookImageActivity(mContext, imgs, position);
    }

}
