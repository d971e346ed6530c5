/*
 * Binds a news row with an inline video player: it picks the item's video attachment, sets up the
 * player with its URL, a center-cropped thumbnail and a fullscreen button, then fills in the title
 * and the source, reply count and time line. Rows with no attachment of type "2" still get their
 * text, since initVideo returns early before that step.
 */
package com.peldetix.fengmi.mvp.view.fragment.information.adapter;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

public class NewsItemVideoProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    /**
     * 视频播放器
     */
    private StandardGSYVideoPlayer videoPlayer;
    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The field is overwritten on every bind, so it points at the last bound row's player;
        // initVideo depends on it being set first.
        videoPlayer = helper.getView(R.id.video_player);
        NewsItem item = (NewsItem) data.getData();
        initVideo(position, item);
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getSource()+"\t"+item.getReplyCount()+"评"
                +"\t"+DateTimeUtils.format(item.getPublishTime() * 1000L)+"\t");
    }

    private void initVideo(int position, NewsItem item) {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        AttachmentBean video = null;
        // If several attachments have type "2", the last one is used.
        for (AttachmentBean temp : item.getAttachment()) {
            if(temp.getType().equals("2")){
                video = temp;
            }
        }
        if(video==null){
            return;
        }
        videoPlayer.setUp(video.getUrl(), true, item.getTitle());
        // A new thumbnail view is created on every bind and handed to the player before Glide
        // fills it.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        Glide.with(mContext).load(video.getImg()).into(imageView);
        //返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(true);

        //设置横屏
        // One orientation helper per player view, reused when the row is rebound.
        if (!(videoPlayer.getTag(R.id.video_player) instanceof OrientationUtils)) {
            videoPlayer.setTag(R.id.video_player, new OrientationUtils((AppCompatActivity) mContext, videoPlayer));
        }

        // Captured in a final local because the field may point at another row's player by the
        // time the button is clicked.
        final StandardGSYVideoPlayer player = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.startWindowFullscreen(mContext, false, true);
            }
        });
        // Tells the player which adapter position it belongs to.
        videoPlayer.setPlayPosition(position);
    }
    @Override
    public int viewType() {
        return InformationAdapter.INFORMATION_TYPE_VIDEO;
    }

    @Override
    public int layout() {
        return R.layout.ad_item_information_two;
    }
}
