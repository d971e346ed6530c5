/*
 * Shows one news article. initData reads the newsId extra and asks the presenter for the article,
 * the related goods and the hot news, and each reply comes back through onSuccessRenderData, which
 * dispatches on the reply's type. The title, source, time, WebView body and related-goods rows
 * live in one header view attached to the adapter. Hot news and comments are flattened into
 * dataList as CommonTypeBean rows, with 101 marking section titles and 100 marking comments. The
 * comment request is chained after the hot news reply, and posting a comment resets paging and
 * reloads the comments in place.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.App;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.DataBean;
import com.peldetix.fengmi.enity.HotInformationBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.enity.InformationDetailBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.mvp.view.activity.information.detail.adapter.InformationDetailAdapter;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.HtmlFormat;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AcInformationDetail extends BaseActivity<InformationPresenter> implements InformationView, View.OnClickListener {

    @BindView(R.id.inforrmation_recy)
    RecyclerView inforrmationRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.ivComment)
    View ivComment;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivReport)
    ImageView ivReport;
    @BindView(R.id.ivShare)
    ImageView ivShare;

    /**
     * dataList is the full row list given to the adapter; commentList holds only the comment rows
     * currently inside it, so a reload can strip them out as one block with removeAll.
     */
    private List<CommonTypeBean> dataList = new ArrayList<CommonTypeBean>();
    private List<CommonTypeBean> commentList = new ArrayList<CommonTypeBean>();
    /**
     * Last comment page requested; it is advanced only through getCurrentPage and reset to 0 after
     * a posted comment.
     */
    private int currentPage;
    private int newsId;
    private int hotInformationNum;
    private InformationDetailAdapter mAdapter;
    private View headView;
    /**
     * True from a successful post until the reply to the reload it triggers, switching the comment
     * branch of onSuccessRenderData from append-with-title to replace-in-place.
     */
    private boolean isCommentSuccess;
    /**
     * Text size level passed to changeWebTextSize; starts at 3 and the header buttons keep it
     * within 1 to 5.
     */
    private int fontSize = 3;
    private CommentPop commentPop;
    private InformationDetailBean informationBean;
    /**
     * Mirrors the collect state read from the detail, and is flipped only after a successful
     * toggle request.
     */
    private boolean isCollect;


    private WebSettings mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_info_detail;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLike:
                setCollect();
                break;
            case R.id.ivShare:
                presenter.share(informationBean);
                break;
        }
    }

    private void setCollect() {
        // The current state is sent, not the wanted one; flag and icon change only in onSuccess,
        // and onError does nothing, so a failed request leaves both as they were.
        CommonRequest.setCollectStatus(isCollect, 1, newsId, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                isCollect = !isCollect;
                ivLike.setImageDrawable(isCollect ?
                        ContextCompat.getDrawable(mContext, R.mipmap.btn_shoucang_true) :
                        ContextCompat.getDrawable(mContext, R.mipmap.btn_shoucang_no));
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ivLike.setOnClickListener(this);
        ivReport.setVisibility(View.GONE);
        ivShare.setOnClickListener(this);
        titleBar.getCenterTextView().setText("资讯详情");
        // headView is inflated once here and later renderers look up their views inside it, so
        // initView has to run before any presenter result is shown.
        headView = UIUtils.inflate(R.layout.item_head_info_detail);
        View tvAddSize = headView.findViewById(R.id.tvAddSize);
        View tvLessSize = headView.findViewById(R.id.tvLessSize);
        tvAddSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize += 1;
                // Clamps the upper end: at 5 a tap gives 6, which is cut back to 5, and the minus
                // button below clamps 0 back to 1 the same way.
                fontSize = fontSize > 5 ? 5 : fontSize;
                presenter.changeWebTextSize(fontSize, mSettings);
            }
        });
        tvLessSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize -= 1;
                fontSize = fontSize < 1 ? 1 : fontSize;
                presenter.changeWebTextSize(fontSize, mSettings);
            }
        });
        inforrmationRecy.setHasFixedSize(true);
        inforrmationRecy.setFocusableInTouchMode(false);
        inforrmationRecy.setFocusable(false);
        // The guard keeps the adapter, header, layout manager and divider from being added more
        // than once.
        if (mAdapter == null) {
            mAdapter = new InformationDetailAdapter();
            mAdapter.addHeaderView(headView);
            inforrmationRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            inforrmationRecy.setAdapter(mAdapter);
            // Draws a 10dp grey gap between rows, hidden before the first and after the last row
            // and skipped for type 101 section-title rows.
            RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.color_EEEEEE))
                    .lastLineVisible(false)
                    .firstLineVisible(false)
                    .ignoreTypes(new int[]{101})
                    .thickness((int) ScreenUtils.dp2Px(mActivity, 10)).create();
            inforrmationRecy.addItemDecoration(itemDecoration);
        }

    }

    private void showCommentPop() {
        // The popup and its listener are created once and reused for later shows.
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object obj) {
                    // Resetting to 0 makes the next getCurrentPage return 1, so the first comment
                    // page is fetched again; the flag tells the render step to swap the old
                    // comments out.
                    currentPage = 0;
                    isCommentSuccess = true;
                    presenter.getCommentList(newsId, getCurrentPage());
                }
            });
        }
        // The comment target is set again on each show, with this article's newsId.
        commentPop.setCommentType(1, 1, newsId);
        commentPop.show();
    }


    @Override
    public void initData() {
        super.initData();
        // newsId falls back to 0 when the extra is absent.
        newsId = getIntent().getExtras().getInt("newsId", 0);
        presenter.getNewsDetail(newsId);
        presenter.getRelatedGoods();
        presenter.getHotspot();
    }

    /**
     * Pre-increments and returns the new page: after a reset the first call yields 1, the next 2,
     * so each call counts as a page request.
     */
    public int getCurrentPage() {
        currentPage += 1;
        return currentPage;
    }

    @Override
    public void onSuccessRenderData(Object object) {
        if (object instanceof InformationDetailBean) {
            informationBean = (InformationDetailBean) object;
            loadDetail(informationBean);
        } else if (object instanceof RelatedGoodsBean) {
            loadRelatedGoods((RelatedGoodsBean) object);
        } else if (object instanceof HotInformationBean) {
            // A section-title row comes first, then one row per hot item, whose row type is the
            // item's own getType value.
            dataList.add(new CommonTypeBean(101, "热点资讯"));
            HotInformationBean bean = (HotInformationBean) object;
            List<NewsItem> newsList = bean.getData();
            hotInformationNum = newsList.size();
            for (NewsItem news : newsList) {
                dataList.add(new CommonTypeBean(news.getType(), news));
            }
            // Comments are requested only once the hot news rows are in dataList, so the comment
            // section is appended after them.
            presenter.getCommentList(newsId, getCurrentPage());
        } else if (object instanceof InformationCommentBean) {
            // The first load appends the comment title row; a reload keeps that title and removes
            // only the previous comment rows before adding the new page.
            if (!isCommentSuccess) {
                dataList.add(new CommonTypeBean(101, "热门评论"));
            } else {
                dataList.removeAll(commentList);
                commentList.clear();
            }
            InformationCommentBean bean = (InformationCommentBean) object;
            int mTotal = bean.getData().getTotal();
            List<InformationCommentBean.DataBean.RecordsBean> list = bean.getData().getRecords();
            for (InformationCommentBean.DataBean.RecordsBean info : list) {
                commentList.add(new CommonTypeBean(100, info));
            }
            dataList.addAll(commentList);
            // Paging stops when the number of comment rows equals the server total. Any other
            // value re-enables load-more.
            if (commentList.size() == mTotal) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setNoMoreData(false);
            }
            // A reload changes the list already held by the adapter, so a plain notify is enough;
            // the first load hands dataList over with setNewData.
            if (isCommentSuccess) {
                mAdapter.notifyDataSetChanged();
                isCommentSuccess = false;
            } else {
                mAdapter.setNewData(dataList);
            }

        }
    }

    private void loadRelatedGoods(RelatedGoodsBean bean) {
        List<DataBean> goodsBeans = bean.getData();
        LinearLayout mLinearContent = (LinearLayout) headView.findViewById(R.id.lyGoods);
        View tvRefreshRecommend = headView.findViewById(R.id.tvRefreshRecommend);
        // Fills the existing child rows of lyGoods: with 5 goods and 3 children rows 0 to 2 are
        // filled and the loop stops at i == 3, while with 2 goods and 3 children the third child
        // keeps its previous content.
        for (int i = 0; i < goodsBeans.size(); i++) {
            if (mLinearContent.getChildCount() == i) break;
            View mChild = mLinearContent.getChildAt(i);
            final DataBean item = goodsBeans.get(i);
            ImageView mImageView = (ImageView) mChild.findViewById(R.id.ivImage);
            TextView mTextView = (TextView) mChild.findViewById(R.id.tvTitle);
            TextView tvSubtitle = (TextView) mChild.findViewById(R.id.tvSubtitle);
            TextView tvPrice = (TextView) mChild.findViewById(R.id.tvPrice);
            Glide.with(mContext).load(item.getImg()).into(mImageView);
            mTextView.setText(item.getName());
            mTextView.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_primary));
            // The 0 placeholder in the label is replaced by the sales volume as formatted by
            // num2Unit.
            tvSubtitle.setText("已换0件".replace("0", StringUtils.num2Unit(item.getSalesVolume())));
            tvPrice.setText("￥" + StringUtils.parseStr(item.getSellingPrice()));
            mChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the cached login object; when it is null the login screen opens with
                    // argument 1 instead of the goods page.
                    LoginBean.DataBean data = (LoginBean.DataBean) AES256SerializableObject.readObject(App.getInstance(), "login_info");
                    if (data == null) {
                        LoginActivity.openLoginActivity(mContext, 1);
                    } else {
                        Bundle bundle = new Bundle();
                        int activityType = item.getActivityType();
                        // Routes by activityType: 4 sends only "id", 1, 2 and 3 send "activity_id"
                        // and "goods_id" to their own screens, and any other value opens nothing.
                        if (activityType == 4) {
                            bundle.putString("id", item.getActivityId() + "");
                            JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bundle, false);
                        } else if (activityType == 1) {
                            bundle.putString("activity_id", item.getActivityId() + "");
                            bundle.putString("goods_id", item.getId() + "");
                            JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class, bundle, false);
                        } else if (activityType == 2) {
                            bundle.putString("activity_id", item.getActivityId() + "");
                            bundle.putString("goods_id", item.getId() + "");
                            JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bundle, false);
                        } else if (activityType == 3) {
                            bundle.putString("activity_id", item.getActivityId() + "");
                            bundle.putString("goods_id", item.getId() + "");
                            JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class, bundle, false);
                        }
                    }
                }
            });
            // A tap asks for related goods again; the reply goes through onSuccessRenderData and
            // is drawn over the same child rows.
            tvRefreshRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getRelatedGoods();
                }
            });
        }
    }

    private void loadDetail(InformationDetailBean bean) {
        TextView tvTitle = (TextView) headView.findViewById(R.id.tvTitle);
        TextView tvOrigin = (TextView) headView.findViewById(R.id.tvSource);
        TextView tvPubTime = (TextView) headView.findViewById(R.id.tvTime);
        WebView webView = (WebView) headView.findViewById(R.id.webView);
        // Settings are applied before loadDataWithBaseURL so the content loads with them in force.
        initSettings(webView);
        tvTitle.setText(bean.getData().getTitle());
        tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_primary));
        tvOrigin.setText(String.format("消息来源：%s", bean.getData().getSource()));
        // publishTime is multiplied into milliseconds; the 1000L keeps the product a long, since
        // 1,700,000,000 * 1000 would exceed the int maximum of 2,147,483,647.
        tvPubTime.setText(DateTimeUtils.longTime2StringDate13(bean.getData().getPublishTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // The HTML is passed through HtmlFormat.getNewContent and loaded with a null base URL.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(bean.getData().getArticleContent()), "text/html", "utf-8", null);
        // The collect icon starts from the server's value here; later changes come only from
        // setCollect.
        isCollect = bean.getData().isCollect();
        ivLike.setImageDrawable(isCollect ?
                ContextCompat.getDrawable(mContext, R.mipmap.btn_shoucang_true) :
                ContextCompat.getDrawable(mContext, R.mipmap.btn_shoucang_no));

    }

    private void initSettings(WebView mWebView) {
        // mSettings is assigned only here, and the font size buttons hand this field to the
        // presenter.
        mSettings = mWebView.getSettings();
        mWebView.setWebChromeClient(new WebChromeClient());
        mSettings.setJavaScriptEnabled(true);
        mSettings.setBlockNetworkImage(false);  // 是否从网络上加载图片
        mSettings.setDomStorageEnabled(true);  //dom storage api是否可用
        mSettings.setLoadWithOverviewMode(true);   // 默认缩放模式
        mSettings.setSupportZoom(false);    // 用户是否可以缩放
        mSettings.setBuiltInZoomControls(false);    // 是否使用内置的缩放机制
        mSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mSettings.setDisplayZoomControls(false); // 隐藏WebView自带的缩放控制栏
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口

    }

    /**
     * Opens the comment popup; the view argument is not used.
     */
    public void showComment(View view) {
        showCommentPop();
    }

}
