/*
 * Builds one tag view per string for a FlowLayout, inflating ad_periphery_item_tag each time and
 * putting the string into its text view.
 */
package com.peldetix.fengmi.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PeripheryItemTagAdapter  extends TagAdapter<String> {

    public PeripheryItemTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {

        // A new view is inflated for every call; nothing is reused between positions.
        View itemView = UIUtils.inflate(R.layout.ad_periphery_item_tag);

        AppCompatTextView textViewTagName = ViewFindUtils.find(itemView, R.id.tag_namr_txt);

        // Null or empty strings still return a view, but with the text view hidden, so the slot
        // stays in the layout with no visible label.
        if(!StringUtils.isNullOrEmpty(s)){
            textViewTagName.setVisibility(View.VISIBLE);
            textViewTagName.setText(s);
        }else {
            textViewTagName.setVisibility(View.GONE);
        }

        return itemView;
    }
}
