/*
 * Shows a dialog that lists a caller-supplied set of coupons in a height-limited list and closes
 * when the finish button is tapped. The coupon list is passed to the adapter each time the content
 * view is built.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CouponBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.adapter.ReceiveCouponAdapter;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

import java.util.List;

public class ReceiveCouponDialog extends BaseDialog<ReceiveCouponDialog> {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerGetCoupons)
    MaxHeightRecyclerView recyclerGetCoupons;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Created once, on the first view build. Later builds reuse it and only replace its data.
     */
    private ReceiveCouponAdapter mAdapter;
    private List<CouponBean> couponBeans;

    /**
     * mContext is the base dialog's field. onClick later casts it to AppCompatActivity, so the
     * context must be one.
     */
    public ReceiveCouponDialog(Context context, List<CouponBean> couponBeans) {
        super(context);
        this.mContext = context;
        this.couponBeans = couponBeans;
    }

    @Override
    public View onCreateView() {
        // The bind comes before initView, because initView uses recyclerGetCoupons.
        View inflate = UIUtils.inflate(R.layout.layout_coupons_popupwindow);
        ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        // The null check ensures that a second build does not create a second adapter or reset the
        // layout manager.
        if (mAdapter == null) {
            mAdapter = new ReceiveCouponAdapter(0, null);
            recyclerGetCoupons.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerGetCoupons.setAdapter(mAdapter);
        }
        // The list is handed over as given. A null or empty list leaves the list view with no
        // rows.
        mAdapter.setNewData(couponBeans);
    }


    @Override
    public void setUiBeforeShow() {
    }

    @OnClick(R.id.btn_finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // The dialog is dismissed only while the host activity is not finishing. A tap
                // during finish leaves it to be torn down with the activity.
                if (!((AppCompatActivity) mContext).isFinishing())
                    dismiss();
                break;
        }

    }


}
