/*
 * Lists blocked contacts with avatar and name, and opens a contact's business card when its row is
 * tapped; the adapter registers itself as its own item click listener in the constructor.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.widget.EaseImageView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonContactBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.List;

public class MyBlackMemberAdapter extends BaseQuickAdapter<CommonContactBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MyBlackMemberAdapter(@Nullable List<CommonContactBean> data) {
        super(R.layout.custom_ease_row_contact, data);
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonContactBean contact) {
        EaseImageView avatar = helper.getView(R.id.avatar);
        TextView tvName = helper.getView(R.id.name);
        ImageLoaderManager.loadImage(mContext, contact.getAvatar(), avatar);
        tvName.setText(contact.getName());
        // The divider line is hidden on the first row so lines appear only between rows.
        helper.setVisible(R.id.view_line, helper.getAdapterPosition() != 0);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position is used directly as an index into the data list, and the bean's id
        // selects which card to open.
        CommonContactBean bean = getData().get(position);
        BusinessCardActivity.openBusinessCardActivity(mContext, bean.getId());
    }

}
