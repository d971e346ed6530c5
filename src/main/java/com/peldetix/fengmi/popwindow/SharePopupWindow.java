/*
 * A share chooser that slides up from the bottom. The caller first stores a payload with
 * shareCommonLink or shareMultiImage, then shows the popup. onCreateContentView wires the QQ,
 * WeChat friends, WeChat Moments and cancel labels to onClick. onClick passes the matching
 * platform NAME and the stored payload to ShareUtils, then dismisses. The stored payload stays in
 * the fields after dismiss, so one instance can be shown again with the same content.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.share.ShareUtils;

import razerdp.basepopup.BasePopupWindow;

public class SharePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView tv_wechat, tv_wechatComment, tv_qq, tv_cancel;

    public SharePopupWindow(Context context) {
        super(context);
        mContext = context;
    }


    private String mShareTitle; // 分享标题
    private String mShareSubTitle; // 分享副标题
    private String mShareContentUrl; // 分享目标url
    private String mImageUrl; // 分享图片url
    private String mImagePath; // 分享图片本地路径
    private String[] mImageArray; // 分享多图

    /**
     * 0 selects a link share built from the title, subtitle, URL and image fields; 1 selects a
     * multi-image share from mImageArray. The field starts at 0, so if neither setter was called,
     * a tap sends a link share whose fields are all null.
     */
    private int mShareType;


    /**
     * Overwrites every link field and switches the mode back to link sharing; any array from an
     * earlier shareMultiImage call stays in mImageArray but is ignored while the mode is 0.
     */
    public void shareCommonLink(String shareTitle, String shareSubTitle, String shareContentUrl, String shareImageUrl, String shareImagePath) {
        mShareType = 0;
        mShareTitle = shareTitle;
        mShareSubTitle = shareSubTitle;
        mShareContentUrl = shareContentUrl;
        mImageUrl = shareImageUrl;
        mImagePath = shareImagePath;
    }

    /**
     * Only the mode and the array change; link fields from an earlier call keep their values but
     * are not read while the mode is 1.
     */
    public void shareMultiImage(String[] images) {
        mShareType = 1;
        mImageArray = images;
    }


    @Override
    public View onCreateContentView() {
        // Click listeners are attached here, so onClick can only fire after the library has built
        // this content view.
        View view = createPopupById(R.layout.layout_share_popup_window);
        //微信好友
        tv_wechat = (TextView) view.findViewById(R.id.tv_wechat);
        //微信朋友圈
        tv_wechatComment = (TextView) view.findViewById(R.id.tv_wechatComment);
        //qq好友
        tv_qq = (TextView) view.findViewById(R.id.tv_qq);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_wechat.setOnClickListener(this);
        tv_wechatComment.setOnClickListener(this);
        tv_qq.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // This constructor takes absolute pixel deltas (fromX, toX, fromY, toY): the sheet starts
        // 499 px below its resting place and rises to 0, while X moves from 0 to -1 px.
        TranslateAnimation animation = new TranslateAnimation(0f, -1f, 499f, 0f);
        animation.setDuration(300);
        // Keeps the transformation from the end frame, so the sheet stays where the animation left
        // it.
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The mirror of the show animation: it slides from its resting place to 499 px down over
        // the same 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0f, -1f, 0f, 499f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    public void onClick(View v) {
        // The mode is read at tap time, so a setter called while the popup is open changes what
        // the next tap shares.
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_qq:
                // Any mode other than 0 falls into the multi-image branch; each platform case
                // repeats this same two-way test.
                if (mShareType == 0) {
                    ShareUtils.cpmmonLinkShare(QQ.NAME, mShareTitle, mShareSubTitle, mShareContentUrl, mImageUrl, mImagePath);
                } else {
                    ShareUtils.shareMultiImages(QQ.NAME, mImageArray);
                }
                // dismiss follows the ShareUtils call, so the popup closes whether or not the
                // share goes on to succeed.
                dismiss();
                break;
            case R.id.tv_wechat:
                if (mShareType == 0) {
                    ShareUtils.cpmmonLinkShare(Wechat.NAME, mShareTitle, mShareSubTitle, mShareContentUrl, mImageUrl, mImagePath);
                } else {
                    ShareUtils.shareMultiImages(Wechat.NAME, mImageArray);
                }
                dismiss();
                break;
            case R.id.tv_wechatComment:
                if (mShareType == 0) {
                    ShareUtils.cpmmonLinkShare(WechatMoments.NAME, mShareTitle, mShareSubTitle, mShareContentUrl, mImageUrl, mImagePath);
                } else {
                    ShareUtils.shareMultiImages(WechatMoments.NAME, mImageArray);
                }
                dismiss();
                break;
        }

    }
}
