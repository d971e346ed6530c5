/*
 * Shows the circles the user created, joined and often visits in a two-column grid built from one
 * presenter response. onSuccessRenderDota flattens the three lists into dataList as typed items: a
 * 101 header before each non-empty group, 100 for created and joined circles, and 102 for visited
 * ones. The span lookup gives 100 and 102 items one column each and headers the full width. A
 * "clearCircleSuccess" result triggers a fresh request, and pull-to-refresh reloads through the
 * same presenter call.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.FollowCircleBean;
import com.peldetix.fengmi.mvp.presenter.mine.FollowPresennter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowCircleAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.FollowView;

import java.util.ArrayList;
import java.util.List;

public class FollowCircleFragment extends BaseLazyFragment<FollowPresennter>
        implements FollowView, OnRefreshListener {
    private FollowCircleAdapter mAdapter;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fg_follow_circle;
    }
    
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.circle_recy)
    RecyclerView circleRecy;
    /**
     * Rebuilt on each response and also read by the span lookup, so it must be the same list the
     * adapter shows.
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
            mAdapter = new FollowCircleAdapter(presenter);
            circleRecy.setLayoutManager(new GridLayoutManager(mActivity, 2));
            circleRecy.setAdapter(mAdapter);
            // 设置布局显示方式
            mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    // Looks up dataList by adapter position. For example, with a header at 0 and
                    // two created circles at 1 and 2, the header fills a row and the two circles
                    // share the next row.
                    int judgeType = dataList.get(i).getItemType();
                    if (judgeType == 100 || judgeType == 102) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });
            smartRefreshLayout.setOnRefreshListener(this);
        }
    }
    
    @Override
    public void initData() {
        super.initData();
        presenter.myCircleCenter();
    }
    
    @Override
    public void onSuccessRenderDota(Object result) {
        // result must not be null here. This string result is checked first, and the circle list
        // is requested again instead of being rendered.
        if (result.equals("clearCircleSuccess")) {
            presenter.myCircleCenter();
        } else {
            smartRefreshLayout.finishRefresh();
            // Every render starts from an empty list, so groups from an earlier response never
            // remain.
            dataList.clear();
            if (result instanceof FollowCircleBean) {
                FollowCircleBean bean = (FollowCircleBean) result;
                // For example, 2 created, 0 joined and 3 visited give header, 100, 100, header,
                // 102, 102, 102, which is seven items.
                if (bean.getData().getCreateList().size() > 0) {
                    dataList.add(new CommonTypeBean(101, "我创建的圈子", ""));
                    for (int i = 0; i < bean.getData().getCreateList().size(); i++) {
                        dataList.add(new CommonTypeBean(100, bean.getData().getCreateList().get(i)));
                    }
                }
                if (bean.getData().getJoinList().size() > 0) {
                    dataList.add(new CommonTypeBean(101, "我加入的圈子", ""));
                    for (int i = 0; i < bean.getData().getJoinList().size(); i++) {
                        dataList.add(new CommonTypeBean(100, bean.getData().getJoinList().get(i)));
                    }
                }
                if (bean.getData().getAccessList().size() > 0) {
                    dataList.add(new CommonTypeBean(101, "我常逛的圈子", ""));
                    for (int i = 0; i < bean.getData().getAccessList().size(); i++) {
                        dataList.add(new CommonTypeBean(102, bean.getData().getAccessList().get(i)));
                    }
                }
                mAdapter.setNewData(dataList);
            }
        }
        
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Hides the indicator after 2000 ms; onSuccessRenderDota also finishes it when the data
        // arrives.
        smartRefreshLayout.finishRefresh(2000);
        presenter.myCircleCenter();
    }
}
