/*
 * Shows recommended goods as cards with an image, name and selling price. A second price, taken
 * from getDiscountPrice and styled by StringUtils.setSpannablePrice, is also shown. The
 * add-to-cart button is hidden and the attribute text is kept invisible. Tapping a card opens the
 * good's detail screen with the store id and the good's id. The store id comes only from
 * setNewData(data, storeId), so data must be loaded through that method for taps to carry it.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GuessLikeDataBean;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class GuessYourLikeAdapter extends BaseQuickAdapter<GuessLikeDataBean.DataBean, BaseViewHolder> {
    /**
     * Null until the two-argument setNewData is called, and the click listener passes it on as it
     * is.
     */
    private String mStoreId;

    public GuessYourLikeAdapter(@Nullable List<GuessLikeDataBean.DataBean> data) {
        super(R.layout.item_store_home_youxuan, data);
        setOnItemClickListener(new ClickListenner());
    }

    public void setNewData(@Nullable List<GuessLikeDataBean.DataBean> data, String storeId) {
        // The id is stored before super.setNewData, so it is already set when the new rows are
        // bound and tapped.
        mStoreId = storeId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuessLikeDataBean.DataBean item) {
        SimpleDraweeView image_good = helper.getView(R.id.image_good);
        TextView tv_good_name = helper.getView(R.id.tv_good_name);
        TextView tv_attar = helper.getView(R.id.tv_attar);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);

        // These visibilities are set on every bind, so a recycled view cannot keep a different
        // state.
        tv_old_price.setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_add_cart).setVisibility(View.GONE);
        // INVISIBLE keeps the view's space in the layout, whereas GONE would collapse it.
        tv_attar.setVisibility(View.INVISIBLE);

        FrescoUtils.setImageURI(image_good, item.getImg());
        tv_good_name.setText(item.getName());
        tv_price.setText("￥" + item.getSellingPrice());
        tv_old_price.setText((StringUtils.setSpannablePrice("￥" + item.getDiscountPrice())));
    }

    class ClickListenner implements OnItemClickListener {


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext, mStoreId,
                    getData().get(position).getId());
        }
    }
}
