/*
 * Binds one business-card feed item into a row: title, body, a like count with a red or outline
 * heart, a comment count, comment previews, and an attachment shown as a single image, an image
 * grid or a video. convert fills the text and hands the attachment list to initAttachment, which
 * hides every attachment view and then shows the one that fits. The grid tile size is measured
 * from the first grid that gets laid out, then reused for every later row. Image and tile clicks
 * fill the shared imgList and pass it to the presenter for preview.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonDynamicsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FmCommentsBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.BuinessCardPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片动态
 */
public class CradTrendsProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    /**
     * Receives image preview requests; the provider uses it for nothing else.
     */
    private final BuinessCardPresenter presenter;
    private SharePopupWindow mSharePopupWindow;
    /**
     * Tile width and height in pixels. Both are zero until the first multi-image row has been
     * measured, and are then kept for all rows of this provider.
     */
    private int imgWidth;
    private int imgHeight;
    /**
     * One list reused by every click. It is cleared and refilled before each previewImg call, so
     * it only holds the URLs of the last tapped item.
     */
    List<String> imgList = new ArrayList<>();
    private CommentPop commentPop;
    /**
     * Only the most recently bound video row keeps a live OrientationUtils; binding another video
     * releases the old one first.
     */
    private OrientationUtils orientationUtils;
    /**
     * Horizontal space in pixels that is subtracted from the grid width before the width is split
     * into three tiles.
     */
    private int gridMargins = 10;

    public CradTrendsProvider(BuinessCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int viewType() {
        // The adapter routes items whose type code equals this value to this provider, so it must
        // match the code given to card-trend items.
        return 106;
    }

    @Override
    public int layout() {
        return R.layout.list_item_card_dynamic;
    }

    @Override
    public void convert(final BaseViewHolder holder, CommonTypeBean helper, int position) {
        // Items of this view type must carry a CommonDynamicsBean, otherwise the cast throws
        // ClassCastException.
        CommonDynamicsBean bean = (CommonDynamicsBean) helper.getData();
        holder.setText(R.id.tvTitle, bean.getTitle());
        holder.setText(R.id.tvSubtitle, bean.getContent());
        initAttachment(bean.getAttachment(), holder);

        TextView tvLike = holder.getView(R.id.tvLike);
        holder.setText(R.id.tvLike, bean.getSupportNum() + "");
        Drawable drawable = UIUtils.getResources().getDrawable(bean.getIsSupport() == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        // setCompoundDrawables draws using the drawable's own bounds, which start empty, so
        // without these bounds the heart would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //画在左边
        tvLike.setCompoundDrawables(drawable, null, null, null);

        holder.setText(R.id.tvComment, bean.getCommentNum() + "");
        List<FmCommentsBean> lists = bean.getFmComments();
        LinearLayout lyComment = holder.getView(R.id.lyComment);
        // A null or empty comment list hides the whole comment block.
        if (lists != null && lists.size() != 0) {
            lyComment.setVisibility(View.VISIBLE);
            // Each child of lyComment is taken as a TextView. Child i shows comment i, and
            // children past the end of the list are hidden: with two comments and three children,
            // the third goes GONE. Comments beyond the child count are not shown.
            for (int i = 0; i < lyComment.getChildCount(); i++) {
                TextView tv = (TextView) lyComment.getChildAt(i);
                if (lists.size() > i) {
                    FmCommentsBean fmCommentsBean = lists.get(i);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(SpannableBuilder.create(mContext)
                            .append(fmCommentsBean.getUserName() + "：", R.dimen.sp_13, R.color.text_color_primary)
                            .append(fmCommentsBean.getContent(), R.dimen.sp_13, R.color.text_color_secondary)
                            .build());
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        } else {
            lyComment.setVisibility(View.GONE);
        }
    }

    /**
     * 添加附件
     */
    private void initAttachment(final List<AttachmentBean> beans, final BaseViewHolder helper) {
        final SimpleDraweeView ivContent = helper.getView(R.id.ivContent);
        final StandardGSYVideoPlayer video_player = helper.getView(R.id.video_player);
        final GridLayout lyImg9 = helper.getView(R.id.lyImg9);
        final TextView tvSubtitle = helper.getView(R.id.tvSubtitle);
        lyImg9.setRowCount(3);
        lyImg9.setColumnCount(3);

        // Rows are recycled, so tiles from a previous item are removed and all three attachment
        // views are hidden before deciding what to show. A null or empty list leaves all of them
        // hidden.
        lyImg9.removeAllViews();
        ivContent.setVisibility(View.GONE);
        video_player.setVisibility(View.GONE);
        lyImg9.setVisibility(View.GONE);
        if (beans != null && beans.size() > 0) {
            // Only the first attachment's type decides the layout. It must parse as a decimal
            // integer, or parseInt throws NumberFormatException. Type 1 shows images, type 2 shows
            // a video, and any other value shows nothing.
            int type = Integer.parseInt(beans.get(0).getType());
            switch (type) {
                case 1:
                    if (beans.size() == 1) {
                        ivContent.setVisibility(View.VISIBLE);
                        final String img = beans.get(0).getUrl();
                        ivContent.setImageURI(Uri.parse(img));
                        ivContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imgList.clear();
                                imgList.add(img);
                                presenter.previewImg(0, imgList);
                            }
                        });
                    } else if (beans.size() > 1) {
                        lyImg9.setVisibility(View.VISIBLE);
                        // The grid has no width before its first layout, so the tile size is
                        // computed in a pre-draw callback and the tiles are added there.
                        if (imgWidth == 0) {
                            ViewTreeObserver vto = tvSubtitle.getViewTreeObserver();
                            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                public boolean onPreDraw() {
                                    // Three tiles share the grid width minus gridMargins twice; a
                                    // 1000 px wide grid gives (1000 - 20) / 3 = 326 px square
                                    // tiles.
                                    imgWidth = imgHeight = (lyImg9.getWidth() - gridMargins * 2) / 3;
                                    ViewTreeObserver vto = tvSubtitle.getViewTreeObserver();
                                    // Removing the listener stops it from running on every frame,
                                    // which would re-add the tiles on each draw; returning true
                                    // lets the frame draw.
                                    vto.removeOnPreDrawListener(this);
                                    showMoreImg(lyImg9, beans);
                                    return true;
                                }
                            });
                        } else {
                            showMoreImg(lyImg9, beans);
                        }
                    }
                    break;
                case 2:
                    video_player.setVisibility(View.VISIBLE);
                    // Only the first attachment is played, even if the list holds more.
                    initVideo(video_player, helper.getAdapterPosition(), beans);
                    break;
            }
        }
    }

    /**
     * Adds one tile per attachment with no count limit. Each URL is recorded in order, so a tap
     * previews the whole set starting at the tapped index.
     */
    private void showMoreImg(GridLayout layout, final List<AttachmentBean> beans) {
        final List<String> imgs = new ArrayList<>();
        for (int k = 0; k < beans.size(); k++) {
            String url = beans.get(k).getUrl();
            imgs.add(url);
            SimpleDraweeView imageView = new SimpleDraweeView(mContext);
            // Tiles use the cached imgWidth and imgHeight; the 10 px top and right margins are
            // separate from gridMargins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
            layoutParams.topMargin = 10;
            layoutParams.rightMargin = 10;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(imageView);
            FrescoUtils.changeImgSize(imageView, url, 150, 150);
            // Copies the loop index so each listener keeps its own tile position; with three
            // images, tapping the second calls previewImg(1, all three URLs).
            final int finalI = k;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgList.clear();
                    imgList.addAll(imgs);
                    presenter.previewImg(finalI, imgList);
                }
            });
        }
    }

    private void initVideo(final StandardGSYVideoPlayer videoPlayer, int position, List<AttachmentBean> beans) {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        AttachmentBean attachmentBean = beans.get(0);
        // The second argument turns on caching while the video plays.
        videoPlayer.setUp(attachmentBean.getUrl(), true, "");
        ImageView thumb = new ImageView(mContext);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(thumb);
        // The cover image comes from the attachment's img field and is loaded with Glide into a
        // fresh ImageView on each bind.
        Glide.with(mContext).load(attachmentBean.getImg()).into(thumb);

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setAutoFullWithSize(true);

        //设置旋转
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // mContext must be an AppCompatActivity, or this cast throws ClassCastException.
        orientationUtils = new OrientationUtils((AppCompatActivity) mContext, videoPlayer);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two flags tell the player whether to hide the action bar and the status bar
                // in full screen; here only the status bar is hidden.
                videoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        // Stores the adapter position on the player so list playback can tell which row it belongs
        // to.
        videoPlayer.setPlayPosition(position);
    }
}
