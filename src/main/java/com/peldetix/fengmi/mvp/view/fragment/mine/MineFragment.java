/*
 * Renders the signed-in user's profile screen and routes its entries to other screens. On
 * initialization it reads the stored encrypted login record: without one it opens login, otherwise
 * it asks the presenter for user info and wires the title-bar buttons, an RxBus refresh event and
 * pull-to-refresh, all of which request user info again. Each user-info result fills the profile,
 * money and role-dependent views, then requests order counts, whose result sets the number badges.
 * Both callbacks use views that initView and view binding must already have set up.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hanks.htextview.base.AnimationListener;
import com.hanks.htextview.base.HTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PeripheryItemTagAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.MineBean;
import com.peldetix.fengmi.enity.OrderCountBean;
import com.peldetix.fengmi.mvp.presenter.mine.MinePresenter;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.CollectionActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.CommentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.DataActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.FollowActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.HeadRecruitmentActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.InvitationActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineDynamicActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineMsgActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineResidentialQuartersActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PlatformOderActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WalletActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.mvp.view.view.mine.MineView;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.operation.AppBigDecimal;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 我的界面
 */
public class MineFragment extends BaseLazyFragment<MinePresenter> implements MineView {

    @BindView(R.id.item_mine_order_layout)
    QMUILinearLayout itemMineOrderLayout;

    @BindView(R.id.item_mine_order_two_layout)
    QMUILinearLayout itemMineOrderTwoLayout;

    @BindView(R.id.residential_quarters_layout)
    QMUILinearLayout residentialQuartersLayout;

    @BindView(R.id.item_address_txt)
    TextView itemAddressTxt;

    @BindView(R.id.item_coupon_txt)
    TextView itemCouponTxt;

    @BindView(R.id.item_comment_txt)
    TextView itemCommentTxt;

    @BindView(R.id.item_invitation_txt)
    TextView itemInvitationTxt;

    @BindView(R.id.item_mine_collection)
    TextView itemMineCollection;

    @BindView(R.id.item_mine_follow)
    TextView itemMineFollow;

    //用户基础数据
    @BindView(R.id.item_data_layout)
    RelativeLayout itemDataLayout;

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    //用户头像
    @BindView(R.id.user_avater)
    SimpleDraweeView userAvater;

    //用户昵称
    @BindView(R.id.item_mine_name)
    AppCompatTextView itemMineName;

    //用户签名
    @BindView(R.id.item_mine_intro)
    AppCompatTextView itemMineIntro;

    //用户标签
    @BindView(R.id.user_tags)
    TagFlowLayout userTags;


    //动态;申请团长;团队码
    @BindView(R.id.tv_mini_dynamic)
    TextView tvMiniDynamic;

    @BindView(R.id.item_mine_apply_commander)
    AppCompatTextView itemMineApplyCommander;

    @BindView(R.id.item_mine_team_code)
    AppCompatTextView itemMineTeamCode;


    //刷新布局
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //我的余额
    @BindView(R.id.mine_balance_txt)
    AppCompatTextView mineBalanceTxt;

    //我的佣金
    @BindView(R.id.mine_commission_txt)
    TextView mineCommissionTxt;

    //待结算
    @BindView(R.id.mine_settlement_txt)
    TextView mineSettlementTxt;

    //余额钱包
    @BindView(R.id.item_mine_wallet_layout)
    QMUILinearLayout itemMineWalletLayout;

    //用户标签适配器
    private PeripheryItemTagAdapter itemTagAdapter;

    /**
     * Only stored by the setter below. Nothing in this class reads it.
     */
    private OnBackClickListener mOnBackClickListener;


    private BGABadgeRadioButton itemOneTxt, itemTwoTxt, itemThreeTxt, itemFourTxt, itemFiveTxt, itemSixTxt, itemSevenTxt, itemEightTxt, itemNineTxt, itemTenTxt;

    /**
     * The arguments Bundle is empty, so the fragment needs no parameters.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fg_mine;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected MinePresenter createPresenter() {
        // The presenter gets the host activity rather than the fragment's own context.
        return new MinePresenter(mActivity);
    }

    public void setOnBackClickListener(OnBackClickListener mOnBackClickListener) {
        this.mOnBackClickListener = mOnBackClickListener;
    }

    /**
     * The base initView runs first, then each badge button is fetched from the state view root by
     * its id.
     */
    @Override
    public void initView() {
        super.initView();
        itemOneTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_one_txt);
        itemTwoTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_two_txt);
        itemThreeTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_three_txt);
        itemFourTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_four_txt);
        itemFiveTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_five_txt);
        itemSixTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_six_txt);
        itemSevenTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_seven_txt);
        itemEightTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_eight_txt);
        itemNineTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_nine_txt);
        itemTenTxt = ViewFindUtils.find(getStateViewRoot(), R.id.item_ten_txt);
    }


    /**
     * The base lazy load runs first, and only after it returns is isInitData reset to false.
     */
    @Override
    public void lazyInitData() {    // fragment延迟加载
        super.lazyInitData();
        isInitData = false;//懒加载执行后将其修改
    }

    /**
     * These are cached from the latest user-info result and passed on when "my dynamic" is opened.
     * They stay null until onSuccessUserInfo has run with non-null data.
     */
    private String mUserId;//用户ID
    private String nickName;
    private String mHeaderUrl;
    private String mBgUrl;

    /**
     * Anything not found under "login_info", or read back as null, counts as logged out.
     */
    @Override
    public void initData() {
        super.initData();
        //是否登录 login_info
        LoginBean.DataBean data = (LoginBean.DataBean) AES256SerializableObject.readObject(context, "login_info");
        // When logged out, only the login screen is opened. No title-bar, RxBus or refresh
        // listeners are wired on this path, so the screen will not reload until initData runs
        // again with a stored login.
        if (data == null) {
            LoginActivity.openLoginActivity(context, 1);
        } else {
            presenter.getUserInfo();

            //消息中心
            titleBar.getRightCustomView().findViewById(R.id.item_mine_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.startForwardActivity(mActivity, MineMsgActivity.class, null, false);
                }
            });

            //编辑
            titleBar.getRightCustomView().findViewById(R.id.item_mine_editor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.startForwardActivity(mActivity, MineSetActivity.class, null, false);
                }
            });

            // The subscription is tied to this fragment as subscriber. It receives String events
            // and ignores every value except "fresh", which re-fetches user info the same way
            // pull-to-refresh does.
            RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
                @Override
                public void onEvent(String uRl) {
                    if (uRl.equals("fresh")) {
                        presenter.getUserInfo();
                    }
                }
            });

            //下拉刷新
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull starts the same chain as the first load: user info, then order counts
                    // from onSuccessUserInfo. The spinner is stopped in onSuccessUserInfo.
                    presenter.getUserInfo();
                }
            });
        }
    }


    /**
     * Shows a short toast with the context it was given once an HTextView animation finishes.
     */
    class SimpleAnimationListener implements AnimationListener {
        private Context context;

        public SimpleAnimationListener(Context context) {
            this.context = context;
        }

        @Override
        public void onAnimationEnd(HTextView hTextView) {
            Toast.makeText(context, "Animation finished", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A single no-argument callback that a host can supply through setOnBackClickListener.
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * 用户信息获取成功
     *
     * @param mineBean
     */
    @Override
    public void onSuccessUserInfo(MineBean mineBean) {
        // The refresh indicator is finished before the null check, so a pull-to-refresh stops
        // spinning even when the response carries no data.
        refreshLayout.finishRefresh();
        if (mineBean.getData() != null) {
            nickName = mineBean.getData().getName();
            // The id is turned into a String by concatenation, so a numeric id of 42 becomes "42"
            // for MineDynamicActivity.
            mUserId = mineBean.getData().getId() + "";
            mHeaderUrl = mineBean.getData().getAvatar();
            mBgUrl = mineBean.getData().getBackImage();
            itemMineName.setText(mineBean.getData().getName());
            itemMineIntro.setText(mineBean.getData().getSignature());
            FrescoUtils.setImageURI(userAvater, mineBean.getData().getAvatar());
            // A new tag adapter is built from the interest list on every result, so a refresh
            // replaces the old tags rather than adding to them.
            itemTagAdapter = new PeripheryItemTagAdapter(mineBean.getData().getInterest());
            userTags.setAdapter(itemTagAdapter);

            // Each money view gets one styled text: a 14sp caption ending in a newline, the amount
            // formatted by AppBigDecimal.getMoney at 24sp on the second line, and the unit at
            // 12sp. The three blocks differ only in caption and target view.
            mineBalanceTxt.setText(SpannableBuilder.create(mActivity)
                    .append("我的余额\n", R.dimen.sp_14, R.color.color_595959, true, false)
                    .append(AppBigDecimal.getMoney(mineBean.getData().getBalance()), R.dimen.sp_24, R.color.color_111111, true, false)
                    .append("元", R.dimen.sp_12, R.color.color_595959, true, false)
                    .build());

            mineCommissionTxt.setText(SpannableBuilder.create(mActivity)
                    .append("我的佣金\n", R.dimen.sp_14, R.color.color_595959, true, false)
                    .append(AppBigDecimal.getMoney(mineBean.getData().getBalance()), R.dimen.sp_24, R.color.color_111111, true, false)
                    .append("元", R.dimen.sp_12, R.color.color_595959, true, false)
                    .build());

            mineSettlementTxt.setText(SpannableBuilder.create(mActivity)
                    .append("待结算\n", R.dimen.sp_14, R.color.color_595959, true, false)
                    .append(AppBigDecimal.getMoney(mineBean.getData().getBalance()), R.dimen.sp_24, R.color.color_111111, true, false)
                    .append("元", R.dimen.sp_12, R.color.color_595959, true, false)
                    .build());

            // Labels 2 and 3 show the wallet, residential-quarters and team-code entries, and any
            // other label hides them. Both branches set visibility explicitly, so a refresh after
            // the label changes updates the views either way.
            if (mineBean.getData().getLabel() == 2 || mineBean.getData().getLabel() == 3) {
                itemMineWalletLayout.setVisibility(View.VISIBLE);
                residentialQuartersLayout.setVisibility(View.VISIBLE);
                itemMineTeamCode.setVisibility(View.VISIBLE);
            } else {
                itemMineWalletLayout.setVisibility(View.GONE);
                residentialQuartersLayout.setVisibility(View.GONE);
                itemMineTeamCode.setVisibility(View.GONE);
            }
        }

        // Order counts are requested even when getData() was null. The counts therefore always
        // follow a user-info response, never come before it, and arrive in onSuccessRenderData.
        presenter.getOrderCount();

    }


    /**
     * 订单数量角标
     *
     * @param mOrderCountBean
     */
    @Override
    public void onSuccessRenderData(Object mOrderCountBean) {
        // The result arrives as a plain Object, and anything that is not an OrderCountBean is
        // ignored without touching the badges.
        if (mOrderCountBean instanceof OrderCountBean) {
            OrderCountBean mOrderBean = (OrderCountBean) mOrderCountBean;
            // A count above 99 is capped at the text "99", so 150 shows as "99" and 7 shows as
            // "7". A count of zero or less hides that badge. The same rule repeats for each order
            // state below.
            if (mOrderBean.getData().getShopObligation() > 99) {
                itemTwoTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getShopObligation() > 0) {
                itemTwoTxt.showTextBadge(mOrderBean.getData().getShopObligation() + "");
            } else {
                itemTwoTxt.hiddenBadge();
            }

            if (mOrderBean.getData().getShopWaitSend() > 99) {
                itemThreeTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getShopWaitSend() > 0) {
                itemThreeTxt.showTextBadge(mOrderBean.getData().getShopWaitSend() + "");
            } else {
                itemThreeTxt.hiddenBadge();
            }

            if (mOrderBean.getData().getShopWaitPick() > 99) {
                itemFourTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getShopWaitPick() > 0) {
                itemFourTxt.showTextBadge(mOrderBean.getData().getShopWaitPick() + "");
            } else {
                itemFourTxt.hiddenBadge();
            }


            // The group-order states use the same cap-at-99 and hide-at-zero rule on the lower row
            // of badge buttons.
            if (mOrderBean.getData().getGroupWaitTogether() > 99) {
                itemSixTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getGroupWaitTogether() > 0) {
                itemSixTxt.showTextBadge(mOrderBean.getData().getGroupWaitTogether() + "");
            } else {
                itemSixTxt.hiddenBadge();
            }

            if (mOrderBean.getData().getGroupWaitObligation() > 99) {
                itemSevenTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getGroupWaitObligation() > 0) {
                itemSevenTxt.showTextBadge(mOrderBean.getData().getGroupWaitObligation() + "");
            } else {
                itemSevenTxt.hiddenBadge();
            }


            if (mOrderBean.getData().getGroupWaitSend() > 99) {
                itemEightTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getGroupWaitSend() > 0) {
                itemEightTxt.showTextBadge(mOrderBean.getData().getGroupWaitSend() + "");
            } else {
                itemEightTxt.hiddenBadge();
            }

            if (mOrderBean.getData().getGroupWaitReceiving() > 99) {
                itemNineTxt.showTextBadge("99");
            } else if (mOrderBean.getData().getGroupWaitReceiving() > 0) {
                itemNineTxt.showTextBadge(mOrderBean.getData().getGroupWaitReceiving() + "");
            } else {
                itemNineTxt.hiddenBadge();
            }
        }
    }

    /**
     * Butter Knife routes clicks from all fourteen listed ids here. Each listed id has its own
     * case, so the default branch is not reached for any of them.
     */
    @OnClick({R.id.item_mine_order_layout, R.id.item_comment_txt, R.id.item_address_txt, R.id.item_invitation_txt, R.id.item_data_layout, R.id.item_coupon_txt
            , R.id.tv_mini_dynamic, R.id.item_mine_wallet_layout, R.id.item_mine_apply_commander, R.id.item_mine_collection, R.id.item_mine_follow,
            R.id.item_mine_order_two_layout, R.id.item_mine_team_code, R.id.residential_quarters_layout})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.item_mine_collection:
                JumpUtils.startForwardActivity(mActivity, CollectionActivity.class, null, false);
                break;

            case R.id.item_mine_follow:
                JumpUtils.startForwardActivity(mActivity, FollowActivity.class, null, false);
                break;

            // The team-code entry only shows a toast and opens no screen, even when the user's
            // label makes it visible.
            case R.id.item_mine_team_code:
                Toast.makeText(mActivity, "技术小哥哥还在努力开发中...", Toast.LENGTH_SHORT).show();
                break;

            case R.id.residential_quarters_layout:
                JumpUtils.startForwardActivity(mActivity, MineResidentialQuartersActivity.class, null, false);
                break;

            case R.id.tv_mini_dynamic: //我的动态
                // It passes the values cached by onSuccessUserInfo. If tapped before user info has
                // loaded, all four arguments are still null.
                MineDynamicActivity.openMineDynamicActivity(mActivity, mUserId, nickName, mHeaderUrl, mBgUrl);
                break;

            case R.id.item_mine_wallet_layout: //余额钱包
                JumpUtils.startForwardActivity(mActivity, WalletActivity.class, null, false);
                break;

            case R.id.item_mine_order_layout://订单
                JumpUtils.startForwardActivity(mActivity, OrderActivity.class, null, false);
                break;

            case R.id.item_mine_order_two_layout://平台订单
                JumpUtils.startForwardActivity(mActivity, PlatformOderActivity.class, null, false);
                break;

            case R.id.item_address_txt://地址管理
                JumpUtils.startForwardActivity(mActivity, AddressActivity.class, null, false);
                break;

            case R.id.item_coupon_txt://优惠券
                JumpUtils.startForwardActivity(mActivity, MyCardVoucherActivity.class, null, false);
                break;
            case R.id.item_comment_txt://点评
                JumpUtils.startForwardActivity(mActivity, CommentActivity.class, null, false);
                break;
            case R.id.item_invitation_txt://邀请好友
                JumpUtils.startForwardActivity(mActivity, InvitationActivity.class, null, false);
                break;

            case R.id.item_data_layout://个人资料
                JumpUtils.startForwardActivity(mActivity, DataActivity.class, null, false);
                break;

            case R.id.item_mine_apply_commander://申请团长
                JumpUtils.startForwardActivity(mActivity, HeadRecruitmentActivity.class, null, false);
                break;

            // Nothing happens for an id without its own case.
            default:
                break;
        }
    }
}
