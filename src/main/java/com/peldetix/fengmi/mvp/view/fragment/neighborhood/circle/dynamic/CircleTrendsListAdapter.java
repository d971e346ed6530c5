/*
 * Binds circle post JSON objects into list rows showing the circle avatar and name, time, title,
 * content, one attachment area, like and comment counts, and short reply previews. convert fills
 * each row and hands attachments to initAttachment. That method picks a single image, a grid of up
 * to nine images, or a video player (through initVideo) from the first attachment's type. The
 * constructor registers the adapter as its own row and child click listener. A row click opens the
 * detail screen, and child clicks toggle the like over the network, open the comment popup through
 * the presenter, or open the circle home. The grid cell size and the preview list are fields
 * shared by all rows.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail.CircleTrendsDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 圈子动态
 */




public class CircleTrendsListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives image preview requests and comment popup requests from the click handlers below.
     */
    private final CirclePresenter presenter;

    private final Context context;
    /**
     * Shared buffer for image previews: each preview click clears and refills it, then passes this
     * same instance to presenter.previewImg.
     */
    List<String> imgList = new ArrayList<>();

    /**
     * Grid cell width, zero until the first grid has been measured in onPreDraw, then reused by
     * every later grid image in any row.
     */
    private int imgWidth;

    private int imgHeight;

    /**
     * Gap subtracted twice from the grid width when sizing three cells per row.
     */
    private int gridMargins = 10;


    private CommentPop commentPop;

    private SharePopupWindow mSharePopupWindow;

    public CircleTrendsListAdapter(Context context, @Nullable List<JSONObject> data, CirclePresenter presenter) {
        super(R.layout.list_item_circle_trends, data);
        this.context = context;
        this.presenter = presenter;
        // Because the adapter listens to itself, onItemClick and onItemChildClick below receive
        // every row tap and every tap on a view registered with addOnClickListener.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(final BaseViewHolder helper, JSONObject item) {

        helper.addOnClickListener(R.id.tvLike);
        helper.addOnClickListener(R.id.tvComment);
        // The child click handler sends name and avatar taps to the circle home, so these views
        // are left unregistered when the list is already shown inside that screen.
        if (!(mContext instanceof CircleHomeActivity)) {
            //不在圈子首页才有点击事件
            helper.addOnClickListener(R.id.tvName);
            helper.addOnClickListener(R.id.ivHead);
        }


        TextView tvLike = helper.getView(R.id.tvLike);
        // The same liked or unliked icon choice is made again in the like success callback, so
        // both places must stay consistent.
        int isSupport = item.optInt("isSupport");//是否点赞  0不是  1是
        Drawable drawable = UIUtils.getResources().getDrawable(isSupport == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        // setCompoundDrawables only draws a drawable that already has bounds, so they are set to
        // the drawable's own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);

        ((SimpleDraweeView) helper.getView(R.id.ivHead)).setImageURI(Uri.parse(item.optString("circleImg")));

        helper.setText(R.id.tvName, "来自圈子：" + item.optString("circleName"));

        try {
            // createTime is stored in seconds and multiplied by 1000 to milliseconds; if
            // formatting throws, the error is printed and the rest of the row is still bound.
            helper.setText(R.id.tvTime, DateUtils.getSimpleTime(item.optLong("createTime") * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tvTitle, item.optString("title"));


        helper.setText(R.id.tvSubtitle, item.optString("content"));

        //附件
        JSONArray attachmentArray = item.optJSONArray("attachment"); //附件 type:1.照片 2.视频
        initAttachment(attachmentArray, helper);

        // Counts are bound with optString, so a missing key shows an empty text.
        helper.setText(R.id.tvLike, item.optString("supportNum"));
        helper.setText(R.id.tvComment, item.optString("commentNum"));

        JSONArray commentList = item.optJSONArray("replyList");
        View line1 = helper.getView(R.id.line1);
        LinearLayout lyComment = helper.getView(R.id.lyComment);
        // A missing or empty replyList hides both the reply block and its divider line.
        if (commentList == null || commentList.length() == 0) {
            lyComment.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            lyComment.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            // The loop runs over the TextViews already in the layout, not over the replies. For
            // example, with three TextViews and two replies, the third view is hidden, and any
            // reply beyond the child count is never shown.
            for (int k = 0; k < lyComment.getChildCount(); k++) {
                TextView tv = (TextView) lyComment.getChildAt(k);
                if (commentList.length() > k) {
                    JSONObject obj = commentList.optJSONObject(k);
                    tv.setVisibility(View.VISIBLE);

                    // A reply without userName falls back to a placeholder name; the name and
                    // content are styled with different colors in one text.
                    tv.setText(SpannableBuilder.create(mContext)
                            .append(obj.optString("userName", "匿名") + "：", R.dimen.sp_13, R.color.text_color_primary)
                            .append(obj.optString("content"), R.dimen.sp_13, R.color.text_color_secondary)
                            .build());
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * 附件
     *
     * @param attachmentArray
     */
    private void initAttachment(JSONArray attachmentArray, BaseViewHolder helper) {
        SimpleDraweeView ivContent = helper.getView(R.id.ivContent);

        //视频
        StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.video_player);

        GridLayout lyImg9 = helper.getView(R.id.lyImg9);
        // Rows are recycled, so old grid images are removed and all three attachment views are
        // hidden before the current item decides which one to show.
        lyImg9.removeAllViews();

        //单图
        ivContent.setVisibility(View.GONE);
        //视频
        videoPlayer.setVisibility(View.GONE);
        //九宫格
        lyImg9.setVisibility(View.GONE);

        if (attachmentArray == null || attachmentArray.length() <= 0) {//附件为空 不处理
            return;
        }
        // Only the first attachment's type chooses the mode: 1 shows images, 2 shows video, and
        // any other value leaves everything hidden.
        int type = attachmentArray.optJSONObject(0).optInt("type");
        switch (type) {
            case 1:

                // Exactly one photo uses the large single image view; two or more use the grid.
                if (attachmentArray.length() == 1) {
                    //单图模式
                    ivContent.setVisibility(View.VISIBLE);

                    final String img = attachmentArray.optJSONObject(0).optString("url");
                    ivContent.setImageURI(Uri.parse(img));

                    //图片预览
                    ivContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The preview gets a one-element list starting at index 0.
                            imgList.clear();
                            imgList.add(img);
                            presenter.previewImg(0, imgList);
                        }
                    });

                } else if (attachmentArray.length() > 1) {

                    //九宫格模式
                    lyImg9.setVisibility(View.VISIBLE);

                    // Per-row list of grid URLs, kept separately so each click copies this row's
                    // images into the shared buffer.
                    final List<String> imgs = new ArrayList<>();

                    for (int i = 0; i < attachmentArray.length(); i++) {

                        // Caps the grid at nine cells. For example, with 12 photos, only indices 0
                        // to 8 are added.
                        if (i == 9) {
                            //最多展示9张
                            break;
                        }

                        String img = attachmentArray.optJSONObject(i).optString("url");
                        //用于预览
                        imgs.add(img);

                        // Grid images are created anew on every bind, since the grid was emptied
                        // above.
                        final SimpleDraweeView imageView = new SimpleDraweeView(mContext);

                        // Uses the shared cell size, which is 0 by 0 until the first measurement
                        // has run.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                        params.topMargin = 10;
                        params.rightMargin = 10;
                        imageView.setLayoutParams(params);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        lyImg9.addView(imageView);

                        // Loads the image through FrescoUtils with a requested size of 150 by 150.
                        FrescoUtils.changeImgSize(imageView, img, 150, 150);

                        //用于重置寛高度
                        if (imgWidth == 0) {
                            // While the size is unknown, each image added in that bind registers
                            // its own listener. The listener runs once before the next draw,
                            // removes itself, computes the size from the laid-out grid width, and
                            // resizes its image. Returning true lets that draw continue.
                            lyImg9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    lyImg9.getViewTreeObserver().removeOnPreDrawListener(this);
                                    int width = lyImg9.getWidth();
                                    // For example, a grid 1000 pixels wide gives (1000 - 20) / 3 =
                                    // 326 for both width and height.
                                    imgWidth = (width - gridMargins * 2) / 3;
                                    imgHeight = imgWidth;
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.width = imgWidth;
                                    layoutParams.height = imgHeight;
                                    imageView.setLayoutParams(layoutParams);
                                    return true;
                                }
                            });
                        }

                        // Captures the loop index so a tap opens the preview at the tapped image.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                imgList.clear();
                                imgList.addAll(imgs);
                                presenter.previewImg(finalI, imgList);
                            }
                        });
                    }
                }

                break;
            case 2:
                //视频
                videoPlayer.setVisibility(View.VISIBLE);
                // Passes the row's adapter position so the player can be tied to this list row.
                initVideo(videoPlayer, helper.getAdapterPosition(), attachmentArray);
                break;
            default:
                break;


        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen, sending the post's "id" as the "topicId" extra.
        JSONObject itemObj = getData().get(position);
        Intent intent = new Intent(mContext, CircleTrendsDetailActivity.class);
        intent.putExtra("topicId", itemObj.optInt("id"));
        mContext.startActivity(intent);
    }

    /**
     * 视频
     */
    private void initVideo(StandardGSYVideoPlayer videoPlayer, int adapterPosition, JSONArray attachmentArray) {
        //隐藏标题
        videoPlayer.getTitleTextView().setVisibility(View.GONE);

        // Only the first attachment is played; its url, title and img (used as the cover) are read
        // from it.
        JSONObject videoObj = attachmentArray.optJSONObject(0);
        videoPlayer.setUp(videoObj.optString("url"), true, videoObj.optString("title"));


        //设置缩率图片
        //增加封面
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A new cover ImageView is created on every bind, and Glide loads the post's img into it.
        videoPlayer.setThumbImageView(imageView);

        Glide.with(mContext).load(videoObj.optString("img")).into(imageView);

        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //全屏时根据视频尺寸决定方向
        videoPlayer.setAutoFullWithSize(true);
        // The context must be an AppCompatActivity, or this cast throws.
        // One orientation helper per player view, reused when the row is rebound.
        if (!(videoPlayer.getTag(R.id.video_player) instanceof OrientationUtils)) {
            videoPlayer.setTag(R.id.video_player, new OrientationUtils((AppCompatActivity) mContext, videoPlayer));
        }

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fullscreen button opens the player in a fullscreen window from the list's
                // context.
                videoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        // Records the adapter position on the player.
        videoPlayer.setPlayPosition(adapterPosition);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (isHeaderViewAsFlow()) {       //加了header 只能用这个取值
            // Shifts the position down by one to get the index in getData when a header occupies
            // the first adapter slot.
            position = position - 1;
        }
        JSONObject itemObj = getData().get(position);
        if (view.getId() == R.id.tvLike) {

            TextView tvLike = (TextView) view;

            int isSupport = itemObj.optInt("isSupport");//是否点赞  0不是  1是

            // Sends the current liked state and the post id. The item and the view change only
            // inside onSuccess, and onError does nothing, so a failed request leaves both
            // unchanged.
            CommonRequest.setLikeStatus(isSupport == 1, 4, itemObj.optInt("id"), new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    try {
                        // Flips the flag first, so the count below moves in the new direction. For
                        // example, an unliked post with supportNum 5 becomes liked with 6, and
                        // liking it again brings it back to 5.
                        itemObj.put("isSupport", itemObj.optInt("isSupport") == 1 ? 0 : 1);
                        Drawable drawable = UIUtils.getResources().getDrawable(
                                itemObj.optInt("isSupport") == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLike.setCompoundDrawables(drawable, null, null, null);

                        itemObj.put("supportNum", itemObj.optInt("supportNum") + (itemObj.optInt("isSupport") == 1 ? 1 : -1));
                        // Updates the tapped TextView directly, since the JSON item was changed in
                        // place and no rebind is triggered.
                        tvLike.setText("" + itemObj.opt("supportNum"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {

                }
            });

        } else if (view.getId() == R.id.tvComment) {
            // Opens the comment popup for this post's id through the presenter.
            presenter.showCommentPop((Integer) itemObj.opt("id"));
        } else if (view.getId() == R.id.ivHead || view.getId() == R.id.tvName) {
            // Opens the home screen of the circle the post belongs to.
            CircleHomeActivity.openCircleHomeActivity(mContext, itemObj.optInt("circleId"));
        }
    }


}
