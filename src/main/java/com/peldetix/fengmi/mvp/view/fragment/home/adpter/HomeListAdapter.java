/*
 * Drives the home feed's mixed list. Each CommonTypeBean carries an item type that selects one of
 * the registered row providers, and the adapter itself handles taps on whole rows and on the like
 * button. Row taps dispatch on the payload's class to the matching detail screen. A like tap sends
 * the current state to the server, and the bean and button are updated only once the request
 * succeeds. The adapter starts with no data, and rows are supplied later.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.ActivityBean;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.NewsBean;
import com.peldetix.fengmi.enity.TalkBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.AcDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail.CircleTrendsDetailActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class HomeListAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These values must match each provider's viewType(); for example, HomeItemTitleProvider
     * returns 101 and HomeItemShopProvider returns 102.
     */
    public static final int HOME_TYPE_TITLE = 101;// 标题
    public static final int HOME_TYPE_CHOOSE = 100;// 优选列表
    public static final int HOME_TYPE_SHOP = 102;// 店铺
    public static final int HOME_TYPE_NEAR_PLAY = 103;// 邻近好玩
    public static final int HOME_TYPE_NEW_IMG3 = 104;// 3图
    public static final int HOME_TYPE_NEW_IMG1 = 105;// 1图
    public static final int HOME_TYPE_MODULE = 106;//模块
    public static final int HOME_TYPE_ADS = 107;//广告
    public static final int HOME_TYPE_NEARBY_CIRCLE = 108;//动态
    public static final int HOME_TYPE_NEARBY_TALK = 109;//话题
    public static final int HOME_TYPE_NEARBY_ACT = 110;//活动

    private CommentPop commentPop;

    public HomeListAdapter() {
        super(null);
        // finishInitialize builds the provider delegate and calls registerItemProvider, so it has
        // to run in the constructor before any row is bound.
        finishInitialize();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean data) {
        // The bean's own item type serves as the view type, so the same number selects the
        // provider registered below.
        return data.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HomeItemTitleProvider());
        mProviderDelegate.registerProvider(new HomeItemChoseProvider());
        mProviderDelegate.registerProvider(new HomeItemModuleProvider());
        mProviderDelegate.registerProvider(new HomeItemAdsProvider());
        mProviderDelegate.registerProvider(new HomeItemShopProvider());
        mProviderDelegate.registerProvider(new HomeItemNearPlayProvider());
        mProviderDelegate.registerProvider(new HomeItemNewImg3Provider());
        mProviderDelegate.registerProvider(new HomeItemNewImg1Provider());
        mProviderDelegate.registerProvider(new HomeItemCircleProvider());
        mProviderDelegate.registerProvider(new HomeItemCircleActivityProvider());
        mProviderDelegate.registerProvider(new HomeItemCircleTalkProvider());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData directly; payloads of any other class, such as ShopBean, fall
        // through with no action.
        CommonTypeBean commonTypeBean = mData.get(position);
        Object data = commonTypeBean.getData();
        if (data instanceof NewsBean) {
            NewsBean item = (NewsBean) data;
            Bundle bundle = new Bundle();
            bundle.putInt("newsId", item.getId());
            // The context is cast to Activity here, so news rows require this adapter to hold an
            // Activity context.
            JumpUtils.startActivity((Activity) mContext, AcInformationDetail.class, bundle, false);
        } else if (data instanceof CircleBean) {
            CircleBean item = (CircleBean) data;
            Intent intentDetail = new Intent(mContext, CircleTrendsDetailActivity.class);
            // Circle details receive the id under the key topicId, while news details use newsId.
            intentDetail.putExtra("topicId", item.getId());
            mContext.startActivity(intentDetail);
        } else if (data instanceof ActivityBean) {
            ActivityBean item = (ActivityBean) data;
            AcDetailActivity.openAcDetailActivity(mContext, String.valueOf(item.getId()));
        } else if (data instanceof TalkBean) {
            TalkBean item = (TalkBean) data;
            TalkDeatilsActiity.openTalkDeatilsActiity(mContext,String.valueOf(item.getId()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean commonTypeBean = mData.get(position);
        Object data = commonTypeBean.getData();
        // Only the like button of news rows is handled; other child views and other payload types
        // are ignored.
        if (data instanceof NewsBean) {
            NewsBean item = (NewsBean) data;
            switch (view.getId()) {
                case R.id.tvLike:
                    TextView tvLike = (TextView) view;
                    // The request carries the support state as it was before the tap; nothing
                    // changes locally until onSuccess.
                    CommonRequest.setLikeStatus(item.isSupport(), 1, item.getId(), new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object o) {
                            // The state is flipped first, and the icon and count follow the new
                            // value. For example, an unliked item with 5 likes becomes liked with
                            // 6, and a second successful tap takes it back to 5.
                            item.setIsSupport(item.isSupport() ? 0 : 1);
                            Drawable drawable = UIUtils.getResources().getDrawable(
                                    item.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                            tvLike.setCompoundDrawables(drawable, null, null, null);
                            item.setSupportCount(item.getSupportCount() + (item.isSupport() ? +1 : -1));
                            tvLike.setText(item.getSupportCount() + "");
                        }

                        // A failed request leaves the bean, the icon and the count as they were.
                        @Override
                        public void onError(String msg) {

                        }
                    });
                    break;
            }
        }
    }


}
