/*
 * The view supplies a comment id and a reply id, then receives the reply list and the comment
 * itself through two separate typed callbacks.
 */
package com.peldetix.fengmi.mvp.view.view.periphery;

import com.peldetix.fengmi.enity.CommentDeatilBean;
import com.peldetix.fengmi.enity.CommentDeatilListBean;
import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * @desc: 评论详情页面的View
 */
public interface CommentDeatilView extends IBaseView {

    String getId();

    String getReplyid();

    void onSuccessRenderDota(CommentDeatilListBean bean);

    void onSuccessCommentDeatilsDota(CommentDeatilBean mCommentBean);
}
