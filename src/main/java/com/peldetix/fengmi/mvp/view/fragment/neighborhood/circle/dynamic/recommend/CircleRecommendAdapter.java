/*
 * Binds each CircleBean into one grid cell of the recommended-circles list and handles taps on
 * those cells. The constructor passes the list and the item layout to BaseQuickAdapter, then
 * registers the adapter as its own click listener. As a result, convert and onItemClick follow one
 * position rule: adapter position 7 is a fixed "see more" cell, and every other position shows and
 * opens its own circle.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.recommend;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;
import com.peldetix.fengmi.utils.UIUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CircleRecommendAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private final Context context;
    private final CircleRecommendFragment circleTrendsFragment;

    public CircleRecommendAdapter(Context context, @Nullable List<CircleBean> data, CircleRecommendFragment circleTrendsFragment) {
        super(R.layout.ly_item_circle_recommend, data);
        this.context = context;
        this.circleTrendsFragment = circleTrendsFragment;
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, CircleBean item) {
        // The check mark follows the bean's isCheck flag at every position, including the "see
        // more" cell.
        helper.getView(R.id.ivCheck).setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.image);
        // The eighth cell is the "see more" entry
        if (helper.getAdapterPosition() == 7) {
            simpleDraweeView.setImageURI("res://" + UIUtils.getPackageName() + "/" + R.mipmap.ic_find_more);
            helper.setText(R.id.tvTitle, "查看更多");
        } else {
            simpleDraweeView.setImageURI(Uri.parse(item.getImg()));
            helper.setText(R.id.tvTitle, item.getName());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same position test as convert, so tapping the "see more" cell opens the
        // find-circle screen with argument 0 instead of a circle home page.
        if (position == 7) {
            FindCircleActivity.openFindCircleActivity(context, 0);
        } else {
            CircleBean item = getData().get(position);
            Intent intent = new Intent(mContext, CircleHomeActivity.class);
            // The literal key "circleId" matches the key that CircleHomeActivity.initView reads
            // with getIntExtra.
            intent.putExtra("circleId", item.getId());
            mContext.startActivity(intent);
        }
    }
}
