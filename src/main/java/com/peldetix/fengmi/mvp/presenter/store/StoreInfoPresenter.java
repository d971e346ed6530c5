/*
 * Loads a store's profile by id and sends its address, phone, ratings, photos and opening hours to
 * the info screen, keeping the phone number so that callPhone can dial it later.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.widget.Toast;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.StoreInfoBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreInfoActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.other.OtherUtils;

import java.util.ArrayList;

public class StoreInfoPresenter extends BasePresenter<StoreInfoActivity> {

    /**
     * Set on each successful load and null before one, so callPhone has no number until then.
     */
    private String mTelephone;
    private Context mContext;
    private ArrayList<String> list_store_image = new ArrayList<>();

    public StoreInfoPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getStoreInfo(String id) {
        // Cleared before each request so that repeated loads do not stack duplicate photos.
        list_store_image.clear();
        addDisposable(apiServer.getStoreInfoData(id), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                StoreInfoBean infoBean = JSONUtils.fromJson(o.toString(), StoreInfoBean.class);
                StoreInfoBean.DataBean dataBean = infoBean.getData();
                mTelephone = dataBean.getTel();
                baseView.setStoreInfoMessage(dataBean.getAddress(),dataBean.getTel());
                // The fourth score is the fixed literal 4.5, not a value from the response.
                baseView.setScore(dataBean.getOverall(),dataBean.getScore(),dataBean.getAttitude(),4.5);
                // Always three entries, in the order environment, front and licence, added whether
                // or not each value is present.
                list_store_image.add(dataBean.getShopEnvironment());
                list_store_image.add(dataBean.getShopFront());
                list_store_image.add(dataBean.getShopLicense());
                baseView.setStoreImageAdapter(list_store_image);
                // The two values are joined with ":00", so 8 and 22 become "8:00—22:00".
                baseView.setOtherMessage(dataBean.getLogisticsRemark(), dataBean.getScbtime() + ":00—" + dataBean.getCloseTime() + ":00");
            }

            @Override
            public void onError(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void callPhone() {
        OtherUtils.callPhone(mContext, mTelephone);
    }
}
