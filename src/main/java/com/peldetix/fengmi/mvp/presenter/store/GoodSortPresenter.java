/*
 * Presenter for a store's category browse screen. initSortGoodData builds one query from the
 * chosen category, brand, search text and price order, and fills the brand list, the two-level
 * category list and the goods list from a single response. Choosing a brand reloads at once; price
 * changes only update state and the flag image. The brand popup is cached across loads and dropped
 * after any load with no brand chosen. getShoppingCartData refreshes the cart summary and the
 * checkout button, and the already-added popup calls it again after each change.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.SortOneItemBean;
import com.peldetix.fengmi.enity.SortTwoItemBean;
import com.peldetix.fengmi.enity.StoreCartBean;
import com.peldetix.fengmi.enity.StoreSortBean;
import com.peldetix.fengmi.mvp.view.activity.store.GoodSortActivity;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.popwindow.LookAddGoodPopupWindow;
import com.peldetix.fengmi.popwindow.SortBrandPopupWindow;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodSortPresenter extends BasePresenter<GoodSortActivity> implements SortBrandPopupWindow.SelectBrandListenner {

    private Context mContext;
    /**
     * Only 0 or 1 after selectPrice or initPriceSort. It is sent as a string with every load.
     */
    public int mPriceSort = 0;
    public String mTwoSortId;   //二级id
    public String mSearchKey;
    public String mBrandId;
    public String mThreeSortId;

    public GoodSortPresenter(Context context){
        mContext = context;
    }

    /**
     * Reused by every load and cleared at the start of initSortGoodData. Only the keys for the
     * current filters go out.
     */
    private Map<String, String> mHashMap = new HashMap<>();
    private ArrayList<StoreSortBean.DataBean.BrandBean> list_brand = new ArrayList<>();
    private ArrayList<StoreSortBean.DataBean.GoodsBean> list_sort_good = new ArrayList<>();
    private ArrayList<MultiItemEntity> list_sort = new ArrayList<>();

    /**
     * Passed to the observer on each load. It is public and every choice method sets it back to
     * true, so callers can turn it off for quiet reloads.
     */
    public boolean mIsShowDialog = true;
    public void initSortGoodData(){
        mHashMap.clear();
        // Without a third-level id, the load is scoped by the view's first-level id under
        // firstType. Once a third-level category is chosen, only typeId is sent and the
        // first-level key is left out.
        if(TextUtils.isEmpty(mThreeSortId)){
            mHashMap.put(Constans.firstType,baseView.getSortId());
        }else{
            mHashMap.put(Constans.typeId,mThreeSortId);
        }

        // Brand and search text are added only when non-empty, so clearing either widens the query
        // on the next load.
        if(!TextUtils.isEmpty(mBrandId)){
            mHashMap.put(Constans.brandId,mBrandId);
        }
        if(!TextUtils.isEmpty(mSearchKey)){
            mHashMap.put(Constans.name,mSearchKey);
        }
        mHashMap.put(Constans.priceSort,mPriceSort + "");
        // The context is cast to BaseActivity here, so this presenter needs an Activity-based
        // context.
        addDisposable(apiServer.getSort(baseView.getStoreId(),mHashMap), new BaseObserver(mContext, (BaseActivity) mContext, mIsShowDialog) {
            @Override
            public void onSuccess(Object bean) {
                StoreSortBean storeSortBean = JSONUtils.fromJson(bean.toString(),StoreSortBean.class);
                StoreSortBean.DataBean dataBean = storeSortBean.getData();
                list_brand = (ArrayList<StoreSortBean.DataBean.BrandBean>) dataBean.getBrand();
                if (TextUtils.isEmpty(mBrandId)) mSortBrandPopupWindow = null;
                List<StoreSortBean.DataBean.TypeBean> list = dataBean.getType();

                // The category tree is rebuilt from scratch on every load. The selection flags
                // come from mTwoSortId and mThreeSortId as they stand at that moment.
                list_sort = generateData(list);
                baseView.setSortAdapter(list_sort);

                list_sort_good = (ArrayList<StoreSortBean.DataBean.GoodsBean>) dataBean.getGoods();
                baseView.setSortGoodAdapter(list_sort_good);
                // A load returns the whole goods list, so the view is told right away that there
                // is nothing more to load.
                baseView.setIsLoadEnd(true);
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    //二级分类数据
    public int mCurrentSelectTwoPosition; //默认选中二级分类位置
    /**
     * Each top-level type becomes an expandable item that holds its sons as sub-items. For
     * example, types [A(id 5, sons x, y), B(id 7)] with mTwoSortId "7" give B selected,
     * mCurrentSelectTwoPosition 1, and A holding two unselected sub-items unless mThreeSortId
     * matches x or y.
     */
    private ArrayList<MultiItemEntity> generateData(List<StoreSortBean.DataBean.TypeBean> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SortOneItemBean container = new SortOneItemBean();
            container.setSortOneName(list.get(i).getName());
            container.setSortId(list.get(i).getId());
            // The position changes only when an id matches. If nothing matches, it keeps its value
            // from the previous load.
            if(list.get(i).getId().equals(mTwoSortId)){
                mCurrentSelectTwoPosition = i;
            }
            container.setSelected(list.get(i).getId().equals(mTwoSortId));

            List<StoreSortBean.DataBean.TypeBean.SonBean> sons = list.get(i).getSon();
            for (int j = 0; j < sons.size(); j++) {
                SortTwoItemBean sortTwoItemBean = new SortTwoItemBean();
                sortTwoItemBean.setSortTwoName(sons.get(j).getName());
                sortTwoItemBean.setSortId(sons.get(j).getId());
                sortTwoItemBean.setSelected(sons.get(j).getId().equals(mThreeSortId));
                container.addSubItem(sortTwoItemBean);
            }
            res.add(container);
        }
        return res;
    }

    //请求购物车数据
    public void getShoppingCartData(){
        addDisposable(apiServer.getShoppingCart(baseView.getStoreId()), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object bean) {
                StoreCartBean storeCartBean = JSONUtils.fromJson(bean.toString(),StoreCartBean.class);
                StoreCartBean.DataBean dataBean = storeCartBean.getData();
                if(dataBean == null) return;
                // The count is capped for display: 120 items show as "99+", while 99 shows as
                // "99".
                baseView.setCartInfo(dataBean.getTotalNum() > 99 ? "99+" : String.valueOf(dataBean.getTotalNum()),dataBean.getTotalSellingPrice(),dataBean.getTotalDiscountPrice(),dataBean.getDeliveryCost());

                Double deliveryAmount = Double.valueOf(dataBean.getDeliveryAmount());
                Double totalPrice = Double.valueOf(dataBean.getTotalSellingPrice());
                // Checkout is enabled once the selling total reaches the delivery minimum. Below
                // it, the button shows the remaining gap. For example, a minimum of 20.0 and a
                // total of 15.5 give 4.5, which StringUtils.parse2Dec formats for the label.
                if(totalPrice >= deliveryAmount){
                    baseView.setJieSuanTv("去结算",true);
                }else{
                    String differ = StringUtils.parse2Dec(String.valueOf(deliveryAmount - totalPrice));
                    baseView.setJieSuanTv("还差￥" + differ + "元起送",false);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("getShoppingCartData", "msg");
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public SortBrandPopupWindow mSortBrandPopupWindow ; //品牌选择
    public void selectBrand(TextView tv) {
        if(mSortBrandPopupWindow == null){
            // Built with the brand list held at that moment; a load with no brand chosen drops the
            // popup so it is rebuilt with the new list, and a chosen brand keeps its selection.
            mSortBrandPopupWindow = new SortBrandPopupWindow(mContext,this, list_brand);
        }
        mSortBrandPopupWindow.showPopupWindow(tv);
    }

    @Override
    public void selectBrand(String brandid) {
        // Reloads at once with the new brand. Because mBrandId is now non-empty, the cached popup
        // survives this load and keeps its selection.
        mIsShowDialog = true;
        mBrandId = brandid;
        initSortGoodData();
    }

    public void selectPrice() {
        mIsShowDialog = true;
        // Toggles between 0 and 1: 0 becomes 1, and 1 becomes 2 % 2 = 0. Nothing reloads here, so
        // the new order is only sent on the next initSortGoodData.
        mPriceSort++;
        mPriceSort = mPriceSort %2;
        baseView.setPriceFlagImage(mPriceSort);
    }

    public void initPriceSort() {    //价格排序恢复到初始
        mIsShowDialog = true;
        mPriceSort = 0;
        baseView.setPriceFlagImage(mPriceSort    );
    }

    public void lookAlreadyAddGoods(View view) {
        // A new popup is built on every call for this store. When it reports a change, the cart
        // summary here is requested again.
        LookAddGoodPopupWindow lookAddGoodPopupWindow = new LookAddGoodPopupWindow(mContext,0);
        lookAddGoodPopupWindow.initStoreCartData(baseView.getStoreId(),"");
        lookAddGoodPopupWindow.setListenner(new LookAddGoodPopupWindow.OperateSuccessListenner() {
            @Override
            public void operateListenner() {
                getShoppingCartData();
            }

            @Override
            public void goPay(String orderId) {

            }
        });

        lookAddGoodPopupWindow.showPopupWindow(view);
    }

    public void goToCart() {

    }

    /**
     * Opens the full cart screen; it does not pass a store id.
     */
    public void goToPay() {
        ShoppingCartActivity.openShoppingCartActivity(mContext);
    }
}
