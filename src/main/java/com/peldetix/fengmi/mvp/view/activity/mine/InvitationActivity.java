/*
 * Shows an invitation screen whose rules text is built from styled spans, and opens an invitation
 * dialog when the share text is tapped. No presenter is used. The dialog is created in initView
 * and the bottom sheet in initData. The share handler depends on the dialog having been created.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.widget.dialog.InvitationDialog;

public class InvitationActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.equity_content_txt)
    AppCompatTextView equityContentTxt;

    private InvitationDialog invitationDialog;
    private QMUIBottomSheet bottomSheet;

    @Override
    protected void initView() {
        super.initView();
        // Built once here so every share tap reuses the same dialog instance.
        invitationDialog = new InvitationDialog(mActivity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each append pairs a text piece with sp_15 size. Plain wording uses color_3B2158 and the
        // reward amounts use color_8F07AB, which sets the figures apart in one TextView.
        equityContentTxt.setText(SpannableBuilder.create(mContext)
                .append("1、拉新奖励：邀请新用户完成首单下单，", R.dimen.sp_15, R.color.color_3B2158, false, false)
                .append("奖励1", R.dimen.sp_15, R.color.color_8F07AB, false, false)
                .append("元/人；\n", R.dimen.sp_15, R.color.color_8F07AB, false, false)
                .append("2、商品佣金：按商品订单成交价", R.dimen.sp_15, R.color.color_3B2158, false, false)
                .append("返10%；\n", R.dimen.sp_15, R.color.color_8F07AB, false, false)
                .append("3、专属福利：每个月团长固定发放", R.dimen.sp_15, R.color.color_3B2158, false, false)
                .append("5张优惠券；\n", R.dimen.sp_15, R.color.color_8F07AB, false, false)
                .append("4、更多权益敬请期待。", R.dimen.sp_15, R.color.color_3B2158, false, false).build());

        initDialog();

    }

    private void initDialog() {
        //底部选择器
        bottomSheet = new QMUIBottomSheet(mActivity);
        bottomSheet.setContentView(R.layout.view_dialog_bottom_layout);
    }

    @OnClick({R.id.invitation_share_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invitation_share_txt:
                // Showing a dialog on a window that is closing can throw, so taps during finishing
                // are ignored.
                if (isFinishing()) return;
                invitationDialog.show();
                break;

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_invitation;
    }



}
