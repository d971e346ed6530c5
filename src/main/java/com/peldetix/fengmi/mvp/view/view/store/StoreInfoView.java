/*
 * View contract that receives four double scores, the business name and phone, the opening time
 * and address, and a list of store images.
 */
package com.peldetix.fengmi.mvp.view.view.store;

import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.ArrayList;

public interface StoreInfoView extends IBaseView {

    void setScore(double descScore, double serviceScore, double logisticsScore, double overallScore);

    void setOtherMessage(String businessName, String storePhone);

    void setStoreInfoMessage(String storeStartTime, String storeDetailAddress);

    void setStoreImageAdapter(ArrayList<String> imageList);

}
