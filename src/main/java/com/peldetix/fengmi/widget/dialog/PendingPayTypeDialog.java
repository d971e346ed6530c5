/*
 * Shows a popup that lets the user pay an existing order by Alipay (payType 3) or WeChat (payType
 * 2). Checking a radio button sets payType. Tapping the pay text adds payType to the caller's
 * parameter map, posts that map to the obligation pay endpoint, and passes the reply to the
 * matching pay helper. Alipay results come back through payResult via the listener set in the
 * constructor, and a success string on the "pay" RxBus tag also leads to payResult(0). Every
 * result dismisses the popup, and a success opens the completion screen with the order id and
 * order type. OnDestry must be called to drop the bus subscription.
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
import com.peldetix.fengmi.enity.PendingPayBean;
import com.peldetix.fengmi.enity.pendingWxPayBean;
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

public class PendingPayTypeDialog extends BasePopupWindow implements AliPayUtils.payResultListenner {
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
    /**
     * payType stays 0 until a radio button is checked, and onClick refuses to pay while it is 0.
     */
    private int payType; //3支付宝  2支付微信
    private Context mContext;
    /**
     * The constructor replaces this empty map with the caller's map itself. payType is written
     * into that map and "orderId" is read back from it, so the caller sees the added key.
     */
    private Map<String, Object> paramsMap = new HashMap<>();
    /**
     * The order_type that the order screens pass on with the order; the completion screen gets it.
     */
    private int orderType;
    private AliPayUtils aliPayUtils;
    private AliPayUtils.ALiPayBuilder aLiPayBuilder;
    private WXPayUtils.WXPayBuilder wxPayBuilder;
    private WXPayUtils wxPayUtils;
    /**
     * Set while a pay request is in flight so a second tap sends nothing. Either reply clears it.
     */
    private boolean paying;

    /**
     * The Alipay helper gets this popup as its result listener, so its codes reach payResult. The
     * WeChat builder is kept as a field so the reply's signing fields can be written into it
     * before callWxPayNoSign runs on the helper it built.
     */
    public PendingPayTypeDialog(Context context, Map<String, Object> maps, int orderType) {
        super(context);
        this.mContext = context;
        paramsMap = maps;
        this.orderType = orderType;
        aLiPayBuilder = new AliPayUtils.ALiPayBuilder();
        aliPayUtils = aLiPayBuilder.build();
        aliPayUtils.setResultListenner(this);
        wxPayBuilder = new WXPayUtils.WXPayBuilder();
        wxPayUtils = wxPayBuilder.build();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The deltas are absolute pixels. The view starts 499 px below its place and slides up to
        // 0, with x moving from 0 to -1. Fill-after keeps the final position.
        TranslateAnimation animation = new TranslateAnimation(0, -1, 499, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation: the view slides from its place to 499 px down over the
        // same 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, -1, 0, 499);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    public View onCreateContentView() {
        // The views are bound before initListener, because the listener is attached to
        // payBtnGroups.
        View view = createPopupById(R.layout.view_dialog_choose_pay_type_layout);
        ButterKnife.bind(this, view);
        initListener();
        return view;
    }

    private void initListener() {
        payBtnGroups
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Any other id leaves payType unchanged. For example, a cleared group
                        // reports -1, and the last chosen method is kept.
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
        // Only a string equal to the exact success text opens the completion screen, as Alipay's
        // success does. Any other event string is ignored. Only the sheet shown last (the one
        // that pays) holds the "pay" subscription.
        RxBus.getDefault().unregister("pay");
        RxBus.getDefault().subscribe("pay", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                if (s.equals("支付成功")) {
                    payResult(0);
                }
            }
        });
    }

    @OnClick({R.id.dimsss_close, R.id.payment_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_txt:
                // For example, opening the popup and tapping pay at once shows the "no method
                // chosen" toast and sends no request.
                if (payType == 0) {
                    ToastUtils.showToast(mContext, "还没有选择支付方式");
                    return;
                }
                if (paying) {
                    return;
                }
                paying = true;
                // The choice is copied into a final local because the anonymous observer below
                // reads it later.
                final int sentPayType = payType;
                // On a retry, put overwrites the payType from the previous attempt, so only the
                // latest method is sent.
                paramsMap.put("payType", sentPayType);
                for (Map.Entry<String, Object> entry : paramsMap.entrySet())
                    System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                // The request carries the whole caller map plus payType. Its reply is handled by
                // the observer below on success or on error.
                new ExternalRetrofitUtils()
                        .addDisposable(RetrofitHelper.getApiService().obligationPay(paramsMap),
                                new BaseObserver(mContext) {
                                    @Override
                                    public void onSuccess(Object o) {
                                        paying = false;
                                        // The branch follows the method sent with the request,
                                        // not the selection at the time the reply arrives.
                                        if (sentPayType == 2) { //微信支付
                                            // The reply object is converted to JSON and read as
                                            // pendingWxPayBean. Its data string is then parsed
                                            // again as a JSON object that holds the seven signing
                                            // fields copied below.
                                            JSONObject object =
                                                    JSONObject.parseObject(JSONUtils.fromJson(JSONUtils.toJson(o),
                                                            pendingWxPayBean.class).getData());
                                            Log.e("ExternalRetrofitUtils",
                                                    object.getString("appId") + "");
                                            wxPayBuilder.appId = object.getString("appId");
                                            wxPayBuilder.partnerId = object.getString("partnerId");
                                            wxPayBuilder.prepayId = object.getString("prepayId");
                                            // The reply's key is "package", but it is stored in
                                            // packageValue.
                                            wxPayBuilder.packageValue = object.getString("package");
                                            wxPayBuilder.nonceStr = object.getString("nonceStr");
                                            wxPayBuilder.timeStamp = object.getString("timeStamp");
                                            wxPayBuilder.sign = object.getString("sign");
                                            wxPayUtils.callWxPayNoSign(mContext);
                                        } else if (sentPayType == 3) {
                                            // The Alipay order string is the bean's data. mContext
                                            // must be a BaseActivity here, or the cast throws
                                            // ClassCastException.
                                            PendingPayBean bean =
                                                    JSONUtils.fromJson(JSONUtils.toJson(o), PendingPayBean.class);
                                            aliPayUtils.toALiPay((BaseActivity) mContext, bean.getData());
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // Clearing the flag lets the user tap pay again after the
                                        // error toast.
                                        paying = false;
                                        ToastUtils.showToast(mContext, msg);
                                    }
                                });
                break;
            case R.id.dimsss_close:
                dismiss();
                break;
        }
    }

    @Override
    public void payResult(int resultCode) {
        Log.e("payResult", resultCode + "");
        //支付宝回调状态 0成功，1取消，2错误
        switch (resultCode) {
            case 0://支付成功
                Bundle bundle = new Bundle();
                // The id comes from the caller's map. A missing "orderId" key is concatenated as
                // the text "null".
                bundle.putString("order_id", paramsMap.get("orderId") + "");
                bundle.putInt("order_type", orderType);
                JumpUtils.startForwardActivity(mContext, PaymentCompletedActivity.class, bundle, false);
                break;
            case 1:
                ToastUtil.getInstance()._short(mContext, "支付取消");
                break;
            case 2:
                ToastUtil.getInstance()._short(mContext, "支付失败");
                break;
        }
        dismiss();
    }


    /**
     * initListener registers under the fixed "pay" tag, and the callback stays registered until
     * this is called.
     */
    public void OnDestry() {
        RxBus.getDefault().unregister("pay");
    }
}
