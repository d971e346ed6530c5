/*
 * Shows the members of one activity, whose id arrives as an Intent extra, in a paged list backed
 * by AcMemberPresenter. initView reads the id, hands it to the presenter and builds the list with
 * an adapter that starts empty, and initData asks the presenter for the first page. Pages come
 * back through setMemberAdapter and setIsEnd. Scrolling to the bottom sets the presenter's
 * load-more flag, raises its page number and requests again, so the activity writes that presenter
 * state directly.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.MemberBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.AcMemberPresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.MemberListAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.AcMemberView;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 功能：活动成员
 */

public class AcMemberActivity extends BaseActivity<AcMemberPresenter> implements AcMemberView {

    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    @BindView(R.id.recycler_member)
    RecyclerView recycler_member;

    private MemberListAdapter mMemberListAdapter;
    private String mId;
    /**
     * Stores the id under Constans.actId, the same key initView reads it back from.
     */
    public static void openAcMemberActivity(Context context, String id) {
        Intent intent = new Intent(context, AcMemberActivity.class);
        intent.putExtra(Constans.actId, id);
        context.startActivity(intent);
    }
    @Override
    protected AcMemberPresenter createPresenter() {
        return new AcMemberPresenter(mContext);
    }
    @Override
    protected void initView() {
        super.initView();
        mId = getIntent().getStringExtra(Constans.actId);
        // The presenter needs the id before getAcMember is called, because the request uses it.
        presenter.setAcId(mId);
        // The adapter built here must exist before initListener attaches the load-more listener to
        // it.
        initMemberRecyclerViewSetting();
    }
    private void initMemberRecyclerViewSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_member.setLayoutManager(manager);
        // Created with null data, so the list starts empty until setMemberAdapter delivers rows.
        mMemberListAdapter = new MemberListAdapter(null);
        mMemberListAdapter.setLoadMoreView(new CustomLoadMoreView());
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        mMemberListAdapter.setEmptyView(view);
        recycler_member.setAdapter(mMemberListAdapter);
    }
    @Override
    protected void initListener() {
        super.initListener();
        title_bar.setListener((View v, int action, String extra) -> finish());
        // Sets the flag so the reply counts as a further page, advances the page number, then
        // fetches.
        mMemberListAdapter.setOnLoadMoreListener(() -> {
            presenter.mLoadMore = true;
            presenter.mCurrentPage++;
            presenter.getAcMember();
        });
    }
    @Override
    protected void initData() {
        super.initData();
        presenter.getAcMember();
    }

    @Override
    public void setMemberAdapter(ArrayList<MemberBean.DataBean.RecordsBean> list) {
        // setNewData replaces everything the adapter shows with this list.
        mMemberListAdapter.setNewData(list);
    }

    @Override
    public void setIsEnd(boolean isEnd) {
        // loadMoreEnd stops further load-more callbacks. loadMoreComplete only ends the current
        // loading state, so the next scroll can load again.
        if (isEnd){
            mMemberListAdapter.loadMoreEnd();
        }else {
            mMemberListAdapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ac_member;
    }

}
