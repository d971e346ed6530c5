/*
 * Shares a link, a set of images, or a WeChat mini-program card through ShareSDK. Each entry point
 * fills a ShareParams and passes it to share. share looks up the platform by name, attaches one
 * shared static listener and starts the share. The listener toasts the outcome using MobSDK's
 * context, so MobSDK must be set up before a share. The mini-program card always goes to
 * Wechat.NAME.
 */
package com.peldetix.fengmi.utils.share;

import android.content.Context;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.peldetix.fengmi.utils.ToastUtils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Shares through ShareSDK to the platform named (QQ.NAME, Wechat.NAME, WechatMoments.NAME) and
 * toasts the outcome.
 */
public class ShareUtils {
    /** Original id of the mall's WeChat mini program. */
    private static final String MINI_PROGRAM_ID = "MINI_PROGRAM_ID";

    /**
     * A single listener instance serves every share and platform. It keeps no state, so reuse
     * across calls is fine.
     */
    private static final PlatformActionListener SHARE_LISTENER = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            ToastUtils.showToast(MobSDK.getContext(), "分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // When the platform's client is not valid, the user is told to install it instead of
            // seeing a generic failure.
            ToastUtils.showToast(MobSDK.getContext(), platform.isClientValid() ? "分享失败" : "请先安装客户端");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.showToast(MobSDK.getContext(), "分享已取消");
        }
    };

    /** A link with title, text and an image given by URL or local path (either may be empty). */
    public static void cpmmonLinkShare(String platformName, String title, String text, String url, String imageUrl, String imagePath) {
        Platform.ShareParams params = new Platform.ShareParams();
        // The same url is used as the title link and the page link.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setTitleUrl(url);
        params.setText(text);
        params.setUrl(url);
        // Empty or null image values are skipped, so either kind of image, or neither, may be
        // given.
        if (!TextUtils.isEmpty(imageUrl)) {
            params.setImageUrl(imageUrl);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            params.setImagePath(imagePath);
        }
        share(platformName, params);
    }

    public static void shareMultiImages(String platformName, String[] images) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_IMAGE);
        params.setImageArray(images);
        share(platformName, params);
    }

    /** Shares the group-buy page of a goods item to WeChat as a mini program card. */
    public void shareApplet(Context context, String title, String imageUrl, String goodsId, String activityId, String shopId, String uid) {
        Platform.ShareParams params = new Platform.ShareParams();
        // The mini-program card targets MINI_PROGRAM_ID. Its page path carries the activity,
        // goods, shop and user ids as query parameters.
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setTitle(title);
        params.setImageUrl(imageUrl);
        params.setUrl("http://www.qq.com");
        params.setWxUserName(MINI_PROGRAM_ID);
        // The ids are appended as they are, with no encoding, so they must already be safe in a
        // query string.
        params.setWxPath("/pages/groupon/grouponInfo?at=" + activityId + "&id=" + goodsId + "&sd=" + shopId + "&uid=" + uid);
        share(Wechat.NAME, params);
    }

    private static void share(String platformName, Platform.ShareParams params) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set on each call before share, because ShareSDK hands out the platform
        // by name.
        platform.setPlatformActionListener(SHARE_LISTENER);
        platform.share(params);
    }
}
