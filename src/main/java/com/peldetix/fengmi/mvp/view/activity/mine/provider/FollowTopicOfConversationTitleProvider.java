/*
 * Binds the section header rows of the followed-talks list, reusing the circle header layout
 * item_follow_title.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowTopicOfConversationAdapter;

/**
 * Section title of the followed talks ("我创建的话题", "我参与的话题"); same row as the circle titles,
 * without the right-hand tag.
 */
public class FollowTopicOfConversationTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return FollowTopicOfConversationAdapter.FOLLOW_TYPE_TITLE;
    }

    @Override
    public int layout() {
        return R.layout.item_follow_title;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        helper.setText(R.id.follow_title, data.getTitle());
        // The shared layout also holds the right-hand tag that the circle "清空" header uses; it is
        // hidden on every bind here, so recycled rows never show it.
        helper.setGone(R.id.follow_right_tag, false);
    }
}
