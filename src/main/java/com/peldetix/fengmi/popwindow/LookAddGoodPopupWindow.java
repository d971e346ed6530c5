/*
 * Shows one store's cart in a popup with item count, prices, delivery fee and a pay button that
 * depends on the delivery threshold. mFromType 0 lists the store's cart goods, and pay opens
 * ShoppingCartActivity. Any other value loads add-on goods via getStoreOtherGood, copies
 * quantities in from mCartListBean, and pay hands the ids of goods with a positive count to goPay.
 * initStoreCartData must be called first; it stores the store id and gap price that later requests
 * reuse. Quantity changes in the adapter come back through addSuccess/delSuccess, which re-fetch
 * the cart and notify the host.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.luck.picture.lib.tools.ToastManage;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.AddOneStoreGoodBean;
import com.peldetix.fengmi.enity.AllCartGoodBean;
import com.peldetix.fengmi.enity.CommonGoodBean;
import com.peldetix.fengmi.enity.StoreCartBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreCartListAdapter;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class LookAddGoodPopupWindow extends BasePopupWindow implements StoreCartListAdapter.OperateListenner {
    private MaxHeightRecyclerView recyclerCart;
    private StoreCartListAdapter mStoreCartListAdapter;
    /**
     * Starts empty so the adapter has a list before any response arrives; in mode 0 it is replaced
     * by the server's goods list.
     */
    private ArrayList<StoreCartBean.DataBean.GoodsBean> list_cart_good = new ArrayList<>();
    private TextView tv_old_price, tv_current_price, tv_cart_num, tv_pay, tv_send_price;
    private Context mContext;
    /**
     * 0：购物车
     */
    private int mFromType;
    /**
     * Set by initStoreCartData and by the cart response (mCartId), then reused by
     * getAddOneStoreGood and the add/delete refreshes, so those only work after a cart fetch has
     * succeeded.
     */
    private String mStoreId, mCartId, mGapprice;

    private ArrayList<AddOneStoreGoodBean.DataBean> list_add_store_good = new ArrayList<>();
    private AllCartGoodBean.DataBean.CartListBean mCartListBean;
    /**
     * Stays true until the first add or delete. Once false, a refresh in a non-zero mode updates
     * the totals only; the add-on list is neither reloaded nor re-merged with cart quantities.
     */
    private boolean mRequestStoreGood = true;

    /**
     * Leaves mCartListBean null, while getAddOneStoreGood iterates mCartListBean.getGoods(); a
     * non-zero mode therefore needs the three-argument constructor.
     */
    public LookAddGoodPopupWindow(Context context, int fromtype) {
        super(context);
        this.mContext = context;
        this.mFromType = fromtype;
        initRecyclerViewSetting();
    }

    public LookAddGoodPopupWindow(Context context, int fromtype, AllCartGoodBean.DataBean.CartListBean cartListBean) {
        super(context);
        this.mContext = context;
        this.mFromType = fromtype;
        this.mCartListBean = cartListBean;
        initRecyclerViewSetting();
    }

    /**
     * Relies on recyclerCart having been assigned by onCreateContentView during super(context).
     * The 14dp transparent decoration also pads above the first row and below the last.
     */
    private void initRecyclerViewSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerCart.setLayoutManager(manager);
        recyclerCart.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).color(mContext.getResources().getColor(R.color.transparent)).thickness((int) ScreenUtils.dp2Px(mContext, 14)).lastLineVisible(true).firstLineVisible(true).create());
        mStoreCartListAdapter = new StoreCartListAdapter(list_cart_good, this);
        recyclerCart.setAdapter(mStoreCartListAdapter);
    }

    private OperateSuccessListenner mListenner;

    public void setListenner(OperateSuccessListenner listenner) {
        this.mListenner = listenner;
    }

    /**
     * operateListenner fires after every successful add or delete; goPay receives the selected
     * goods ids joined with "^".
     */
    public interface OperateSuccessListenner {
        void operateListenner();

        void goPay(String goodsId);
    }

    public void initStoreCartData(String storeId, String gappprice) {
        this.mStoreId = storeId;
        this.mGapprice = gappprice;
        ExternalRetrofitUtils commonRetrofitUtils = new ExternalRetrofitUtils();
        commonRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                        .getShoppingCart(storeId),
                new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        StoreCartBean bean = JSONUtils.fromJson(o.toString(), StoreCartBean.class);
                        StoreCartBean.DataBean data = bean.getData();
                        // An empty cart closes the popup, for example when a delete removed the
                        // last item and delSuccess triggered this refresh.
                        if (data.getGoods().size() == 0) {
                            dismiss();
                            return;
                        }
                        mCartId = data.getId();
                        // Counts above 99 are capped in the text: a total of 120 shows "99+",
                        // while 99 shows "99".
                        tv_cart_num.setText(data.getTotalNum() > 99 ? "99+" : String.valueOf(data.getTotalNum()));
                        tv_current_price.setText("￥" + data.getTotalSellingPrice());
                        tv_old_price.setText(StringUtils.setSpannablePrice("￥" + data.getTotalDiscountPrice()));
                        tv_send_price.setText("另需配送费" + data.getDeliveryCost());
                        Double deliveryAmount = Double.valueOf(data.getDeliveryAmount());
                        Double totalSellingPrice = Double.valueOf(data.getTotalSellingPrice());
                        // Compares the total against the minimum for delivery. For example, with
                        // deliveryAmount 20 and totalSellingPrice 15.5, the button is disabled and
                        // shows the 4.5 gap formatted by parse2Dec; at 20 or more it reads 去结算 and
                        // is enabled.
                        if (totalSellingPrice >= deliveryAmount) {
                            tv_pay.setText("去结算");
                            tv_pay.setEnabled(true);
                        } else {
                            String differentPrice = StringUtils.parse2Dec(String.valueOf(deliveryAmount - totalSellingPrice));
                            tv_pay.setText("还差￥" + differentPrice + "元起送");
                            tv_pay.setEnabled(false);
                        }
                        // Mode 0 replaces the displayed list with the server's goods and gives the
                        // adapter the store and cart ids it needs for later edits.
                        if (mFromType == 0) {
                            list_cart_good = (ArrayList<StoreCartBean.DataBean.GoodsBean>) data.getGoods();
                            mStoreCartListAdapter.setNewData(list_cart_good, storeId, mCartId);
                        } else {
                            // Other modes fetch the add-on list only on the first load; refreshes
                            // after add/delete skip it because mRequestStoreGood is then false.
                            if (mRequestStoreGood) {
                                getAddOneStoreGood();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * Needs mCartId from a successful cart response, so it is only called from initStoreCartData's
     * success path.
     */
    private void getAddOneStoreGood() {
        ExternalRetrofitUtils commonRetrofitUtils = new ExternalRetrofitUtils();
        commonRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                        .getStoreOtherGood(mCartId, mGapprice, mStoreId),
                new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        AddOneStoreGoodBean bean = JSONUtils.fromJson(o.toString(), AddOneStoreGoodBean.class);
                        list_add_store_good = (ArrayList<AddOneStoreGoodBean.DataBean>) bean.getData();
                        // For each cart item, any add-on good with the same id takes the cart
                        // quantity; add-ons not in the cart keep the count the server sent. The
                        // cost is cart items × add-on goods comparisons.
                        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean cartGoodsBean : mCartListBean.getGoods()) {
                            for (AddOneStoreGoodBean.DataBean goodsBean : list_add_store_good) {
                                if (goodsBean.getId().equals(cartGoodsBean.getGoodsId())) {
                                    goodsBean.setGoodNum(cartGoodsBean.getGoodsNum());
                                }
                            }
                        }
                        // This list is what the pay button later scans for goods with a positive
                        // count.
                        mStoreCartListAdapter.setNewData(list_add_store_good, mStoreId, mCartId);
                    }

                    @Override
                    public void onError(String error) {
                        ToastManage.s(mContext, error);
                    }
                });
    }

    /**
     * Scratch lists for the pay button. They are cleared on each click so repeated taps do not
     * accumulate ids.
     */
    ArrayList<String> list_goods_id = new ArrayList<>();
    ArrayList<CommonGoodBean> list_select_good = new ArrayList<>();

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_add_good_popup);
        recyclerCart = view.findViewById(R.id.recycler_cart);
        tv_cart_num = view.findViewById(R.id.tv_cart_num);
        tv_current_price = view.findViewById(R.id.tv_current_price);
        tv_old_price = view.findViewById(R.id.tv_old_price);
        tv_send_price = view.findViewById(R.id.tv_send_price);
        tv_pay = view.findViewById(R.id.tv_pay);
        // Mode 0 just opens the full cart screen. Other modes build the selection from the merged
        // add-on list.
        tv_pay.setOnClickListener(view1 -> {
            if (mFromType == 0) {
                ShoppingCartActivity.openShoppingCartActivity(mContext);
                dismiss();
            } else {
                list_goods_id.clear();
                list_select_good.clear();
                for (AddOneStoreGoodBean.DataBean dataBean : list_add_store_good) {
                    // Only goods with a positive count are collected: with counts a=2, b=0, c=1,
                    // the ids a and c are collected and b is skipped.
                    if (dataBean.getGoodNum() > 0) {
                        list_goods_id.add(dataBean.getId());
                        CommonGoodBean commonGoodBean = new CommonGoodBean();
                        commonGoodBean.setPrice(dataBean.getSellingPrice());
                        commonGoodBean.setGoodNum(dataBean.getGoodNum());
                        list_select_good.add(commonGoodBean);
                    }
                }
                if (null != mListenner)
                    mListenner.goPay(StringUtils.list2String(list_goods_id, "^"));
                // The popup closes whether or not a listener was set.
                dismiss();
            }
        });
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from 499 px below its final position to 0 over 500 ms; the x change is only 0
        // to -1 px. fillAfter keeps the end position.
        TranslateAnimation showAnimation = new TranslateAnimation(0, -1.0f, 499, 0);
        showAnimation.setDuration(500);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismissal is a plain 200 ms fade from fully opaque to transparent.
        AlphaAnimation dismissAnimation = new AlphaAnimation(1, 0);
        dismissAnimation.setDuration(200);
        return dismissAnimation;
    }

    @Override
    public void addSuccess() {
        // Clearing the flag before the refresh keeps the add-on list, with its adapter-side
        // counts, from being replaced by a fresh server copy.
        mRequestStoreGood = false;
        initStoreCartData(mStoreId, mGapprice);
        if (null != mListenner) mListenner.operateListenner();
    }

    @Override
    public void delSuccess() {
        mRequestStoreGood = false;
        initStoreCartData(mStoreId, mGapprice);
        if (null != mListenner) mListenner.operateListenner();
    }
}
