/*
 * Multi-type list of followed circles, where each CommonTypeBean's item type selects one of three
 * registered providers for drawing. Tapping a row of either content type opens that circle's home
 * page by its id. Tapping a row's follow_right_tag child asks the presenter to clear circles, but
 * only when the row title contains "常逛". The presenter comes from the constructor and is used only
 * for that clear action.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonFollowBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.presenter.mine.FollowPresennter;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowCircleContentProvider;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowCircleOtherProvider;
import com.peldetix.fengmi.mvp.view.activity.mine.provider.FollowCircleTitleProvider;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;

/**
 * Description: 关注圈子-适配器
 */

public class FollowCircleAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * 内容
     */
    public static final int FOLLOW_TYPE_CONTENT = 100;
    /**
     * 标题
     */
    public static final int FOLLOW_TYPE_TITLE = 101;
    /**
     * 另一种内容
     */
    public static final int FOLLOW_TYPE_TWO_CONTENT = 102;

    private final FollowPresennter presenter;


    public FollowCircleAdapter(FollowPresennter presennter) {
        // The adapter starts with no data; rows are supplied later through its data methods.
        super(null);
        this.presenter = presennter;
        // finishInitialize is called in the constructor so that registerItemProvider has
        // registered the three providers before any row is bound.
        finishInitialize();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean entity) {
        // The item type is used directly as the view type, so every row's type must be one that a
        // registered provider handles.
        return entity.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new FollowCircleTitleProvider());
        mProviderDelegate.registerProvider(new FollowCircleContentProvider());
        mProviderDelegate.registerProvider(new FollowCircleOtherProvider());


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean item = getData().get(position);
        // Title rows (101) ignore taps. Only types 100 and 102 are cast to CommonFollowBean, so
        // rows of those types must carry that bean in getData.
        if (item.getItemType() == FOLLOW_TYPE_CONTENT || item.getItemType() == FOLLOW_TYPE_TWO_CONTENT) {
            CommonFollowBean data = (CommonFollowBean) item.getData();
            CircleHomeActivity.openCircleHomeActivity(mContext, data.getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean item = getData().get(position);
        if (view.getId() == R.id.follow_right_tag) {
            // Only a section whose title includes "常逛" reacts to the tag tap; tags in other
            // sections do nothing here.
            if (item.getTitle().contains("常逛")) {
                presenter.clearCircle();
            }
        }
    }
}
