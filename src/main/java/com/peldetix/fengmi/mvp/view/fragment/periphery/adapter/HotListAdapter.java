/*
 * Turns hot-comment records into ad_hot_list rows with comment text, author name and avatar, a
 * like-count message, one picture and a grid of interest tags, and opens CommentDeatilActivity for
 * the tapped comment. The adapter is its own item click listener, registered in the constructor.
 * Because rows are recycled, convert rebuilds the tag grid from scratch for every record.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.HotCommentBean;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class HotListAdapter extends BaseQuickAdapter<HotCommentBean.DataBean.RecordsBean, BaseViewHolder>  implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Tag grid of the row bound most recently; every convert call reassigns it.
     */
    private GridLayout tabGroups;

    public HotListAdapter(int layoutResId, @Nullable List<HotCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_hot_list, data);
        setOnItemClickListener(this);   // item点击
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotCommentBean.DataBean.RecordsBean item) {
            tabGroups = helper.getView(R.id.tab_groups);
            helper.setText(R.id.item_goods_name,item.getContent())
                    .setText(R.id.item_name_txt, item.getUserName())
                    .setText(R.id.item_like_nums_txt,"已有" + item.getLikeNum() + "人点赞");

            // Only the first image is shown. A comment without images shows the default picture.
            if (item.getImg() != null && !item.getImg().isEmpty()) {
                Log.e("convert",""+item.getImg().get(0));
                ImageLoaderManager.loadImage(mContext,item.getImg().get(0),(ImageView)helper.getView(R.id.item_img),R.mipmap.ic_default_150x105);
            } else {
                // Setting the default here matters because a recycled row may still show the
                // previous comment's picture.
                helper.setImageResource(R.id.item_img, R.mipmap.ic_default_150x105);
            }

            //设置头像
            FrescoUtils.setImageURI((SimpleDraweeView)helper.getView(R.id.user_avater),item.getAvatar());
            // A recycled row keeps the tag views of the record it showed before; without this
            // clear, tags would pile up across rebinds.
            if (tabGroups.getChildCount() > 0) tabGroups.removeAllViews();

            // One inflated tag view per interest string, added in list order; getInterest() must
            // not be null, and an empty list leaves the grid empty.
            for (int i = 0; i < item.getInterest().size(); i++) {
                View view = UIUtils.inflate(R.layout.view_hoby_tag_txt);
                AppCompatTextView textView = ViewFindUtils.find(view, R.id.item_tag_txt);
                textView.setText(item.getInterest().get(i));
                tabGroups.addView(view);
            }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Sends the tapped record's id as a string under the key id, not shop_id as the shop
        // adapters use.
        bundle.putString("id", ""+getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext,CommentDeatilActivity.class,bundle,false);
    }

}
