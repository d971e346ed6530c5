/*
 * Address form contract: twelve String getters expose every field as text, including coordinates,
 * default flag and id, and two onSuccessRenderDota overloads signal success with or without a
 * result object.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface AddAddressView extends IBaseView {
    void onSuccessRenderDota();
    void onSuccessRenderDota(Object o);

    String getLinkman();
    String getTel();
    String getProvinceId();
    String getDistrictId();
    String getCityId();
    String getAddress();
    String getDetailAddress();
    String getLongitude();
    String getLatitude();
    String getIsDefault();
    String getId();
    String getLabel();
}
