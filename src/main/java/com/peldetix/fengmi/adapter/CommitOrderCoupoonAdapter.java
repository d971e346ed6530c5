/*
 * Lists coupons with a single-choice marker. selectePosition holds the chosen row, with -1 meaning
 * none. A tap stores the position, redraws every row so only that row shows the selected icon, and
 * reports the coupon's id to the owning CommitOrderCoupoonDialog.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.dialog.CommitOrderCoupoonDialog;

import java.util.List;

public class CommitOrderCoupoonAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * -1 matches no layout position, so no row starts out selected.
     */
    private int selectePosition = -1;
    private CommitOrderCoupoonDialog commitOrderCoupoonDialog;

    public CommitOrderCoupoonAdapter(int layoutResId, @Nullable List<CouponBean> data, CommitOrderCoupoonDialog commitOrderCoupoonDialog) {
        super(R.layout.ad_commit_order_coupon, data);
        this.commitOrderCoupoonDialog = commitOrderCoupoonDialog;
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponBean item) {
        // Every non-matching row is explicitly given the normal icon, which clears the selected
        // icon from recycled views.
        if (selectePosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.item_selected_imge, R.mipmap.ic_selector_selected);
        } else {
            helper.setImageResource(R.id.item_selected_imge, R.mipmap.ic_selector_nor);
        }
        // Builds three lines: the introduction in the highlight colour, then the deadline and the
        // range in grey. The range is turned into text by concatenating it with "".
        helper.setText(R.id.item_selected_name, SpannableBuilder.create(mContext)
                .append(item.getIntroduce() + "\n", R.dimen.sp_14, R.color.color_FF563D, false, false)
                .append(item.getDeadline() + "\n", R.dimen.sp_14, R.color.color_7B7B7B, false, false)
                .append(item.getRange() + "", R.dimen.sp_14, R.color.color_7B7B7B, false, false)
                .build()
        );
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectePosition = position;
        // A full refresh is needed because the previously selected row must also lose its marker,
        // and its old position is not stored.
        notifyDataSetChanged();
        CouponBean bean = getData().get(position);
        // The chosen coupon's id is passed to the dialog as a String.
        commitOrderCoupoonDialog.setSelectCoupons(bean.getId() + "");
    }
}
