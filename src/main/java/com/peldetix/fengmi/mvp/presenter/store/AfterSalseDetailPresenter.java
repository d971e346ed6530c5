/*
 * Drives the refund or return detail screen for the order in mOrderId. getRetruenDetailData
 * fetches the record and fills the goods list and summary on the activity. It picks the title from
 * the refund type and maps the status code to four progress steps plus a headline state and time.
 * The withdraw, call-shop and call-platform actions each show a ConfirmDialog first, and
 * withdrawing reloads the detail when the server returns the success code. The call actions read
 * phone numbers from detailBeanData, so they need a successful load first.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.AfterSlaseGoodData;
import com.peldetix.fengmi.enity.RefundDetailBean;
import com.peldetix.fengmi.enity.ReturnStepBean;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.store.AfterSalseDetailActivity;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.other.OtherUtils;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 退款/退货详情
 */
public class AfterSalseDetailPresenter extends BasePresenter<AfterSalseDetailActivity> {

    /**
     * Must be set before any request, because both the detail call and the withdraw call send it.
     */
    public String mOrderId;
    private Context mContext;
    private ArrayList<AfterSlaseGoodData> list_good = new ArrayList<>();
    private ArrayList<ReturnStepBean> list_step = new ArrayList<>();
    /**
     * Holds the last loaded detail record and stays null until the first successful load; the
     * phone dialogs read from it.
     */
    private RefundDetailBean.DataBean detailBeanData;

    public AfterSalseDetailPresenter(Context context) {
        this.mContext = context;
    }

    public void getRetruenDetailData() {
        Observable<BaseResponse> observable = apiServer.getRefundDetail(mOrderId);
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object jsonObject) {
                // Cleared on every load, including the reload after withdrawing, so steps are not
                // appended twice.
                list_step.clear();
                // Parses the payload's toString directly into the full response wrapper, then
                // takes getData.
                RefundDetailBean detailBean = JSONUtils.fromJson(jsonObject.toString(), RefundDetailBean.class);
                detailBeanData = detailBean.getData();
                // The cast assumes the parsed goods list is an ArrayList.
                list_good = (ArrayList<AfterSlaseGoodData>) detailBeanData.getGoods();
                baseView.setReturnGoodAdapter(list_good);
                // The refund time goes through longTime2StringDate13 while the step times below
                // use longTime2StringDate10; keep each field with its own converter.
                baseView.setReturnInfo(detailBeanData.getRefundReason(), detailBeanData.getRefundDetail(), detailBeanData.getRefundMoney(), DateTimeUtils
                        .longTime2StringDate13(detailBeanData.getRefundTime(), "yyyy-MM-dd HH:mm"), detailBeanData.getRefundSn());
                //设置进度
                int status = detailBeanData.getStatus(); //退款退货状态
                int refundType = detailBeanData.getRefundType();    //退款类型1退款，2退货退款
                // Any refund type other than 1 gets the return title.
                baseView.setTitle(refundType == 1 ? "退款详情" : "退货详情");
                ReturnStepBean stepBean_shop = null;
                ReturnStepBean stepBean_plate = null;
                ReturnStepBean stepBean_returning = null;
                ReturnStepBean stepBean_returnSuccess = null;
                // Each handled status builds the same four steps: shop review, platform review,
                // refunding and refunded. Earlier steps carry state 1, the step the status points
                // at carries 0, later steps -1, and a step whose label reads as failed carries -2.
                switch (status) {
                    case 1:
                    case 3:
                        // For example, status 3 gives the shop step -2 with the audit time and the
                        // other three steps -1 with no time, and the headline shows the
                        // merchant-refused text.
                        stepBean_shop = new ReturnStepBean(status == 1 ? "商家审核中" : "商家审核失败", DateTimeUtils.longTime2StringDate10(detailBeanData.getAuditTime(), "MM.dd HH:mm"), status == 1 ? 0 : -2);
                        stepBean_plate = new ReturnStepBean("平台审核中", "", -1);
                        stepBean_returning = new ReturnStepBean("退款中", "", -1);
                        stepBean_returnSuccess = new ReturnStepBean("退款成功", "", -1);
                        baseView.setReturnStateTime(status != 1 ? "商家已拒绝" : "商家审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getAuditTime(), "MM.dd HH:mm"));

                        break;
                    case 2:
                        stepBean_shop = new ReturnStepBean("商家审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getAuditTime(), "MM.dd HH:mm"), 1);
                        stepBean_plate = new ReturnStepBean("平台审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getPlatformTime(), "MM.dd HH:mm"), 1);
                        stepBean_returning = new ReturnStepBean("退款中", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"), 1);
                        // Status 2 is the only case that reaches the final step. The three earlier
                        // steps are 1, and both refund steps show the money time.
                        stepBean_returnSuccess = new ReturnStepBean("退款成功", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"), 0);
                        baseView.setReturnStateTime("退款成功", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"));

                        break;
                    case 4:
                        stepBean_shop = new ReturnStepBean("商家审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getAuditTime(), "MM.dd HH:mm"), 1);
                        stepBean_plate = new ReturnStepBean("平台审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getPlatformTime(), "MM.dd HH:mm"), 1);
                        // Status 4 stops at the refunding step, so the final step stays at -1 with
                        // no time.
                        stepBean_returning = new ReturnStepBean("退款中", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"), 0);
                        stepBean_returnSuccess = new ReturnStepBean("退款成功", "", -1);
                        baseView.setReturnStateTime("退款中", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"));

                        break;
                    case 5:
                    case 6:
                        stepBean_shop = new ReturnStepBean("商家审核中", DateTimeUtils.longTime2StringDate10(detailBeanData.getAuditTime(), "MM.dd HH:mm"), 1);
                        // Status 6 marks the platform step -2 and switches the headline to the
                        // refusal text.
                        stepBean_plate = new ReturnStepBean(status == 5 ? "平台审核中" : "平台审核失败", DateTimeUtils.longTime2StringDate10(detailBeanData.getPlatformTime(), "MM.dd HH:mm"), status == 5 ? 0 : -2);
                        stepBean_returning = new ReturnStepBean("退款中", "", -1);
                        stepBean_returnSuccess = new ReturnStepBean("退款成功", "", -1);
                        baseView.setReturnStateTime(status == 5 ? "平台审核中" : "拒绝退款", DateTimeUtils.longTime2StringDate10(detailBeanData.getPlatformTime(), "MM.dd HH:mm"));
                        break;
                    // Status 7 sets only the headline. No steps are built, so the check below
                    // leaves list_step empty. An unlisted status sets neither the headline nor the
                    // steps.
                    case 7:
                        baseView.setReturnStateTime("撤销退款", DateTimeUtils.longTime2StringDate10(detailBeanData.getMoneyTime(), "MM.dd HH:mm"));
                        break;
                }
                // Steps are added only when all four exist, so the view receives either four steps
                // or an empty list.
                if (stepBean_shop != null && stepBean_plate != null && stepBean_returning != null && stepBean_returnSuccess != null) {
                    list_step.add(stepBean_shop);
                    list_step.add(stepBean_plate);
                    list_step.add(stepBean_returning);
                    list_step.add(stepBean_returnSuccess);
                }
                baseView.setReturnProgress(list_step);
            }

            @Override
            public void onError(String msg) {
            }
        };

        addDisposable(observable, baseObserver);
    }

    /**
     * 放弃退款/退货
     */
    public void giveUpAfter() {
        // Only the dialog's confirm button sends the withdraw request; cancel does nothing.
        ConfirmDialog dialog = ConfirmDialog.getInstance("你将撤销本次申请，如果问题未解决，你还可以再次发起申请。确定继续吗？", "取消", "确定");
        dialog.setListenner(new OnCliciDialogBtnListenner() {
            @Override
            public void sure() {
                giveUpReturn();
            }

            @Override
            public void cancel() {

            }
        });
        // This and the other dialogs assume mContext is a BaseActivity, so they can use its
        // fragment manager.
        dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), null);
    }

    private void giveUpReturn() {
        Observable<BaseResponse> observable = apiServer.giveUpRefund(mOrderId);
        BaseObserver baseObserver = new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object jsonObject) {
                BaseBean o = JSONUtils.fromJson(jsonObject.toString(), BaseBean.class);
                // A reply whose status is not the success code leaves the screen unchanged with no
                // message; only onError shows a toast.
                if (o.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                    //刷新数据
                    getRetruenDetailData();
                }
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        };

        addDisposable(observable, baseObserver);
    }

    /**
     * 联系商家
     */
    public void contactShop() {
        // Reads detailBeanData, which is set only after getRetruenDetailData has succeeded.
        ConfirmDialog dialog = ConfirmDialog.getInstance("是否拨打便利店商家电话：(" + detailBeanData.getShopTel() + "）", "取消", "确定");
        dialog.setListenner(new OnCliciDialogBtnListenner() {
            @Override
            public void sure() {
                OtherUtils.callPhone(mContext, detailBeanData.getShopTel());
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), null);
    }

    /**
     * 联系平台客服
     */
    public void contactServer() {
        // Same flow as contactShop, but it dials the platform's service number.
        ConfirmDialog dialog = ConfirmDialog.getInstance("是否拨打平台客服电话：(" + detailBeanData.getPlatformTel() + "）", "取消", "确定");
        dialog.setListenner(new OnCliciDialogBtnListenner() {
            @Override
            public void sure() {
                OtherUtils.callPhone(mContext, detailBeanData.getPlatformTel());
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), null);
    }
}
