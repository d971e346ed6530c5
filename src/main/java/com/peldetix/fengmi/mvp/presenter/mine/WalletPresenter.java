/*
 * Loads wallet data for an InformationView: the wallet summary, paged earnings, pending-account
 * details and withdrawal records, and also submits withdrawal requests. The three paged queries
 * send a fixed page size of 20 with a caller-supplied page and start/end time window. Successful
 * query responses are turned back into JSON, parsed into MyWalletInfo, BagDetailBean or
 * WithdrawalBean, and all go through the same onSuccessRenderData callback, so the view has to
 * tell them apart by type. A withdrawal submission only shows a toast, and errors everywhere are
 * only logged.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.BagDetailBean;
import com.peldetix.fengmi.enity.MyWalletInfo;
import com.peldetix.fengmi.enity.WithdrawalBean;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter extends BasePresenter<InformationView> {
    public WalletPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getMyWalletInfo() {
        // The summary takes no paging or time window; the parsed MyWalletInfo goes straight to the
        // view.
        addDisposable(apiServer.getmMyWallet(), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                String s =JSONUtils.toJson(response);
                MyWalletInfo myWalletInfo = JSONUtils.fromJson(s, MyWalletInfo.class);
                baseView.onSuccessRenderData(myWalletInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
    /**
     * startTime and endTime are sent as the given long values, with no check that start comes
     * before end.
     */
    public void getEarnings(int page, long startTime, long endTime,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // A type of zero or less leaves the key out of the query, so no type filter is sent. For
        // example, type 2 adds type=2, while type 0 or -1 adds nothing.
        if(type>0){
            map.put("type", type);
        }
        addDisposable(apiServer.getEarnings(map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                String s =JSONUtils.toJson(response);
                BagDetailBean myWalletInfo = JSONUtils.fromJson(s, BagDetailBean.class);
                baseView.onSuccessRenderData(myWalletInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Sends the caller's map as it is. On success the user sees only a toast and the view is not
     * called, so refreshing any balance is left to the caller.
     */
    public void requestWithdrawal(Map<String, Object> map) {
        addDisposable(apiServer.requestWithdrawal(map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.showToast(mContext, "申请成功");
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
    /**
     * Uses the same query as getEarnings but without a type filter, and parses into the same
     * BagDetailBean, so the view gets the same type from both calls.
     */
    public void getWaitAccountsDetail(int page, long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        addDisposable(apiServer.waitAccountsDetail(map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                String s =JSONUtils.toJson(response);
                BagDetailBean myWalletInfo = JSONUtils.fromJson(s, BagDetailBean.class);
                baseView.onSuccessRenderData(myWalletInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Uses the same paging and time window as the two methods above, but parses the result into
     * WithdrawalBean.
     */
    public void getWithdrawalDetail(int page, long startTime, long endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        addDisposable(apiServer.withdrawalDetail(map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response);
                String s =JSONUtils.toJson(response);
                WithdrawalBean myWalletInfo = JSONUtils.fromJson(s, WithdrawalBean.class);
                baseView.onSuccessRenderData(myWalletInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
