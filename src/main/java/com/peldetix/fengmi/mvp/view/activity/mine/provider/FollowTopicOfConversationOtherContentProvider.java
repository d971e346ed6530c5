/*
 * Binds a joined-talk text row for items of view type FOLLOW_TYPE_TWO_CONTENT. It uses the same
 * view ids for name and count as the created-talk row but has no cover or remark.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FollowTopicCommonBean;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowTopicOfConversationAdapter;

/**
 * A talk the user joined: one text row with "#name#" and the number of participants.
 */
public class FollowTopicOfConversationOtherContentProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return FollowTopicOfConversationAdapter.FOLLOW_TYPE_TWO_CONTENT;
    }

    @Override
    public int layout() {
        return R.layout.item_follow_topic_other;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        FollowTopicCommonBean bean = (FollowTopicCommonBean) data.getData();
        // Formatting matches the created-talk row: "abc" shows as "#abc#", and 3 participants show
        // as "3人参与讨论".
        helper.setText(R.id.tv_talk_name, "#" + bean.getName() + "#");
        helper.setText(R.id.tv_comment_num, bean.getTalkNum() + "人参与讨论");
    }
}
