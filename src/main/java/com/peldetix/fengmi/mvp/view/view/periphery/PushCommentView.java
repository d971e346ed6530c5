/*
 * Declares a single getter, for the comment text that the presenter reads.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * @desc: 发布评论
 */
public interface PushCommentView extends IBaseView {
    String getCommentContent();
}
