/*
 * Shows one discussion topic. openTalkDeatilsActiity passes a topic id, initData reads it and asks
 * TalkPresenter for the topic, and onSuccessRenderDota builds the header, intro, participant
 * avatars, attachment tiles and join button from the returned TalkDeatilsBean. Pull-to-refresh and
 * an RxBus BaseEvent with status code 814 run the same fetch, and each render clears the dynamic
 * containers before filling them again. The refresh-header and scroll callbacks share mOffset and
 * mScrollY to move the parallax image and fade the toolbar. The more-button popup and the
 * data-layout click need talkDeatilsBean, so they do nothing until the first successful load.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.TalkDeatilsBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChatActivity;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.popwindow.TalkDetailPopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.density.DensityUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

public class TalkDeatilsActiity extends BaseActivity<TalkPresenter> implements TalkView {


    /**
     * Created on the first tap of the more button and then reused. setTalkDetailBean runs only at
     * creation, so the popup keeps the data from the load that was current at that moment.
     */
    private TalkDetailPopupWindow mTalkDetailPopupWindow;
    @BindView(R.id.parallax)
    ImageView parallax;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.image_more)
    ImageView image_more;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.buttonBarLayout)
    QMUIRelativeLayout buttonBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.user_avater_imge)
    SimpleDraweeView userAvaterImge;
    @BindView(R.id.item_mine_order_two_layout)
    QMUILinearLayout itemMineOrderTwoLayout;
    @BindView(R.id.item_name_txt)
    AppCompatTextView itemNameTxt;
    @BindView(R.id.user_avater)
    ImageView userAvater;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.item_intro_and_times)
    AppCompatTextView itemIntroAndTimes;
    @BindView(R.id.expanded_text)
    AppCompatTextView expandedText;
    @BindView(R.id.imge_groups_layout)
    QMUILinearLayout imgeGroupsLayout;
    @BindView(R.id.item_more_txt)
    AppCompatTextView itemMoreTxt;
    @BindView(R.id.item_imge_and_video_layout)
    LinearLayout itemImgeAndVideoLayout;
    @BindView(R.id.item_join_txt)
    AppCompatTextView itemJoinTxt;
    @BindView(R.id.item_data_layout)
    QMUIRelativeLayout itemDataLayout;
    @BindView(R.id.imge_group_layouts)
    LinearLayout imgeGroupLayouts;
    @BindView(R.id.item_text_user_nums)
    AppCompatTextView itemTextUserNums;
    @BindView(R.id.item_point_txt)
    AppCompatTextView itemPointTxt;

    /**
     * 跳转
     *
     * @param mContext
     */
    public static void openTalkDeatilsActiity(Context mContext, String talkId) {
        Intent intent = new Intent(mContext, TalkDeatilsActiity.class);
        intent.putExtra(Constans.talk_id, talkId);
        mContext.startActivity(intent);
    }

    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_talk_deatils;
    }


    @Override
    protected void initView() {
        super.initView();
        // Only pull-down refresh is used here, so onLoadMore below is left empty.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Subscribes this activity as the subscriber key. Any BaseEvent with status 814 refetches
        // the current topic, and onDestroy removes the subscription.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent event) {
                if (event.getStatusCode() == 814){
                    presenter.getFmSnsTalk(talkId);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering with the same key stops 814 events from reaching a destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    /**
     * The parallax translation is always mOffset - mScrollY. Each field holds the last value from
     * its own callback, so both the header drag and the scroll listener can recompute the
     * translation without the other.
     */
    private int mOffset = 0;//偏移量
    private int mScrollY = 0;

    @Override
    protected void initData() {
        super.initData();
        // The id stays in a field because refresh, the RxBus event, the non-bean render branch and
        // onClick all reuse it.
        talkId = getIntent().getStringExtra(Constans.talk_id);
        presenter.getFmSnsTalk(talkId);
    }

    @Override

    protected void initListener() {
        super.initListener();

        toolbar.setNavigationOnClickListener(view -> TalkDeatilsActiity.this.finish());

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getFmSnsTalk(talkId);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The image moves half as far as the header is pulled. For example, a 200px pull
                // gives mOffset 100, and with mScrollY 0 the image shifts 100px down. The toolbar
                // alpha is 1 - min(percent, 1), so percent 0.4 gives 0.6 and any percent of 1 or
                // more hides it.
                mOffset = offset / 2;
                parallax.setTranslationY(mOffset - mScrollY);
                toolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Scroll distance over which the bar fades in fully: 170dp, which is 510px at density
            // 3.
            private int h = DensityUtils.dp2px(170);
            // Masking off the alpha byte keeps only RGB, so a computed alpha can be ORed into the
            // top byte.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates run only if the previous event was below h. scrollY is clamped before
                // being stored, so after passing h, lastScrollY becomes h and later events are
                // skipped. lastScrollY then takes the raw value, so updates resume one event after
                // scrolling back under h.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // With h = 510px and scrollY = 255, the bar alpha is 0.5.
                    buttonBarLayout.setAlpha(1f * mScrollY / h);
                    // The integer math gives an alpha byte from 0 to 255. For example, 255*255/510
                    // = 127, shifted into bits 24–31 over the primary colour's RGB.
                    toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    parallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });

        // The page starts with the title bar invisible and the toolbar fully transparent, matching
        // scroll position 0.
        buttonBarLayout.setAlpha(0);
        // White with alpha 0, which is 0x00FFFFFF.
        toolbar.setBackgroundColor((changeAlpha(Color.WHITE, 0)));
        image_more.setOnClickListener(view -> {
            // There is nothing to show before the first TalkDeatilsBean arrives.
            if (talkDeatilsBean == null) return;
            if (mTalkDetailPopupWindow == null) {
                mTalkDetailPopupWindow = new TalkDetailPopupWindow(mContext);
                mTalkDetailPopupWindow.setTalkDetailBean(talkDeatilsBean.getData());

            }
            mTalkDetailPopupWindow.showPopupWindow();
        });
    }

    /**
     * Scales only the alpha channel and truncates the result. For example, alpha 255 with fraction
     * 0.5 gives 127, and fraction 0 gives a fully transparent colour.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * fraction), red, green, blue);
    }



    private TalkDeatilsBean talkDeatilsBean;
    private String talkId;

    @Override
    public void onSuccessRenderDota(Object model) {
        // Called before the type check, so the refresh spinner stops on both branches.
        refreshLayout.finishRefresh();
        if (model instanceof TalkDeatilsBean) {
            talkDeatilsBean = (TalkDeatilsBean) model;

            // The top image is used twice: as the parallax banner here and as the circular image
            // below.
            ImageLoaderManager.loadImage(mContext, talkDeatilsBean.getData().getTopImg(), parallax, R.mipmap.ic_default_345x200);
            FrescoUtils.setImageURI(userAvaterImge, talkDeatilsBean.getData().getHeadImg());
            itemNameTxt.setText("#" + talkDeatilsBean.getData().getName() + "#");
            ImageLoaderManager.loadCircleImage(mContext, talkDeatilsBean.getData().getTopImg(), userAvater);
            title.setText("#" + talkDeatilsBean.getData().getName() + "#");

            // Two grey 12sp lines: the topic starter's name, then the creation timestamp formatted
            // as yyyy-MM-dd.
            itemIntroAndTimes.setText(SpannableBuilder.create(mContext).append("话题发起人:" + talkDeatilsBean.getData().getUserName() + "\n", R.dimen.sp_12, R.color.color_A0A0A0, true, false).append("" + DateUtils.timestampToDate(talkDeatilsBean.getData().getCreateTime(), "yyyy-MM-dd"), R.dimen.sp_12, R.color.color_A0A0A0, true, false).build());
            expandedText.setText(talkDeatilsBean.getData().getRemark());

            // Each render rebuilds the avatar row. Without clearing first, every refresh would
            // append a duplicate set.
            imgeGroupsLayout.removeAllViews();
            List<TalkDeatilsBean.DataBean.TalkUsersBean> talkUsers = talkDeatilsBean.getData().getTalkUsers();
            // A null list hides the row. An empty list leaves it visible with no children.
            if (talkUsers != null) {
                imgeGroupsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < talkDeatilsBean.getData().getTalkUsers().size(); i++) {
                    View view = UIUtils.inflate(R.layout.view_user_avater_layout);
                    SimpleDraweeView userAvaters = ViewFindUtils.find(view, R.id.item_user_avater);
                    FrescoUtils.setImageURI(userAvaters, talkDeatilsBean.getData().getTalkUsers().get(i).getAvatar());
                    imgeGroupsLayout.addView(view);
                }
            } else {
                imgeGroupsLayout.setVisibility(View.GONE);
            }

            // Cleared for the same reason as the avatar row, so refreshes don't stack attachment
            // tiles.
            itemImgeAndVideoLayout.removeAllViews();
            ArrayList<String> datas = new ArrayList<>();
            datas.clear();

            // datas lists the image URLs in attachment order, so the viewer shows images only.
            for (TalkDeatilsBean.DataBean.AttachmentBean bean :talkDeatilsBean.getData().getAttachment() ) {
                if (bean.getType() == 1) {
                    datas.add(bean.getUrl());
                }
            }



            // Every attachment gets one tile. Anything that is not type 1 is treated as a video:
            // it shows the play icon and loads url + Constans.FIRST_FRAME2 as its thumbnail.
            for (int i = 0; i < talkDeatilsBean.getData().getAttachment().size(); i++) {
                TalkDeatilsBean.DataBean.AttachmentBean attachment = talkDeatilsBean.getData().getAttachment().get(i);
                View view = UIUtils.inflate(R.layout.view_display_single_layout);
                ImageView videoPlayerView = view.findViewById(R.id.image_player_video);
                SimpleDraweeView display = ViewFindUtils.find(view, R.id.display_single_imge);
                videoPlayerView.setVisibility((attachment.getType() == 1) ? View.GONE : View.VISIBLE);
                FrescoUtils.setImageURI(display, (attachment.getType() == 1) ? attachment.getUrl() : attachment.getUrl() + Constans.FIRST_FRAME2);
                itemImgeAndVideoLayout.addView(view);
                // An image opens the viewer on its index among the images; a video opens the player.
                int finalI = datas.indexOf(attachment.getUrl());
                if (attachment.getType() == 1) {
                    display.setOnClickListener(view1 -> LookImageActivity.openLookImageActivity(mContext, datas, finalI));
                } else {
                    display.setOnClickListener(view1 -> LookVideoActivity.openLookVideoActivity(mContext, attachment.getUrl(), attachment.getUrl() + Constans.FIRST_FRAME2));
                }
                // The play icon always opens the video player. It is hidden for images, so only
                // video tiles can trigger it.
                videoPlayerView.setOnClickListener(view1 -> LookVideoActivity.openLookVideoActivity(mContext, attachment.getUrl(), attachment.getUrl() + Constans.FIRST_FRAME2));
            }

            // The label text also serves as state: onClick reads it back to choose between joining
            // and opening the chat.
            if (talkDeatilsBean.getData().getIsJoin()==1) {
                itemJoinTxt.setText("进入聊天");
            } else {
                itemJoinTxt.setText("加入话题");
            }
            // Refreshed on every render so the chat button uses the latest room id.
            iM_id = talkDeatilsBean.getData().getImRoomId() + "";
            imgeGroupLayouts.removeAllViews();
            // a missing user list counts as no participants
            int userCount = talkUsers != null ? talkUsers.size() : 0;
            // The second row shows at most five avatars, and itemPointTxt marks that more exist.
            if (userCount > 5) {
                itemPointTxt.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    View view = UIUtils.inflate(R.layout.view_user_avater_layout);
                    SimpleDraweeView userAvaters = ViewFindUtils.find(view, R.id.item_user_avater);
                    FrescoUtils.setImageURI(userAvaters, talkDeatilsBean.getData().getTalkUsers().get(i).getAvatar());
                    imgeGroupLayouts.addView(view);
                }

            } else {

                for (int i = 0; i < userCount; i++) {
                    View view = UIUtils.inflate(R.layout.view_user_avater_layout);
                    SimpleDraweeView userAvaters = ViewFindUtils.find(view, R.id.item_user_avater);
                    FrescoUtils.setImageURI(userAvaters, talkDeatilsBean.getData().getTalkUsers().get(i).getAvatar());
                    imgeGroupLayouts.addView(view);
                }

            }


            // The count reflects every participant, not just the avatars shown. For example, 8
            // users gives five avatars and "等8人参与讨论".
            itemTextUserNums.setText("等"+userCount+"人参与讨论");


        } else {
            presenter.getFmSnsTalk(talkId);
        }
    }


    /**
     * Rounds half away from zero on both signs by mirroring negatives. At density 2, 1.3dp becomes
     * 3 and -1.3dp becomes -3; plain truncation of -2.1 would give -2.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0) {
            dpValue = -dpValue;
            return -(int) (dpValue * scale + 0.5f);
        } else {
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Null until the first render, so an early chat tap would pass null.
     */
    private String iM_id;

    /**
     * One handler for three views. The binding class wires it through debouncing listeners.
     */
    @OnClick({R.id.item_more_txt, R.id.item_join_txt,R.id.item_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_more_txt:
                Bundle bundle = new Bundle();
                bundle.putString("talk_id", talkId);
                JumpUtils.startForwardActivity(mContext, TalkRankActivity.class, bundle, false);
                break;
            case R.id.item_join_txt:
                // Dispatches on the label set during render. Any other text does nothing.
                switch (itemJoinTxt.getText().toString().trim()) {
                    case "加入话题":
                        presenter.joinTopic(talkId);
                        break;
                    case "进入聊天":
                        // The room id and the constant 3 are passed on unchanged.
                        ChatActivity.openChatActivity(mContext, iM_id, 3);
                        break;
                }
                break;
            case R.id.item_data_layout:
                // TalkDataActivity needs the loaded data, so taps before the first load are
                // ignored.
                if (talkDeatilsBean == null) break;
                Bundle b = new Bundle();
                // The data bean must be Serializable to go into the Bundle.
                b.putSerializable("bean",talkDeatilsBean.getData());
                JumpUtils.startForwardActivity(mContext, TalkDataActivity.class, b, false);
                break;
        }
    }
}
