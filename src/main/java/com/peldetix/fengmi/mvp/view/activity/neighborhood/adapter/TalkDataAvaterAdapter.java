/*
 * Shows the avatars of a talk's users. The adapter is its own item click listener, so tapping an
 * avatar opens that user's business card. Binding only loads each TalkUsersBean avatar into
 * item_user_avater through FrescoUtils.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.TalkDeatilsBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.List;

public class TalkDataAvaterAdapter extends BaseQuickAdapter<TalkDeatilsBean.DataBean.TalkUsersBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public TalkDataAvaterAdapter(int layoutResId, @Nullable List<TalkDeatilsBean.DataBean.TalkUsersBean> data) {
        super(R.layout.ad_talk_data_avater, data);
        setOnItemClickListener(this);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TalkDeatilsBean.DataBean.TalkUsersBean item) {
        SimpleDraweeView hoView = helper.getView(R.id.item_user_avater);
        FrescoUtils.setImageURI(hoView, item.getAvatar());
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the current data list. The numeric user id is passed on as a
        // string, so 42 becomes "42".
        BusinessCardActivity.openBusinessCardActivity(mContext,String.valueOf(this.getData().get(position).getUserId()));
    }
}
