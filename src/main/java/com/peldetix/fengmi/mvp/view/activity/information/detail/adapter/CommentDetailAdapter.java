/*
 * List adapter for the comment detail screen. Every row is drawn by CommentDetailLvProvider, and
 * tapping a comment row opens a reply dialog. One CommentPop is made lazily and reused, and its
 * success callback asks the owning AcCommentDetail to reload its data.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcCommentDetail;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;

/**
 * Description: 评论解析adapter
 */
public class CommentDetailAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * getViewType returns each bean's item type and only one provider is registered, so rows must
     * carry this value, which is the provider's viewType.
     */
    public static final int INFORMATION_TYPE_COMMENT_MAIN = 100;


    private AcCommentDetail acCommentDetail;
    private  CommentPop commentPop;
    public CommentDetailAdapter(AcCommentDetail acCommentDetail) {
        super(null);
        this.acCommentDetail=acCommentDetail;
        // Runs after acCommentDetail is set; it is what leads to registerItemProvider, so the
        // provider exists before rows are bound.
        finishInitialize();
        setOnItemClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean commonTypeBean) {
        return commonTypeBean.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CommentDetailLvProvider());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean data = getData().get(position);
        // Rows whose data is anything other than a comment record do nothing when tapped.
        if (data.getData() instanceof InformationCommentBean.DataBean.RecordsBean) {//评论
            InformationCommentBean.DataBean.RecordsBean recordsBean = (InformationCommentBean.DataBean.RecordsBean) data.getData();
            showCommentPop(recordsBean);
        }
    }
    private void showCommentPop(InformationCommentBean.DataBean.RecordsBean recordsBean) {
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object data) {
                    acCommentDetail.refreshData();
                }
            });
        }
        // Type 2/2 routes the submit to the reply endpoint with this row's id as commentId.
        commentPop.setCommentType(2, 2, recordsBean.getId());
        commentPop.show();
        // Set after show() so edtContent is already bound.
        commentPop.setHintText("回复" + recordsBean.getUserName());
    }
}
