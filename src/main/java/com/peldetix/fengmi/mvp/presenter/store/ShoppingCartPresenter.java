/*
 * Presenter for the shopping cart screen. initShoppingCartData loads every shop's cart goods for
 * the view's address and location, and shows the returned address and cart list. initSelectedGood
 * then reapplies earlier selections, keyed by shop id, onto a freshly loaded list. goLook opens
 * the store home screen with empty arguments.
 */
package com.peldetix.fengmi.mvp.presenter.store;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AllCartGoodBean;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreHomeActivity;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartActivity> {

    private Context mContext;
    public ShoppingCartPresenter(Context context){
        mContext = context;
    }

    private Map<String, String> mHashMap = new HashMap<>();
    private ArrayList<AllCartGoodBean.DataBean.CartListBean> list_shoppingcart = new ArrayList<>();

    public int mType = 0;
    public void initShoppingCartData(){
        mHashMap.clear();
        // The address id is sent only when the view has one. Latitude and longitude are always
        // sent.
        if(!TextUtils.isEmpty(baseView.getAddressId())){
            mHashMap.put(Constans.addressId,baseView.getAddressId());
        }
        mHashMap.put(Constans.latitude,baseView.getLatitude());
        mHashMap.put(Constans.longitude,baseView.getLongitude());

        addDisposable(apiServer.getAllCartGood(mHashMap), new BaseObserver(mContext, (BaseActivity) mContext, true) {
            @Override
            public void onSuccess(Object bean) {
                AllCartGoodBean allCartGoodBean = JSONUtils.fromJson(bean.toString(), AllCartGoodBean.class);
                AllCartGoodBean.DataBean dataBean = allCartGoodBean.getData();
                // A missing address shows a prompt to add one. The returned address id is stored
                // back in the view, so later loads send it.
                baseView.setAddress(TextUtils.isEmpty(dataBean.getAddress()) ? "您未设置配送地址，请点击新增" : dataBean.getAddress());
                baseView.setAddressId(dataBean.getAddressId());
                // The list field is replaced by the response's list rather than cleared and
                // refilled.
                list_shoppingcart = (ArrayList<AllCartGoodBean.DataBean.CartListBean>) dataBean.getCartList();
                baseView.setShoppingCastAdapter(list_shoppingcart);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext,msg);
            }
        });
    }

    public void goLook(){
        StoreHomeActivity.openStoreHomeActivity(mContext,"","");
    }

    //恢复页面中商品已选情况
    public void initSelectedGood(HashMap<String, ArrayList<String>> mSelectedGoodHashMap, ArrayList<AllCartGoodBean.DataBean.CartListBean> list_shoppingcart) {
        // Flags are only ever set to true here, or false on the shop itself. Shops missing from
        // the map, and goods missing from a shop's stored list, keep the flags they already had.
        if(mSelectedGoodHashMap.size() > 0){
            for(AllCartGoodBean.DataBean.CartListBean bean : list_shoppingcart){
                if(mSelectedGoodHashMap.containsKey(bean.getShopId())){
                    ArrayList<String> list = mSelectedGoodHashMap.get(bean.getShopId());
                    List<AllCartGoodBean.DataBean.CartListBean.GoodsBean> goodsBeans = bean.getGoods();
                    // When the stored ids match the shop's goods in count and every goods id is
                    // among them, the shop and all its goods are marked selected.
                    if(list.size() == goodsBeans.size() && containsAllGoods(list, goodsBeans)){ //商铺全选
                        bean.setSelected(true);
                        for(AllCartGoodBean.DataBean.CartListBean.GoodsBean g : goodsBeans){
                            g.setSelected(true);
                        }
                    }else{
                        // For a partial match the shop is unselected and each stored goods id is
                        // marked on its goods. For example, stored [a, b] against goods a, b, c
                        // marks a and b, leaves c as it was, and unselects the shop.
                        bean.setSelected(false);
                        for (String goodid : list) {
                            for(AllCartGoodBean.DataBean.CartListBean.GoodsBean g : goodsBeans){
                                if(goodid.equals(g.getGoodsId())){
                                    g.setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * True when every goods id appears in the stored list; an empty goods list also gives true.
     * Combined with the size check above, stored [a, a] against goods a and b still fails, because
     * b is missing.
     */
    private boolean containsAllGoods(ArrayList<String> list, List<AllCartGoodBean.DataBean.CartListBean.GoodsBean> goodsBeans){
        for(AllCartGoodBean.DataBean.CartListBean.GoodsBean g : goodsBeans){
            if(!list.contains(g.getGoodsId())){
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the id straight from the view, which initShoppingCartData updates from each response.
     */
    public String getAddressId(){
        return baseView.getAddressId();
    }


}
