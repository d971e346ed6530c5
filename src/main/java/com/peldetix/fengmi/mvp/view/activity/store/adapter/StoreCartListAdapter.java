/*
 * Shows a cart list whose rows can hold either StoreCartBean.DataBean.GoodsBean or
 * AddOneStoreGoodBean.DataBean, reading the image, name, price, count and stock from whichever one
 * is present. Each row's CustomAnimShopButton drives the cart: add calls addCart with the good id
 * and store id, and delete calls reduceCartNum with the cart id and good id. The button's count
 * changes only after the server reports success, and the OperateListenner is then told. The store
 * and cart ids come from the three-argument setNewData, and failed requests change nothing on
 * screen.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.AddOneStoreGoodBean;
import com.peldetix.fengmi.enity.StoreCartBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.widget.CustomAnimShopButton;

import java.util.List;

public class StoreCartListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private OperateListenner mListenner;
    /**
     * Both are null until the three-argument setNewData runs, and both are read when a button is
     * tapped.
     */
    private String mStoreId, mCartId;

    public StoreCartListAdapter(@Nullable List<T> data, OperateListenner listenner) {
        super(R.layout.item_store_cart_list, data);
        this.mListenner = listenner;
    }


    public void setNewData(@Nullable List<T> data, String storeId, String cartId) {
        mStoreId = storeId;
        mCartId = cartId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        ImageView imageGood = holder.getView(R.id.image_good);
        TextView tvGoodName = holder.getView(R.id.tv_good_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        CustomAnimShopButton button = holder.getView(R.id.button);

        // Keeps this default when the item matches neither bean type, and in that case the views
        // keep whatever an earlier bind set.
        String id = "";

        if (item instanceof StoreCartBean.DataBean.GoodsBean) {
            StoreCartBean.DataBean.GoodsBean realBean = (StoreCartBean.DataBean.GoodsBean) item;
            id = realBean.getGoodsId();
            ImageLoaderManager.loadImage(mContext , realBean.getGoodsImg(), imageGood);
            tvGoodName.setText(realBean.getGoodsName());
            tvPrice.setText("￥" + realBean.getSellingPrice());
            // The button starts at the cart quantity and is capped at the stock; for example, a
            // quantity of 2 and a stock of 5 let it step from 2 up to 5.
            button.setCount(realBean.getGoodsNum());
            button.setMaxCount(realBean.getStockNum());
        }

        if (item instanceof AddOneStoreGoodBean.DataBean) {
            AddOneStoreGoodBean.DataBean realBean = (AddOneStoreGoodBean.DataBean) item;
            id = realBean.getId();
            ImageLoaderManager.loadImage(mContext , realBean.getImg(), imageGood);
            tvGoodName.setText(realBean.getName());
            tvPrice.setText("￥" + realBean.getSellingPrice());
            button.setCount(realBean.getGoodNum());
            button.setMaxCount(realBean.getStockNum());
        }

        // An effectively final copy, so the anonymous listener below can capture the id.
        String finalId = id;

        // A new listener is set on each bind, so a recycled button acts only for the item it
        // currently shows.
        button.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int i) {

                // The count is advanced through onCountAddSuccess only when the response status is
                // success, so the number shown follows the server.
                new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().addCart(finalId, mStoreId), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean bean = JSONUtils.fromJson(data.toString(), BaseBean.class);
                        if(bean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                            button.onCountAddSuccess();
                            if(mListenner != null) {
                                mListenner.addSuccess();
                            }
                        }
                    }

                    // On error the count stays unchanged and nothing is shown.
                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }

            @Override
            public void onDelSuccess(int i) {
                // Decreasing uses the cart id together with the good id rather than the store id.
                new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().reduceCartNum(mCartId, finalId), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean bean = JSONUtils.fromJson(data.toString(), BaseBean.class);
                        if(bean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                            // Only after success does the button lower its count and the host get
                            // told, mirroring the add path.
                            button.onCountDelSuccess();
                            if(mListenner != null) {
                                mListenner.delSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }

            // Failures reported by the button itself are ignored, so neither a request nor a
            // callback follows them.
            @Override
            public void onAddFailed(int i, FailType failType) {
            }

            @Override
            public void onDelFaild(int i, FailType failType) {
            }
        });
    }

    /**
     * Called after each successful server change with no arguments, so the host learns only that
     * the cart changed, not which item or count.
     */
    public interface OperateListenner {
        void addSuccess();
        void delSuccess();
    }
}
