/*
 * Base RxJava observer for network requests: it shows and hides an optional loading dialog around
 * a request, hands each result to subclasses through onSuccess as a fastjson JSONObject, and turns
 * any failure into a message and an error code. onError maps the throwable to a BaseException and
 * passes its message to the abstract onError(String). It shows the message as a toast when a
 * context is held, and posts strings or EventBean objects on the RxBus default bus for lost
 * network, expired login, a missing activity, empty stock or maintenance.
 */
package com.peldetix.fengmi.base;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.rxbus.RxBus;
import com.google.gson.JsonParseException;
import com.peldetix.fengmi.enity.EventBean;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.utils.NetUtils;
import com.peldetix.fengmi.widget.dialog.ShowLoadingDialog;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * Stays null when the two-argument constructor is used, and onError then skips its toasts.
     */
    private Context mContext;
    /**
     * The dialog is used only when this is true and showLoadingDialog exists, and only the
     * three-argument constructor sets up both.
     */
    private boolean isShowDialog = false;
    private ShowLoadingDialog showLoadingDialog;
    private IBaseView view;

    public BaseObserver(Context context) { //上下文对象 必传
        this.mContext = context;
    }

    // 此构造只保存 view 层, 不保存上下文对象
    public BaseObserver(Context context, IBaseView view) {
        this.view = view;
    }

    /**
     * The context must be an Activity, because the dialog is built from it by a cast. The dialog
     * is created even when isShowdialog is false, but it is then never shown.
     */
    public BaseObserver(Context context, IBaseView view, boolean isShowdialog) {
        this.mContext = context;
        this.view = view;
        this.isShowDialog = isShowdialog;
        showLoadingDialog = new ShowLoadingDialog((Activity) mContext, "正在加载...");
    }

    /**
     * Runs when the observer is subscribed, before any item arrives. onComplete or onError hides
     * the dialog again.
     */
    @Override
    protected void onStart() {
        /**
         * 你在这里可以做一些比如还没有网络连接的显示, 或者显示出进度条
         * 什么的, 当然, 也可以不实现.
         */
        if (isShowDialog && showLoadingDialog != null)
            showLoadingDialog.showorhideDialog(true);
    }

    @Override
    public void onNext(T value) {//数据正常返回
        // The value is turned into JSON and parsed back, so onSuccess gets a new fastjson
        // JSONObject rather than the value itself. The cast to T is unchecked here.
        onSuccess((T) JSONObject.parseObject(JSONObject.toJSON(value).toString()));
    }

    //错误返回
    @Override
    public void onError(Throwable e) {
        /**异常处理并没有做完美，可以根据项目需求自己做修改*/
        if (!NetUtils.isNetworkConnected(mContext)) {
            // Posted before the throwable is classified, so a lost connection is reported on the
            // bus on top of the mapped error below.
            RxBus.getDefault().post("网络未连接");
        }

        if (isShowDialog && showLoadingDialog != null)
            showLoadingDialog.showorhideDialog(false);

        // Each throwable gets a local code: 1001 for parsing, 1002 for HTTP, 1003 for a connect or
        // unknown-host failure, 1004 for interrupted I/O such as a socket timeout, and 1005 for
        // anything else or null. For example, an UnknownHostException becomes code 1003 with the
        // message 连接错误.
        BaseException exception = null;
        //处理异常
        if (e != null) {
            // A BaseException from the server keeps its message and code for the shared steps
            // below, which report every error once.
            if (e instanceof BaseException) {
                exception = (BaseException) e;
            } else if (e instanceof HttpException) {           //HTTP错误
                exception = new BaseException("网络问题", e, 1002);
            } else if (e instanceof ConnectException
                    || e instanceof UnknownHostException) {   //连接错误
                exception = new BaseException("连接错误", e, 1003);
            } else if (e instanceof InterruptedIOException) {        //连接超时
                exception = new BaseException("连接超时", e, 1004);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {                //解析错误
                exception = new BaseException("解析数据失败", e, 1001);
            } else {
                exception = new BaseException("未知错误", e, 1005);          //未知错误
            }
        } else {
            exception = new BaseException("未知错误", e, 1005);          //未知错误
        }

        // This runs once for every error, a BaseException included.
        if (exception.getErrorMsg().equals("Token不正确")) {
            onError("登录过期,重新登录");
            if (mContext != null)
                Toast.makeText(mContext, "登录过期,重新登录", Toast.LENGTH_SHORT).show();
        } else {
            onError(exception.getErrorMsg());
            if (mContext != null) {
                Toast.makeText(mContext, exception.getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        // Posted for every error, after the toast and before any code-specific event.
        RxBus.getDefault().post("请求失败");

        // Only the codes below post a further event. The local codes 1001 to 1005 match none of
        // them, so transport and parse failures end with 请求失败.
        switch (exception.getErrorCode()) {
            case BaseRespondStatuscode.TOKEN_EXPIRED://登录失效
            case BaseRespondStatuscode.TOKEN_ERROR:
            // 9002 counts as an expired login too.
            case BaseRespondStatuscode.ACCOUNT_PASSWORD_IS_WRONG:
                RxBus.getDefault().post("token已过期");
                break;
                // The event depends on an exact message match. Code 500 with 活动不存在 posts an
                // EventBean named 活动不存在, while code 500 with any other message posts nothing more.
                case BaseRespondStatuscode.FAILURE_CODE:        //  活动不存在
                    if (exception.getErrorMsg().equals("活动不存在")) {
                        EventBean eventBean = new EventBean();
                        eventBean.setName("活动不存在");
                        RxBus.getDefault().post(eventBean);
                    }
                    break;

                // Code 2001 posts an EventBean named 库存 only for the exact message 该商品已经没库存了.
                case 2001:      //  库存不存在
                    if (exception.getErrorMsg().equals("该商品已经没库存了")) {
                        EventBean eventBean = new EventBean();
                        eventBean.setName("库存");
                        RxBus.getDefault().post(eventBean);
                    }
                    break;
                case 3001:
                    RxBus.getDefault().post("维护中");
                    break;
        }
    }

    //完成
    @Override
    public void onComplete() {
        // Hides the dialog on normal completion. A failure goes through onError instead, which
        // hides it there.
        if (isShowDialog && showLoadingDialog != null)
            showLoadingDialog.showorhideDialog(false);
    }

    /**
     * 正常回调
     *
     * @param value
     */
    public abstract void onSuccess(T value);

    /**
     * 错误回调
     */
    public abstract void onError(String errorMsg);

}
