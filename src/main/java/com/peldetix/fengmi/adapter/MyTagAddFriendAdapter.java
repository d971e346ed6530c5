/*
 * Shows one item_my_tag_popup row per TagBean, writing only the tag name into tv_tag.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.TagBean;

import java.util.List;

public class MyTagAddFriendAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public MyTagAddFriendAdapter(@Nullable List<TagBean> data) {
        super(R.layout.item_my_tag_popup, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.tv_tag, item.getTagName());
    }
}
