/*
 * Manages a single shipping address for the address form view: it creates, loads, deletes and
 * edits it. Each request reads its inputs from the view's getters at call time and sends them
 * through apiServer. Results go back to the view through its onSuccessRenderDota overloads. The
 * three calls that change data also post a BaseEvent with code 815 on the default RxBus; the load
 * call does not. Failures are only logged, so the view is never told that a request failed.
 */
package com.peldetix.fengmi.mvp.presenter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.AddressDeatilsBean;
import com.peldetix.fengmi.mvp.view.view.mine.AddAddressView;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

public class AddAddressPresenter extends BasePresenter<AddAddressView> {
    public AddAddressPresenter(Context mContext) {
        this.mContext = mContext;
    }



    /**
     * Checks contact, phone, address and detailed address in that order and stops at the first
     * empty one with a toast, so only one message shows per attempt. For example, an empty phone
     * and an empty address yield only the phone message. TextUtils.isEmpty treats null and ""
     * alike.
     */
    public void addUserAddress() {
       if (TextUtils.isEmpty(baseView.getLinkman())){
           ToastManage.s(mContext, "联系人不能为空");
           return;
       }
       if (TextUtils.isEmpty(baseView.getTel())){
           ToastManage.s(mContext, "电话号码不能为空");
           return;
       }
       if (TextUtils.isEmpty(baseView.getAddress())){
           ToastManage.s(mContext, "收获地址不能为空");
           return;
       }
       if (TextUtils.isEmpty(baseView.getDetailAddress())){
           ToastManage.s(mContext, "详细地址不能为空");
           return;
       }
        // Every payload value comes from the view except sex, which is always "0". Unlike
        // editUserAddress, no id is included.
        Map<String, Object> map = new HashMap<>();
        map.put("address", baseView.getAddress());
        map.put("cityId", baseView.getCityId());
        map.put("districtId", baseView.getDistrictId());
        map.put("isDefault", baseView.getIsDefault());
        map.put("latitude", baseView.getLatitude());
        map.put("linkman", baseView.getLinkman());
        map.put("longitude", baseView.getLongitude());
        map.put("provinceId", baseView.getProvinceId());
        map.put("tel", baseView.getTel());
        map.put("detailAddress", baseView.getDetailAddress());
        map.put("label", baseView.getLabel());
        map.put("sex", "0");
        addDisposable(apiServer.addUserAddress(map),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                // Delete and edit post the same code 815, so a listener cannot tell which of the
                // three changes happened.
                RxBus.getDefault().post(new BaseEvent("", 815));
                Log.e("onSuccess", "" + o);
                baseView.onSuccessRenderDota();

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }



    /**
     * Loads one address by the view's id. The observer hands over an untyped object, so it is
     * serialized back to JSON and parsed into AddressDeatilsBean.
     */
    public void getUserAddress(){
        addDisposable(apiServer.getUserAddress(baseView.getId()),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                AddressDeatilsBean  detailsInfo = JSONUtils.fromJson(JSONUtils.toJson(o), AddressDeatilsBean.class);
                baseView.onSuccessRenderDota(detailsInfo);

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Deletes the address with the view's id and hands the view the literal "删除成功", so the string
     * overload of its callback receives it.
     */
    public void userDelAddress(){
        addDisposable(apiServer.userDelAddress(baseView.getId()),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                RxBus.getDefault().post(new BaseEvent("", 815));


                baseView.onSuccessRenderDota("删除成功");

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
    /**
     * Builds the same payload as addUserAddress plus the view's id, but runs none of the four
     * empty checks, so fields go out exactly as the view returns them.
     */
    public void editUserAddress(){
        Map<String, Object> map = new HashMap<>();
        map.put("address", baseView.getAddress());
        map.put("cityId", baseView.getCityId());
        map.put("districtId", baseView.getDistrictId());
        map.put("isDefault", baseView.getIsDefault());
        map.put("latitude", baseView.getLatitude());
        map.put("linkman", baseView.getLinkman());
        map.put("longitude", baseView.getLongitude());
        map.put("provinceId", baseView.getProvinceId());
        map.put("tel", baseView.getTel());
        map.put("detailAddress", baseView.getDetailAddress());
        map.put("label", baseView.getLabel());
        map.put("id",baseView.getId());
        map.put("sex", "0");
        addDisposable(apiServer.editUserAddress(map),  new BaseObserver(mContext, baseView,true) {
            @Override
            public void onSuccess(Object o) {
                RxBus.getDefault().post(new BaseEvent("", 815));
                baseView.onSuccessRenderDota("修改成功");

            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }
}
