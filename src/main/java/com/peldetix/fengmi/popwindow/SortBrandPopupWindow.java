/*
 * A brand filter shown as a two-column grid. The constructor hands the caller's brand list to a
 * BrandAdapter, which tracks the chosen ids in its list_brandId. Reset clears those ids and every
 * bean's select flag, then reports an empty string. Sure joins the chosen ids with "^" and reports
 * them through SelectBrandListenner. Tapping the outer layout dismisses without reporting
 * anything.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.StoreSortBean;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.BrandAdapter;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SortBrandPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private RecyclerView recycle_brand;
    private TextView tv_reset, tv_sure;
    private ArrayList<StoreSortBean.DataBean.BrandBean> list_brand;
    private BrandAdapter mBrandAdapter;
    private SelectBrandListenner mListenner;

    public SortBrandPopupWindow(Context context, SelectBrandListenner listenner, ArrayList<StoreSortBean.DataBean.BrandBean> list_brand) {
        super(context);
        mContext = context;
        mListenner = listenner;
        // The adapter is given this same list, and reset changes the select flag on these bean
        // objects directly, so the caller's list is changed too.
        this.list_brand = list_brand;
        // recycle_brand is assigned only in onCreateContentView, so this call relies on the
        // content view having been built during super(context).
        initRecyclerViewSetting();
    }

    private void initRecyclerViewSetting() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recycle_brand.setLayoutManager(gridLayoutManager);
        // The decoration is drawn in the transparent colour, so it separates cells without any
        // visible line.
        recycle_brand.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext)
                .color(mContext.getResources().getColor(R.color.transparent))
                .create());
        mBrandAdapter = new BrandAdapter(list_brand);
        recycle_brand.setAdapter(mBrandAdapter);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_brand_popup);
        QMUILinearLayout linear_layout = (QMUILinearLayout) view.findViewById(R.id.linear_layout);
        recycle_brand = (RecyclerView) view.findViewById(R.id.recycle_brand);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        linear_layout.setOnClickListener(this);
        setBackground(0);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_layout:
                dismiss();
                break;
            case R.id.tv_reset:
                // Both the adapter's id list and each bean's select flag are cleared;
                // notifyDataSetChanged then redraws the grid so no cell still looks selected.
                mBrandAdapter.list_brandId.clear();
                for (StoreSortBean.DataBean.BrandBean brandBean : list_brand) {
                    brandBean.setSelect(false);
                }
                mBrandAdapter.notifyDataSetChanged();
                if (mListenner != null) {
                    // An empty string is how reset reports that no brand is chosen.
                    mListenner.selectBrand("");
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // The ids collected by the adapter are joined into one string by
                // StringUtils.list2String with "^" as the separator.
                String brandIds = StringUtils.list2String(mBrandAdapter.list_brandId, "^");
                if (mListenner != null) {
                    mListenner.selectBrand(brandIds);
                }
                dismiss();
                break;
        }
    }

    /**
     * 选择品牌
     */
    public interface SelectBrandListenner {
        void selectBrand(String brandIds);
    }
}
