package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.activity.information.CommentFragment;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 圈子帖子详情
 */

public class CircleTrendsDetailActivity extends BaseActivity<CirclePresenter> implements CircleView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar2;
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubTitle;

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.lyList)
    LinearLayout lyImgList;
    @BindView(R.id.lyFgm)
    FrameLayout lyFgm;

    @BindView(R.id.ivComment)
    ImageView ivComment;

    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivReport)
    ImageView ivReport;
    @BindView(R.id.ivShare)
    ImageView ivShare;

    @BindView(R.id.lyUser)
    View lyUser;

    private ReportDialog reportDialog;
    private CommentPop commentPop;
    private CommentFragment commentFragment;
    private JSONObject rspDetail;

    private int topicId;
    private int authorId;
    private boolean isCollect;
    private boolean isChoiceness;
    private boolean isTop;
    private boolean isAdmin;

    private ImageButton ivMore;
    private OrientationUtils orientationUtils;
    private List<DynamicItemBean> dataList = new ArrayList<>();

    String[] stringItems = null;
    String[] menuAllText = {"设为精华\0", "取消设为精华\u0001", "置顶\u0002", "取消置顶\u0003", "删除帖子\u0004",
            "举报\u0005", "收藏\u0006", "取消收藏\u0007"};

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        titleBar2.getCenterTextView().setText("帖子详情");

        ivMore = titleBar2.getRightImageButton();

    }

    /**
     * 底部弹出列表弹出框
     */
    private void ActionSheetDialogNoTitle() {
        if (isAdmin) {
            stringItems = new String[]{getChooseText(), getIsTopText(), menuAllText[4], getCollectText()};
        } else {
            if (App.getInstance().getUserInfo(mContext).getUserId() == authorId) {
                stringItems = new String[]{menuAllText[4], getCollectText()};
            } else {
                stringItems = new String[]{menuAllText[5], getCollectText()};
            }
        }
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = stringItems[position];
                if (text.equals(menuAllText[0])) {
                    //设为精华
                    presenter.setChoiceness(isChoiceness, topicId);
                } else if (text.equals(menuAllText[1])) {
                    //取消设为精华
                    presenter.setChoiceness(isChoiceness, topicId);
                } else if (text.equals(menuAllText[2])) {
                    //置顶
                    presenter.setTop(isTop, topicId);
                } else if (text.equals(menuAllText[3])) {
                    //取消置顶
                    presenter.setTop(isTop, topicId);
                } else if (text.equals(menuAllText[4])) {
                    //删除帖子
                    presenter.deletePost(topicId);
                } else if (text.equals(menuAllText[5])) {
                    //举报
                    if (reportDialog == null) {
                        reportDialog = new ReportDialog(mContext, 4, topicId);
                    }
                    reportDialog.show();
                } else if (text.equals(menuAllText[6])) {
                    //收藏
                    presenter.setCollect(isCollect, topicId);
                } else if (text.equals(menuAllText[7])) {
                    //取消收藏
                    presenter.setCollect(isCollect, topicId);
                }
                dialog.dismiss();
            }
        });
    }


    //是否收藏
    private String getCollectText() {
        return isCollect ? menuAllText[7] : menuAllText[6];
    }

    //是否设为精华
    private String getChooseText() {
        return isChoiceness ? menuAllText[1] : menuAllText[0];
    }

    //是否置顶
    private String getIsTopText() {
        return isTop ? menuAllText[3] : menuAllText[2];
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialogNoTitle();
            }
        });
        lyUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rspDetail == null) {
                    return;
                }
                BusinessCardActivity.openBusinessCardActivity(mContext, rspDetail.optString("userId"));
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rspDetail == null) {
                    return;
                }
                presenter.share(rspDetail.optString("circleName"), rspDetail.optString("summary"), rspDetail.optString("circleImg"));
            }
        });

        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rspDetail == null) {
                    return;
                }
                presenter.clickSupport(rspDetail, topicId, ivLike);
            }
        });
        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportDialog == null) {
                    reportDialog = new ReportDialog(mContext, 4, topicId);
                }
                reportDialog.show();
            }
        });
    }

    public void showComment(View view) {
        showCommentPop();
    }

    private void showCommentPop() {
        if (commentPop == null) {
            commentPop = new CommentPop(this.mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object obj) {
                    commentFragment.refreshData();
                }
            });
        }
        commentPop.setCommentType(4, 1, topicId);
        commentPop.show();
    }

    @Override
    public void initData() {
        super.initData();
        topicId = getIntent().getIntExtra("topicId", 0);
        Uri uri = getIntent().getData();
        if (topicId == 0 && uri != null) {
            try {
                topicId = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("id")));
            } catch (NullPointerException | NumberFormatException e) {
                topicId = 0;
            }
        }
        commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceId", topicId);
        bundle.putInt("resourceType", 4);
        commentFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.lyFgm, commentFragment)
                .commitAllowingStateLoss();
        presenter.getTrendsDetail(topicId);

    }

    @Override
    public void showUI(Object obj) {
        if (obj.equals("setCollectStatusSuccess")) {
            isCollect = !isCollect;
        } else if (obj.equals("setChoicenessSuccess")) {
            isChoiceness = !isChoiceness;
        } else if (obj.equals("setTopSuccess")) {
            isTop = !isTop;
        } else if (obj.equals("deletePostSuccess")) {
            setResult(RESULT_OK);
            finish();
        } else {
            JSONObject json = (JSONObject) obj;
            JSONObject rsp = json.optJSONObject("data");
            rspDetail = rsp;
            int likePicId = rsp.optInt("isSupport") == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line;
            ivLike.setImageResource(likePicId);
            String authorImage = rsp.optString("userAvatar");
            String authorName = rsp.optString("userName", "用户名");
            String source = rsp.optString("circleName");
            String content = rsp.optString("content");
            String title = rsp.optString("title");
            isCollect = rsp.optInt("isCollect") == 1;
            isAdmin = rsp.optInt("isAdmin") == 1;
            authorId = rsp.optInt("userId");
            isChoiceness = rsp.optInt("isChoiceness") == 1;
            isTop = rsp.optInt("isStick") == 1;
            long createTime = rsp.optLong("createTime");
            int type = rsp.optInt("type"); //1:图文  2:视频
            ivHead.setImageURI(Uri.parse(authorImage));
            tvName.setText(authorName);
            tvTime.setText(DateTimeUtils.longTime2StringDate13(createTime * 1000L, "yyyy-MM-dd HH:mm:ss"));
            tvSource.setText("来自圈子：" + source);
            tvTitle.setText(title);
            tvSubTitle.setText(content);
            videoPlayer.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            lyImgList.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
            JSONArray imgList = rsp.optJSONArray("attachment");
            if (type == 2) {
                //视频
                initVideo(videoPlayer, 0, imgList);
            } else {
                for (int i = 0; i < imgList.length(); i++) {
                    JSONObject item = imgList.optJSONObject(i);
                    View view = getLayoutInflater().inflate(R.layout.item_img_circle_detail, null);
                    SimpleDraweeView draweeView = view.findViewById(R.id.image);
                    FrescoUtils.changeImgSize(draweeView, item.optString("url"), 800, 400);
                    lyImgList.addView(view);
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.previewImg(item.optString("url"));
                        }
                    });
                }
            }
        }
    }

    private void initVideo(StandardGSYVideoPlayer detailPlayer, int position, JSONArray imgList) {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);

        JSONObject json = imgList.optJSONObject(0);
        detailPlayer.setUp(json.optString("url"), true, json.optString("title"));
        ImageView imageView = new ImageView(this.mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        detailPlayer.setThumbImageView(imageView);
        Glide.with(this.mContext).load(json.optString("img")).into(imageView);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setAutoFullWithSize(true);

        orientationUtils = new OrientationUtils((AppCompatActivity) mContext, detailPlayer);

        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        detailPlayer.setPlayPosition(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_circle_trends_detail;
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
