/*
 * Shows delivery addresses in ad_address rows and acts as its own click handler for two gestures.
 * The edit icon starts AddAddressActivity with the address id. In pick mode a row tap reports that
 * address's id and coordinates to the caller's listener.
 */
package com.peldetix.fengmi.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.AddressListBean;
import com.peldetix.fengmi.mvp.view.activity.mine.AddAddressActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * Delivery addresses. The edit icon opens AddAddressActivity for that address. With a non-zero
 * type (opened to pick an address) a row tap hands the address to the listener.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressListBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives the picked address; all three values arrive as strings.
     */
    public interface ClickPositionListenner {
        void selectorPosition(String id, String latitude, String longitude);
    }

    private final int mType;
    private final ClickPositionListenner mListener;

    /**
     * layoutResId is ignored (callers pass 0); rows always use ad_address.
     */
    public AddressAdapter(int layoutResId, @Nullable List<AddressListBean.DataBean.RecordsBean> data, int type, ClickPositionListenner listener) {
        super(R.layout.ad_address, data);
        mType = type;
        mListener = listener;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tvName, item.getLinkman());
        helper.setText(R.id.tvTel, item.getTel());
        // Region and detail address are joined with no separator between them.
        helper.setText(R.id.tvAddress, item.getAddress() + item.getDetailAddress());
        helper.setText(R.id.tvLabel, item.getLabel());
        // setGone shows the view when its flag is true: the label only when it is non-empty, and
        // the default badge only when isDefault is 1.
        helper.setGone(R.id.tvLabel, !TextUtils.isEmpty(item.getLabel()));
        helper.setGone(R.id.tvDefault, item.getIsDefault() == 1);
        // Registers the edit icon so its taps reach onItemChildClick instead of onItemClick.
        helper.addOnClickListener(R.id.ivEdit);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 is plain listing mode, where a row tap does nothing; a null listener also ignores
        // taps.
        if (mType != 0 && mListener != null) {
            AddressListBean.DataBean.RecordsBean item = getData().get(position);
            // Each value is turned into a string by concatenation, so an id of 12 is passed as
            // "12".
            mListener.selectorPosition(item.getId() + "", item.getLatitude() + "", item.getLongitude() + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivEdit) {
            Bundle bundle = new Bundle();
            // Passes the address id under the "address_id" key to the opened screen.
            bundle.putInt("address_id", getData().get(position).getId());
            JumpUtils.startForwardActivity(mContext, AddAddressActivity.class, bundle, false);
        }
    }
}
