/*
 * Shows activity goods as rows with an image, name, specification, discount price, styled original
 * price and an add-to-cart button. The store id arrives through the two-argument setNewData and is
 * shared by two paths: the add-to-cart request and the row click that opens the good's detail
 * screen. A successful add shows a toast and, when the host is StoreHomeActivity or
 * StoreActivitysActivity, calls that screen's startAnimation with the button and the good's image.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.CommonActivityGoodBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.StoreActivitysActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class PeopleHotGoodAdapter extends BaseQuickAdapter<CommonActivityGoodBean, BaseViewHolder> {

    /**
     * Read at click time by both the add-to-cart request and the detail-screen click; it stays
     * null until the two-argument setNewData runs.
     */
    private String mStoreId;

    public PeopleHotGoodAdapter(@Nullable List<CommonActivityGoodBean> data) {
        super(R.layout.item_store_home_people_hot_good, data);
        // Registered once for the whole adapter, so the handler looks up the tapped item by
        // position when the click happens.
        setOnItemClickListener(new OnClickListenner());
    }

    /**
     * Records the store id, then replaces the list through the base adapter; the handlers read the
     * field when clicked, so every row uses the latest store id.
     */
    public void setNewData(@Nullable List<CommonActivityGoodBean> data, String storeId) {
        this.mStoreId = storeId;
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonActivityGoodBean item) {
        ImageView imageGood = holder.getView(R.id.image_good);
        TextView tvGoodName = holder.getView(R.id.tv_good_name);
        TextView tvDescribe = holder.getView(R.id.tv_describe);
        TextView tvAttr = holder.getView(R.id.tv_attr);
        ImageView imageSpecial = holder.getView(R.id.image_special);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        TextView tvAddCart = holder.getView(R.id.tv_add_cart);

        // Hidden on every bind, so these views never appear in this list.
        tvDescribe.setVisibility(View.GONE);
        imageSpecial.setVisibility(View.GONE);

        ImageLoaderManager.loadRoundImage(mContext, item.getImg(), imageGood, R.dimen.dp_4);
        tvGoodName.setText(item.getName());
        tvAttr.setText(item.getSpecification());
        // The discount price is the current price, and the selling price goes through
        // StringUtils.setSpannablePrice as the old price; for example, 9.9 and 12 give "￥9.9" and
        // a styled "￥12".
        tvPrice.setText("￥" + item.getDiscountPrice());
        tvOldPrice.setText(StringUtils.setSpannablePrice("￥" + item.getSellingPrice()));

        //添加购物车
        tvAddCart.setOnClickListener(v -> {
            // The observer is built with the context cast to BaseActivity, so this adapter's
            // context must be a BaseActivity or the cast throws when the button is tapped.
            new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().addCart(item.getId(), mStoreId), new BaseObserver(mContext, (BaseActivity) mContext, true) {
                @Override
                public void onSuccess(Object data) {
                    // The response is re-parsed from its string form, and only SUCCESS_CODE leads
                    // to feedback; any other status shows nothing.
                    BaseBean baseBean = JSONUtils.fromJson(data.toString(), BaseBean.class);
                    if (baseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                        ToastManage.s(mContext, "添加成功");
                        // Any other host context gets only the toast and no animation.
                        if (mContext instanceof StoreHomeActivity) {
                            ((StoreHomeActivity) mContext).startAnimation(tvAddCart, item.getImg());
                        } else if (mContext instanceof StoreActivitysActivity) {
                            ((StoreActivitysActivity) mContext).startAnimation(tvAddCart, item.getImg());
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastManage.s(mContext, errorMsg);
                }
            });
        });
    }

    /**
     * An inner, non-static class, so it can read getData() and mStoreId from the enclosing
     * adapter.
     */
    class OnClickListenner implements OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position from the click is used directly as an index into the current data list.
            CommonActivityGoodBean item = getData().get(position);
            StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext, mStoreId, item.getId());
        }
    }
}
