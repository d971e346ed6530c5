/*
 * Shows a web page in a WebView under a title bar, opened through openCommonWebviewActivityContext
 * with a title and URL in the intent extras. initView reads those extras into titleStr and webUrls
 * and sets the title text, and initData configures the WebView and loads webUrls, so the load
 * depends on initView having run. The WebView client keeps http and https navigation inside the
 * view and passes other schemes to an external activity. On pages whose URL contains certain
 * substrings, it runs script that reads share meta tags back into the title, subtitle and
 * shareImage fields through a JavaScript interface.
 */
package com.peldetix.fengmi.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

/**
 * Description: 通用 webview界面
 */
public class CommonWebviewActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.activity_basic_web)
    QMUILinearLayout activityBasicWeb;

    @BindView(R.id.tv_center_badnet)
    TextView tvCenterBadnet;

    private boolean isContinue = false;

    private String webUrls;
    private String titleStr;
    /**
     * The interface object is exposed to page script under this name, and the same name is
     * formatted into the calls injected in onPageFinished, so both stay in step.
     */
    private final String JS_INTERFACE_NAME = "jsInterface";

    /**
     * Filled by page script through the interface: title starts null while subtitle and shareImage
     * start empty.
     */
    private String title;
    private String subtitle = "";
    private String shareImage = "";


    /**
     * The keys "title" and "urls" must match the ones initView reads back.
     */
    public static void openCommonWebviewActivityContext(Context context, String title, String urls) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("urls", urls);
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_common_webview;
    }

    @Override
    protected void initView() {
        super.initView();

        // titleStr also decides, in onReceivedTitle, whether the page's own title may replace the
        // action bar title.
        titleStr = getIntent().getStringExtra("title");
        webUrls = getIntent().getStringExtra("urls");

        titleBar.getCenterTextView().setText(titleStr);
    }

    @Override
    protected void initData() {
        super.initData();
        initWebView();
        webView.loadUrl(webUrls);

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen has no request logic of its own.
        return null;
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        webView.getSettings().getUserAgentString();
        webView.getSettings().setJavaScriptEnabled(true);
        //H5优化
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //https页面中仅允许以http加载图片等被动内容
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Each callback only stores the value it receives; onGetShareTitle also calls
        // invalidateOptionsMenu so the options menu is built again with the new title.
        webView.addJavascriptInterface(new GetShareInfoInterface() {
            @JavascriptInterface
            @Override
            public void onGetShareImage(String shareImagePath) {
                shareImage = shareImagePath;
            }

            @JavascriptInterface
            @Override
            public void onGetShareTitle(String shareTitle) {
                title = shareTitle;
                invalidateOptionsMenu();
            }

            @JavascriptInterface
            @Override
            public void onGetShareSubtitle(String shareSubtitle) {
                subtitle = shareSubtitle;
            }
        }, JS_INTERFACE_NAME);
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title fills the action bar only when no title came in the intent, and
                // only if an action bar exists.
                if (StringUtils.isEmpty(titleStr)) {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar stays visible for any value below 100; at 100 it is hidden after 300 ms,
                // so the full bar stays on screen briefly.
                if (newProgress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 300);
                }
            }
        };
        this.webView.setWebChromeClient(chromeClient);
        WebViewClient webClient = new WebViewClient() {

            //证书错误时不继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https URLs load in this same WebView. Returning true below tells the
                // WebView never to handle any URL itself.
                if (URLUtil.isNetworkUrl(url)) {
                    webView.loadUrl(url);
                } else {
                    try {
                        // Other schemes are parsed as intent URIs. The BROWSABLE category and the
                        // cleared component and selector let the intent resolve only by its action
                        // and data to browsable activities. A parse failure or a missing handler
                        // is caught and printed, and the page stays as it was.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        // setSelector exists only from API 15.
                        if (Build.VERSION.SDK_INT >= 15) {
                            intent.setSelector(null);
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The script runs only for URLs containing one of the three substrings. For
                // "onGetShareTitle,shareTitle" the format yields
                // javascript:window.jsInterface.onGetShareTitle(document.querySelector('meta[name="shareTitle"]').getAttribute('content'));
                // and each of the three is loaded in turn. If a meta tag is absent, querySelector
                // returns null, the script throws in the page, and that callback never fires.
                if (url.contains("star") || url.contains("pynoo") || url.contains("uulian")) {
                    String jsMethod = "javascript:window.%s.%s(document.querySelector('meta[name=\"%s\"]').getAttribute('content'));";
                    String[] jsMethods = {"onGetShareImage,shareImagePath", "onGetShareTitle,shareTitle", "onGetShareSubtitle,shareSubtitle"};
                    for (String temp : jsMethods) {
                        String[] array = temp.split(",");
                        String method = String.format(jsMethod, JS_INTERFACE_NAME, array[0], array[1]);
                        view.loadUrl(method);
                    }
                    super.onPageFinished(view, url);
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }


        };
        webView.setWebViewClient(webClient);

    }

    /**
     * Contract exposed to page script; its method names must match the first part of each entry in
     * jsMethods.
     */
    public interface GetShareInfoInterface {
        void onGetShareImage(String shareImagePath);

        void onGetShareTitle(final String shareTitle);

        void onGetShareSubtitle(String shareSubtitle);
    }

    /**
     * Builds a one-second fade from fully opaque to fully transparent.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet anim = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        anim.addAnimation(alpha);
        return anim;
    }


}
