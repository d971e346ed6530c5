package com.peldetix.fengmi.widget.LoadMoreView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.peldetix.fengmi.R;

/**
 * The app's load-more row (layout view_load_more): loading, load failed and no more data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
