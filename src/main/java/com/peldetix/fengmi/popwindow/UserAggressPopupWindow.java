/*
 * Modal shown with a fade that displays the privacy agreement page in a WebView and lets the user
 * accept or leave. Both buttons report to the optional OnclickBtnListenner (exit or aggress) and
 * then dismiss, so the caller decides what accepting or leaving means. The WebView is configured
 * and starts loading as soon as the content view is created.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.http.RetrofitHelper;

import razerdp.basepopup.BasePopupWindow;

public class UserAggressPopupWindow extends BasePopupWindow {

    private TextView tv_use;
    private TextView tv_exit;
    private View mLayout;
    private WebView webView;
    private OnclickBtnListenner mListenner;

    public UserAggressPopupWindow(Context context, OnclickBtnListenner mListenner) {
        super(context);
        this.mListenner = mListenner;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        float start = 0.0f;
        // Fades in from alpha 0 to 1 when shown; the dismiss animation runs the same range in
        // reverse.
        AlphaAnimation kAlphaAnimation = new AlphaAnimation(start, 1.0f);
        return kAlphaAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        float end = 0.0f;
        AlphaAnimation kAlphaAnimation = new AlphaAnimation(1.0f, end);
        return kAlphaAnimation;
    }

    @Override
    public View onCreateContentView() {
        mLayout = createPopupById(R.layout.layout_user_aggress);
        webView = mLayout.findViewById(R.id.webview_aggress);
        tv_exit = mLayout.findViewById(R.id.tv_exit);
        tv_use = mLayout.findViewById(R.id.tv_use);
        initWebViewSetting();

        // The listener is null-checked because the constructor accepts null; the popup closes
        // either way.
        tv_exit.setOnClickListener(view -> {
            if (mListenner != null) {
                mListenner.exit();
            }
            dismiss();
        });
        tv_use.setOnClickListener(view -> {
            if (mListenner != null) {
                mListenner.aggress();
            }
            dismiss();
        });
        return mLayout;
    }

    /**
     * 初始化设置WebView的参数
     */
    private void initWebViewSetting() {
        webView.getSettings().setJavaScriptEnabled(true);  //设置支持Javascript，很明显必须要支持
        // DOM storage lets the agreement page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //js与网页交互必要条件
        webView.getSettings().setAllowFileAccess(true); //允许访问文件

        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from API 21, hence the version check; ALWAYS_ALLOW
            // lets an https page load http sub-resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //加载隐私协议页面
        RetrofitHelper.getApiService();
        // The page starts loading when the content view is built, before the popup is shown.
        webView.loadUrl("http://api.fengmi.example/pages/privacyAgreement.html");

    }

    //点击事件回调
    public interface OnclickBtnListenner {

        /**
         * Called when the user taps the exit button, just before the popup dismisses.
         */
        void exit();

        /**
         * Called when the user taps the accept button, just before the popup dismisses.
         */
        void aggress();

    }

}
