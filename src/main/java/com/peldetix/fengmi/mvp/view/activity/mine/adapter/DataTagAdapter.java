/*
 * Supplies tag views for a flow layout: each String becomes an ad_data_tag view whose tag_name_txt
 * shows the text.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Description: 标签适配器
 */

public class DataTagAdapter extends TagAdapter<String> {

    public DataTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // A new view is inflated on every call, so each position gets its own view instance.
        View inflate = UIUtils.inflate(R.layout.ad_data_tag);
        AppCompatTextView tagname = ViewFindUtils.find(inflate, R.id.tag_name_txt);
        tagname.setText(s);
        return inflate;
    }
}
