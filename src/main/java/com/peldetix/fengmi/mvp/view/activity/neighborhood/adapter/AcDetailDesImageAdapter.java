/*
 * Shows an activity's attachments as thumbnails and opens a viewer on tap. Type 1 items are
 * images; every other type is treated as video. A video gets a play icon, a thumbnail from getImg
 * and, on tap, LookVideoActivity with its url and cover. Tapping an image opens LookImageActivity
 * on the list of image urls only.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AcDetailBean;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class AcDetailDesImageAdapter extends BaseQuickAdapter<AcDetailBean.DataBean.AttachmentBean, BaseViewHolder> implements  BaseQuickAdapter.OnItemClickListener{
    /**
     * This is filled once in the constructor with every attachment's url, videos included. Not
     * read anywhere in this class.
     */
    private ArrayList<String> list_image = new ArrayList<>();


    public AcDetailDesImageAdapter(@Nullable List<AcDetailBean.DataBean.AttachmentBean> data) {
        // The adapter is its own tap listener, set once here.
        super(R.layout.item_image_list, data);
        setOnItemClickListener(this);
        for (AcDetailBean.DataBean.AttachmentBean bean:getData()){
            list_image.add(bean.getUrl());
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, AcDetailBean.DataBean.AttachmentBean bean) {
        ImageView image_ac = holder.getView(R.id.image_ac);
        ImageView image_video_play = holder.getView(R.id.image_video_play);
        // The play icon's visibility is set on every bind, so a recycled row does not keep it from
        // a video.
        image_video_play.setVisibility(bean.getType()==1?View.GONE:View.VISIBLE);
        if (bean.getType()==1){
            // Images use their own url as the thumbnail.
            ImageLoaderManager.loadRoundImage(mContext, bean.getUrl(),image_ac, UIUtils.getDimens(R.dimen.dp_2));
        }else {
            ImageLoaderManager.loadRoundImage(mContext, bean.getImg(),image_ac, UIUtils.getDimens(R.dimen.dp_2));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AcDetailBean.DataBean.AttachmentBean bean = getData().get(position);
        if(bean.getType()==1) {
            // The image urls and the tapped image's index among them are passed so the viewer
            // opens on this item.
            ArrayList<String> images = new ArrayList<>();
            // Positions count videos too, so the index is the number of images before the tapped
            // one. With items video, image, image and position 2, images holds two urls and index
            // is 1.
            int index = 0;
            List<AcDetailBean.DataBean.AttachmentBean> items = getData();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType()==1) {
                    if (i == position) {
                        index = images.size();
                    }
                    images.add(items.get(i).getUrl());
                }
            }
            LookImageActivity.openLookImageActivity(mContext,images,index);
        } else {
            LookVideoActivity.openLookVideoActivity(mContext,bean.getUrl(),bean.getImg());
        }
    }
}
