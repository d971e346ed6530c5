/*
 * Binds the four-entry module grid on the home feed. Glide loads the images of up to four
 * ModuleBean entries into the grid's existing child image views. Each of the first four children
 * gets a fixed destination by its index: QualityGroupingActivity, CurrentHotSalesActivity,
 * SeckillActivity, or a "not yet open" toast. These destinations depend only on child position,
 * not on the module data.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.enity.ModuleBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.QualityGroupingActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillActivity;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.List;

public class HomeItemModuleProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // Unchecked cast: the payload must be a list of ModuleBean.
        List<ModuleBean> list = (List<ModuleBean>) data.getData();
        GridLayout lyImg = helper.getView(R.id.lyImg);

        for (int i = 0; i < list.size(); i++) {
            // Caps at four entries even if more modules arrive. With fewer modules, the remaining
            // children keep whatever image they already showed.
            if (i == 4) {
                break;
            }
            ModuleBean moduleBean = list.get(i);
            String url = moduleBean.getImg();

            ImageView itemImageView = (ImageView) lyImg.getChildAt(i);
            // Glide keeps its request in the view's tag, so the tag is cleared first; a foreign
            // tag set on the view would make into() fail.
            itemImageView.setTag(null);
            Glide.with(mContext).load(url).into(itemImageView);
        }

        // Listeners are attached by child index, so the layout must have at least four children.
        // getChildAt returns null past the child count, and setting a listener on null would
        // throw.
        lyImg.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.startForwardActivity(mContext, QualityGroupingActivity.class, null, false);
            }
        });
        lyImg.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.startForwardActivity(mContext, CurrentHotSalesActivity.class, null, false);
            }
        });
        lyImg.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.startForwardActivity(mContext, SeckillActivity.class, null, false);
            }
        });
        lyImg.getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int viewType() {
        return 106;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_module;
    }
}
