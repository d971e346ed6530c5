/*
 * Lists the user's comments, and pull-to-refresh fetches the same list again through the
 * presenter. The "index" argument chooses the variant by setting presenter.mPhoto: index 0 gives
 * an empty string and any other value gives "1". Each response replaces the adapter data as a
 * whole; there is no paging.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.MineCommentAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CommentBean;
import com.peldetix.fengmi.mvp.presenter.mine.CommentPresenter;
import com.peldetix.fengmi.mvp.view.view.mine.CommentView;

public class CommentFragment extends BaseLazyFragment<CommentPresenter> implements CommentView {
    private MineCommentAdapter mAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fg_comment;
    }
    
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.commnet_recy)
    RecyclerView commnetRecy;
    
    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(mActivity);
    }
    
    @Override
    public void initView() {
        super.initView();
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(mActivity));
        // getArguments() must not be null here. A missing "index" key counts as 0.
        mIndex = getArguments().getInt("index", 0);
        presenter.mPhoto = mIndex == 0 ? "" : "1";
        // The adapter, its layout manager and its empty view are created only once, so a repeated
        // initView on the same instance reuses them.
        if (mAdapter == null) {
            mAdapter = new MineCommentAdapter(0, null);
            commnetRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            commnetRecy.setAdapter(mAdapter);
            View inflate = getLayoutInflater().inflate(R.layout.empty_comment_layout, null);
            // The inflated empty layout appears whenever the records list set below is empty.
            mAdapter.setEmptyView(inflate);
        }
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.getUserMyComment();
        });
    }
    
    private int mIndex;
    
    @Override
    public void initData() {
        super.initData();
        presenter.getUserMyComment();
    }
    
    
    @Override
    public void onSuccessRenderDota(CommentBean bean) {
        // Stops the refresh indicator when any response is rendered, including the first load from
        // initData.
        smartRefreshLayout.finishRefresh();
        mAdapter.setNewData(bean.getData().getRecords());
    }
}
