/*
 * Collects a withdrawal request and sends it through WalletPresenter. The available balance
 * arrives as a double extra and caps the amount. A choice dialog flips isAlipay and swaps which
 * input group is visible. On submit the shared params map is cleared and the amount and required
 * fields are checked. The map is then filled with either the account field or the bank fields,
 * plus the common name, amount, remarks and type code, and passed to requestWithdrawal.
 * onSuccessRenderData is empty, so the request's result is not rendered here.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.widget.NormalDialog;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.mvp.presenter.mine.WalletPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WithDrawActivity extends BaseActivity<WalletPresenter> implements InformationView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvTakeType)
    TextView tvTakeType;
    @BindView(R.id.edtAliPayAccount)
    AppCompatEditText edtAliPayAccount;
    @BindView(R.id.lyAliPay)
    LinearLayout lyAliPay;
    @BindView(R.id.edtBankName)
    AppCompatEditText edtBankName;
    @BindView(R.id.edtBankNum)
    AppCompatEditText edtBankNum;
    @BindView(R.id.edtBranchBankName)
    AppCompatEditText edtBranchBankName;
    @BindView(R.id.lyBankPay)
    LinearLayout lyBankPay;
    @BindView(R.id.edtUserName)
    AppCompatEditText edtUserName;
    @BindView(R.id.edtTakePrice)
    AppCompatEditText edtTakePrice;
    @BindView(R.id.tvBalance)
    AppCompatTextView tvBalance;
    @BindView(R.id.edtRemarks)
    AppCompatEditText edtRemarks;
    @BindView(R.id.tvMaxText)
    AppCompatTextView tvMaxText;
    @BindView(R.id.tvSubmit)
    AppCompatTextView tvSubmit;
    //余额
    private double balance;
    //默认选中支付宝
    boolean isAlipay = true;
    private CustomDialog customDialog;

    @Override
    protected void initView() {
        super.initView();

        // The bank group starts hidden to match the default isAlipay of true; showDialog toggles
        // both groups after that.
        lyBankPay.setVisibility(View.GONE);
        //高斯模糊
        DialogSettings.use_blur = true;
        //UI风格
        DialogSettings.style = 2;
        // These are the same static DialogSettings values as the wallet screen, and they style
        // every later CustomDialog.
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
    }

    @Override
    protected void initData() {
        super.initData();
        //接收传递过来余额数据
        Intent it = getIntent();
        // Defaults to 0 when the extra is absent; any positive amount then fails the balance check
        // in onClick.
        balance = it.getDoubleExtra("balance", 0);
        // String concatenation prints the raw double, e.g. a balance of 12.5 shows as 12.5, not
        // 12.50.
        tvBalance.setText("可提现金额￥" + balance);
    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Refreshes the counter after every edit, e.g. 7 characters of remarks shows 7/20.
        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txtContent = s.toString();
                tvMaxText.setText(txtContent.length() + "/20");
            }
        });
    }

    @Override
    public void onSuccessRenderData(Object object) {
    }

    /**
     * The request map is reused across submits, and its keys depend on the method: alinum for the
     * account option; bank, num and openingBank for the bank option.
     */
    Map<String, Object> params = new HashMap<>();

    @OnClick({R.id.tvTakeType, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTakeType:
                //提现方式
                showDialog();
                break;
            case R.id.tvSubmit:
                // Clearing first drops keys from an earlier submit, e.g. bank fields left over
                // after switching to the account option.
                params.clear();
                //提现金额
                Double price;
                try {
                    // Empty or non-numeric text throws NumberFormatException, which gets the same
                    // prompt as a zero amount.
                    price = Double.valueOf(edtTakePrice.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mContext, "请填写提现金额");
                    return;
                }
                // Rejects zero and negative amounts, such as 0 or -5.
                if (price <= 0) {
                    ToastUtils.showToast(mContext, "请填写提现金额");
                    return;
                }
                //不可超过余额
                if (price > balance) {
                    // An amount equal to the balance passes, e.g. a balance of 100 accepts 100 but
                    // rejects 100.01.
                    ToastUtils.showToast(mContext, "不可超过可提现金额");
                    return;
                }
                //姓名
                String userName = edtUserName.getText().toString().trim();

                // The name is required for both options and is checked together with the fields of
                // the chosen option.
                if (!isAlipay) {
                    //银行名称
                    String bankName = edtBankName.getText().toString().trim();
                    //银行账号
                    String bankNum = edtBankNum.getText().toString().trim();
                    //银行支行
                    String branchBankName = edtBranchBankName.getText().toString().trim();

                    if (StringUtils.isEmpty(bankName, bankNum, userName, branchBankName)) {
                        ToastUtils.showToast(mContext, "请填写完整信息");
                        return;
                    }
                    //银行
                    params.put("bank", bankName);
                    params.put("num", bankNum);
                    params.put("openingBank", branchBankName);
                } else {
                    //支付宝账号
                    String aliPayAccount = edtAliPayAccount.getText().toString().trim();
                    if (StringUtils.isEmpty(aliPayAccount, userName)) {
                        ToastUtils.showToast(mContext, "请填写完整信息");
                        return;
                    }
                    //支付宝
                    params.put("alinum", aliPayAccount);
                }

                // Type code "1" marks the account option and "2" the bank option.
                params.put("isAlipay", isAlipay ? "1" : "2");
                params.put("name", userName);
                // price is put in as a Double, while the other values are strings.
                params.put("price", price);
                params.put("content", edtRemarks.getText().toString().trim());
                // Reached only when every check passes; each failed check returns early after a
                // toast.
                presenter.requestWithdrawal(params);
                break;
        }
    }

    /**
     * Shows a two-button choice whose title is drawn transparent, leaving only the prompt visible.
     * The first button selects the account option and the second the bank option. Each callback
     * dismisses the dialog, sets isAlipay, shows one input group and hides the other, so the flag
     * and the visible fields stay in step.
     */
    private void showDialog() {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.content("请选择提现方式")
                .style(1)
                .contentTextSize(20)
                .contentTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .btnNum(2)
                .titleTextSize(15)
                .titleTextColor(ContextCompat.getColor(mContext, android.R.color.transparent))
                .btnText("支付宝", "银行卡")
                .show();

        dialog.setOnBtnClickL(() -> {
            dialog.dismiss();
            isAlipay = true;
            lyAliPay.setVisibility(View.VISIBLE);
            lyBankPay.setVisibility(View.GONE);
            tvTakeType.setText("支付宝");
        }, () -> {
            dialog.dismiss();
            isAlipay = false;
            lyBankPay.setVisibility(View.VISIBLE);
            lyAliPay.setVisibility(View.GONE);
            tvTakeType.setText("银行卡");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_withdraw;
    }
}
