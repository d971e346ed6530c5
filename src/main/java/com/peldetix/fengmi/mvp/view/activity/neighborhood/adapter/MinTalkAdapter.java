/*
 * Binds topic cards: a rounded top image, the name between '#' marks, the remark and a participant
 * count. The adapter is its own click listener, and a tap opens the topic detail screen with the
 * record id converted to a String.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.TalkAllBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys.talk.TalkDeatilsActiity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.List;

public class MinTalkAdapter extends BaseQuickAdapter<TalkAllBean.DataBean.RecordsBean, BaseViewHolder> implements OnItemClickListener {
    public MinTalkAdapter( @Nullable List<TalkAllBean.DataBean.RecordsBean> data) {
        super(R.layout.item_min_talk_list, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalkAllBean.DataBean.RecordsBean item) {
        ImageView imageTalkBg= helper.getView(R.id.image_talk_bg);
        TextView tv_talk_name= helper.getView(R.id.tv_talk_name);
        TextView tv_talk_content= helper.getView(R.id.tv_talk_content);
        TextView tv_comment_num= helper.getView(R.id.tv_comment_num);

        ImageLoaderManager.loadRoundImage(mContext, item.getTopImg(), imageTalkBg, UIUtils.getDimens(R.dimen.dp_5));
        // The name is wrapped in '#' marks, e.g. a name X shows as "#X#".
        tv_talk_name.setText("#"+item.getName()+"#");
        tv_talk_content.setText(item.getRemark());
        // The count is followed by a fixed suffix, e.g. 8 gives "8人参与讨论".
        tv_comment_num.setText(item.getTalkNum()+"人参与讨论");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Prefixing "" turns the id into the String the detail screen's opener takes.
        TalkDeatilsActiity.openTalkDeatilsActiity(mContext,""+getData().get(position).getId());
    }
}
