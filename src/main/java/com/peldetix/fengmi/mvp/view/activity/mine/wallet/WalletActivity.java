/*
 * Shows the wallet summary and sends taps to the detail, withdrawal and waiting-settlement
 * screens. initData sets static dialog style flags and asks the presenter for wallet info. The
 * result comes back through onSuccessRenderData, which fills the earnings, frozen-amount and
 * balance views. The click handlers read the balance text back from tvBalance and pass it to the
 * next screen, so what they send depends on that render having run; before it, they pass whatever
 * text tvBalance started with.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.MyWalletInfo;
import com.peldetix.fengmi.mvp.presenter.mine.WalletPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DataUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

public class WalletActivity extends BaseActivity<WalletPresenter> implements InformationView {

    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.tvOrderEarnings)
    AppCompatTextView tvOrderEarnings;
    @BindView(R.id.tvInviteEarnings)
    AppCompatTextView tvInviteEarnings;
    @BindView(R.id.tvQuestion)
    AppCompatTextView tvQuestion;
    @BindView(R.id.tvWaitPay)
    AppCompatTextView tvWaitPay;
    @BindView(R.id.lyWaitPay)
    com.peldetix.fengmi.widget.layout.QMUILinearLayout lyWaitPay;
    /**
     * Holds the dialog opened for tvQuestion so that its confirm button's listener can dismiss it.
     * It is reassigned on each tap.
     */
    private CustomDialog customDialog;
    @BindView(R.id.item_wallet_layout)
    QMUILinearLayout itemWalletLayout;
    @BindView(R.id.apply_withdraw_txt)
    AppCompatTextView applyWithdrawTxt;

    /**
     * Supplies the WalletPresenter that initData then calls through presenter.
     */
    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        //高斯模糊
        DialogSettings.use_blur = true;
        //UI风格
        DialogSettings.style = 2;
        // DialogSettings is used through static fields, so these values style every CustomDialog
        // shown afterwards, not only those on this screen.
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        // The wallet figures are filled only when the presenter reports back through
        // onSuccessRenderData.
        presenter.getMyWalletInfo();
    }


    /**
     * One handler serves every bound clickable view and dispatches on its id. tvBalance and
     * item_account_detailed share the all-details branch.
     */
    @OnClick({R.id.tvQuestion, R.id.item_account_detailed,
            R.id.item_withdraw_detailed, R.id.tvOrderEarnings, R.id.tvInviteEarnings,
            R.id.tvBalance, R.id.lyWaitPay, R.id.apply_withdraw_txt
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvQuestion:
                // Skips opening the explanation dialog once the activity is finishing.
                if (!isFinishing()) {
                    customDialog = CustomDialog.show(mActivity, R.layout.view_dialog_setttlement, (new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {

                            AppCompatTextView tv_clear = (AppCompatTextView) ViewFindUtils.find(v, R.id.confirm_txt);
                            // The confirm button dismisses through the customDialog field, which
                            // holds the dialog returned by CustomDialog.show.
                            tv_clear.setOnClickListener(view -> {
                                customDialog.doDismiss();
                            });

                        }
                    }));
                }
                break;
            case R.id.tvOrderEarnings:
                // Type 1 opens the details list for service commission, and type 2 below opens it
                // for promotion commission, following the javadoc of startBagDetailActivity.
                startBagDetailActivity(1, "服务佣金");
                break;
            case R.id.tvInviteEarnings:
                startBagDetailActivity(2, "推广佣金");
                break;
            case R.id.tvBalance:
            case R.id.item_account_detailed:
                startBagDetailActivity(0, "账户明细");
                break;
            case R.id.item_withdraw_detailed:
                Bundle bd = new Bundle();
                // Passes the balance as the displayed string, whereas the apply_withdraw_txt
                // branch below parses it into a double.
                bd.putString("balance", tvBalance.getText().toString());
                JumpUtils.startForwardActivity(mContext, WithDrawListActivity.class, bd, false);
                break;
            case R.id.lyWaitPay:
                startActivity(new Intent(mContext, WaitAccountsActivity.class));
                break;
            case R.id.apply_withdraw_txt:
                // WithDrawActivity reads this extra with getDoubleExtra, so it must be a double.
                // Double.valueOf parses the formatted text, e.g. "12.50" becomes 12.5.
                Intent it = new Intent(mContext, WithDrawActivity.class);
                //传递余额信息
                it.putExtra("balance", Double.valueOf(tvBalance.getText().toString()));
                startActivity(it);
                break;
            default:
        }
    }

    /**
     * 跳转账户明细
     *
     * @param priceType 0 全部明细 1 服务佣金  2 推广佣金
     * @param title
     */
    private void startBagDetailActivity(int
                                                priceType, String title) {
        // Builds the bundle AccountDetailsActivity receives: the current balance text, the
        // priceType filter (0, 1 or 2) and the screen title.
        Bundle bd = new Bundle();
        bd.putString("balance", tvBalance.getText().

                toString());
        bd.putInt("priceType", priceType);
        bd.putString("title", title);
        JumpUtils.startForwardActivity(mContext, AccountDetailsActivity.class, bd, false
        );
    }

    @Override
    public void onSuccessRenderData(Object object) {
        // Results of any other type are ignored; only a MyWalletInfo updates the views.
        if (object instanceof MyWalletInfo) {
            MyWalletInfo.DataBean data = ((MyWalletInfo) object).getData();
            // Each commission view is one spannable made of three parts: a small secondary label
            // line, the amount in larger primary text, and the unit.
            tvOrderEarnings.setText(SpannableBuilder.create(mContext)
                    .append("服务佣金\n", R.dimen.sp_14, R.color.text_color_secondary)
                    .append(DataUtils.FormatDouble(data.getOrderEarnings()), R.dimen.sp_20, R.color.text_color_primary)
                    .append("元", R.dimen.sp_14, R.color.text_color_secondary)
                    .build()
            );
            tvInviteEarnings.setText(SpannableBuilder.create(mContext)
                    .append("推广佣金\n", R.dimen.sp_14, R.color.text_color_secondary)
                    .append(DataUtils.FormatDouble(data.getInviteEarnings()), R.dimen.sp_20, R.color.text_color_primary)
                    .append("元", R.dimen.sp_14, R.color.text_color_secondary)
                    .build()
            );
            // tvWaitPay gets no label line, only the frozen amount from data.getFreeze() and the
            // unit.
            tvWaitPay.setText(SpannableBuilder.create(mContext)
                            .append(DataUtils.FormatDouble(data.getFreeze()), R.dimen.sp_20, R.color.text_color_primary)
                            .append("元", R.dimen.sp_14, R.color.text_color_secondary)
                            .build()
            );
            // tvBalance holds only the formatted number with no label or unit, because the click
            // handlers read it back and parse it with Double.valueOf.
            tvBalance.setText(DataUtils.FormatDouble(data.getBalance()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_wallet;
    }
}
