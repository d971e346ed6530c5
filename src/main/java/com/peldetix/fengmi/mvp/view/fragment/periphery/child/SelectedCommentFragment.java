/*
 * Shows a paged list of comments for the store passed in the arguments, and keeps like and comment
 * counts in step with events from elsewhere. The presenter reads the shop id and type through
 * getShopid and getType. Each page comes back in onSuccessRenderDota, which clears or appends to
 * list_comment depending on presenter.mLoadMore, then tells the refresh layout whether more pages
 * remain. An RxBus subscription made in onCreateView and removed in onDestroyView updates the
 * matching row when a status 817 event arrives.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.child;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.SelectedCommentAdapter;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CommentEvent;
import com.peldetix.fengmi.enity.SelectedCommentBean;
import com.peldetix.fengmi.enity.StoreInfo;
import com.peldetix.fengmi.mvp.presenter.periphery.SelectedCommentPresenter;
import com.peldetix.fengmi.mvp.view.view.periphery.SelectedCommentView;

import java.util.ArrayList;

//精选评论
public class SelectedCommentFragment extends BaseLazyFragment<SelectedCommentPresenter> implements SelectedCommentView {

    @BindView(R.id.selected_comment_recy)
    RecyclerView selectedCommentRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private SelectedCommentAdapter mAdapter;
    private StoreInfo mStoreInfo;
    private int typeCode;
    /**
     * Holds every loaded row; page results and bus events both change this same list, which is
     * then handed to the adapter.
     */
    private ArrayList<SelectedCommentBean.DataBean.RecordsBean> list_comment  = new ArrayList<>();

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_selected_comment;
    }

    @Override
    protected SelectedCommentPresenter createPresenter() {
        return new SelectedCommentPresenter(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Subscribing here pairs with the unregister in onDestroyView, so each view lifetime has
        // one subscription.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<BaseEvent>() {
            @Override
            public void onEvent(BaseEvent event) {
                if (event.getStatusCode() == 817){
                    CommentEvent commentEvent = (CommentEvent)event.getObject();

                    // Only the first row whose id matches is updated, and rows not yet loaded are
                    // not affected.
                    for (SelectedCommentBean.DataBean.RecordsBean item:list_comment){
                        if (item.getId() == commentEvent.getId()){

                            //0 点赞 1评论
                            if (commentEvent.getType() == 0){
                                // Type 0 is a like: isCollect true stores 1 and false stores 0,
                                // along with the new like count.
                                item.setIsLike(commentEvent.isCollect()?1:0);
                                item.setLikeNum(commentEvent.getNum());
                            }else {
                                item.setEvaluateNum(commentEvent.getNum());
                            }
                            break;
                        }
                    }

                    // The whole list is set again so the adapter redraws the changed row.
                    mAdapter.setNewData(list_comment);
                }
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));

        // The arguments must carry a StoreInfo under info, since getShopid and the share
        // parameters read from it; index defaults to 0.
        mStoreInfo = (StoreInfo) getArguments().getSerializable("info");
        typeCode = getArguments().getInt("index",0);
        if (mAdapter == null) {
            mAdapter = new SelectedCommentAdapter(0, null);
            selectedCommentRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            selectedCommentRecy.setAdapter(mAdapter);

            // The empty view appears whenever the list has no rows.
            View v = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mAdapter.setEmptyView(v);
        }

        presenter.getPeripheryEvaluateList();

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refreshing sets mLoadMore false so the next result replaces the list rather than
            // adding to it.
            presenter.mLoadMore = false;
            presenter.getPeripheryEvaluateList();
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.mLoadMore = true;
            // The page number is raised before the request, so the presenter asks for the
            // following page.
            presenter.mCurrentPage++;
            presenter.getPeripheryEvaluateList();
        });
    }

    @Override
    public String getShopid() {
        return mStoreInfo.getShop_id();
    }

    @Override
    public int getType() {
        return typeCode;
    }

    @Override
    public void isLoadEnd(boolean isEnd) {
        if (isEnd) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccessRenderDota(SelectedCommentBean data) {
        smartRefreshLayout.finishRefresh();

        if (!presenter.mLoadMore){
            list_comment.clear();
        }

        mAdapter.setShareParmas(mStoreInfo.getStore_name(),mStoreInfo.getBusinessArea(),mStoreInfo.getStore_front());
        list_comment.addAll(data.getData().getRecords());
        mAdapter.setNewData(list_comment);

        int pages = data.getData().getPages();
        // For example, with 3 pages and mCurrentPage 3 the footer shows no more data; at page 2 it
        // only ends the loading, so more pages can still be fetched.
        isLoadEnd(presenter.mCurrentPage >= pages);
    }
}
