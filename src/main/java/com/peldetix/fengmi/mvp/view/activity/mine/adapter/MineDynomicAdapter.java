/*
 * Lists the user's own posts, each with a date badge, its text, and either an image carousel or a
 * video thumbnail, and opens the post's detail screen when a row is tapped. convert picks the
 * media area from the item's attachment and banner lists, and wires the carousel and video click
 * handlers on every bind because holders are reused. list_url is shared by all rows and is
 * refilled on each carousel tap before the image viewer opens.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stx.xhb.xbanner.XBanner;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.BannerSimpleBannerInfo;
import com.peldetix.fengmi.enity.MyDynamicBean;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class MineDynomicAdapter extends BaseQuickAdapter<MyDynamicBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Scratch list of image URLs handed to LookImageActivity. It holds only the images of the most
     * recently tapped carousel.
     */
    private ArrayList<String> list_url = new ArrayList<>();


    public MineDynomicAdapter(@Nullable List<MyDynamicBean.DataBean.RecordsBean> data) {
        super(R.layout.item_mine_dynomic_list, data);
        setOnItemClickListener(this);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyDynamicBean.DataBean.RecordsBean item) {
        RelativeLayout relativeVideo = helper.getView(R.id.relative_play_video);
        XBanner banner = helper.getView(R.id.mzbanner);
        ImageView videoThum = helper.getView(R.id.image_video_first_thum);
        TextView tvYear = helper.getView(R.id.tv_year);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        long time = item.getCreateTime();
        // The year label is hidden for posts from the current year and otherwise shows the "yyyy"
        // formatted year.
        boolean thisYear = DateUtils.isThisYear(time, true);
        if (thisYear) {
            tvYear.setVisibility(View.GONE);
        } else {
            tvYear.setVisibility(View.VISIBLE);
            tvYear.setText(DateUtils.longTime2StringDate10(time, "yyyy"));
        }
        SpannableBuilder builder = SpannableBuilder.create(mContext);
        // The date reads as the day followed by "/month月", with the day in larger black text. For
        // day 05 and month 03 the label reads "05/03月".
        builder.append(DateUtils.longTime2StringDate10(time, "dd"), R.dimen.sp_19, R.color.black, true, false)
                .append("/" + DateUtils.longTime2StringDate10(time, "MM") + "月", R.dimen.sp_12, R.color.color_474747, true, false);
        tvTime.setText(builder.build());
        tvContent.setText(item.getContent());
        //分享的是视频和图片之一
        if (item.getAttachment().size() == 0) {
            // With no attachments both media areas are hidden. Each branch sets both views because
            // a recycled row may still show the previous item's media.
            relativeVideo.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            // A non-empty banner list takes priority, so the post is shown as images. Otherwise
            // the first attachment is treated as a video.
            if (item.getList_banner().size() > 0) {//图片list
                relativeVideo.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                banner.setBannerData(R.layout.item_banner_minedynomic, item.getList_banner());
                // Each page loads its URL from the item's banner list by page position, with
                // rounded corners of dp_3 radius.
                banner.loadImage((banner1, model, view, position) -> {
                    ImageView goodImage = view.findViewById(R.id.image_banner);
                    ImageLoaderManager.loadRoundImage(mContext, item.getList_banner().get(position).getXBannerUrl(), goodImage, (int) mContext.getResources().getDimension(R.dimen.dp_3));
                });
                // The lambda captures this bind's item, so a tap opens that item's images starting
                // at the tapped page.
                banner.setOnItemClickListener((banner12, model, view, position) -> {
                    list_url.clear();
                    for (BannerSimpleBannerInfo bannerSimpleBannerInfo : item.getList_banner()) {
                        list_url.add(bannerSimpleBannerInfo.getXBannerUrl());
                    }
                    LookImageActivity.openLookImageActivity(mContext, list_url, position);
                });
            } else {
                if (item.getAttachment().size() > 0) {//视频
                    relativeVideo.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                    // Only the first attachment is used as the video.
                    String URL = item.getAttachment().get(0).getUrl();
                    // The thumbnail URL is the video URL with this fixed suffix appended after
                    // decoding.
                    String ex = "?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast";
                    String exture = null;
                    try {
                        // If decoding throws, exture stays null and the thumbnail is not loaded.
                        // The video still opens, but with a null thumbnail argument.
                        String encode = URLDecoder.decode(ex, "UTF-8");
                        exture = URL + encode;
                        ImageLoaderManager.loadRoundImage(mContext, exture, videoThum, (int) mContext.getResources().getDimension(R.dimen.dp_3));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A final copy is needed so the lambda can capture it.
                    String finalExture = exture;
                    relativeVideo.setOnClickListener(v -> {
                        LookVideoActivity.openLookVideoActivity(mContext, URL, finalExture);
                    });
                }
            }
        }


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the post's id under the "id" extra.
        MyDynamicBean.DataBean.RecordsBean recordsBean = getData().get(position);
        Intent intent = new Intent(mContext, FriendTrendsDetailActivity.class);
        intent.putExtra("id", recordsBean.getId());
        mContext.startActivity(intent);

    }

}
