/*
 * Multi-type list of followed topics, where each CommonTypeBean's item type selects one of three
 * registered providers. Tapping a row of either content type opens the topic detail screen with
 * the row's id as a string. Title rows ignore taps.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FollowTopicCommonBean;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowTopicOfConversationContentProvider;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowTopicOfConversationOtherContentProvider;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowTopicOfConversationTitleProvider;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;

/**
 * Description: 关注话题-适配器
 */

public class FollowTopicOfConversationAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * 内容
     */
    public static final int FOLLOW_TYPE_CONTENT = 100;
    /**
     * 标题
     */
    public static final int FOLLOW_TYPE_TITLE = 101;
    /**
     * 另一种内容
     */
    public static final int FOLLOW_TYPE_TWO_CONTENT = 102;


    public FollowTopicOfConversationAdapter() {
        // The adapter is created empty, and finishInitialize runs in the constructor so the
        // providers are registered before any row is bound.
        super(null);
        finishInitialize();
        setOnItemClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean entity) {
        // The item type maps straight to the view type, so every row's type must be one that a
        // registered provider handles.
        return entity.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new FollowTopicOfConversationTitleProvider());
        mProviderDelegate.registerProvider(new FollowTopicOfConversationContentProvider());
        mProviderDelegate.registerProvider(new FollowTopicOfConversationOtherContentProvider());


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean item = getData().get(position);
        // Rows of type 100 or 102 must hold a FollowTopicCommonBean. Its id goes through
        // String.valueOf, so an id of 42 is passed as "42".
        if (FOLLOW_TYPE_CONTENT == item.getItemType() || FOLLOW_TYPE_TWO_CONTENT == item.getItemType()) {
            FollowTopicCommonBean data = (FollowTopicCommonBean) item.getData();
           TalkDeatilsActiity.openTalkDeatilsActiity(mContext, String.valueOf(data.getId()));
        }
    }
}
