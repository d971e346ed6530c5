/*
 * Shows the shopping cart and lets the user switch between store delivery and pickup in store.
 * Saved latitude and longitude are read during setup. The presenter is asked to load the cart on
 * first data load, on restart, and after an address is picked, and it fills the screen through
 * setAddress, setAddressId and setShoppingCastAdapter. The radio group sets presenter.mType to 0
 * for delivery or 1 for pickup. It then redraws the cached list with that type. The address bar
 * opens AddressActivity for a result, and the returned address id and coordinates are used by the
 * next load.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AllCartGoodBean;
import com.peldetix.fengmi.mvp.presenter.store.ShoppingCartPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.AddressActivity;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.ShoppingCartGoodAdapter;
import com.peldetix.fengmi.mvp.view.view.store.ShoppingCartView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;
import com.peldetix.fengmi.utils.sp.SPUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;

/**
 * @ModuleName: 购物车页面
 */
public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements ShoppingCartView, View.OnClickListener {
    @BindView(R.id.radio_group)
        RadioGroup radio_group_switch;
        @BindView(R.id.radio_store_send)
        RadioButton radio_store_send;
        @BindView(R.id.radio_since_lift)
        RadioButton radio_since_lift;
        /**
         * Paints of the two tab labels are kept so the listener can toggle fake bold on them
         * directly.
         */
        private TextPaint tvStoreSendPaint;
        private TextPaint tvSinceLiftPaint;

        @BindView(R.id.view_indicetor_one)
        View view_indicetor_one;
        @BindView(R.id.view_indicator_two)
        View view_indicator_two;
        @BindView(R.id.tv_send_address)
        TextView tv_send_address;
        @BindView(R.id.recycler_shoppingcart)
        RecyclerView recycler_shoppingcart;
        private ShoppingCartGoodAdapter mShoppingCartGoodAdapter;
        /**
         * Written both by setAddressId from the presenter and by onActivityResult from the picked
         * address, and returned by getAddressId.
         */
        public String mAddressId;
        /**
         * Last list passed to setShoppingCastAdapter, kept so a tab switch can redraw the adapter
         * without reloading; null until the first load arrives.
         */
        private ArrayList<AllCartGoodBean.DataBean.CartListBean> list_shoppingcart_data;
        //经纬度
        private String mLatitude;
        private String mLongitude;
        @BindView(R.id.tv_go_see)
        TextView tv_go_see;
        @BindView(R.id.linear_empty_shoppingcart)
        RelativeLayout linear_empty_shoppingcart;

        public static void openShoppingCartActivity(Context context) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            context.startActivity(intent);
        }

        @Override
        protected ShoppingCartPresenter createPresenter() {
            return new ShoppingCartPresenter(this);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.activity_shopping_cart;
        }

        @Override
        protected void initView() {
            super.initView();
            //初始化 TextView paint
            tvStoreSendPaint = radio_store_send.getPaint();
            tvSinceLiftPaint = radio_since_lift.getPaint();
            // Only the delivery label starts bold; after that the radio group listener decides
            // which label is bold.
            tvStoreSendPaint.setFakeBoldText(true);
            // SPUtils.get returns an Object, cast to String here; when nothing is stored, the
            // given default is returned.
            mLatitude = (String) SPUtils.get(mContext, Constans.latitude, "");
            mLongitude = (String) SPUtils.get(mContext, Constans.longitude, "");
            setPageTitle("购物车");
            setStoreAddress("");
            isHidMoreIcon(true);
            isHidSearchLayout(true);
            isHidShoppingCartIcon(true);
            //初始化购物车部分
            initShoppingCartSetting();
        }

        /**
         * 初始化购物车列表
         */
        private void initShoppingCartSetting() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recycler_shoppingcart.setLayoutManager(linearLayoutManager);
            // A transparent 12dp divider, also drawn after the last row, acts only as spacing
            // between cart cards.
            RecyclerViewItemDecoration dividerItemCartGood = new RecyclerViewItemDecoration.Builder(this)
                    .color(getResources().getColor(R.color.transparent))
                    .thickness((int) ScreenUtils.dp2Px(mContext, 12))
                    .lastLineVisible(true)
                    .create();
            recycler_shoppingcart.addItemDecoration(dividerItemCartGood);
        }


        @Override
        protected void initListener() {
            super.initListener();
            // Both labels are un-bolded and both indicators hidden first, then only the checked
            // tab is restored. Exactly one tab looks active after each change, and an unknown id
            // leaves both cleared with mType unchanged.
            radio_group_switch.setOnCheckedChangeListener((group, checkedId) -> {
                tvStoreSendPaint.setFakeBoldText(false);
                tvSinceLiftPaint.setFakeBoldText(false);
                view_indicetor_one.setVisibility(View.INVISIBLE);
                view_indicator_two.setVisibility(View.INVISIBLE);
                switch (checkedId) {
                    case R.id.radio_store_send:
                        //店铺配送
                        tv_send_address.setVisibility(View.VISIBLE);
                        tvStoreSendPaint.setFakeBoldText(true);
                        view_indicetor_one.setVisibility(View.VISIBLE);
                        // mType is read back by setShoppingCastAdapter to decide the address bar's
                        // visibility, and passed to the adapter with every new list.
                        presenter.mType = 0;
                        break;
                    case R.id.radio_since_lift:
                        //到店自提
                        tv_send_address.setVisibility(View.GONE);
                        tvSinceLiftPaint.setFakeBoldText(true);
                        view_indicator_two.setVisibility(View.VISIBLE);
                        presenter.mType = 1;
                        break;
                }
                // The adapter is only created when the first list arrives, so a switch before that
                // only changes mType.
                if (mShoppingCartGoodAdapter != null) {
                    mShoppingCartGoodAdapter.setNewData(list_shoppingcart_data, presenter.mType);
                }
                // Each tab switch returns the list to its first row.
                recycler_shoppingcart.scrollToPosition(0);
            });
            // Both clickable views share the onClick switch below.
            tv_send_address.setOnClickListener(this);
            tv_go_see.setOnClickListener(this);
        }

        @Override
        protected void initImmersionBar() {
            super.initImmersionBar();
            ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        }

        @Override
        protected void initData() {
            super.initData();
            // First cart load.
            presenter.initShoppingCartData();
        }


        @Override
        protected void onRestart() {
            // Runs when the activity comes back from being stopped, so changes made on other
            // screens show up.
            super.onRestart();
            //刷新购物车
            presenter.initShoppingCartData();
        }

        @Override
        public void setAddress(String address) {
            // Builds a two-part 13sp label: a grey "送至  " prefix followed by the address in the
            // darker colour.
            SpannableBuilder builder = SpannableBuilder.create(mContext)
                    .append("送至  ", R.dimen.sp_13, R.color.color_787878, true, false)
                    .append(address, R.dimen.sp_13, R.color.color_010101, true, false);
            tv_send_address.setText(builder.build());
        }

        @Override
        public void setAddressId(String addressId) {
            mAddressId = addressId;
        }

        @Override
        public void setShoppingCastAdapter(ArrayList<AllCartGoodBean.DataBean.CartListBean> list_shoppingcart_data) {
            // The adapter is created once with the presenter and reused. Later loads only hand it
            // new data.
            if (mShoppingCartGoodAdapter == null) {
                mShoppingCartGoodAdapter = new ShoppingCartGoodAdapter(list_shoppingcart_data, presenter);
                recycler_shoppingcart.setAdapter(mShoppingCartGoodAdapter);
            }
            // The adapter's selection map and the new list go to the presenter before the list is
            // cached and displayed.
            presenter.initSelectedGood(mShoppingCartGoodAdapter.map_select_id, list_shoppingcart_data);
            this.list_shoppingcart_data = list_shoppingcart_data;
            // An empty cart shows the empty layout and hides the address bar on either tab.
            // Otherwise the bar follows the tab: for example, three items with mType 1 leave it
            // GONE.
            if (list_shoppingcart_data.size() == 0) {
                //啥也没有
                linear_empty_shoppingcart.setVisibility(View.VISIBLE);
                tv_send_address.setVisibility(View.GONE);
            } else {
                //有数据
                linear_empty_shoppingcart.setVisibility(View.GONE);
                tv_send_address.setVisibility(presenter.mType == 0 ? View.VISIBLE : View.GONE);
            }
            // Runs even for an empty list, so stale rows are replaced.
            mShoppingCartGoodAdapter.setNewData(list_shoppingcart_data, presenter.mType);
        }

        @Override
        public String getLatitude() {
            return mLatitude;
        }

        @Override
        public String getLongitude() {
            return mLongitude;
        }

        @Override
        public String getAddressId() {
            return mAddressId;
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the address request is handled, and resultCode is not checked. Any non-null
            // Intent replaces the address id and both coordinates with its extras, then reloads
            // the cart.
            if (requestCode == Constans.REQUEST_CODE_OPEN_ADDRESS) {
                if (data != null) {
                    mAddressId = data.getStringExtra("address_id");
                    mLatitude = data.getStringExtra("latitude");
                    mLongitude = data.getStringExtra("longitude");
                    //刷新购物车
                    presenter.initShoppingCartData();
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_send_address:
                    // Started for a result under REQUEST_CODE_OPEN_ADDRESS, which onActivityResult
                    // matches to pick up the chosen address.
                    Intent intent = new Intent(mContext, AddressActivity.class);
                    intent.putExtra(Constans.type, 1);
                    startActivityForResult(intent, Constans.REQUEST_CODE_OPEN_ADDRESS);
                    break;
                case R.id.tv_go_see:
                    // The empty-cart button hands control to the presenter's goLook.
                    presenter.goLook();
                    break;
            }
        }
    }
