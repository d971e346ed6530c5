/*
 * Fills a row whose root LinearLayout holds a fixed set of circle cells, showing one cell per
 * CircleBean in the row's list and hiding the rest. Each visible cell opens that circle's home
 * screen when tapped, so these taps do not go through the adapter's row click handling.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CircleBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home.CircleHomeActivity;

import java.util.List;

public class CradCircleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder help, CommonTypeBean bean, int position) {
        LinearLayout linearLayout=(LinearLayout)help.itemView;
        // The i-th bean fills the i-th child, so the list must be no longer than the layout's
        // child count.
        final List<CircleBean> circleBeans= (List<CircleBean>) bean.getData();
        for (int i=0;i<circleBeans.size();i++){
            View view= linearLayout.getChildAt(i);
            view.setVisibility(View.VISIBLE);
            SimpleDraweeView image= view.findViewById(R.id.image);
            TextView textView = view.findViewById(R.id.tvName);
            CircleBean circleBean = circleBeans.get(i);
            image.setImageURI(Uri.parse(circleBean.getImg()));
            textView.setText(circleBean.getName());
            // Copied into a final local so the listener opens the circle at this index; each
            // rebinding replaces the cell's listener.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CircleHomeActivity.openCircleHomeActivity(mContext,circleBeans.get(finalI).getId());
                }
            });
        }
        // Cells filled by an earlier, longer binding are hidden here. For example, with 2 circles
        // and 4 cells, cells 2 and 3 become GONE.
        for (int i=circleBeans.size();i<linearLayout.getChildCount();i++){
            linearLayout.getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public int layout() {
        return R.layout.list_item_card_circle_name_main;
    }

    @Override
    public int viewType() {
        return BusinessCardAdapter.CARD_TYPE_CIRCLE;
    }
}
