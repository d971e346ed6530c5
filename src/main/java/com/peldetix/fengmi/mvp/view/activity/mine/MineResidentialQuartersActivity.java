/*
 * Shows the user's residential zone (name, address and contact) above a paged list of group
 * records, with pull-to-refresh and load-more. Both data sets come from CollectionPresenter and
 * arrive in onSuccessRenderData, which tells them apart by type: a MineGroupBean fills the list
 * and a ZoneBean fills the header. Paging is driven by isRefresh together with getCurrentPage, and
 * each response either replaces or extends dataList. Editing the address opens another screen for
 * a result, and a successful return reloads the zone.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.MineResidentialQuartersAadapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.MineGroupBean;
import com.peldetix.fengmi.enity.MyGroup;
import com.peldetix.fengmi.enity.ZoneBean;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

public class MineResidentialQuartersActivity extends BaseActivity<CollectionPresenter> implements InformationView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.resodential_name_txt)
    AppCompatTextView resodentialNameTxt;
    @BindView(R.id.residential_quarters_layout)
    QMUILinearLayout residentialQuartersLayout;
    @BindView(R.id.league_member_recy)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;
    /**
     * This single list is shared with the adapter. It is cleared and appended in place and then
     * handed back through setNewData.
     */
    private List<MyGroup> dataList = new ArrayList<>();
    private MineResidentialQuartersAadapter mAdapter;
    @BindView(R.id.tvTel)
    AppCompatTextView tvTel;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.tvEdtAddress)
    TextView tvEdtAddress;
    /**
     * Holds the last zone loaded. It is null until the first zone response arrives and is passed
     * as-is to the edit screen.
     */
    private ZoneBean myZone;

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; the only screen started for a result here uses code 0.
        if (resultCode == RESULT_OK) {
            presenter.getMyZone(); //获取我的小区信息
        }
    }

    @Override
    protected void initData() {
        super.initData();
        tvEdtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("myZone", myZone);
                // Opened with request code 0, so its RESULT_OK comes back to onActivityResult and
                // triggers a zone reload.
                JumpUtils.startForResultActivity(MineResidentialQuartersActivity.this, EditTuanAddressActivity.class, 0, bundle, false);
            }
        });
        dataRecy.setHasFixedSize(true);
        dataRecy.setNestedScrollingEnabled(false);
        mAdapter = new MineResidentialQuartersAadapter(0, dataList);
        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        dataRecy.addItemDecoration(new RecyclerViewItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.color_EEEEEE))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .thickness((int) ScreenUtils.dp2Px(mActivity, 10))
                .create());
        dataRecy.setAdapter(mAdapter);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // The indicator closes after a fixed 2000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                // isRefresh must be set before getCurrentPage runs, because that method reads the
                // flag to choose between page 1 and the next page.
                presenter.getInviteMemberList(getCurrentPage());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                refreshLayout.finishLoadMore(2000);
                presenter.getInviteMemberList(getCurrentPage());
            }
        });
        // The first load runs with isRefresh false and currentPage 0, so getCurrentPage yields
        // page 1 and nothing is cleared.
        presenter.getInviteMemberList(getCurrentPage());
        presenter.getMyZone(); //获取我的小区信息
    }

    @Override
    public void onSuccessRenderData(Object o) {
        if (o instanceof MineGroupBean) {
            MineGroupBean bean = (MineGroupBean) o;
            int total = bean.getData().getTotal();
            // The empty hint follows the server total, not the number of records received so far.
            goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
            // A refresh replaces the list, while a load-more appends to it.
            if (isRefresh) {
                dataList.clear();
            }
            dataList.addAll(bean.getData().getRecords());
            // Loading ends when the list holds as many records as the server total. For example,
            // with a total of 25 and pages of 10, 10 and 5 records, the third response brings the
            // list to 25 and disables further loading.
            if (dataList.size() == total) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Re-enables load-more, which matters after a refresh that follows an earlier
                // no-more-data state.
                refreshLayout.setNoMoreData(false);
            }
            mAdapter.setNewData(dataList);
        } else if (o instanceof ZoneBean) {
            myZone = (ZoneBean) o;
            ZoneBean.DataBean data = myZone.getData();
            // The zone name appears in large black text on the first line, with the zone address
            // smaller and grey below it.
            resodentialNameTxt.setText(SpannableBuilder.create(mContext)
                    .append(data.getZoneName() + "\n", R.dimen.sp_20, R.color.color_000000, true, false)
                    .append(data.getZoneAddress(), R.dimen.sp_15, R.color.color_757575, false, false)
                    .build());
            // The contact name and phone number share one line, separated by two tabs.
            tvTel.setText(data.getRealName() + "\t\t" + data.getTel());
            tvAddress.setText(data.getAddress());
        }
    }

    private int currentPage;
    public boolean isRefresh;

    /**
     * This is not a pure getter, because each call changes currentPage. A refresh resets it to 1;
     * otherwise it is pre-incremented, so 0 becomes 1, then 2, and so on. Calling it twice for one
     * request would skip a page.
     */
    public int getCurrentPage() {
        currentPage = isRefresh ? 1 : ++currentPage;
        return currentPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mine_resodential_quarers;
    }
}
