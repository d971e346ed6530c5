/*
 * Binds a created-talk row for items of view type FOLLOW_TYPE_CONTENT in
 * FollowTopicOfConversationAdapter. convert unwraps a FollowTopicCommonBean and fills the cover,
 * the wrapped name, the remark and the participant count. The cover is loaded through
 * ImageLoaderManager with rounded corners rather than through a SimpleDraweeView.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FollowTopicCommonBean;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowTopicOfConversationAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

/**
 * A talk the user created: cover, "#name#", remark and number of participants.
 */
public class FollowTopicOfConversationContentProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return FollowTopicOfConversationAdapter.FOLLOW_TYPE_CONTENT;
    }

    @Override
    public int layout() {
        return R.layout.item_follow_topic_content;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        FollowTopicCommonBean bean = (FollowTopicCommonBean) data.getData();
        // UIUtils.getDimens turns the dp_5 dimension resource into the corner radius handed to the
        // loader.
        ImageLoaderManager.loadRoundImage(mContext, bean.getTopImg(), (ImageView) helper.getView(R.id.image_talk_bg), UIUtils.getDimens(R.dimen.dp_5));
        // The name is wrapped in hashes, so "abc" shows as "#abc#"; the count below gets a suffix,
        // so 8 shows as "8人参与讨论".
        helper.setText(R.id.tv_talk_name, "#" + bean.getName() + "#");
        helper.setText(R.id.tv_talk_content, bean.getRemark());
        helper.setText(R.id.tv_comment_num, bean.getTalkNum() + "人参与讨论");
    }
}
