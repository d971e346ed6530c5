/*
 * Shows one row per goods record using only the first entry of its img list, where type 2 means a
 * video. convert loads that entry's URL, with Constans.FIRST_FRAME appended for videos, and shows
 * the video tag. The adapter handles its own row clicks: a video opens LookVideoActivity, and any
 * other type opens LookImageActivity with that single image. A record with a null or empty img
 * list shows no image, and clicking it does nothing.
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
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.GoodsPicBean;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsPicAdapter extends BaseQuickAdapter<GoodsPicBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private ArrayList<String> list_image;

    public GoodsPicAdapter(int layoutResId, @Nullable List<GoodsPicBean.DataBean.RecordsBean> data) {
        // The layout is always ad_goods_pic, and the adapter registers itself as the row click
        // handler.
        super(R.layout.ad_goods_pic, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsPicBean.DataBean.RecordsBean item) {

        // Only the first media entry is shown. With no entries, the image is cleared so the row
        // does not keep whatever image it held before.
        if (item.getImg() != null && item.getImg().size() > 0)
        {
            if (item.getImg().get(0).getType()==2) {
                // For a type 2 entry, the image loaded is the URL with Constans.FIRST_FRAME
                // appended, not the bare URL.
                FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.item_goods_img),item.getImg().get(0).getUrl()+Constans.FIRST_FRAME);
            }else {
                FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.item_goods_img),item.getImg().get(0).getUrl());
            }
        }
        else
        {
            ((SimpleDraweeView) helper.getView(R.id.item_goods_img)).setImageURI((Uri) null);
        }
        //2视频
        helper.setVisible(R.id.item_video_type_tag,item.getImg() != null && item.getImg().size() > 0 && item.getImg().get(0).getType()==2);
        // The name and price are joined by a tab, two spaces and ¥; for example, name "Tea" and
        // price 12 give "Tea\t  ¥12".
        helper.setText(R.id.item_goods_name,item.getName() + "\t  ¥" + item.getPrice());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes getData(), so the click uses the same record the row was bound to.
        List<GoodsPicBean.DataBean.RecordsBean.ImgBean> list = getData().get(position).getImg();
        if (list != null && list.size() > 0) {
            //2视频
            if (list.get(0).getType() == 2) {
                // The video viewer gets the raw URL, plus that URL with Constans.FIRST_FRAME2
                // appended.
                LookVideoActivity.openLookVideoActivity(mContext, list.get(0).getUrl(), list.get(0).getUrl()+ Constans.FIRST_FRAME2);
            } else {
                //查看大图
                if (list_image == null)
                    list_image = new ArrayList<>();
                // list_image is reused across clicks, so it is cleared to make sure only the
                // clicked image is passed, opened at index 0.
                list_image.clear();
                list_image.add(list.get(0).getUrl());
                LookImageActivity.openLookImageActivity(mContext, list_image, 0);
            }
        }
    }
}
