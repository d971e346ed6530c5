/*
 * Plays a single video from a URL with a GSY StandardGSYVideoPlayer, showing an image from a
 * second URL as its thumbnail. Both URLs come in as intent extras through openLookVideoActivity.
 * Playback follows the activity lifecycle: it pauses in onPause, resumes in onResume, and all
 * GSY-managed videos are released in onDestroy. The status bar is set to black, and the player's
 * back button closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.lookImage;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

public class LookVideoActivity extends BaseActivity {
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    private String mVideoUrl;
    private String mFirstFrameImageUrl;

    public static void openLookVideoActivity(Context context, String url, String firstFrameImageUrl) {
        Intent intent = new Intent(context, LookVideoActivity.class);
        intent.putExtra(Constans.VIDEO_URL, url);
        intent.putExtra(Constans.VIDEO_FIRST_FRAME_URL, firstFrameImageUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_video;
    }

    @Override
    protected void initView() {
        super.initView();
        mVideoUrl = getIntent().getStringExtra(Constans.VIDEO_URL);
        mFirstFrameImageUrl = getIntent().getStringExtra(Constans.VIDEO_FIRST_FRAME_URL);

        // The thumbnail view is created in code and its image loaded before setUp, so the player
        // has a cover image until playback starts.
        ImageView imageView = new ImageView(this);
        ImageLoaderManager.loadImage(mContext, mFirstFrameImageUrl, imageView);
        videoPlayer.setThumbImageView(imageView);
        // The true argument asks the player to cache the stream while it plays, and the title is
        // left empty.
        videoPlayer.setUp(mVideoUrl, true, "");
        videoPlayer.getBackButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, not only this player's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base immersion setup, so the black status bar replaces whatever the base
        // class set.
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.black), true);
    }
}
