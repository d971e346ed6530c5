/*
 * Renders each reply as one styled line. The user name and a full-width colon appear in bold
 * black, followed by the reply content in grey. Both parts use the sp_13 dimension size, and the
 * row layout is always ad_comment.
 */
package com.peldetix.fengmi.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonCommtentBean;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.span.SpanUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommonCommtentBean.ReplyListBean, BaseViewHolder> {
    public CommentAdapter(int layoutResId, @Nullable List<CommonCommtentBean.ReplyListBean> data) {
        super(R.layout.ad_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonCommtentBean.ReplyListBean item) {
        // Each style call is given the same text as its section, so the name part and the content
        // part are styled independently. getDimension returns a size in pixels as a float, which
        // is truncated to int for the absolute size.
        SpanUtil.create()
                .addStyleSection(item.getUserName() + "：", Typeface.BOLD)
                .setForeColor(item.getUserName() + "：", Color.parseColor("#000000"))
                .setAbsSize(item.getUserName() + "：", (int) UIUtils.getResources().getDimension(R.dimen.sp_13))
                .addForeColorSection(item.getContent(), Color.parseColor("#717171"))
                .setAbsSize(item.getContent(), (int) UIUtils.getResources().getDimension(R.dimen.sp_13))
                .showIn((TextView) helper.getView(R.id.comment_content_txt));
    }
}
