/*
 * Binds a featured-goods row. The payload is cast to ChoicenessBean, and its name and image fill
 * the row. A click on the top layout opens a detail screen chosen by the bean's activity type.
 * Types 1 to 3 pass both a goods id and an activity id. Type 4 passes only the goods id, under a
 * different key. Any other type builds an empty bundle and opens nothing.
 */
package com.peldetix.fengmi.mvp.view.fragment.home.adpter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.ChoicenessBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.AssembleGoodsDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.CurrentHotSalesGoodsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.FreeTakeDeatilsActivity;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.SeckillGoodsDeatilsActivty;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class HomeItemChoseProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        final ChoicenessBean bean = (ChoicenessBean) data.getData();
        helper.setText(R.id.tvTitle, bean.getName());

        SimpleDraweeView ivImage = helper.getView(R.id.ivImage);
        ivImage.setImageURI(Uri.parse(bean.getImg()));

        // The listener captures the final bean, so each rebind installs a new listener and a click
        // always uses the data of the row as currently bound.
        helper.getView(R.id.item_top_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Ids are put as strings by appending an empty string, so the receiving screens
                // must read them with getString. For example, an id of 42 is sent as "42".
                switch (bean.getActivityType()) {
                    case 1: // 拼团
                        bundle.putString("activity_id", bean.getActivityId() + "");
                        bundle.putString("goods_id", bean.getId()+"");
                        JumpUtils.startForwardActivity(mContext, AssembleGoodsDeatilsActivity.class, bundle, false);
                        break;
                    case 2: // 热销
                        bundle.putString("goods_id", bean.getId()+"");
                        bundle.putString("activity_id", bean.getActivityId() + "");
                        JumpUtils.startForwardActivity(mContext, CurrentHotSalesGoodsActivity.class, bundle, false);
                        break;
                    case 3: // 秒杀
                        bundle.putString("goods_id", bean.getId()+"");
                        bundle.putString("activity_id", bean.getActivityId() + "");
                        JumpUtils.startForwardActivity(mContext, SeckillGoodsDeatilsActivty.class, bundle, false);
                        break;
                    case 4: // 免费领
                        // The free-take screen receives the goods id under "id" rather than
                        // "goods_id", and it gets no activity id at all.
                        bundle.putString("id", bean.getId()+"");
                        JumpUtils.startForwardActivity(mContext, FreeTakeDeatilsActivity.class, bundle, false);
                        break;
                }
            }
        });
    }

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.list_item_home_chose;
    }
}
