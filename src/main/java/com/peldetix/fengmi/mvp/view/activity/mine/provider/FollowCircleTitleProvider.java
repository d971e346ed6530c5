package com.peldetix.fengmi.mvp.view.activity.mine.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowCircleAdapter;

/**
 * Section title of the followed circles. Only the "我常逛的圈子" section shows the right-hand "清空"
 * tag, whose click FollowCircleAdapter turns into clearing that section.
 */
public class FollowCircleTitleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return FollowCircleAdapter.FOLLOW_TYPE_TITLE;
    }

    @Override
    public int layout() {
        return R.layout.item_follow_title;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        helper.setText(R.id.follow_title, data.getTitle());
        helper.setGone(R.id.follow_right_tag, data.getTitle().contains("常逛"));
        helper.setText(R.id.follow_right_tag, "清空");
        helper.addOnClickListener(R.id.follow_right_tag);
    }
}
