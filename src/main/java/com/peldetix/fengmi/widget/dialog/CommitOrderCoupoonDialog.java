/*
 * Dialog that lists coupons in a RecyclerView and reports a chosen selection to the caller.
 * Callers pass the list with setDota before showing. setUiBeforeShow builds the adapter once and
 * reloads it with the current list on each show. The adapter receives this dialog, and
 * setSelectCoupons passes an id string to the listener and then closes the dialog.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommitOrderCoupoonAdapter;
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CommitOrderCoupoonDialog extends BaseDialog<CommitOrderCoupoonDialog> {

    @BindView(R.id.item_coupon_recy)
    RecyclerView itemCouponRecy;
    private List<CouponBean> couponBeanList = new ArrayList<>();
    private CommitOrderCoupoonAdapter mAdapter;
    private OnSelectCouponseListenner mListenner;

    public CommitOrderCoupoonDialog(Context context, OnSelectCouponseListenner mListenner) {
        super(context);
        this.mListenner = mListenner;
    }


    /**
     * Stores the given list itself; it only appears when setUiBeforeShow next runs.
     */
    public void setDota(List<CouponBean> couponBeanList) {
        this.couponBeanList = couponBeanList;
    }

    public interface OnSelectCouponseListenner {
        void selectCouponse(String position);
    }


    public void setSelectCoupons(String couponsIds) {
        if (mListenner != null) {
            mListenner.selectCouponse(couponsIds);
        }
        // Dismisses even when no listener is set, so a selection always closes the dialog.
        dismiss();
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_commit_order_layout);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {

        // The adapter and layout manager are created only on the first show; later shows reuse
        // them.
        if (mAdapter == null) {
            mAdapter = new CommitOrderCoupoonAdapter(0, null,this);
            itemCouponRecy.setLayoutManager(new LinearLayoutManager(mContext));
            itemCouponRecy.setAdapter(mAdapter);
        }

        if (mAdapter != null) {
            mAdapter.setNewData(couponBeanList);
        }
    }
}
