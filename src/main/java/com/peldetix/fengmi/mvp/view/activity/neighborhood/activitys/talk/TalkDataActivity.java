/*
 * Shows the details of one talk topic passed in through the launching intent and offers exit,
 * dissolve or report actions on it. initView reads the topic from the intent and sets up a
 * horizontal, snapping avatar list once. initData then fills the header, intro, owner name and
 * avatar list from that same object and decides which action buttons are visible. Clicks route
 * through onClick: report opens a dialog directly, while exit and dissolve ask for confirmation
 * and then call the presenter. The presenter's success callback closes the screen.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kongzue.dialog.v2.SelectDialog;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.TalkDeatilsBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.mvp.presenter.neighborhood.TalkPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.TalkDataAvaterAdapter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.neighborhood.TalkView;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.widget.dialog.ReportDialog;
import com.peldetix.fengmi.widget.snaphlper.GallerySnapHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class TalkDataActivity extends BaseActivity<TalkPresenter> implements TalkView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_avater_imge)
    SimpleDraweeView itemAvaterImge;
    @BindView(R.id.item_title_txt)
    AppCompatTextView itemTitleTxt;
    @BindView(R.id.item_create_time)
    AppCompatTextView itemCreateTime;
    @BindView(R.id.item_data_layout)
    RelativeLayout itemDataLayout;
    @BindView(R.id.item_intro_txt)
    AppCompatTextView itemIntroTxt;
    @BindView(R.id.item_mine_order_layout)
    QMUILinearLayout itemMineOrderLayout;
    @BindView(R.id.item_user_name)
    AppCompatTextView itemUserName;
    @BindView(R.id.item_mine_order_two_layout)
    QMUILinearLayout itemMineOrderTwoLayout;
    @BindView(R.id.item_recy_view)
    RecyclerView itemRecyView;
    @BindView(R.id.item_mine_wallet_layout)
    QMUILinearLayout itemMineWalletLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.item_txt_three)
    AppCompatTextView itemTxtThree;
    @BindView(R.id.item_txt_two)
    AppCompatTextView itemTxtTwo;
    @BindView(R.id.item_txt_one)
    AppCompatTextView itemTxtOne;
    /**
     * Created once in initView and refilled by initData with the topic's members.
     */
    private TalkDataAvaterAdapter mAdapter;
    /**
     * Topic read from the "bean" extra; every render step and click handler dereferences it, so
     * the launching intent must supply it.
     */
    private TalkDeatilsBean.DataBean talkDeatilsBean;
    @BindView(R.id.item_talk_imge)
    SimpleDraweeView itemTalkImge;
    @BindView(R.id.welcome_term_txt)
    AppCompatTextView welcomeTermTxt;
    @BindView(R.id.user_tags)
    TagFlowLayout userTags;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_talk_data;
    }

    @Override
    protected TalkPresenter createPresenter() {
        return new TalkPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra must be a TalkDeatilsBean.DataBean or the cast throws ClassCastException; a
        // missing extra leaves the field null.
        talkDeatilsBean= (TalkDeatilsBean.DataBean) getIntent().getSerializableExtra("bean");
        // The guard makes the layout manager, snap helper, decoration and over-scroll attach only
        // once, even if initView runs again.
        if (mAdapter == null) {
            mAdapter = new TalkDataAvaterAdapter(0, null);
            itemRecyView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            itemRecyView.setHasFixedSize(true);
            new GallerySnapHelper().attachToRecyclerView(itemRecyView);
            itemRecyView.setAdapter(mAdapter);
            // Transparent 6dp dividers, also placed before the first and after the last item, act
            // purely as spacing between avatars.
            itemRecyView.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.transparent))
                    .firstLineVisible(true)
                    .thickness((int) ScreenUtils.dp2Px(this, 6))
                    .lastLineVisible(true)
                    .create());
            // Adds a horizontal over-scroll bounce to the avatar strip.
            OverScrollDecoratorHelper.setUpOverScroll(itemRecyView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        FrescoUtils.setImageURI(itemAvaterImge, talkDeatilsBean.getHeadImg());
        // The topic name is wrapped in # signs, e.g. the name Food shows as #Food#.
        itemTitleTxt.setText("#" + talkDeatilsBean.getName() + "#");
        // The creation time gets a "created on" prefix and is formatted as year, month and day
        // with Chinese unit characters.
        itemCreateTime.setText("创建于" + DateUtils.timestampToDate(talkDeatilsBean.getCreateTime(), "yyyy年MM月dd日"));
        itemIntroTxt.setText("题主心声\n" + talkDeatilsBean.getRemark());
        FrescoUtils.setImageURI(itemTalkImge, talkDeatilsBean.getAvatar());
        itemUserName.setText(talkDeatilsBean.getUserName());
        mAdapter.setNewData(talkDeatilsBean.getTalkUsers());
        // Only the value 1 shows the exit button; any other value hides it.
        int isJoin = talkDeatilsBean.getIsJoin();
        itemTxtTwo.setVisibility(isJoin == 1 ? View.VISIBLE : View.GONE);
        int superAdmin = talkDeatilsBean.getSuperAdmin();

        // Only the topic's super admin may dissolve it; everyone else may report it
        itemTxtOne.setVisibility(TextUtils.equals(String.valueOf(superAdmin), DemoHelper.getInstance().getCurrentUsernName()) ? View.VISIBLE : View.GONE);
        // The admin id is compared as a string with the logged-in user name, e.g. admin 1024
        // matches user "1024". This check is the exact inverse of the one above, so exactly one of
        // dissolve and report is visible.
        itemTxtThree.setVisibility(TextUtils.equals(String.valueOf(superAdmin), DemoHelper.getInstance().getCurrentUsernName()) ? View.GONE : View.VISIBLE);
    }


    @OnClick({R.id.item_txt_three, R.id.item_txt_two, R.id.item_txt_one, R.id.item_talk_imge})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the business card of the creator (createUser), not of the super admin.
            case R.id.item_talk_imge:
                BusinessCardActivity.openBusinessCardActivity(mContext,String.valueOf(talkDeatilsBean.getCreateUser()));
                break;
            case R.id.item_txt_three:
                new ReportDialog(mContext, 7, talkDeatilsBean.getId()).show();
                break;
            case R.id.item_txt_two:
                // Skipping the dialog while the activity is finishing avoids showing a window for
                // an activity that is going away.
                if (!isFinishing()) {
                    SelectDialog.show(this, "退出话题", "是否退出#" + talkDeatilsBean.getName() + "#话题", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The id is sent as a string; the screen stays open until
                            // onSuccessRenderDota fires.
                            presenter.rexitTalk(talkDeatilsBean.getId() + "");
                        }
                    }, "取消", (dialog, which) -> {
                    }).setCanCancel(true);
                }

                break;
            case R.id.item_txt_one:
                if (!isFinishing()) {
                    SelectDialog.show(this, "解散话题", "是否解散#" + talkDeatilsBean.getName() + "#话题", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dissolving sends the id in the same string form; the cancel listener
                            // below performs no action.
                            presenter.disTalk(talkDeatilsBean.getId() + "");
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setCanCancel(true);
                }
                break;
        }
    }

    @Override
    public void onSuccessRenderDota(Object o) {
        // Any successful presenter result closes the screen; the payload is ignored.
        finish();
    }
}
