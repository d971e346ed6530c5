/*
 * Its one method takes a List, not an ArrayList, of PermissionChoiceBean entries for the
 * permission adapter.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.enity.PermissionChoiceBean;
import com.peldetix.fengmi.interfaces.IBaseView;

import java.util.List;

public interface ChoicePermissionView extends IBaseView {
    void setPermissionAdapter(List<PermissionChoiceBean> lists);
}
