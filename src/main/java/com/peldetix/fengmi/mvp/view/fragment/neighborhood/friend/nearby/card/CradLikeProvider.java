/*
 * Shows the row's interest tags, one per TextView child of linear_tag, and hides the unused
 * children.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;

import java.util.ArrayList;

public class CradLikeProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder help, CommonTypeBean bean, int position) {
        LinearLayout linearLayout = (LinearLayout) help.getView(R.id.linear_tag);
        //隐藏按钮
        for (int i=0;i<5;i++){
            linearLayout.getChildAt(i).setVisibility(View.GONE);
        }
        ArrayList<String> like = (ArrayList<String>) bean.getData();
        for (int i=0;i<like.size();i++){
            TextView textView = (TextView) linearLayout.getChildAt(i);
            textView.setVisibility(View.VISIBLE);
            textView.setText(like.get(i));
        }
    }

    @Override
    public int layout() {
        return R.layout.list_item_card_like;
    }

    @Override
    public int viewType() {
        return BusinessCardAdapter.CARD_TYPE_LINKE;
    }
}
