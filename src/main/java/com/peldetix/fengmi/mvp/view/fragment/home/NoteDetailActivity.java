/*
 * Shows one notice passed in the Intent under "noteBean": its title in the title bar and its
 * content as HTML in a WebView.
 */
package com.peldetix.fengmi.mvp.view.fragment.home;

import android.webkit.WebView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.HomeBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.utils.HtmlFormat;

public class NoteDetailActivity extends BaseActivity<InformationPresenter>{

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mContext);
    }

    @Override
    protected void initData() {
        // Expects the Serializable NoticeBean put there by HomeFragment's notice click; any other
        // launch without it leaves bean null.
        HomeBean.NoticeBean bean = (HomeBean.NoticeBean) getIntent().getSerializableExtra("noteBean");

        titleBar.getCenterTextView().setText(bean.getTitle());

        // Content is run through HtmlFormat.getNewContent first and loaded with a null base URL as
        // UTF-8 HTML.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(bean.getContent()), "text/html", "utf-8", null);
    }
}
