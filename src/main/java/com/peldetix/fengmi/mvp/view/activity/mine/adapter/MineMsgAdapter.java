/*
 * Lists the user's messages with a title, content, a read-state mask and a type icon, and opens
 * the message detail screen when a row is tapped. Unread messages are first marked read on the
 * server, and the screen opens only after that call succeeds; read messages open at once. The
 * detail screen receives the message type and the whole record in a Bundle.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.MineMsgBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.MineMsgDeatilsActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class MineMsgAdapter extends BaseQuickAdapter<MineMsgBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private QMUIRelativeLayout item_top_layout;
    private AppCompatTextView itemMsgTitleTxt;
    /**
     * Icon drawables indexed by typeIndex, which convert derives from the message type.
     */
    private int imgs[] = {R.drawable.shape_mine_msg_circle, R.drawable.shape_mine_msg_two_circle, R.drawable.shape_mine_msg_three_circle};
    private int typeIndex;
    /**
     * Receives the mark-as-read requests started from row taps.
     */
    private ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();

    public MineMsgAdapter(int layoutResId, @Nullable List<MineMsgBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_mine_msg, data);
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bd = new Bundle();
        MineMsgBean.DataBean.RecordsBean recordsBean = getData().get(position);
        bd.putInt("type", getData().get(position).getType());
        bd.putSerializable("bean", recordsBean);

        // An isRead value of 1 skips the network call. Any other value goes through the
        // mark-as-read request first.
        if (getData().get(position).getIsRead() == 1) {
            JumpUtils.startForwardActivity(mContext, MineMsgDeatilsActivity.class, bd, false);
        } else {
            // The id is sent as a string. The observer is built with the context cast to
            // BaseActivity, so the host must be one. On error only a toast appears and the detail
            // screen does not open.
            externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().setUserMessageIsRead(getData().get(position).getId() + ""), new BaseObserver(mContext, ((BaseActivity) mContext), true) {
                @Override
                public void onSuccess(Object o) {
                    JumpUtils.startForwardActivity(mContext, MineMsgDeatilsActivity.class, bd, false);
                }

                @Override
                public void onError(String msg) {
                    ToastManage.s(mContext, msg);
                }
            });
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineMsgBean.DataBean.RecordsBean item) {
        item_top_layout = helper.getView(R.id.item_top_layout);
        itemMsgTitleTxt = helper.getView(R.id.item_msg_title_txt);
        itemMsgTitleTxt.setText(item.getTitle());
        helper.setText(R.id.item_msg_content_txt, item.getContent());
        // The mask's visibility is set from isRead on every bind, with nonzero and zero taking
        // different branches, because rows are recycled.
        if (item.getIsRead() != 0) {
            helper.setGone(R.id.item_mask_layout, true);
        } else {
            helper.setGone(R.id.item_mask_layout, false);
        }
        // Type 1 maps to imgs[0], type 2 to imgs[2], and any other type, such as 0 or 3, to
        // imgs[1].
        if (item.getType() == 1) {
            typeIndex = 0;
        } else if (item.getType() == 2) {
            typeIndex = 2;
        } else {
            typeIndex = 1;
        }
        Drawable drawable = mContext.getResources().getDrawable(imgs[typeIndex]);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are first set
        // to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemMsgTitleTxt.setCompoundDrawables(drawable, null, null, null);
    }
}
