/*
 * Presenter for the user's coupon list. getCardVoucherData requests pages of 10 coupons filtered
 * by mRequestType, and either replaces or extends the list shown by the view depending on
 * mLoadMore. getMoreCardVoucher opens the voucher center screen.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MyCouponsBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.VoucherCenterActivity;
import com.peldetix.fengmi.mvp.view.activity.store.MyCardVoucherActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCardVoucherPresenter extends BasePresenter<MyCardVoucherActivity> {

    private Context mContext;
    public int mRequestType = 0;    //未使用（type = 0）
    /**
     * Reset to 1 on every fresh load. The code that sets mLoadMore is expected to move it forward
     * before a load-more request.
     */
    public int mCurrentPage = 1;
    public boolean mLoadMore;

    public MyCardVoucherPresenter(Context context){
        mContext = context;
    }

    private ArrayList<MyCouponsBean.DataBean.RecordsBean> list_card_voucher = new ArrayList<>();

    private Map<String, String> mHashMap = new HashMap<>();

    public void getCardVoucherData(){
        if(!mLoadMore){
            mCurrentPage = 1;
        }
        mHashMap.clear();
        // The page size of 10 must match the comparison in onSuccess that decides whether loading
        // has ended.
        mHashMap.put(Constans.limit,"10");
        mHashMap.put(Constans.page,String.valueOf(mCurrentPage));
        mHashMap.put(Constans.status,String.valueOf(mRequestType));
        addDisposable(apiServer.getMyCoupons(mHashMap), new BaseObserver(mContext, (BaseActivity) mContext, true) {
            @Override
            public void onSuccess(Object bean) {
                MyCouponsBean myCouponsBean = JSONUtils.fromJson(bean.toString(),MyCouponsBean.class);
                MyCouponsBean.DataBean dataBean = myCouponsBean.getData();
                ArrayList<MyCouponsBean.DataBean.RecordsBean> list = (ArrayList<MyCouponsBean.DataBean.RecordsBean>) dataBean.getRecords();
                // A fresh load discards earlier pages before adding this one, while a load-more
                // appends to them. The same list object is handed to the view each time.
                if(!mLoadMore){
                    list_card_voucher.clear();
                }
                list_card_voucher.addAll(list);
                // The count label is shown only while the first filter (status 0) is active. Other
                // filters show the bare label.
                if(mRequestType == 0){
                    baseView.setNotUseNum("未使用(" + dataBean.getTotal() + ")");
                }else{
                    baseView.setNotUseNum("未使用");
                }

                baseView.setMyCardVoucherAdapter(list_card_voucher);
                // A short page ends paging. For example, 7 records mean no more pages, while
                // exactly 10 allows one more request, which may come back empty.
                baseView.setLoadEnd(list.size() < 10);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }
        });
    }


    public void getMoreCardVoucher() {
        VoucherCenterActivity.openVoucherCenterActivity(mContext);
    }
}
