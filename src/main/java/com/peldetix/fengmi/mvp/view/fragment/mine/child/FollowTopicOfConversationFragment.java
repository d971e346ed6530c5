/*
 * Shows the topics the user created and took part in as a list of full-width cells in a two-column
 * grid. Each response is flattened into dataList: a 101 header comes before each non-empty group,
 * followed by 100 items for created topics and 102 items for joined ones. initData and
 * pull-to-refresh both call presenter.myTalksCenter, and onSuccessRenderDota rebuilds the whole
 * list each time.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FollowTopicBean;
import com.peldetix.fengmi.mvp.presenter.mine.FollowPresennter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowTopicOfConversationAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.FollowView;

import java.util.ArrayList;
import java.util.List;

public class FollowTopicOfConversationFragment extends BaseLazyFragment<FollowPresennter>
        implements FollowView, OnRefreshListener {
    
    private FollowTopicOfConversationAdapter mAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fg_follow_topic_of_conversation;
    }
    
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.topicofconversation_recy)
    RecyclerView topicofconversationRecy;
    /**
     * Filled only in onSuccessRenderDota and then handed to the adapter, so adapter positions
     * match its indices.
     */
    private List<CommonTypeBean> dataList = new ArrayList<>();
    
    @Override
    protected FollowPresennter createPresenter() {
        return new FollowPresennter(mActivity);
    }
    
    @Override
    public void initView() {
        super.initView();
        if (mAdapter == null) {
            mAdapter = new FollowTopicOfConversationAdapter();
            topicofconversationRecy.setLayoutManager(new GridLayoutManager(mActivity, 2));
            topicofconversationRecy.setAdapter(mAdapter);
            // 设置布局显示方式
            mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                // Every position spans both columns, so the grid shows one item per row whatever
                // the item type.
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    dataList.get(i).getItemType();
                    return 2;
                }
            });
            smartRefreshLayout.setOnRefreshListener(this);
        }
    }
    
    @Override
    public void initData() {
        super.initData();
        presenter.myTalksCenter();
    }
    
    @Override
    public void onSuccessRenderDota(Object result) {
        // The indicator is stopped at the start of each response, because onRefresh itself never
        // finishes it.
        smartRefreshLayout.finishRefresh();
        // Cleared before the type check, so every response starts from an empty list.
        dataList.clear();
        if (result instanceof FollowTopicBean) {
            FollowTopicBean bean = (FollowTopicBean) result;
            
            // For example, 1 created and 2 joined topics give header, 100, header, 102, 102, which
            // is five items. An empty group adds no header.
            if (bean.getData().getCreateList().size() > 0) {
                dataList.add(new CommonTypeBean(101, "我创建的话题", ""));
                for (int i = 0; i < bean.getData().getCreateList().size(); i++) {
                    dataList.add(new CommonTypeBean(100, bean.getData().getCreateList().get(i)));
                }
            }
            if (bean.getData().getJoinList().size() > 0) {
                dataList.add(new CommonTypeBean(101, "我参与的话题", ""));
                for (int i = 0; i < bean.getData().getJoinList().size(); i++) {
                    dataList.add(new CommonTypeBean(102, bean.getData().getJoinList().get(i)));
                }
            }
            Log.e("dataList", "" + dataList.size());
            mAdapter.setNewData(dataList);
        }
        
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads both groups; the result comes back through onSuccessRenderDota, which ends the
        // refresh.
        presenter.myTalksCenter();
    }
}
