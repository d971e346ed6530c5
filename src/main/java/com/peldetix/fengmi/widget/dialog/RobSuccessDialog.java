/*
 * Shows a confirmation dialog with a shop name and a coupon name taken from a RecordsBean, and its
 * confirm button opens MyCardVoucherActivity. setDota must supply the bean before the dialog is
 * shown, because setUiBeforeShow reads it. ButterKnife.bind in onCreateView fills the three view
 * fields and routes confirm taps to onClick.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.LimitedListBean;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class RobSuccessDialog extends BaseDialog<RobSuccessDialog> {
    @BindView(R.id.item_business_name)
    AppCompatTextView itemBusinessName;
    @BindView(R.id.item_coupon_name)
    AppCompatTextView itemCouponName;
    @BindView(R.id.confirm_txt)
    AppCompatTextView confirmTxt;
    /**
     * Set only through setDota and null until then, in which case setUiBeforeShow throws when it
     * reads the names.
     */
    private LimitedListBean.DataBean.RecordsBean bean;

    public void setDota(LimitedListBean.DataBean.RecordsBean bean) {
        this.bean = bean;
    }

    public RobSuccessDialog(Context mContext) {
        super(mContext);
        // mContext is inherited from BaseDialog, and onClick casts it to AppCompatActivity, so the
        // dialog must be built with one.
        this.mContext = mContext;
    }

    @Override
    public View onCreateView() {
        View view = UIUtils.inflate(R.layout.view_dialog_rob_txt_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforeShow() {
        itemBusinessName.setText(bean.getShopName());
        itemCouponName.setText(bean.getName());
    }


    @OnClick({R.id.confirm_txt})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_txt:
                JumpUtils.startForwardActivity(mContext, MyCardVoucherActivity.class, null, false);
                // The voucher screen is opened first, and dismiss is then skipped when the host
                // activity is already finishing.
                if (!((AppCompatActivity) mContext).isFinishing()) {
                    dismiss();
                }
                break;
        }
    }
}
