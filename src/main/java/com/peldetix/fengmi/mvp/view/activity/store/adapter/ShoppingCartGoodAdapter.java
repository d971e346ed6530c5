/*
 * Shows a shopping cart as one row per store, each with a nested swipeable list of that store's
 * goods, and handles selection, quantity changes, deletion and checkout. Selection is kept in two
 * places that the click listeners keep in step. The cart beans hold selected flags and each
 * store's summed selected price. map_select_id maps a shop id to the ids of its chosen goods. The
 * listeners keep at most one shop key in that map by clearing every selection before another shop
 * is chosen. Quantity, delete and checkout requests go through ExternalRetrofitUtils, and most
 * successful ones end by asking the presenter to reload the cart.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.dialog.ConfirmDialog;
import com.peldetix.fengmi.enity.AllCartGoodBean;
import com.peldetix.fengmi.enity.CartSubmitBean;
import com.peldetix.fengmi.enity.CommonGoodBean;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.enity.IntoSubmitOrderBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.interfaces.OnCliciDialogBtnListenner;
import com.peldetix.fengmi.mvp.presenter.store.ShoppingCartPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.NewSubmitOrderActivity;
import com.peldetix.fengmi.mvp.view.activity.store.ShoppingCartActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreGoodDetailActivity;
import com.peldetix.fengmi.mvp.view.activity.store.StoreInfoActivity;
import com.peldetix.fengmi.popwindow.AddOneStoreGoodPopupWindow;
import com.peldetix.fengmi.popwindow.CartPriceChangePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.amount.AddAmountView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartGoodAdapter extends
        BaseQuickAdapter<AllCartGoodBean.DataBean.CartListBean, BaseViewHolder> {
    /**
     * Binds each store row to item_shoppingcart_list and keeps the presenter, which supplies the
     * address id and reloads the cart after every change made here.
     */
    public ShoppingCartGoodAdapter(
            @Nullable List<AllCartGoodBean.DataBean.CartListBean> data, ShoppingCartPresenter presenter) {
        super(R.layout.item_shoppingcart_list, data);
        mPresenter = presenter;
    }

    private ShoppingCartPresenter mPresenter;
    /**
     * Mode set with each new data set; 0 turns on the delivery range and minimum order checks, and
     * it is also sent as the delivery value when an order page is opened.
     */
    private int mType;
    /**
     * Shop id to the ids of its selected goods; the listeners clear it before adding another shop,
     * so it holds at most one key, and its ids are what checkout submits.
     */
    public HashMap<String, ArrayList<String>> map_select_id = new HashMap<>();
    /**
     * Request parameters reused for every checkout and cleared at the start of goPayDeal.
     */
    private Map<String, Object> mHashMap = new HashMap<>();

    /**
     * Goods whose server price differs from the cart price, rebuilt on each checkout response.
     */
    private ArrayList<GoodsBean> list_good = new ArrayList<>();
    /**
     * Goods whose chosen quantity is above the server stock, rebuilt together with list_good.
     */
    private ArrayList<GoodsBean> list_good_good_num = new ArrayList<>();

    /**
     * Created on first need and reused for later checkouts.
     */
    private CartPriceChangePopupWindow mCartPriceChangePopupWindow;

    public void setNewData(@Nullable List<AllCartGoodBean.DataBean.CartListBean> data,
                           int type) {
        // The mode is stored before binding because convert and the child adapters read it while
        // drawing.
        mType = type;
        // Each store's selected total is recomputed from its goods' selected flags, so the price
        // and minimum order checks in convert see current values; data is iterated first, so it
        // must be non-null.
        for (AllCartGoodBean.DataBean.CartListBean mCartListBean : data) {
            getStoreSelectAllPrice(mCartListBean);
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AllCartGoodBean.DataBean.CartListBean item) {
        RelativeLayout relativeStore = holder.getView(R.id.relative_store);
        TextView tvOverSendAddress = holder.getView(R.id.tv_over_send_address);

        ImageView imageChoiceStore = holder.getView(R.id.image_choice_store);
        TextView tvStoreName = holder.getView(R.id.tv_store_name);
        TextView tvSendMinPrice = holder.getView(R.id.tv_send_min_price);
        SwipeRecyclerView recyclerChildGood = holder.getView(R.id.recycler_child_good);
        TextView tvPrice = holder.getView(R.id.tv_price);
        Button btnGoPay = holder.getView(R.id.btn_go_pay);
        LinearLayout linearBuyMore = holder.getView(R.id.linear_buy_more);
        TextView tvBuyMore = holder.getView(R.id.tv_buy_more);


        // A fresh child adapter is built for this store's goods on every bind, since the row view
        // may be recycled from another store.
        recyclerChildGood.setLayoutManager(new LinearLayoutManager(mContext));
        ChildGoodAdapter mChildGoodAdapter = new ChildGoodAdapter(item.getGoods(), item);
        recyclerChildGood.setNestedScrollingEnabled(false);
        // The old adapter is detached before the swipe menu creator and menu listener are
        // installed, and the new one is attached after, so the menu is set up while no adapter is
        // attached, as SwipeRecyclerView expects.
        recyclerChildGood.setAdapter(null);
        creadMenu(item, recyclerChildGood);
        recyclerChildGood.setAdapter(mChildGoodAdapter);


        tvStoreName.setText(item.getShopName());
        // The minimum delivery amount is shown only in mode 0.
        tvSendMinPrice.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        // Shows the store's selected total, worked out by getStoreSelectAllPrice; 0 when nothing
        // is chosen.
        tvPrice.setText("￥" + StringUtils.parse2Dec(String.valueOf(item.getSelect_all_price())));
        imageChoiceStore.setSelected(item.isSelected());

        if (mType == 0) {
            // Outside the delivery range the warning shows and the store's select-all toggle gets
            // no listener.
            tvOverSendAddress.setVisibility(item.isIsDistance() ? View.GONE : View.VISIBLE);
            //是否在范围内
            imageChoiceStore.setOnClickListener(item.isIsDistance() ?
                    new ClickSelectStoreListenner(holder.getLayoutPosition()) : null);
            tvSendMinPrice.setText("起送价:" + item.getDeliveryAmount() + "元");

            if (item.isIsDistance()) {
                // Example: delivery amount "20" with 12.5 selected fails this test and the total
                // is above zero, so checkout is disabled and the shortfall 20 - 12.5 = 7.5 is
                // shown with a link to add goods. With nothing selected the total is 0, checkout
                // stays enabled, and a click only shows the choose-goods toast.
                if (Double.valueOf(item.getDeliveryAmount()) <= item.getSelect_all_price()) {
                    //去结算
                    btnGoPay.setEnabled(true);
                    linearBuyMore.setVisibility(View.GONE);
                } else {
                    if (item.getSelect_all_price() <= 0) {
                        //去结算
                        btnGoPay.setEnabled(true);
                        linearBuyMore.setVisibility(View.GONE);
                    } else {
                        btnGoPay.setEnabled(false);
                        linearBuyMore.setVisibility(View.VISIBLE);
                        String s = StringUtils.parse2Dec(String.valueOf(Double.valueOf(item.getDeliveryAmount()) - item.getSelect_all_price()));
                        tvBuyMore.setText(SpannableBuilder.create(mContext)
                                .append("还差", R.dimen.sp_13, R.color.color_666666, true, false)
                                .append(s, R.dimen.sp_13, R.color.color_FF6450, true, false)
                                .append("元起送,", R.dimen.sp_13, R.color.color_666666, true, false)
                                .append("去凑单>", R.dimen.sp_13, R.color.color_FF6450, true, false).build());

                        // The position is captured at bind time and used on click to read this
                        // store from getData().
                        linearBuyMore.setOnClickListener(new GoAddOrderListenner(holder.getLayoutPosition()));
                    }
                }
            } else {
                // Out of range, checkout stays disabled whatever is selected.
                btnGoPay.setEnabled(false);
                linearBuyMore.setVisibility(View.GONE);
            }
        } else {
            // In other modes no range or minimum checks apply: select-all always has a listener
            // and checkout is always enabled.
            tvOverSendAddress.setVisibility(View.INVISIBLE);

            imageChoiceStore.setOnClickListener(new ClickSelectStoreListenner(holder.getLayoutPosition()));
            linearBuyMore.setVisibility(View.GONE);
            tvSendMinPrice.setVisibility(View.GONE);
            btnGoPay.setEnabled(true);
        }
        relativeStore.setOnClickListener(v -> {
            StoreInfoActivity.openStoreInfoActivity(mContext, item.getShopId());
        });

        // Checkout needs at least one selected good here. The ids sent come from map_select_id,
        // and the prices and quantities checked come from the beans' selected flags.
        btnGoPay.setOnClickListener(v -> {
            if (!isOneStoreSelectGood(item)) {
                ToastManage.s(mContext, "请选择商品");
            } else {
                goPayDeal(item, getAllSelectGoodId(item), getAllSelectGoodInfo(item));
            }
        });
    }


    /**
     * Gives every child row a right-swipe delete button and routes its click through a
     * confirmation dialog before the server delete.
     */
    private void creadMenu(AllCartGoodBean.DataBean.CartListBean cartListBean, SwipeRecyclerView recyclerView) {
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
            deleteItem.setText("删除"); // 文字。
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度。
            deleteItem.setTextColor(UIUtils.getColor(R.color.white));
            deleteItem.setBackgroundColorResource(R.color.color_F8311C); // 背景色。
            deleteItem.setWidth(UIUtils.getDimens(R.dimen.dp_90)); // 宽度。
            // 添加一个按钮到右侧菜单。
            swipeRightMenu.addMenuItem(deleteItem);
        });

        recyclerView.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The swiped row is closed before the dialog opens.
            menuBridge.closeMenu();
            // The dialog needs a fragment manager, which is taken from the host when it is a
            // ShoppingCartActivity.
            BaseActivity mActivity = mContext instanceof ShoppingCartActivity ?
                    (ShoppingCartActivity) mContext : null;
            ConfirmDialog instance = ConfirmDialog.getInstance("确定要删除该商品?",
                    "取消", "确定");
            // On confirm, the good at the swiped adapter position in this store's goods list is
            // deleted on the server; cancel does nothing.
            instance.setListenner(new OnCliciDialogBtnListenner() {
                @Override
                public void sure() {
                    //删除商品
                    deleteCartGood(cartListBean, cartListBean.getGoods().get(adapterPosition));
                }

                @Override
                public void cancel() {

                }
            });
            instance.show(mActivity.getSupportFragmentManager(), null);
        });
    }


    /**
     * Has the server check the chosen goods before ordering, and opens the order page only when no
     * price or stock change is found.
     */
    private void goPayDeal(AllCartGoodBean.DataBean.CartListBean item, String allSelectGoodId, ArrayList<CommonGoodBean> list_select_good) {
        mHashMap.clear();
        // An empty address id or "0" counts as no delivery address, and no request is sent.
        if (TextUtils.isEmpty(mPresenter.getAddressId())
                || mPresenter.getAddressId().equals("0")) {
            ToastUtil.getInstance()._short(mContext, "请设置配送地址");
            return;
        }
        mHashMap.put(Constans.addressId, mPresenter.getAddressId());
        mHashMap.put(Constans.cartId, item.getId());
        mHashMap.put(Constans.goodsIds, allSelectGoodId);
        mHashMap.put(Constans.shopId, item.getShopId());
        // Sends address, cart id, the "^"-joined selected ids and shop id; errors only show a
        // toast.
        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().submitOrder(mHashMap),
                new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object response) {
                        // The response goods carry the server's current selling price and stock
                        // for comparison with what the cart showed.
                        List<GoodsBean> list =
                                JSONUtils.fromJson(response.toString(), CartSubmitBean.class).getData().getGoods();

                        // Both lists are shared fields, so they are emptied before each comparison
                        // to drop results from an earlier checkout.
                        list_good.clear();
                        list_good_good_num.clear();

                        for (CommonGoodBean mCommonGoodBean : list_select_good) {
                            for (GoodsBean goodsBean : list) {
                                if (goodsBean.getGoodsId().equals(mCommonGoodBean.getGoodId())) {
                                    // The two-way test flags any price that differs from the cart
                                    // price. Example: cart "9.90" against server "10.90" adds the
                                    // good to list_good; equal prices add nothing.
                                    if (Double.valueOf(mCommonGoodBean.getPrice()) > Double.valueOf(goodsBean.getSellingPrice())
                                            || Double.valueOf(mCommonGoodBean.getPrice()) < Double.valueOf(goodsBean.getSellingPrice())) {
                                        list_good.add(goodsBean);
                                    }
                                    // Example: 5 chosen with a stock of 3 puts the good in
                                    // list_good_good_num; a good can land in both lists.
                                    if (mCommonGoodBean.getGoodNum() > goodsBean.getStockNum()) {
                                        list_good_good_num.add(goodsBean);
                                    }
                                }
                            }
                        }

                        if (list_good.size() > 0 || list_good_good_num.size() > 0) {
                            // The popup is built once and reused; its callback reloads the cart so
                            // the new prices or stock appear.
                            if (mCartPriceChangePopupWindow == null) {
                                mCartPriceChangePopupWindow =
                                        new CartPriceChangePopupWindow(mContext,
                                                () -> {
                                                    //商品更新
                                                    mPresenter.initShoppingCartData();
                                                });
                            }

                            // Price changes come first: a non-empty list_good is passed with flag
                            // 0, and only when it is empty is the stock list passed with flag 1.
                            mCartPriceChangePopupWindow.setRecyclerData(list_good.size() == 0 ?
                                            list_good_good_num : list_good,
                                    list_good.size() == 0 ? 1 : 0);
                            mCartPriceChangePopupWindow.showPopupWindow();

                        } else {
                            // No change found: order type 3 goes with the store, cart, selected
                            // ids and current mode. The address is read from the host activity, so
                            // mContext must be a ShoppingCartActivity here.
                            IntoSubmitOrderBean bean = new IntoSubmitOrderBean();
                            bean.setOrder_type(3);
                            bean.setShop_id(item.getShopId());
                            bean.setCart_id(item.getId());
                            bean.setGoods_id(allSelectGoodId);
                            bean.setDelivery(mType);
                            bean.setAddressId(((ShoppingCartActivity) mContext).getAddressId());
                            NewSubmitOrderActivity.openNewSubmitOrderActivity(mContext, bean);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastManage.s(mContext, msg);
                    }
                });
    }

    /**
     * Returns true at the first selected good in the store; an empty goods list gives false.
     */
    private boolean isOneStoreSelectGood(AllCartGoodBean.DataBean.CartListBean item) {
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean goodsBean : item.getGoods()) {
            if (goodsBean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears selected flags and zeroes totals in every store; map_select_id is left as it is, so
     * callers clear it themselves.
     */
    public void setAllNotSelect() {
        for (AllCartGoodBean.DataBean.CartListBean mCartListBean : getData()) {
            mCartListBean.setSelected(false);
            mCartListBean.setSelect_all_price(0.0d);
            for (AllCartGoodBean.DataBean.CartListBean.GoodsBean goodsBean : mCartListBean.getGoods()) {
                goodsBean.setSelected(false);
            }
        }
    }

    //取消全选状态
    public void deleAllSelect(AllCartGoodBean.DataBean.CartListBean item) {
        // Clears one store's flags and zeroes its total without touching map_select_id.
        item.setSelected(false);
        item.setSelect_all_price(0.0d);
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean goodsBean : item.getGoods()) {
            goodsBean.setSelected(false);
        }
    }

    //全选
    public ArrayList<String> getSelectGoodId(AllCartGoodBean.DataBean.CartListBean item) {
        // Marks the store and all its goods selected, recomputes its total and returns every good
        // id; callers store that list as the shop's entry in map_select_id.
        item.setSelected(true);
        ArrayList<String> list = new ArrayList<>();
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean goodsBean : item.getGoods()) {
            list.add(goodsBean.getGoodsId());
            goodsBean.setSelected(true);
        }
        getStoreSelectAllPrice(item);
        return list;
    }

    //获取商家选中总价
    private void getStoreSelectAllPrice(AllCartGoodBean.DataBean.CartListBean item) {
        // Sums selling price times quantity over selected goods. Example: a good at "12.50" x 2
        // and one at "3" x 1, both selected, give 28.0; no selected goods give 0.
        double allPrice = 0.0d;
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean good : item.getGoods()) {
            if (good.isSelected()) {
                allPrice += Double.valueOf(good.getSellingPrice()) * good.getGoodsNum();
            }
        }
        item.setSelect_all_price(allPrice);
    }

    /**
     * True for a store with no goods; otherwise the first unselected good makes it false.
     */
    public boolean isOneStoreSelectAll(AllCartGoodBean.DataBean.CartListBean item) {
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean goodsBean : item.getGoods()) {
            if (!goodsBean.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public String getActivity(AllCartGoodBean.DataBean.CartListBean item) {
        // Same result as getAllSelectGoodId: the shop's selected ids joined with "^".
        return StringUtils.list2String(map_select_id.get(item.getShopId()), "^");
    }

    //获取所选商品id
    public String getAllSelectGoodId(AllCartGoodBean.DataBean.CartListBean item) {
        // Passes this shop's list from map_select_id to StringUtils.list2String with "^" as the
        // separator; the result is sent as goodsIds at checkout.
        return StringUtils.list2String(map_select_id.get(item.getShopId()), "^");
    }

    //获取所选商品信息
    public ArrayList<CommonGoodBean> getAllSelectGoodInfo(AllCartGoodBean.DataBean.CartListBean item) {
        // Builds one CommonGoodBean per selected good, in list order, with its quantity, shown
        // price and id, for the price and stock comparison in goPayDeal.
        ArrayList<CommonGoodBean> list = new ArrayList<>();
        for (AllCartGoodBean.DataBean.CartListBean.GoodsBean good : item.getGoods()) {
            if (good.isSelected()) {
                CommonGoodBean b = new CommonGoodBean();
                b.setGoodNum(good.getGoodsNum());
                b.setPrice(good.getSellingPrice());
                b.setGoodId(good.getGoodsId());
                list.add(b);
            }
        }
        return list;
    }

    /**
     * Binds one store's goods. It keeps the owning store bean so listeners and requests can read
     * its shop id, cart id and delivery-range flag.
     */
    class ChildGoodAdapter extends BaseQuickAdapter<AllCartGoodBean.DataBean.CartListBean.GoodsBean, BaseViewHolder> {
        private AllCartGoodBean.DataBean.CartListBean mCartListBean;

        public ChildGoodAdapter(
                @Nullable List<AllCartGoodBean.DataBean.CartListBean.GoodsBean> data, AllCartGoodBean.DataBean.CartListBean cartListBean) {
            super(R.layout.item_shoppingcart_child_list, data);
            // The store bean is shared with the outer list, so selection changes made here show up
            // in the store row after notifyDataSetChanged.
            mCartListBean = cartListBean;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AllCartGoodBean.DataBean.CartListBean.GoodsBean item) {
            RelativeLayout relativeItem = holder.getView(R.id.relative_item);
            ImageView imageChoiceChild = holder.getView(R.id.image_choice_child);
            SimpleDraweeView imageGood = holder.getView(R.id.image_good);
            TextView tvGoodName = holder.getView(R.id.tv_good_name);
            TextView tvAttrit = holder.getView(R.id.tv_attrit);
            TextView tvPrice = holder.getView(R.id.tv_price);
            TextView tvFailure = holder.getView(R.id.tv_failure);
            TextView tvDelete = holder.getView(R.id.tv_delete);
            tvFailure.setVisibility(item.isIsValid() ? View.GONE : View.VISIBLE);

            imageChoiceChild.setSelected(item.isSelected());
            FrescoUtils.setImageURI(imageGood, item.getGoodsImg());
            tvGoodName.setText(item.getGoodsName());
            tvAttrit.setText(item.getGoodsSpecification());
            tvPrice.setText("￥" + item.getSellingPrice());

            // The amount view is button-only; its current value is the cart quantity and its upper
            // limit the stock.
            AddAmountView mAddAmountView = holder.getView(R.id.amountView);
            mAddAmountView.setIsCanInput(false);
            mAddAmountView.setCurrentNum(item.getGoodsNum());
            mAddAmountView.setGoodNumber(item.getStockNum());

            // Visibility is reset to the normal layout on every bind because rows are recycled;
            // the invalid-good branch below then overrides it.
            tvAttrit.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            mAddAmountView.setVisibility(View.VISIBLE);
            tvFailure.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);

            // The amount view reports the new amount and an action; addReduceCartNum uses the
            // action to pick the request.
            mAddAmountView.setListenner((amount, action) ->
                    addReduceCartNum(item, action, amount));

            // In mode 0 a store outside delivery range gets no select listener, and its amount
            // view is invisible but keeps its space.
            if (mType == 0) {
                //设置是否超过配送范围
                imageChoiceChild.setOnClickListener(mCartListBean.isIsDistance() ?
                        new SelectGoodListenner(mCartListBean, holder.getLayoutPosition()) : null);
                mAddAmountView.setVisibility(mCartListBean.isIsDistance() ? View.VISIBLE : View.INVISIBLE);
            } else {
                mAddAmountView.setVisibility(View.VISIBLE);
                imageChoiceChild.setOnClickListener(new SelectGoodListenner(mCartListBean,
                        holder.getLayoutPosition()));
            }
            // A good on shelf and valid keeps the normal layout. Otherwise the label reads invalid
            // when it is still shown and off-shelf when not, price and amount are hidden, and a
            // delete button appears.
            if (item.isIsShow() && item.isIsValid()) {
                //上架并且有效
            } else {
                tvFailure.setText(item.isIsShow() ? "已失效" : "已下架");
                tvAttrit.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                mAddAmountView.setVisibility(View.GONE);
                tvFailure.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(view -> {
                    //删除商品
                    deleteCartGood(mCartListBean, item);
                });
            }
            // Tapping the row opens the good's detail page for this store.
            relativeItem.setOnClickListener(v -> {
                StoreGoodDetailActivity.openStoreGoodDetailActivity(mContext,
                        mCartListBean.getShopId(), item.getGoodsId());
            });
        }

        /**
         * Action 0 sends a decrement for this good and any other action an increment; the amount
         * is only used to notice the quantity reaching zero.
         */
        private void addReduceCartNum(AllCartGoodBean.DataBean.CartListBean.GoodsBean item, int action, int amount) {
            ExternalRetrofitUtils externalRetrofitUtils = new ExternalRetrofitUtils();
            if (action == 0) {
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                                .reduceCartNum(mCartListBean.getId(), item.getGoodsId()),
                        new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object response) {
                                BaseBean mBaseBean = JSONUtils.fromJson(response.toString(),
                                        BaseBean.class);
                                // Only a success status changes local state. An amount of 0 drops
                                // the id from this shop's selection so checkout does not submit
                                // it, then the cart reloads.
                                if (mBaseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                                    //商品减少到0 ---- 清除选中状态
                                    if (amount == 0 &&
                                            map_select_id.containsKey(mCartListBean.getShopId())) {
                                        ArrayList<String> listGood =
                                                map_select_id.get(mCartListBean.getShopId());
                                        if (listGood.contains(item.getGoodsId())) {
                                            listGood.remove(item.getGoodsId());
                                        }
                                    }

                                    mPresenter.initShoppingCartData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastManage.s(mContext, msg);
                            }
                        });
            } else {
                externalRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                                .addCartNum(mCartListBean.getId(), item.getGoodsId()),
                        new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object response) {
                                BaseBean mBaseBean = JSONUtils.fromJson(response.toString(),
                                        BaseBean.class);
                                // On success the cart is reloaded so quantities and totals come
                                // from the server.
                                if (mBaseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                                    mPresenter.initShoppingCartData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastManage.s(mContext, msg);
                            }
                        });
            }
        }
    }

    /**
     * 凑单
     */
    class GoAddOrderListenner implements View.OnClickListener {
        /**
         * Store row index captured at bind time; onClick reads the store from getData() at this
         * index.
         */
        private int position;

        public GoAddOrderListenner(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The callback marks the good picked in the popup as selected for this shop, skipping
            // duplicates, then reloads. It needs the shop to already have a list in map_select_id.
            AddOneStoreGoodPopupWindow mOneStoreGoodPopupWindow = new AddOneStoreGoodPopupWindow(mContext,
                    goodId -> {
                        //凑单购物车商品选中
                        ArrayList<String> list =
                                map_select_id.get(getData().get(position).getShopId());
                        if (!list.contains(goodId)) {
                            list.add(goodId);
                        }
                        mPresenter.initShoppingCartData();
                    });
            // The popup gets the shortfall. Example: delivery amount "30" with 18.5 selected gives
            // 11.5, formatted by StringUtils.parse2Dec.
            String price = StringUtils.parse2Dec(
                    String.valueOf
                            (Double.valueOf(getData().get(position).getDeliveryAmount()) -
                                    getData().get(position).getSelect_all_price()));
            mOneStoreGoodPopupWindow.getAddOneStoreGood(getData().get(position).getId(),
                    getData().get(position).getShopId(), price);
            mOneStoreGoodPopupWindow.showPopupWindow();
        }
    }


    /**
     * 选择商品
     */
    class SelectGoodListenner implements View.OnClickListener {
        /**
         * Index of the good in mCartListBean's goods, captured when the child row was bound.
         */
        private int position;
        private AllCartGoodBean.DataBean.CartListBean mCartListBean;

        public SelectGoodListenner(AllCartGoodBean.DataBean.CartListBean cartListBean, int position) {
            this.position = position;
            mCartListBean = cartListBean;
        }

        @Override
        public void onClick(View v) {
            AllCartGoodBean.DataBean.CartListBean.GoodsBean item = mCartListBean.getGoods()
                    .get(position);
            // The shop already has a selection, so the click toggles this good in it. Deselecting
            // clears the store flag; selecting sets it only when every good is now selected.
            if (map_select_id.containsKey(mCartListBean.getShopId())) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    map_select_id.get(mCartListBean.getShopId()).remove(item.getGoodsId());
                    mCartListBean.setSelected(false);
                    getStoreSelectAllPrice(mCartListBean);
                    ShoppingCartGoodAdapter.this.notifyDataSetChanged();
                } else {
                    item.setSelected(true);
                    map_select_id.get(mCartListBean.getShopId()).add(item.getGoodsId());
                    mCartListBean.setSelected(isOneStoreSelectAll(mCartListBean));
                    getStoreSelectAllPrice(mCartListBean);
                    ShoppingCartGoodAdapter.this.notifyDataSetChanged();
                }
            } else {
                // Choosing a good in a different shop first clears every store's flags and the
                // whole map, so the selection stays within one shop.
                if (map_select_id.size() != 0) {
                    setAllNotSelect();
                    map_select_id.clear();
                }
                item.setSelected(true);
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getGoodsId());
                map_select_id.put(mCartListBean.getShopId(), list);
                // Example: in a store with one good this click makes it fully selected; with three
                // goods it stays partly selected.
                mCartListBean.setSelected(isOneStoreSelectAll(mCartListBean));
                getStoreSelectAllPrice(mCartListBean);
                // The whole outer list is refreshed because other stores may have been cleared and
                // this store's total changed.
                ShoppingCartGoodAdapter.this.notifyDataSetChanged();
            }
        }
    }


    /**
     * 全选/取消全选
     */
    class ClickSelectStoreListenner implements View.OnClickListener {

        /**
         * Store row index captured at bind time.
         */
        private int position;

        public ClickSelectStoreListenner(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AllCartGoodBean.DataBean.CartListBean item = getData().get(position);
            if (map_select_id.containsKey(item.getShopId())) {
                // Equal sizes mean every good is already selected, so the click clears the map and
                // this store. Otherwise the list is replaced with all ids. Example: 2 of 3
                // selected selects all; 3 of 3 clears.
                if (map_select_id.get(item.getShopId()).size() == item.getGoods().size()) {
                    map_select_id.clear();
                    deleAllSelect(item);
                    ShoppingCartGoodAdapter.this.notifyDataSetChanged();
                } else {
                    map_select_id.put(item.getShopId(), getSelectGoodId(item));
                    ShoppingCartGoodAdapter.this.notifyDataSetChanged();
                }
            } else {
                // A shop with no entry: any other shop's selection is cleared first, then this
                // store is fully selected.
                if (map_select_id.size() == 0) {
                    map_select_id.put(item.getShopId(), getSelectGoodId(item));
                } else {
                    setAllNotSelect();
                    map_select_id.clear();
                    map_select_id.put(item.getShopId(), getSelectGoodId(item));
                }
                ShoppingCartGoodAdapter.this.notifyDataSetChanged();
            }
        }
    }

    //删除购物车商品
    final void deleteCartGood(AllCartGoodBean.DataBean.CartListBean mCartListBean,
                              AllCartGoodBean.DataBean.CartListBean.GoodsBean item) {
        // Deletes one good from the store's cart on the server. On success its id leaves the
        // shop's selection and the cart reloads; errors only show a toast.
        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService()
                        .delCartGood(mCartListBean.getId(), item.getGoodsId()),
                new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object response) {
                        BaseBean mBaseBean = JSONUtils.fromJson(response.toString(), BaseBean.class);
                        if (mBaseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                            if (map_select_id.containsKey(mCartListBean.getShopId())) {
                                ArrayList<String> listGood = map_select_id.get(mCartListBean.getShopId());
                                if (listGood.contains(item.getGoodsId())) {
                                    listGood.remove(item.getGoodsId());
                                }
                            }
                            mPresenter.initShoppingCartData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastManage.s(mContext, msg);
                    }
                });
    }


}
