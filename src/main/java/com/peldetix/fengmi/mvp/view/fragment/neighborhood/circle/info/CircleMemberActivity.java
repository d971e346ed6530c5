/*
 * Lists the members of one circle page by page and lets the owner remove members.
 * openCircleMemberActivity packs the circle id, the owner flag and the member type into the
 * intent. initData reads them back, sets the title from the type and requests the first page.
 * Replies reach showUI, which either adds a page to dataList or drops the row removed by a long
 * press. The isRefresh flag and currentPage, both advanced by getCurrentPage, decide whether the
 * next reply replaces or extends the list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CircleMemberResult;
import com.peldetix.fengmi.enity.CircleUserBean;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.view.CircleView;

import java.util.ArrayList;
import java.util.List;

public class CircleMemberActivity extends BaseActivity<CirclePresenter> implements CircleView {
    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while a reply should replace the list. Set by refreshData, cleared by load-more, and
     * read by getCurrentPage and showUI.
     */
    public boolean isRefresh;
    private List<CircleUserBean> dataList = new ArrayList<>();
    private CircleMemberAdapter mAdapter;
    private int currentPage;
    private int memberType;
    private int circleId;
    private boolean isOwner;
    /**
     * Adapter position of the member being removed, stored when the removal is confirmed and used
     * when the removeSuccess reply arrives.
     */
    private int removeIndex;

    public static void openCircleMemberActivity(Context context, int memberType, int circleId, boolean isOwner) {
        Intent intent = new Intent(context, CircleMemberActivity.class);
        intent.putExtra(Constans.circleId, circleId);
        intent.putExtra(Constans.isOwner, isOwner);
        intent.putExtra(Constans.memberType, memberType);
        context.startActivity(intent);
    }

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mAdapter is created in initView, so this relies on initView having run before
        // initListener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleUserBean circleUserBean = mAdapter.getData().get(position);
                circleUserBean.getUserId();
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CircleUserBean circleUserBean = mAdapter.getData().get(position);
                // Only the owner may remove, and never a member with role type 1, the role the
                // adapter marks with the owner tag. Returning false leaves the long press
                // unconsumed.
                if (isOwner && circleUserBean.getRoleType() != 1) {
                    presenter.showNormalDialog("移除成员：", circleUserBean.getUserName(), new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // The position is saved at confirmation time because showUI receives
                            // only the removeSuccess string.
                            removeIndex = position;
                            presenter.removeCircleMember(circleId, circleUserBean.getUserId());
                        }
                    });
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new CircleMemberAdapter(mContext, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false).firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 0.5f)).create());
        dataRecy.setAdapter(mAdapter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only ends the animation after 2000 ms and does not request data
                // itself.
                refreshLayout.finishRefresh(2000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing the flag makes getCurrentPage move on to the next page instead of
                // restarting at 1.
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getCircleMember(circleId, getCurrentPage(), memberType);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        circleId = getIntent().getIntExtra(Constans.circleId, 0);
        memberType = getIntent().getIntExtra(Constans.memberType, 0);
        titleBar.getCenterTextView().setText(memberType == 1 ? "圈子达人" : "圈子成员");
        isOwner = getIntent().getBooleanExtra(Constans.isOwner, false);
        presenter.getCircleMember(circleId, getCurrentPage(), memberType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_common_refresh_more_bar;
    }

    /**
     * Advances state as well as reading it. With isRefresh false each call adds one: 0 becomes 1
     * on the first load, then 2, 3 and so on. With isRefresh true it resets to 1. Call it once per
     * request.
     */
    public int getCurrentPage() {
        return currentPage = isRefresh ? 1 : currentPage + 1;
    }

    @Override
    public void showUI(Object data) {
        if (data instanceof CircleMemberResult) {
            CircleMemberResult circleMemberResult = ((CircleMemberResult) data);
            int total = circleMemberResult.getData().getTotal();
            // The empty hint depends on the server's total, not on the rows received.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            // The list is cleared only for a refresh reply; load-more replies are appended.
            if (isRefresh) dataList.clear();
            dataList.addAll(circleMemberResult.getData().getRecords());
            // Once the collected rows equal the total, e.g. 25 of 25, further load-more is turned
            // off; otherwise it is enabled again.
            if (dataList.size() == total) refreshLayout.finishLoadMoreWithNoMoreData();
            else refreshLayout.setNoMoreData(false);
            mAdapter.setNewData(dataList);
        } else if (data.equals("removeSuccess")) {
            // Removes from the adapter's own list and animates just that row, using the position
            // saved when the removal was confirmed.
            mAdapter.getData().remove(removeIndex);
            mAdapter.notifyItemRemoved(removeIndex);
        }
    }

    @Override
    public void refreshData() {
        // Setting the flag first makes getCurrentPage return 1 and makes showUI replace the list.
        isRefresh = true;
        presenter.getCircleMember(circleId, getCurrentPage(), memberType);
    }

}
