/*
 * Its one callback delivers a typed CommentBean rather than a plain Object.
 */
package com.peldetix.fengmi.mvp.view.view.mine;

import com.peldetix.fengmi.enity.CommentBean;
import com.peldetix.fengmi.interfaces.IBaseView;

public interface CommentView extends IBaseView {
    void onSuccessRenderDota(CommentBean o);
}
