/*
 * Popup listing more goods from one store that a buyer can add to reach the store's minimum
 * delivery amount. getAddOneStoreGood records the store id and the remaining gap, fetches the
 * goods and fills the adapter. Tapping an item's add-cart icon posts addCart. On success it lowers
 * the shown gap by the item's selling price and reports the good's id to AddListenner. The gap is
 * kept as a string in mGapPrice and displayed through setGapPrice.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastManage;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseBean;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BaseRespondStatuscode;
import com.peldetix.fengmi.enity.AddOneStoreGoodBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.OneStoreGoodAdapter;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class AddOneStoreGoodPopupWindow extends BasePopupWindow {
    Context mContext;
    AddListenner mListenner;
    /**
     * Replaced wholesale by getAddOneStoreGood; click positions index into whichever list it holds
     * at that moment.
     */
    private ArrayList<AddOneStoreGoodBean.DataBean> list_add_store_good = new ArrayList<>();
    private TextView tv_gap_price;
    private ImageView image_close;
    /**
     * Remaining amount as a decimal string; it must parse as a Double before any add-cart success,
     * or Double.valueOf throws.
     */
    String mGapPrice;
    private MaxHeightRecyclerView recyclerView;
    private OneStoreGoodAdapter mOneStoreGoodAdapter;
    private String mStoreId;

    public AddOneStoreGoodPopupWindow(Context context, AddListenner listenner) {
        super(context);
        mContext = context;
        mListenner = listenner;
        // Uses recyclerView, which only onCreateContentView assigns, so the base constructor must
        // already have built the content view.
        initRecyclerViewSetting();
    }


    private void initRecyclerViewSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        mOneStoreGoodAdapter = new OneStoreGoodAdapter(list_add_store_good);
        recyclerView.setAdapter(mOneStoreGoodAdapter);
        // Only the add-cart child view is handled; other child clicks are ignored.
        mOneStoreGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_add_cart) {
                ExternalRetrofitUtils mExternalRetrofitUtils = new ExternalRetrofitUtils();
                final AddOneStoreGoodBean.DataBean bean = list_add_store_good.get(position);
                mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().addCart(bean.getId(), mStoreId), new BaseObserver(mContext) {

                    @Override
                    public void onSuccess(Object model) {
                        BaseBean baseBean = JSONUtils.fromJson(model.toString(), BaseBean.class);
                        // The server status is checked apart from transport success; only
                        // SUCCESS_CODE updates the gap and notifies the listener.
                        if (baseBean.getStatus() == BaseRespondStatuscode.SUCCESS_CODE) {
                            ToastManage.s(mContext, "添加成功");
                            // Example: gap "20" and price "12.5" give 7.5, formatted by parse2Dec.
                            // Gap "10" and price "15" give -5, so the gap becomes "0" rather than
                            // going negative.
                            Double gap = Double.valueOf(mGapPrice) - Double.valueOf(bean.getSellingPrice());
                            String s = "0";
                            if (gap > 0) {
                                s = StringUtils.parse2Dec(String.valueOf(gap));
                            }
                            // Stored back so the next add subtracts from the updated gap.
                            mGapPrice = s;
                            setGapPrice(s);
                            if (mListenner != null) {
                                mListenner.addSuccess(bean.getId());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        });
    }

    final void setGapPrice(String price) {
        // Builds 还差{price}元起送, with the price in a darker color than the text around it, all at
        // sp_13.
        tv_gap_price.setText(SpannableBuilder.create(mContext)
                .append("还差", R.dimen.sp_13, R.color.color_999999, true, false)
                .append(price, R.dimen.sp_13, R.color.color_333333, true, false)
                .append("元起送", R.dimen.sp_13, R.color.color_999999, true, false)
                .build());
    }

    /**
     * Sets mStoreId and mGapPrice before the request, so later add-cart taps use them even if the
     * fetch fails.
     */
    public void getAddOneStoreGood(String typeId, String storeId, String gapPrice) {
        mStoreId = storeId;
        mGapPrice = gapPrice;
        new ExternalRetrofitUtils().addDisposable(RetrofitHelper.getApiService().getStoreOtherGood(typeId, gapPrice, storeId), new BaseObserver(mContext) {

            @Override
            public void onSuccess(Object model) {
                // Shows the gap passed in, replacing any value left over from earlier adds.
                setGapPrice(gapPrice);
                AddOneStoreGoodBean addOneStoreGoodBean = JSONUtils.fromJson(model.toString(), AddOneStoreGoodBean.class);
                // The cast needs getData() to return an ArrayList; the new list also becomes the
                // one that item clicks read.
                list_add_store_good = (ArrayList<AddOneStoreGoodBean.DataBean>) addOneStoreGoodBean.getData();
                mOneStoreGoodAdapter.setNewData(list_add_store_good, storeId);
            }

            @Override
            public void onError(String msg) {
                ToastManage.s(mContext, msg);
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from 299 px below over 500 ms; dismissal uses the library's default scale
        // animation instead.
        TranslateAnimation anim = new TranslateAnimation(0.0f, -1.0f, 299.0f, 0.0f);
        anim.setDuration(500L);
        anim.setFillAfter(true);
        return anim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.layout_store_good_popup);
        tv_gap_price = (TextView) popupView.findViewById(R.id.tv_gap_price);
        image_close = (ImageView) popupView.findViewById(R.id.image_close);
        recyclerView = (MaxHeightRecyclerView) popupView.findViewById(R.id.recyclerView);

        image_close.setOnClickListener(view1 -> {
            dismiss();
        });

        return popupView;
    }

    public interface AddListenner {
        void addSuccess(String goodId);
    }

}
