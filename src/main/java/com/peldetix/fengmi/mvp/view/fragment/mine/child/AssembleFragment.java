/*
 * Shows a list of blank rows in a RecyclerView, created lazily on first data load. It runs without
 * a presenter, and each initData call rebuilds the same nine placeholder entries and hands them to
 * the adapter.
 */
package com.peldetix.fengmi.mvp.view.fragment.mine.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.AssembleAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AssembleFragment extends BaseLazyFragment {

    @BindView(R.id.assemble_recy)
    RecyclerView assembleRecy;
    /**
     * Null until the first initData; the null check there makes adapter and layout manager setup
     * happen only once.
     */
    private AssembleAdapter mAdapter;
    private List<String> mTestList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fg_assemble;
    }

    @Override
    protected boolean setFragmentTarget() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Supplies no presenter, since this screen fetches nothing.
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        if (mAdapter == null) {
            mAdapter = new AssembleAdapter(0, null);
            assembleRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            assembleRecy.setAdapter(mAdapter);
        }
        // Refills the same list instance the adapter receives, clearing it first.
        mTestList.clear();
        // Nine empty strings: the rows carry no content, only their count matters to the list.
        for (int i = 0; i < 9; i++) {
            mTestList.add("");
        }
        mAdapter.setNewData(mTestList);
    }

}
