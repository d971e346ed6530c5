/*
 * Shows category goods as rows with an image, name, monthly sales, remaining stock, selling price
 * and an add-to-cart button. The two-argument setNewData supplies the store id, which both the
 * add-to-cart request and the row click into the detail screen read at click time. Success
 * feedback is left to the host: a successful add is passed to AddCartSuccessListenner with the
 * tapped button and the good's image, and a failed request shows a short Toast.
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
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.StoreSortBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.List;

public class SortGoodAdapter extends BaseQuickAdapter<StoreSortBean.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * Stays null until the two-argument setNewData runs.
     */
    private String mStoreId;
    /**
     * Set in the constructor and may be null; it is checked before the success callback.
     */
    AddCartSuccessListenner mListenner;

    public SortGoodAdapter(@Nullable List<StoreSortBean.DataBean.GoodsBean> data, AddCartSuccessListenner listenner) {
        super(R.layout.item_sort_good_list, data);
        this.mListenner = listenner;
        setOnItemClickListener(new ClickListenner());
    }

    public void setNewData(@Nullable List<StoreSortBean.DataBean.GoodsBean> data, String storeId) {
        this.mStoreId = storeId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreSortBean.DataBean.GoodsBean item) {
        ImageView imageGood = holder.getView(R.id.image_good);
        TextView tvGoodName = holder.getView(R.id.tv_good_name);
        TextView tvMonthSalse = holder.getView(R.id.tv_month_salse);
        TextView tvRemainNum = holder.getView(R.id.tv_remain_num);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvAddCart = holder.getView(R.id.tv_add_cart);

        ImageLoaderManager.loadImage(mContext, item.getImg(), imageGood);
        tvGoodName.setText(item.getName());
        tvMonthSalse.setText("月销" + item.getTsmSales());
        // The stock count is wrapped in its label; for example, a stock of 5 shows "仅剩5份".
        tvRemainNum.setText("仅剩" + item.getStockNum() + "份");
        tvPrice.setText("￥" + item.getSellingPrice());

        //添加购物车
        tvAddCart.setOnClickListener(v -> {
            // The observer takes only the context, so this path needs no BaseActivity cast.
            new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().addCart(item.getId(), mStoreId), new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object data) {
                    BaseBean bean = JSONUtils.fromJson(data.toString(), BaseBean.class);
                    // A status other than success, or a missing listener, ends silently with no
                    // feedback.
                    if (bean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE && mListenner != null) {
                        mListenner.addCartSuccess(tvAddCart, item.getImg());
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    /**
     * Hands over the tapped button view and the image URL so the host can start its own effect
     * from that button.
     */
    public interface AddCartSuccessListenner {
        void addCartSuccess(View v, String img);
    }

    class ClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The click position indexes the current data list when the tap happens.
            StoreSortBean.DataBean.GoodsBean item = getData().get(position);
            StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext, mStoreId, item.getId());
        }
    }
}
