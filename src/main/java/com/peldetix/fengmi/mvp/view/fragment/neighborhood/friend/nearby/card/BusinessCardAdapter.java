/*
 * Drives a user's card screen as one RecyclerView list in which each CommonTypeBean row is drawn
 * by the provider whose viewType equals the row's item type. Tapping a trends, talk or activity
 * row opens that item's detail screen. Child taps handle the "see all" link on section titles and
 * the like and comment buttons on trend rows. The presenter is shared with the trends provider and
 * supplies the card owner's id, name, avatar and background image, plus the comment popup.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.CommonDynamicsBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.enity.TitleBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.neighborhood.BuinessCardPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.MineDynamicActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.FriendJoinAcActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.userjoin.UserCircleListActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;
import com.peldetix.fengmi.utils.UIUtils;

public class BusinessCardAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Row type codes. Each provider's viewType returns one of them, and a TitleBean's titleType
     * reuses them to name the section a title heads, so the values must stay distinct.
     */
    public static final int CARD_TYPE_HEAD = 100;
    public static final int CARD_TYPE_TITLE = 101;
    public static final int CARD_TYPE_LINKE = 102;
    public static final int CARD_TYPE_CIRCLE = 103;
    public static final int CARD_TYPE_TALK = 104;
    public static final int CARD_TYPE_ACTIVITY = 105;
    public static final int CARD_TYPE_TRENDS = 106;

    /**
     * Passed to the trends provider at registration and read on clicks for the card owner's id and
     * profile fields.
     */
    private final BuinessCardPresenter presenter;

    public BusinessCardAdapter(BuinessCardPresenter presenter) {
        // Starts with no rows; data is supplied later through the base adapter.
        super(null);
        this.presenter = presenter;
        // Must run after the presenter is assigned, because it registers the providers through
        // registerItemProvider and the trends provider would otherwise receive a null presenter.
        finishInitialize();
        this.setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean bean) {
        // The returned value must equal the viewType of one of the providers registered below.
        return bean.getItemType();
    }

    @Override
    public void registerItemProvider() {
        // Providers are keyed by their viewType, so registration order does not affect which
        // layout a row gets.
        mProviderDelegate.registerProvider(new CradTitleProvider());
        mProviderDelegate.registerProvider(new CradHeadInfoProvider());
        mProviderDelegate.registerProvider(new CradLikeProvider());
        mProviderDelegate.registerProvider(new CradTrendsProvider(presenter));
        mProviderDelegate.registerProvider(new CradCircleProvider());
        mProviderDelegate.registerProvider(new CradTalkProvider());
        mProviderDelegate.registerProvider(new CradActivityProvider());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps open details for trends (id extra), talks (id as a string under
        // Constans.talk_id) and activities. Circle rows do nothing here because each circle cell
        // sets its own listener in CradCircleProvider, and header, title and like rows have no
        // case.
        int itemType = getData().get(position).getItemType();
        CommonTypeBean commonTypeBean = getData().get(position);

        switch (itemType) {
            case CARD_TYPE_TRENDS:
                CommonDynamicsBean dynamicsBean = (CommonDynamicsBean) commonTypeBean.getData();
                Intent intent = new Intent(mContext, FriendTrendsDetailActivity.class);
                intent.putExtra("id", dynamicsBean.getId());
                mContext.startActivity(intent);
                break;
            case CARD_TYPE_TALK:
                TalkBean data = (TalkBean) commonTypeBean.getData();
                Intent talkint = new Intent(mContext, TalkDeatilsActiity.class);
                talkint.putExtra(Constans.talk_id,""+data.getId());
                mContext.startActivity(talkint);
                break;
            case CARD_TYPE_ACTIVITY:
                ActivityBean bean = (ActivityBean) commonTypeBean.getData();
                AcDetailActivity.openAcDetailActivity(mContext, bean.getId() + "");
                break;
            case CARD_TYPE_CIRCLE:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only title and trend rows react to child taps; a title's tvSubtitle is registered as
        // clickable by CradTitleProvider.
        CommonTypeBean commonTypeBean = getData().get(position);
        int itemType = commonTypeBean.getItemType();
        CommonDynamicsBean dynamicsBean;
        switch (itemType) {
            case CARD_TYPE_TITLE:
                initTitleChildClick((TitleBean) commonTypeBean.getData(), view);
                break;
            case CARD_TYPE_TRENDS:
                dynamicsBean = (CommonDynamicsBean) commonTypeBean.getData();
                initDynamicsChildClick(dynamicsBean, view);
                break;
        }
    }

    /**
     * 标题子控件点击
     *
     * @param titleBean
     * @param view
     */
    private void initTitleChildClick(TitleBean titleBean, View view) {
        switch (view.getId()) {
            case R.id.tvSubtitle://查看全部
                // The title's titleType, not the row's own type, names the section whose full list
                // the link opens. Like-type titles have no case, and CradTitleProvider hides their
                // link.
                switch (titleBean.getTitleType()) {
                    case CARD_TYPE_TRENDS:
                        MineDynamicActivity.openMineDynamicActivity(mContext, presenter.mUserId, presenter.cardBeanData.getName(),
                                presenter.cardBeanData.getAvatar(), presenter.cardBeanData.getBackImage());
                        break;
                    case CARD_TYPE_CIRCLE:
                        UserCircleListActivity.openUserCircleListActivity(mContext, Integer.valueOf(presenter.mUserId));
                        break;
                    case CARD_TYPE_ACTIVITY:
                        // Activity and talk sections open the same screen and differ only in the
                        // last argument: 0 here, 1 for talks.
                        FriendJoinAcActivity.openFriendJoinAcActivity(mContext,presenter.mUserId,0);
                        break;
                    case CARD_TYPE_TALK:
                        FriendJoinAcActivity.openFriendJoinAcActivity(mContext,presenter.mUserId,1);
                        break;
                }
                break;
        }
    }

    /**
     * 动态子控件点击
     *
     * @param dynamicsBean
     * @param view
     */
    private void initDynamicsChildClick(final CommonDynamicsBean dynamicsBean, final View view) {

        switch (view.getId()) {
            case R.id.tvLike://点赞
                TextView tvLike = (TextView) view;
                // Sends the current state (true when already liked) with the dynamic's id parsed
                // from its string, so a non-numeric id throws NumberFormatException before any
                // request. The bean and view change only in onSuccess, so a failed request leaves
                // the button as it was.
                CommonRequest.setLikeStatus(dynamicsBean.getIsSupport() == 1, 3, Integer.parseInt(dynamicsBean.getId()), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        // Flips the state, then derives the icon and count from the new value. For
                        // example, a liked dynamic with 5 likes becomes isSupport 0 with 4 likes,
                        // and an unliked one with 5 becomes 1 with 6.
                        dynamicsBean.setIsSupport(dynamicsBean.getIsSupport() == 1 ? 0 : 1);
                        Drawable drawable = UIUtils.getResources().getDrawable(dynamicsBean.getIsSupport() == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvLike.setCompoundDrawables(drawable, null, null, null);//设置drawableLeft
                        dynamicsBean.setSupportNum(dynamicsBean.getSupportNum() + (dynamicsBean.getIsSupport() == 1 ? 1 : -1));
                        tvLike.setText(dynamicsBean.getSupportNum() + "");
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
                break;
            case R.id.tvComment://评论
                // Comment entry is delegated to the presenter with the same parsed id.
                presenter.showCommentPop(Integer.parseInt(dynamicsBean.getId()));
                break;
        }
    }
}
