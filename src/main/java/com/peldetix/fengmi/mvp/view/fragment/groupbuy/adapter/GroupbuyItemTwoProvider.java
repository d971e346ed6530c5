/*
 * Renders the quality-group section of a multi-type list. It turns the section's raw data into
 * GroupListBean rows and shows them in a two-column grid through GroupbuyItemTwoAdapter. Tapping
 * the qualitygrouping text opens QualityGroupingActivity.
 */
package com.peldetix.fengmi.mvp.view.fragment.groupbuy.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.GroupListBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.QualityGroupingActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

/**
 * 品质组团
 * */
public class GroupbuyItemTwoProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    /**
     * These fields are overwritten on every convert and refer only to the most recently bound
     * holder.
     */
    private GroupbuyItemTwoAdapter mAdapter;
    private RecyclerView itemAssembleRecy;
    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int positon) {
        // The data is round-tripped through JSON to turn the untyped section data into
        // GroupListBean objects.
        List<GroupListBean> mArray = JSONUtils.parseStringList(JSONUtils.toJson(data.getData()),GroupListBean.class);

        RecyclerView mReyc = helper.getView(R.id.item_one_recy);

        itemAssembleRecy = helper.getView(R.id.item_assemble_recy);//品质组团
        // A fresh adapter and layout manager are made on each bind and replace any earlier ones on
        // this RecyclerView.
        mAdapter = new GroupbuyItemTwoAdapter(mContext,null);
        itemAssembleRecy.setLayoutManager(new GridLayoutManager(mContext, 2));
        itemAssembleRecy.setAdapter(mAdapter);
        mAdapter.setNewData(mArray);


        helper.getView(R.id.qualitygrouping_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so this provider must run inside an Activity
                // context or the click throws ClassCastException.
                JumpUtils.startActivity((Activity) mContext,QualityGroupingActivity.class,null,false);
            }
        });
    }

    @Override
    public int viewType() {
        // This value is the routing key that matches section items to this provider in the
        // multi-type adapter.
        return 200;
    }

    @Override
    public int layout() {
        return R.layout.view_item_two_group_buy;
    }
}
