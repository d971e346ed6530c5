/*
 * Dialog listing cart goods whose price changed or whose stock ran short, with a single confirm
 * button. The constructor sets up the list and adapter. setRecyclerData loads the goods and picks
 * the title. tv_sure notifies the listener and closes the popup.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.interfaces.OnclickCancleBtnListenner;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.CartPriceChangeGoodAdapter;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class CartPriceChangePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView recycler_good;
    private TextView tv_title;
    private TextView tv_sure;
    private final CartPriceChangeGoodAdapter mCartPriceChangeGoodAdapter;
    private ArrayList<GoodsBean> list_good = new ArrayList<>();
    private int mType = 0;//0：商品价格更改   1：商品库存不足
    private OnclickCancleBtnListenner mListenner;

    public CartPriceChangePopupWindow(Context context, OnclickCancleBtnListenner listenner) {
        super(context);
        mListenner = listenner;
        // Back press and outside taps are disabled, so the popup closes through tv_sure or an
        // explicit dismiss.
        setBackPressEnable(false);
        setOutSideDismiss(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // recycler_good is assigned in onCreateContentView, so this relies on the base constructor
        // having built the content view already.
        recycler_good.setLayoutManager(layoutManager);
        // Transparent 21 dp gaps between items, also above the first item and below the last.
        recycler_good.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color(context.getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(context, 21.0f))
                .lastLineVisible(true)
                .firstLineVisible(true)
                .create());
        mCartPriceChangeGoodAdapter = new CartPriceChangeGoodAdapter(list_good);
        recycler_good.setAdapter(mCartPriceChangeGoodAdapter);
    }

    public void setRecyclerData(ArrayList<GoodsBean> list_good, int index) {
        this.list_good = list_good;
        mType = index;
        // Any index other than 0 gets the low-stock title; the same value is passed to the
        // adapter.
        tv_title.setText(mType == 0 ? "以下商品价格已变更" : "以下商品库存不足");
        mCartPriceChangeGoodAdapter.setNewData(list_good, mType);
    }

    @Override
    public View onCreateContentView() {
        View mContentView = createPopupById(R.layout.layout_cart_price_change_popup);
        tv_title = (TextView) mContentView.findViewById(R.id.tv_title);
        recycler_good = (RecyclerView) mContentView.findViewById(R.id.recycler_good);
        tv_sure = (TextView) mContentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        return mContentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (mListenner != null) {
                    // The listener runs before dismiss.
                    mListenner.onClickCnacle();
                }
                dismiss();
                break;
        }
    }
}
