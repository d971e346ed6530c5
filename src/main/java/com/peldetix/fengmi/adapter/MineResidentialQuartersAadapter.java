/*
 * Lists MyGroup members with avatar, name, signature, invite time and order count, and lets the
 * user add one as a friend. The adapter registers itself as the child-click listener in its
 * constructor. convert marks the add-friend button clickable and hides it for members where
 * isFriends() is true. A tap sends CommonRequest.addFriend; on success the item is updated and
 * only that row is rebound, which re-runs the visibility check.
 */
package com.peldetix.fengmi.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.MyGroup;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

import java.util.List;

public class MineResidentialQuartersAadapter extends BaseQuickAdapter<MyGroup, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These annotated fields are filled and cleared only by
     * MineResidentialQuartersAadapter_ViewBinding; convert reads views through the holder instead.
     */
    @BindView(R.id.ivImage)
    SimpleDraweeView ivImage;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvSignature)
    AppCompatTextView tvSignature;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvAddFriend)
    AppCompatTextView tvAddFriend;
    @BindView(R.id.tvOrderNum)
    AppCompatTextView tvOrderNum;

    public MineResidentialQuartersAadapter(int layoutResId, @Nullable List<MyGroup> data) {
        super(R.layout.ad_mineresidential_quarters, data);
        // Without this registration, taps on views added through addOnClickListener would not
        // reach onItemChildClick.
        this.setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyGroup item) {
        // Registers tvAddFriend as a child-click source for this row so that taps arrive in
        // onItemChildClick with the row position.
        helper.addOnClickListener(R.id.tvAddFriend);
        //已是好友时不显示加好友按钮
        ((TextView) helper.getView(R.id.tvAddFriend)).setVisibility(item.isFriends() ? View.GONE : View.VISIBLE);
        ((SimpleDraweeView) helper.getView(R.id.ivImage)).setImageURI(Uri.parse(item.getAvatar()));
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvSignature, item.getSignature());
        // getInviteTime is in seconds; multiplying by 1000L promotes to long before the product is
        // formed, e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        helper.setText(R.id.tvTime, "注册数量：" + DateTimeUtils.longTime2StringDate13(item.getInviteTime()*1000L, DateTimeUtils.FORMAT_SHORT));
        helper.setText(R.id.tvOrderNum, "下单数量：" + item.getOrderNum());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tvAddFriend:
                // position is captured final, and the callbacks use it when the request completes
                // to find the item in the current data list.
                CommonRequest.addFriend(getData().get(position).getId(), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        // The item is changed in place and then only that row is redrawn, so
                        // convert re-evaluates isFriends() for the button.
                        getData().get(position).setIsFriends(0);
                        notifyItemChanged(position);

                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failures leave the item unchanged and only show the error text.
                        ToastUtils.showToast(mContext, errorMsg);
                    }
                });
                break;
        }
    }
}
