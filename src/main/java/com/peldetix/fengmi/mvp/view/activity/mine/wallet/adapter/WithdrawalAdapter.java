/*
 * Shows WithdrawalDetail records in item_withdrawal_detail rows, each with a formatted time and
 * the price prefixed with a minus sign. Tapping a row opens WithDrawDetailsActivity and passes the
 * tapped record to it as a Serializable extra under the key "WithdrawalDetail". The receiving
 * activity must read the extra back with that same key.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.WithdrawalDetail;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.WithDrawDetailsActivity;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

public class WithdrawalAdapter extends BaseQuickAdapter<WithdrawalDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private final Context context;

    public WithdrawalAdapter(Context context, @Nullable List<WithdrawalDetail> data) {
        super(R.layout.item_withdrawal_detail, data);
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalDetail item) {
        // createTime is in seconds; multiplying by 1000L as a long gives milliseconds, e.g. 3
        // becomes 3000.
        helper.setText(R.id.tvTime, DateTimeUtils.longTime2StringDate13(item.getCreateTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvPrice, "-" + item.getPrice());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent mIntent = new Intent(mContext, WithDrawDetailsActivity.class);
        // The cast needs WithdrawalDetail to implement Serializable; if it does not, the tap
        // throws a ClassCastException.
        mIntent.putExtra("WithdrawalDetail", (Serializable) getData().get(position));
        mContext.startActivity(mIntent);
    }

}
