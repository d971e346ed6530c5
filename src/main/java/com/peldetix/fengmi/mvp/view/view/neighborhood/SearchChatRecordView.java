/*
 * Three independent hide flags, for the normal layout, the result list and the empty-search text,
 * and the caller sets each one.
 */
package com.peldetix.fengmi.mvp.view.view.neighborhood;

import com.peldetix.fengmi.interfaces.IBaseView;

public interface SearchChatRecordView extends IBaseView {
    void isHiddenNormalLayout(boolean isHidden);

    void isHiddenRecyclerView(boolean isHidden);

    void isHiddenEmptySearchTv(boolean isHidden);
}
