/*
 * Lists a store's recommended goods with image, name, specification and price, and gives each row
 * an add-to-cart button plus a whole-row tap that opens the goods detail screen. Both actions use
 * the store id saved by the two-argument setNewData. The add-cart tap sends a request through the
 * app's Retrofit service and, on a success status, shows the server message and, when the host is
 * StoreHomeActivity, plays a fly-to-cart animation.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.StoreRecommentGoodBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.anim.AddCartAnimation;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.List;

public class StoreHomeYouXuanAdapter extends BaseQuickAdapter<StoreRecommentGoodBean.DataBean.RecordsBean, BaseViewHolder> {
    private String mStoreId;

    public StoreHomeYouXuanAdapter(@Nullable List<StoreRecommentGoodBean.DataBean.RecordsBean> data) {
        super(R.layout.item_store_home_youxuan, data);
        // Registered once here, so row taps work for whatever list the adapter later holds; the
        // listener looks up the tapped item by position.
        setOnItemClickListener(new ItemClickListenner());
    }

    public void setNewData(@Nullable List<StoreRecommentGoodBean.DataBean.RecordsBean> data, String storeId) {
        mStoreId = storeId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreRecommentGoodBean.DataBean.RecordsBean item) {
        ImageView image_good = helper.getView(R.id.image_good);
        TextView tv_good_name = helper.getView(R.id.tv_good_name);
        TextView tv_attar = helper.getView(R.id.tv_attar);
        TextView tv_price = helper.getView(R.id.tv_price);

        tv_price.setText("￥"+item.getSellingPrice());

        // The corner radius is dp_4 converted to pixels by getDimension and truncated to int.
        ImageLoaderManager.loadRoundImage(mContext, item.getImg(), image_good, (int)mContext.getResources().getDimension(R.dimen.dp_4));

        tv_good_name.setText(item.getName());
        tv_attar.setText(item.getSpecification());

       //加入购物车..
        TextView tv_add_cart = helper.getView(R.id.tv_add_cart);
        tv_add_cart.setOnClickListener(view -> {
            // The host context is cast to BaseActivity for the observer, so this adapter must sit
            // in a BaseActivity or the tap throws ClassCastException. A new ExternalRetrofitUtils
            // is created for every tap.
            new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().addCart(item.getId(), mStoreId), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object response) {
                    BaseBean baseBean = JSONUtils.fromJson(response.toString(), BaseBean.class);
                    // The response is re-parsed from its string form; only the success status
                    // triggers feedback, while other statuses and errors leave the screen
                    // unchanged.
                    if (baseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if(mContext instanceof StoreHomeActivity){
                            StoreHomeActivity activity = (StoreHomeActivity) mContext;
                            // The animation starts from the tapped button and targets the
                            // activity's cart image, using the goods image.
                            AddCartAnimation.startAnimation(activity, view, activity.getCartImage(), item.getImg(), null);
                        }
                    }
                }

                @Override
                public void onError(String msg) {

                }
            });
        });
    }

    class ItemClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext, mStoreId, getData().get(position).getId());
        }
    }
}
