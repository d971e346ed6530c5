/*
 * Static helpers that each build one call on the shared API service and hand it, with the caller's
 * observer, to one shared ExternalRetrofitUtils through addDisposable. Results go only to that
 * observer; the class keeps no state of its own besides that shared helper. The toggle methods
 * (follow, collect, like) build both the add and the cancel observable on every call but pass on
 * only the one picked by the boolean. checkVersion first reads the installed version name from the
 * PackageManager, then sends it with fixed parameters.
 */
package com.peldetix.fengmi.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.base.BaseResponse;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.UIUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 不同VIEW相同的请求
 */
public class CommonRequest extends BasePresenter<InformationView> {

    /**
     * Every method in this class routes its request through this single static instance, so
     * requests from all callers share its disposables.
     */
    public static ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();

    /**
     * 关注商家
     *
     * @param isCancelFollow
     * @param merchantId
     */
    public static void setFocusStatus(boolean isCancelFollow, String merchantId, BaseObserver baseObserver) {
        Observable<BaseResponse> observable1 = RetrofitHelper.getApiService()
                .saveHotShop(merchantId);
        Observable<BaseResponse> observable2 = RetrofitHelper.getApiService()
                .delHotShop(merchantId);
        // isCancelFollow false passes the saveHotShop call; true passes delHotShop. Both
        // observables are created, but only the chosen one reaches the observer.
        externalRetrofitUtils.addDisposable(!isCancelFollow ? observable1 : observable2, baseObserver);
    }

    /**
     * 收藏
     *
     * @param isCancel
     * @param type
     * @param id
     * @param listener
     */
    public static void setCollectStatus(boolean isCancel, int type, int id, BaseObserver listener) {
        Observable<BaseResponse> observable1 = RetrofitHelper.getApiService().addCollect(type, id);
        Observable<BaseResponse> observable2 = RetrofitHelper.getApiService().cancelCollect(type, id);
        // Same choice as setFocusStatus: isCancel false gives addCollect, true gives
        // cancelCollect, with type and id passed unchanged to either.
        externalRetrofitUtils.addDisposable(!isCancel ? observable1 : observable2, listener);
    }

    /**
     * 点赞
     *
     * @param isCancel
     * @param type
     * @param id
     * @param listener
     */
    public static void setLikeStatus(boolean isCancel, int type, int id, BaseObserver listener) {
        Observable<BaseResponse> observable1 = RetrofitHelper.getApiService().addSupport(type, id);
        Observable<BaseResponse> observable2 = RetrofitHelper.getApiService().cancelSupport(type, id);
        // isCancel false gives addSupport, true gives cancelSupport; type and id go to whichever
        // is chosen.
        externalRetrofitUtils.addDisposable(!isCancel ? observable1 : observable2, listener);
    }

    /**
     * 添加评论
     *
     * @param body
     */
    public static void addComment(Map<String, Object> body, BaseObserver listener) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .addComment(body);
        externalRetrofitUtils.addDisposable(observable, listener);
    }

    /**
     * 回复评论
     *
     * @param body
     */
    public static void replyComment(Map<String, Object> body, BaseObserver listener) {
        // body must hold "commentId" as an Integer. A missing key passes null to the service, and
        // a value of another type throws ClassCastException before any request is made. The whole
        // map, commentId included, is also sent as the body.
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .replyComment((Integer) body.get("commentId"), body);
        externalRetrofitUtils.addDisposable(observable, listener);
    }

    /**
     * 添加评价
     *
     * @param body
     */
    public static void addEvaluate(Map<String, Object> body, BaseObserver listener) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .addEvaluate(body);
        externalRetrofitUtils.addDisposable(observable, listener);
    }


    /**
     * 删除评论
     *
     * @param listener
     */
    public static void deleteComment(int id, BaseObserver listener) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .deleteComment(id);
        externalRetrofitUtils.addDisposable(observable, listener);
    }

    /**
     * 获取优惠券详情
     *
     * @param id
     * @param listener
     */
    public static void getCouponDetail(String id, BaseObserver listener) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .getCouponDetail(id);
        externalRetrofitUtils.addDisposable(observable, listener);
    }

    /**
     * 加好友
     *
     * @param id
     * @param baseObserver
     */
    public static void addFriend(int id, BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .addFriend(id);
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }

    /**
     * 获取评论列表
     *
     * @param body
     * @param baseObserver
     */
    public static void getCommentList(Map<String, Object> body, BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .getNormalCommentList(body);
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }

    /**
     * 加入圈子
     *
     * @param id
     * @param baseObserver
     */
    public static void joinCircle(String id, BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .joinCircle(id);
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }

    /**
     * IM获取
     *
     * @param baseObserver
     */
    public static void getMySetting(BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .getMySetting();
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }

    /**
     * IM设置
     *
     * @param params
     * @param baseObserver
     */
    public static void modifyMySetting(Map<String, Object> params, BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .modifyMySetting(params);
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }

    /**
     * 获取广告
     *
     * @param params
     * @param baseObserver
     */
    public static void getCommonBanner(Map<String, Object> params, BaseObserver baseObserver) {
        Observable<BaseResponse> observable = RetrofitHelper.getApiService()
                .getCommonBanner(params);
        externalRetrofitUtils.addDisposable(observable, baseObserver);
    }


    /**
     * 检查版本更新
     */
    public static void checkVersion(Context context, BaseObserver observer) {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            // The package name comes from UIUtils, not from the context. If the lookup throws
            // NameNotFoundException, versionName keeps its initial value and the request below is
            // still sent.
            PackageInfo packageInfo = packageManager.getPackageInfo(UIUtils.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        // appType and type are fixed values sent unchanged; only currentVersion depends on the
        // device.
        params.put("appType", 2);
        params.put("type", 2);
        params.put("currentVersion", versionName);
        Observable<BaseResponse> observable = RetrofitHelper.getApiService().checkVersion(params);
        externalRetrofitUtils.addDisposable(observable, observer);
    }
}
