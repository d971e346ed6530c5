/*
 * Its one callback carries an untyped result plus an int code to tell results apart.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface HeadRecruitmentView extends IBaseView {
    void onSuccessRenderDota(Object o,int code);
}
