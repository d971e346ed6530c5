/*
 * Binds a circle-post row. It shows a header with the circle's avatar, name and relative post
 * time, then the title and summary, one attachment view, and the share and comment counts. The
 * attachment helper first hides and clears all three media views. It then shows a single image, a
 * grid of up to nine images, or a video player, based on the first attachment's type and the list
 * size. Grid tile size is measured once from the grid's width and kept in fields that every row
 * bound by this provider reuses. Each video row also replaces the provider-wide orientation
 * helper.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeItemCircleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    /**
     * Grid tile size in pixels. It is zero until the first grid is measured; after that, every
     * later grid reuses the cached value.
     */
    private int imgWidth, imgHeight;
    /**
     * Subtracted twice from the grid width when computing tile size, once for each gap between the
     * three columns.
     */
    private int gridMargins = 10;// gridLayout 向右和向下 间隔
    /**
     * Orientation helper of the most recently bound video row. The previous one is released
     * before a new one is created.
     */
    private OrientationUtils orientationUtils;

    @Override
    public void convert(final BaseViewHolder helper, final CommonTypeBean data, int position) {
        // The comment area and its divider are always hidden in this feed, even though the shared
        // row layout contains them.
        View lyComment = helper.getView(R.id.lyComment);
        lyComment.setVisibility(View.GONE);
        View line1 = helper.getView(R.id.line1);
        line1.setVisibility(View.GONE);

        CircleBean circleBean = (CircleBean) data.getData();
        SimpleDraweeView ivHead = helper.getView(R.id.ivHead);
        ivHead.setImageURI(Uri.parse(circleBean.getCircleImg()));
        helper.setText(R.id.tvName, "来自圈子：" + circleBean.getCircleName());
        // createTime is in seconds. Multiplying by the long literal 1000l makes the product a
        // long, so 90 seconds becomes 90000 ms and large values do not overflow int arithmetic.
        helper.setText(R.id.tvTime, DateUtils.getSimpleTime(circleBean.getCreateTime() * 1000l));// 秒
        helper.setText(R.id.tvTitle, circleBean.getTitle());
        helper.setText(R.id.tvSubtitle, circleBean.getSummary());

        initAttachment(circleBean.getAttachment(), helper);

        helper.setText(R.id.tvLike, circleBean.getShareNum() + "");
        helper.setText(R.id.tvComment, circleBean.getCommentNum() + "");
    }

    /**
     * Recycled rows may still hold views from an earlier post, so all three media views are reset
     * before the list decides what to show. A null or empty list leaves all three hidden.
     */
    private void initAttachment(List<AttachmentBean> list, final BaseViewHolder helper) {
        SimpleDraweeView ivContent = helper.getView(R.id.ivContent);
        final StandardGSYVideoPlayer video_player = helper.getView(R.id.video_player);
        final GridLayout lyImg9 = helper.getView(R.id.lyImg9);
        lyImg9.removeAllViews();
        ivContent.setVisibility(View.GONE);
        video_player.setVisibility(View.GONE);
        lyImg9.setVisibility(View.GONE);

        if (list != null && list.size() > 0) {
            AttachmentBean attachmentBean = list.get(0);
            // Only the first attachment's type decides the layout for the whole list. A
            // non-numeric or null type throws NumberFormatException, and a type other than 1 or 2
            // shows nothing.
            int type = Integer.parseInt(attachmentBean.getType());// 1 图片 2 视频

            switch (type) {
                case 1: // 图片
                    // Exactly one image uses the large single view; two or more go into the grid.
                    if (list.size() == 1) {
                        ivContent.setVisibility(View.VISIBLE);
                        ivContent.setImageURI(Uri.parse(list.get(0).getUrl()));

                    } else if (list.size() > 1) {
                        lyImg9.setVisibility(View.VISIBLE);
                        List<String> mList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Stops after nine tiles, so a list of 12 images produces 9 tiles.
                            if (i == 9) {
                                break;
                            }
                            String url = list.get(i).getUrl();
                            mList.add(url);
                            final SimpleDraweeView imageView = new SimpleDraweeView(mContext);
                            // On the very first grid, imgWidth and imgHeight are still 0, so the
                            // tiles start zero-sized and are resized by the pre-draw listener
                            // below.
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                            lp.topMargin = 10;
                            lp.rightMargin = 10;
                            imageView.setLayoutParams(lp);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            lyImg9.addView(imageView);
                            FrescoUtils.changeImgSize(imageView, url, 150, 150);

                            // Every tile added while the width is unknown registers its own
                            // one-shot listener, so each tile in that first grid is resized once
                            // the grid has been laid out.
                            if (imgWidth == 0) {
                                lyImg9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // Removing the listener before doing anything else makes
                                        // it run only once per tile.
                                        lyImg9.getViewTreeObserver().removeOnPreDrawListener(this);
                                        int w = lyImg9.getWidth();
                                        // Three columns minus two gaps. For example, a grid 1000
                                        // px wide gives (1000 - 20) / 3 = 326 px square tiles,
                                        // which are cached for all later rows.
                                        imgWidth = (w - 2 * gridMargins) / 3;
                                        imgHeight = imgWidth;

                                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                        lp.width = imgWidth;
                                        lp.height = imgHeight;
                                        imageView.setLayoutParams(lp);
                                        // Returning true lets the pending draw go ahead with the
                                        // new size.
                                        return true;
                                    }
                                });
                            }
                        }
                    }
                    break;
                case 2: // 视频
                    video_player.setVisibility(View.VISIBLE);
                    // Passes the row's adapter position, which initVideo hands to the player
                    // through setPlayPosition.
                    initVideo(video_player, helper.getAdapterPosition(), list);
                    break;
            }
        }
    }

    /**
     * Configures the player from the first attachment only. It sets the URL and title, loads a
     * cover image with Glide, hides the title and back button, and wires the fullscreen button.
     */
    private void initVideo(StandardGSYVideoPlayer video_player, int position, List<AttachmentBean> list) {
        video_player.getTitleTextView().setVisibility(View.GONE);

        AttachmentBean attachmentBean = list.get(0);
        video_player.setUp(attachmentBean.getUrl(), true, attachmentBean.getTitle());

        //增加封面
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        video_player.setThumbImageView(imageView);
        Glide.with(mContext).load(attachmentBean.getImg()).into(imageView);

        video_player.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        video_player.setAutoFullWithSize(true);
        // Only one OrientationUtils is held per provider. The previous helper's listener is
        // released before a new one is made, so binding another video row drops orientation
        // handling for the earlier row.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // mContext must be an AppCompatActivity, or this cast throws ClassCastException.
        orientationUtils = new OrientationUtils((AppCompatActivity) mContext, video_player);
        video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                video_player.startWindowFullscreen(mContext, false, true);
            }
        });

        video_player.setPlayPosition(position);
    }

    @Override
    public int viewType() {
        return 108;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_circle;
    }
}
