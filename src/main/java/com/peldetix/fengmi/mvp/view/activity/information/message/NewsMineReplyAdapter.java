/*
 * Binds the user's replies into item_news_msg_reply rows and handles opening and deleting them.
 * Each row shows the reply, the quoted comment, the replier's name and avatar, the article's title
 * and first image, and like and reply counts. A row tap opens the article. A tap on tv_delete
 * reaches onItemChildClick, which asks for confirmation in showDialog and removes the row once the
 * server reports success.
 */
package com.peldetix.fengmi.mvp.view.activity.information.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.NewsCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class NewsMineReplyAdapter extends BaseQuickAdapter<NewsCommentBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {
    private final Context context;

    public NewsMineReplyAdapter(Context activity, @Nullable List<NewsCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.item_news_msg_reply, data);
        this.context = activity;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCommentBean.DataBean.RecordsBean item) {
        // Without this registration, taps on tv_delete would never reach onItemChildClick.
        helper.addOnClickListener(R.id.tv_delete);
        // Seconds times 1000L gives milliseconds computed in long: 1,700,000,000 s becomes
        // 1,700,000,000,000 ms.
        helper.setText(R.id.tvTime, DateTimeUtils.longTime2StringDate13(item.getCreateTime()*1000L, "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvQuoteTitle, item.getQuote().getContent());
        helper.setText(R.id.tvTitle, item.getContent());
        helper.setText(R.id.tvReplyName, item.getUserName());
        //头像
        SimpleDraweeView iconImage = helper.getView(R.id.ivReplyHead);
        // Fresco's SimpleDraweeView loads the avatar itself from the parsed URI.
        iconImage.setImageURI(Uri.parse(item.getAvatar()));
        NewsCommentBean.DataBean.RecordsBean.NewsBean replyItem = item.getNews();
        ImageView ivReplyImage = helper.getView(R.id.ivReplyImage);
        // A null article means the original item is gone: the image is hidden and a fixed notice
        // takes the title's place.
        if (replyItem == null) {
            ivReplyImage.setVisibility(View.GONE);
        } else {
            ivReplyImage.setVisibility(View.VISIBLE);
        }
        TextView replyTitle = helper.getView(R.id.ivReplyTitle);
        String s = replyItem == null ? "抱歉，原内容已被删除" : replyItem.getTitle();
        replyTitle.setText(s);
        if (replyItem != null && replyItem.getAttachment() != null && !replyItem.getAttachment().isEmpty()) {
            Glide.with(mContext).load(replyItem.getAttachment().get(0).getUrl())
                    .into(ivReplyImage);
        } else {
            // Otherwise a recycled row could keep an image loaded for another record.
            ivReplyImage.setImageDrawable(null);
        }
        TextView tvLike = helper.getView(R.id.tvLike);
        Drawable draw = UIUtils.getResources().getDrawable(item.isSupport() ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
        // setCompoundDrawables uses the bounds as given, so they must be set first; the minimum
        // size keeps the icon at its natural dimensions.
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        tvLike.setCompoundDrawables(draw, null, null, null);
        tvLike.setText(String.valueOf(item.getSupportCount()));
        helper.setText(R.id.tvComment, String.valueOf(item.getReplyCount()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle extras = new Bundle();
        NewsCommentBean.DataBean.RecordsBean.NewsBean news = getData().get(position).getNews();
        // There is nothing to open when the article was deleted, so the tap does nothing.
        if (news == null) {
            return;
        }
        extras.putInt("newsId", news.getId());
        // mContext must be an Activity, or this cast throws ClassCastException.
        JumpUtils.startActivity((Activity) mContext, AcInformationDetail.class, extras, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tv_delete is handled; any other child id does nothing.
        switch (view.getId()) {
            case R.id.tv_delete:
                showDialog(getData().get(position).getId(),position);
                break;
        }
    }

    /**
     * id is the comment's server id, which the delete request sends. position is used only to
     * capture the record when the dialog opens, since positions can shift before the user
     * confirms.
     */
    private void showDialog(int id, int position) {
        final MaterialDialog dialog = new MaterialDialog(mContext);
        final NewsCommentBean.DataBean.RecordsBean target = getData().get(position);
        // Only the single button's listener sends the delete request, so closing the dialog any
        // other way deletes nothing.
        dialog.content("是否删除该评论？") // 消息内容
                .btnNum(1)
                .btnText("确定")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The dialog closes before the request starts, so a slow response does not leave
                // it on screen.
                dialog.dismiss();
                CommonRequest.deleteComment(id, new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        // The row is removed only after the server confirms, at the current
                        // position of the row captured when the dialog opened. Only that row is
                        // notified, so the other rows are not rebound.
                        int index = NewsMineReplyAdapter.this.getData().indexOf(target);
                        if (index >= 0) {
                            NewsMineReplyAdapter.this.getData().remove(index);
                            NewsMineReplyAdapter.this.notifyItemRemoved(index);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the row stays, and the server's message is shown as a toast.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
            }
        });
    }
}
