/*
 * Binds a discussion-topic row from a TalkBean: avatar image, topic name wrapped in hash marks,
 * remark text, and a count of people discussing the topic. Like taps are forwarded to the
 * adapter's child-click listener.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.TalkBean;

public class HomeItemCircleTalkProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        helper.addOnClickListener(R.id.tvLike);
        TalkBean talkBean = (TalkBean) data.getData();
        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(Uri.parse(talkBean.getHeadImg()));
        // The single "1" in the template is replaced in one pass, so "Tea" becomes "#Tea#". Digits
        // inside the name itself are not replaced again.
        helper.setText(R.id.tvTitle, "#1#".replace("1", talkBean.getName()));
        helper.setText(R.id.tvSubtitle, talkBean.getRemark());
        helper.setText(R.id.tvCommentNum, talkBean.getTalkNum()+"人正在热议");
    }

    @Override
    public int viewType() {
        return 109;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_talk;
    }
}
