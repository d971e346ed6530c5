/*
 * Shows a two-column grid backed by a GuessLikeAdapter and has no presenter; initData sets up the
 * list once and fills it with ten empty-string items.
 */
package com.peldetix.fengmi.mvp.view.activity.groupbuy;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.GuessLikeAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.widget.itemdecoration.GridAverageGapItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GuessLikeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.guess_recy)
    RecyclerView guessRecy;

    private GuessLikeAdapter mAdapter;
    private List<String> mTestList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_guess_like;
    }

    @Override
    protected void initData() {
        super.initData();
        // The null check limits the layout manager, adapter and gap decoration to a single setup,
        // so decorations never stack.
        if (mAdapter == null) {
            mAdapter = new GuessLikeAdapter(0, null);
            guessRecy.setLayoutManager(new GridLayoutManager(mActivity, 2));
            guessRecy.setAdapter(mAdapter);
            guessRecy.addItemDecoration(new GridAverageGapItemDecoration(getResources().getDimension(R.dimen.dp_4), getResources().getDimension(R.dimen.dp_4), getResources().getDimension(R.dimen.dp_4)));
        }
        // mTestList is never cleared, so each call to initData appends ten more; a single call
        // gives ten items.
        for (int i = 0; i < 10; i++) {
            mTestList.add("");
        }
        mAdapter.setNewData(mTestList);
    }
}
