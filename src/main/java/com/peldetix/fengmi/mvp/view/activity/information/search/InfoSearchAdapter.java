/*
 * A BaseQuickAdapter that shows NewsItem rows with the item_simple_text layout. The constructor
 * passes the layout and the initial list to the base class and keeps the context. convert binds
 * nothing to the row views.
 */
package com.peldetix.fengmi.mvp.view.activity.information.search;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.dialog.NewsItem;

import java.util.List;

public class InfoSearchAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    private final Context context;

    public InfoSearchAdapter(Context context, @Nullable List<NewsItem> data) {
        super(R.layout.item_simple_text, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
    }
}
