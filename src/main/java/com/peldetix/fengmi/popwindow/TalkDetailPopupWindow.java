/*
 * Bottom action sheet for a talk detail page, offering share, collect or uncollect, and cancel.
 * The caller must pass the current item through setTalkDetailBean before any click, because the
 * share and collect handlers both read talkDetailBean. setTalkDetailBean also sets the tv_collect
 * label from that item. Share hands the item's name, remark and top image to a SharePopupWindow
 * built once in the constructor, shows it and closes this sheet. Collect sends the toggle request
 * and, on success, flips the local isCollect flag so the next toggle goes the other way.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.TalkDeatilsBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;

import razerdp.basepopup.BasePopupWindow;

public class TalkDetailPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_share;
    private TextView tv_cancel;
    private TextView tv_collect;
    private Context mContext;
    private SharePopupWindow mSharePopupWindow;
    private TalkDeatilsBean.DataBean talkDetailBean;

    private final ExternalRetrofitUtils mExternalRetrofitUtils;

    public TalkDetailPopupWindow(Context context) {
        super(context);
        mContext = context;
        mSharePopupWindow = new SharePopupWindow(mContext);
        mExternalRetrofitUtils = new ExternalRetrofitUtils();
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_popupwindow_talk_detail);
        tv_share = contentView.findViewById(R.id.tv_share);
        tv_collect = contentView.findViewById(R.id.tv_collect);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_share.setOnClickListener(this);
        tv_collect.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        return contentView;
    }

    public void setTalkDetailBean(TalkDeatilsBean.DataBean talkDetailBean) {
        this.talkDetailBean = talkDetailBean;
        // An isCollect of 1 means already collected, so the button offers to cancel; any other
        // value shows the plain collect label.
        this.tv_collect.setText(talkDetailBean.getIsCollect() == 1 ? "取消收藏" : "收藏");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // TranslateAnimation takes absolute pixel offsets here: the sheet starts 499 px below its
        // place and slides up to 0 over 300 ms, and fillAfter keeps it at the end position.
        TranslateAnimation showAnimation = new TranslateAnimation(0.0f, -1.0f, 499, 0.0f);
        showAnimation.setDuration(300);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverse of the show animation: slides from 0 down to 499 px in 300 ms.
        TranslateAnimation dismissAnimation = new TranslateAnimation(0.0f, -1.0f, 0.0f, 499);
        dismissAnimation.setDuration(300);
        dismissAnimation.setFillAfter(true);
        return dismissAnimation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_collect:
                collect();
                break;
            case R.id.tv_share:
                mSharePopupWindow.shareCommonLink(talkDetailBean.getName(), talkDetailBean.getRemark(), "http://www.baidu.com", talkDetailBean.getTopImg(), null);
                mSharePopupWindow.showPopupWindow();
                dismiss();
                break;
        }
    }

    /**
     * 收藏
     */
    private void collect() {
        // The first argument tells the request whether the item is collected now (isCollect == 1),
        // so the server toggles that state; the id identifies the talk.
        CommonRequest.setCollectStatus(talkDetailBean.getIsCollect() == 1, 7, talkDetailBean.getId(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                TalkDetailPopupWindow.this.dismiss();
                // Reads the flag as it was before the request to choose the toast, then stores the
                // opposite value, e.g. 1 becomes 0 and the label goes back to collect.
                if (talkDetailBean.getIsCollect() == 1) {
                    ToastManage.s(mContext, "取消成功");
                    talkDetailBean.setIsCollect(0);
                    tv_collect.setText("收藏");
                } else {
                    ToastManage.s(mContext, "收藏成功");
                    talkDetailBean.setIsCollect(1);
                    tv_collect.setText("取消收藏");
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }


}
