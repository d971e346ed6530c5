/*
 * Declares a list adapter that inflates the simple text item layout for each news item; its
 * convert step writes nothing into the row views.
 */
package com.peldetix.fengmi.mvp.view.fragment.periphery.search;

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
        // The layout id passed to the base adapter is inflated once per row, and the data list may
        // be null.
        super(R.layout.item_simple_text, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
    }
}
