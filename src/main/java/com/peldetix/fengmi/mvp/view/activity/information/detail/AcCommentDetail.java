/*
 * Shows one comment and its replies in a paged list. initData reads commentId and the main comment
 * from the intent extras and asks InformationPresenter for page 1. Pull-to-refresh and load-more
 * request further pages through getCurrentPage, and the presenter answers by calling
 * onSuccessRenderData. That callback appends each record followed by its own replies, starting
 * over with the main comment after a refresh, and hands the whole list to CommentDetailAdapter.
 * isRefresh and currentPage are shared between request and response and decide whether the list
 * restarts.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.mvp.presenter.information.InformationPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.adapter.CommentDetailAdapter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.widget.dialog.ReportDialog;

import java.util.ArrayList;
import java.util.List;

public class AcCommentDetail extends BaseActivity<InformationPresenter> implements InformationView {

    @BindView(R.id.inforrmation_recy)
    RecyclerView inforrmationRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    private CommentDetailAdapter mAdapter;
    private InformationCommentBean.DataBean.RecordsBean mainRecordsBean;//当前评论数据

    private List<CommonTypeBean> dataList = new ArrayList<>();
    private int currentPage;
    /**
     * Stays true until the first response arrives and is set again by refreshData; while true,
     * getCurrentPage returns 1 and the next response clears the list.
     */
    private boolean isRefresh = true;
    /**
     * Read from the "commentId" extra, or 0 if that extra is absent; it keys every reply request
     * and the report dialog.
     */
    private int commentId;

    private ReportDialog reportDialog;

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
        return R.layout.ac_comment_detail;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("评论详情");
        titleBar.getRightTextView().setText("举报");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 closes the screen, and action 3 opens the report dialog for this
                // comment.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    // The dialog is made once and reused, so it keeps the commentId it was given
                    // on the first click.
                    if (reportDialog == null) {
                        reportDialog = new ReportDialog(mContext,1,commentId);
                    }
                    reportDialog.show();
                }
            }
        });

        // Guard keeps a repeated initView call from setting a second layout and adding another
        // divider decoration.
        if (mAdapter == null) {
            mAdapter = new CommentDetailAdapter(this);
            inforrmationRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            inforrmationRecy.setAdapter(mAdapter);
            inforrmationRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)//初始化,传入上下文
                    .color(getResources().getColor(R.color.color_EEEEEE))//颜色
                    .lastLineVisible(false)//末行分割线
                    .firstLineVisible(false)//首行分隔线
                    .thickness((int) ScreenUtils.dp2Px(mActivity, 1))//厚度,单位为px
                    .create());
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    refreshData();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    // Here getCurrentPage advances the page, because isRefresh is false once a
                    // response has been shown.
                    presenter.getCommentReplysList(commentId, getCurrentPage());
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The starting intent must carry extras, since getExtras() is used without a null check.
        commentId = getIntent().getExtras().getInt("commentId", 0);
        mainRecordsBean = (InformationCommentBean.DataBean.RecordsBean) getIntent().getExtras().getSerializable("mainRecordsBean");
        presenter.getCommentReplysList(commentId, getCurrentPage());
    }

    public void refreshData() {
        isRefresh = true;
        presenter.getCommentReplysList(commentId, getCurrentPage());
    }

    /**
     * Each call changes state: with isRefresh true it resets to 1, otherwise it adds one. A
     * load-more after pages 1 and 2 therefore asks for 3, and calling this twice for one request
     * would skip a page.
     */
    public int getCurrentPage() {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        return currentPage;
    }

    @Override
    public void onSuccessRenderData(Object data) {
        if (data instanceof InformationCommentBean) {
            // isRefresh is cleared on the response, not when the request is sent, so a load-more
            // fired before the first response still asks for page 1.
            if (isRefresh) {
                dataList.clear();
                isRefresh = false;
                // The main comment goes first with the same type 100 as the rows below it.
                dataList.add(new CommonTypeBean(100, mainRecordsBean));
            }
            InformationCommentBean commentBean = (InformationCommentBean) data;
            int current = commentBean.getData().getCurrent();
            int pages = commentBean.getData().getPages();
            for (InformationCommentBean.DataBean.RecordsBean record : commentBean.getData().getRecords()) {
                dataList.add(new CommonTypeBean(100, record));
                //评论的评论
                for (int i = 0; i < record.getReplys().size(); i++) {
                    InformationCommentBean.DataBean.RecordsBean reply = record.getReplys().get(i);
                    dataList.add(new CommonTypeBean(100, reply));

                }
            }

            // finishRefresh runs on every response, including load-more ones, so the refresh
            // header never stays spinning.
            refreshLayout.finishRefresh();
            // When the current page equals the page total (e.g. page 3 of 3), the footer shows no
            // more data. Otherwise it stops loading and re-enables load-more, which undoes a
            // no-more state left from before a refresh.
            if (pages == current) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        }
    }
}
