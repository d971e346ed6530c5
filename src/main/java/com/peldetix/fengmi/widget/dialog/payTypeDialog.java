/*
 * Lets the user choose WeChat or Alipay and pay an order from a bottom sheet. Checking a radio
 * button sets payType, and tapping the pay text adds payType to the caller's parameters and posts
 * them to one of three endpoints picked by orderType. The paying flag blocks a second request
 * until the first one answers. The reply's payInfo either fills the WeChat builder fields and
 * calls the WeChat helper, or is handed to the Alipay helper. Alipay outcomes and "支付成功" events on
 * the "pay" subscription both reach payResult, where success opens PaymentCompletedActivity with
 * the order number.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.AliPayBean;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.enity.WxPyBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.mine.order.PaymentCompletedActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.pay.AliPayUtils;
import com.peldetix.fengmi.utils.pay.WXPayUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 手机底部弹窗方法
 */
public class payTypeDialog extends BasePopupWindow implements AliPayUtils.payResultListenner {

    /**
     * ButterKnife fills these in onCreateContentView, and only dimsssClose and paymentTxt take
     * taps.
     */
    @BindView(R.id.dimsss_close)
    AppCompatImageView dimsssClose;
    @BindView(R.id.pay_btn_one)
    RadioButton payBtnOne;
    @BindView(R.id.pay_btn_two)
    RadioButton payBtnTwo;
    @BindView(R.id.pay_btn_groups)
    RadioGroup payBtnGroups;
    @BindView(R.id.payment_txt)
    AppCompatTextView paymentTxt;

    private int payType;//2-微信 3-支付宝
    /**
     * The method of the last request sent. Its reply and the payment result follow it, not a
     * choice made since; paying is set while that request is pending.
     */
    private int sentPayType;
    /**
     * True from a pay tap until that request's onSuccess or onError runs, and any tap made while
     * it is true is ignored.
     */
    private boolean paying;
    private WXPayUtils wxPayUtils;
    private WXPayUtils.WXPayBuilder wxPayBuilder;
    /**
     * Used for toasts, observers and navigation, and cast to BaseActivity for Alipay, so it must
     * be a BaseActivity whenever Alipay is used.
     */
    private Context mContext;

    private AliPayUtils aliPayUtils;
    private AliPayUtils.ALiPayBuilder aLiPayBuilder;
    /**
     * The constructor replaces this with the caller's own map, so the payType put before each
     * request also lands in the caller's map.
     */
    private Map<String, Object> paramsMap = new HashMap<>();//提交订单需要参数
    /**
     * A value of 2 posts groupPay, 3 posts cartPay and any other value posts OrderPay, and it is
     * also passed on as order_type.
     */
    private int orderType;//是团购订单还是商城订单
    /**
     * These hold the last parsed replies, and payResult reads the order number from whichever one
     * matches sentPayType.
     */
    private WxPyBean wxPyBean;
    private AliPayBean aliPayBean;

    /**
     * Builds both payment helpers up front and registers this sheet as the Alipay result listener,
     * so Alipay outcomes come back to payResult.
     */
    public payTypeDialog(Context Mcontext, Map<String, Object> params, int type) {
        super(Mcontext);
        orderType = type;
        mContext = Mcontext;
        paramsMap = params;
        aLiPayBuilder = new AliPayUtils.ALiPayBuilder();
        aliPayUtils = aLiPayBuilder.build();
        aliPayUtils.setResultListenner(this);
        wxPayBuilder = new WXPayUtils.WXPayBuilder();
        wxPayUtils = wxPayBuilder.build();
    }

    @Override
    public View onCreateContentView() {
        // Binding comes first so that payBtnGroups is set before initListener uses it.
        View view = createPopupById(R.layout.view_dialog_choose_pay_type_layout);
        ButterKnife.bind(this, view);
        initListener();
        return view;
    }

    private void initListener() {
        payBtnGroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first button means Alipay (3) and the second means WeChat (2), and until
                // either is checked payType stays 0.
                switch (checkedId) {
                    case R.id.pay_btn_one:
                        payType = 3;
                        break;
                    case R.id.pay_btn_two:
                        payType = 2;
                        break;
                }

            }
        });
        // Any EventBean named "支付成功" opens the completion screen as Alipay's success does, with
        // order_id and order_type. Only the sheet shown last (the one that pays) holds the "pay"
        // subscription.
        RxBus.getDefault().unregister("pay");
        RxBus.getDefault().subscribe("pay", new RxBus.Callback<EventBean>() {
            @Override
            public void onEvent(EventBean booleanEvent) {
                // Any other event name is ignored.
                if (booleanEvent.getName().equals("支付成功")) {
                    payResult(0);
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the sheet up over 300 ms from 499 pixels below its place to its place, and
        // setFillAfter keeps the end position.
        TranslateAnimation showAnimation = new TranslateAnimation(0, -1, 499, 0);

        showAnimation.setDuration(300);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse slide runs from the sheet's place to 499 pixels down, also over 300 ms.
        TranslateAnimation showAnimation = new TranslateAnimation(0, -1, 0, 499);
        showAnimation.setDuration(300);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }


    @OnClick({R.id.dimsss_close, R.id.payment_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dimsss_close://关闭弹窗
                dismiss();
                break;
            case R.id.payment_txt://点击付款按钮
                // 0 is the field's default and means no radio button has been checked yet, so
                // nothing is sent.
                if (payType == 0) {
                    ToastUtils.showToast(mContext, "还没有选择支付方式");
                } else {
                    // This blocks a second request while one is pending, so repeated taps return
                    // here.
                    if (paying) {
                        return;
                    }
                    paying = true;
                    sentPayType = payType;
                    // payType travels in the request body alongside the caller's order parameters,
                    // and the loop below only prints each entry to standard output.
                    paramsMap.put("payType", payType);
                    for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                        System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                    }
                    // Example: with orderType 2 and WeChat chosen, this posts groupPay with
                    // payType 2, and onSuccess then parses a WxPyBean and starts WeChat payment.
                    if (orderType == 2) {//团购支付
                        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().groupPay(paramsMap), new BaseObserver<Object>(mContext) {
                            @Override
                            public void onSuccess(Object response) {
                                // The flag is cleared first, so a new tap is accepted even if the
                                // parsing below throws.
                                paying = false;
                                if (sentPayType == 2) {//微信支付
                                    // The response is serialized back to JSON and read as a
                                    // WxPyBean, whose payInfo is itself a JSON string holding the
                                    // WeChat request fields.
                                    wxPyBean = JSONUtils.fromJson(JSONUtils.toJson(response), WxPyBean.class);
                                    JSONObject jsonobj = JSONObject.parseObject(wxPyBean.getData().getPayInfo());
                                    Log.e("ExternalRetrofitUtils", jsonobj.getString("appId") + "");
                                    wxPayBuilder.appId = jsonobj.getString("appId");
                                    wxPayBuilder.partnerId = jsonobj.getString("partnerId");
                                    wxPayBuilder.prepayId = jsonobj.getString("prepayId");
                                    // The reply key "package" fills packageValue, and each other
                                    // key fills the builder field of the same name.
                                    wxPayBuilder.packageValue = jsonobj.getString("package");
                                    wxPayBuilder.nonceStr = jsonobj.getString("nonceStr");
                                    wxPayBuilder.timeStamp = jsonobj.getString("timeStamp");
                                    wxPayBuilder.sign = jsonobj.getString("sign");
                                    wxPayUtils.callWxPayNoSign(mContext);
                                } else if (sentPayType == 3) {//支付宝支付
                                    aliPayBean = JSONUtils.fromJson(JSONUtils.toJson(response), AliPayBean.class);
                                    // Alipay needs an activity here, so mContext must be a
                                    // BaseActivity, and the outcome returns through payResult.
                                    aliPayUtils.toALiPay((BaseActivity) mContext, aliPayBean.getData().getPayInfo());
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                paying = false;
                                ToastUtils.showToast(mContext, errorMsg);
                            }
                        });
                    } else if (orderType == 3) {//购物车支付
                        // Reply handling matches the group-buy branch, and only the endpoint
                        // differs, which here is cartPay.
                        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().cartPay(paramsMap), new BaseObserver<Object>(mContext) {
                            @Override
                            public void onSuccess(Object response) {
                                paying = false;
                                if (sentPayType == 2) {//微信支付
                                    wxPyBean = JSONUtils.fromJson(JSONUtils.toJson(response), WxPyBean.class);
                                    JSONObject jsonobj = JSONObject.parseObject(wxPyBean.getData().getPayInfo());
                                    Log.e("ExternalRetrofitUtils", jsonobj.getString("appId") + "");
                                    wxPayBuilder.appId = jsonobj.getString("appId");
                                    wxPayBuilder.partnerId = jsonobj.getString("partnerId");
                                    wxPayBuilder.prepayId = jsonobj.getString("prepayId");
                                    wxPayBuilder.packageValue = jsonobj.getString("package");
                                    wxPayBuilder.nonceStr = jsonobj.getString("nonceStr");
                                    wxPayBuilder.timeStamp = jsonobj.getString("timeStamp");
                                    wxPayBuilder.sign = jsonobj.getString("sign");
                                    wxPayUtils.callWxPayNoSign(mContext);
                                } else if (sentPayType == 3) {//支付宝支付
                                    aliPayBean = JSONUtils.fromJson(JSONUtils.toJson(response), AliPayBean.class);
                                    aliPayUtils.toALiPay((BaseActivity) mContext, aliPayBean.getData().getPayInfo());
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                paying = false;
                                ToastUtils.showToast(mContext, errorMsg);
                            }
                        });
                    } else {//商城支付
                        // Every orderType other than 2 and 3 lands here and posts OrderPay, with
                        // the same reply handling.
                        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().OrderPay(paramsMap), new BaseObserver<Object>(mContext) {
                            @Override
                            public void onSuccess(Object response) {
                                paying = false;
                                if (sentPayType == 2) {//微信支付
                                    wxPyBean = JSONUtils.fromJson(JSONUtils.toJson(response), WxPyBean.class);
                                    JSONObject jsonobj = JSONObject.parseObject(wxPyBean.getData().getPayInfo());
                                    Log.e("ExternalRetrofitUtils", jsonobj.getString("appId") + "");
                                    wxPayBuilder.appId = jsonobj.getString("appId");
                                    wxPayBuilder.partnerId = jsonobj.getString("partnerId");
                                    wxPayBuilder.prepayId = jsonobj.getString("prepayId");
                                    wxPayBuilder.packageValue = jsonobj.getString("package");
                                    wxPayBuilder.nonceStr = jsonobj.getString("nonceStr");
                                    wxPayBuilder.timeStamp = jsonobj.getString("timeStamp");
                                    wxPayBuilder.sign = jsonobj.getString("sign");
                                    wxPayUtils.callWxPayNoSign(mContext);
                                } else if (sentPayType == 3) {//支付宝支付
                                    aliPayBean = JSONUtils.fromJson(JSONUtils.toJson(response), AliPayBean.class);
                                    aliPayUtils.toALiPay((BaseActivity) mContext, aliPayBean.getData().getPayInfo());
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                paying = false;
                                ToastUtils.showToast(mContext, errorMsg);
                            }
                        });
                    }

                }


                break;
        }
    }

    /**
     * Alipay result codes are 0 success, 1 cancel and 2 error. On success, order_id comes from the
     * bean that matches sentPayType.
     */
    @Override
    public void payResult(int msg) {
        //支付宝回调状态 0成功，1取消，2错误
        switch (msg) {
            case 0://支付成功
                Bundle bundle = new Bundle();
                // Example: after a WeChat request (sentPayType 2) the order number comes from
                // wxPyBean, and any other value, such as 3, reads aliPayBean. The matching bean
                // must already hold a parsed reply.
                if (sentPayType == 2) {
                    bundle.putString("order_id", wxPyBean.getData().getOrderSn() + "");
                } else bundle.putString("order_id", aliPayBean.getData().getOrderSn() + "");
                // order_type repeats the orderType given to the constructor, for example 3 for a
                // cart payment.
                bundle.putInt("order_type", orderType);
                // Success only opens the completion screen, and the sheet itself is not dismissed
                // here.
                JumpUtils.startForwardActivity(mContext, PaymentCompletedActivity.class, bundle, false);
                break;
            // Cancel and error only show a short toast, and codes other than 0, 1 and 2 do
            // nothing.
            case 1:
                ToastUtil.getInstance()._short(mContext, "支付取消");
                break;
            case 2:
                ToastUtil.getInstance()._short(mContext, "支付失败");
                break;
        }
    }

    /**
     * Drops the "pay" subscription made in initListener, and until this is called a "支付成功" event
     * still reaches this sheet.
     */
    public void OnDestry() {
        RxBus.getDefault().unregister("pay");
    }
}
