package com.peldetix.fengmi.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.peldetix.fengmi.constants.Constans;

import java.util.Map;

/**
 * Alipay with an order string the server has already signed. The pay call blocks, so it runs on
 * its own thread; the listener hears the outcome on the main thread as
 * Constans.ALIPAY_PAY_SUCCESS_FLAG (resultStatus 9000), ALIPAY_PAY_CANCEL_FLAG (6001) or
 * ALIPAY_PAY_FAILD_FLAG (anything else).
 */
public class AliPayUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private payResultListenner resultListenner;

    public interface payResultListenner {
        void payResult(int resultCode);
    }

    private AliPayUtils() {
    }

    public void setResultListenner(payResultListenner resultListenner) {
        this.resultListenner = resultListenner;
    }

    public void toALiPay(Activity activity, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            int code;
            if ("9000".equals(status)) {
                code = Constans.ALIPAY_PAY_SUCCESS_FLAG;
            } else if ("6001".equals(status)) {
                code = Constans.ALIPAY_PAY_CANCEL_FLAG;
            } else {
                code = Constans.ALIPAY_PAY_FAILD_FLAG;
            }
            handler.post(() -> {
                if (resultListenner != null) {
                    resultListenner.payResult(code);
                }
            });
        }).start();
    }

    public static class ALiPayBuilder {

        public AliPayUtils build() {
            return new AliPayUtils();
        }
    }
}
