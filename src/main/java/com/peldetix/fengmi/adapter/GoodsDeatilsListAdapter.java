/*
 * Binds each GoodsBean into the ad_goods_deatils_list row, whatever layout id the caller passes.
 * convert first checks whether the item has a cover image, and that choice decides where the
 * image, price and attribute text come from. Items without a cover use the goods image and pick
 * between discount and selling price. Items with a cover use the constructor's type code to choose
 * the price field. The name and quantity are written the same way on both paths.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.GoodsBean;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

/**
 * 共享订单适配器
 */
public class GoodsDeatilsListAdapter  extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Set once in the constructor and read only on the cover path: 1 selects getGoodsDiscount, and
     * any other value selects getGoodsPrice.
     */
    private int mTypeCode;

    public GoodsDeatilsListAdapter(int layoutResId, @Nullable List<GoodsBean> data,int typeCode) {
        super(R.layout.ad_goods_deatils_list, data);
        this.mTypeCode = typeCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {

         // Null or empty cover selects the fallback path; the image then comes from getGoodsImg,
         // or an empty address when that is also missing.
         if(StringUtils.isNullOrEmpty(item.getGoodsCover())){

             if(StringUtils.isNullOrEmpty(item.getGoodsImg())){
                 FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.commit_order_imge), "");
             }else {
                 FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.commit_order_imge), item.getGoodsImg());
             }
            Log.e("mTypeCode",""+item.getGoodsDiscount() );
            // A discount above zero wins and is paired with getAttr; zero or negative falls back
            // to the selling price paired with getGoodsSpecification, e.g. discount 0, selling 25
            // shows "¥25".
            if(item.getDiscountPrice()>0){

                helper.setText(R.id.item_goods_price, "¥" + item.getDiscountPrice())
                        .setText(R.id.item_goods_attr,item.getAttr());

            }else {

                helper.setText(R.id.item_goods_price, "¥" + item.getSellingPrice())
                        .setText(R.id.item_goods_attr,item.getGoodsSpecification());

            }

         }else {

             Log.e("mTypeCode",""+mTypeCode );

             switch (mTypeCode){

                 default:break;
             }

             FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.commit_order_imge), item.getGoodsCover());
             // Example: typeCode 1 shows "¥" plus getGoodsDiscount, while typeCode 0 or 2 shows
             // "¥" plus getGoodsPrice.
             helper.setText(R.id.item_goods_price, "¥" + (mTypeCode != 1 ?item.getGoodsPrice():item.getGoodsDiscount()))
                     .setText(R.id.item_goods_attr,item.getAttr());

         }

         // Runs for every row after either branch, so the title and "X"-prefixed count are always
         // refreshed on recycled rows.
         helper.setText(R.id.item_goods_name_title,item.getGoodsName())
                   .setText(R.id.item_goods_nums,"X"+item.getGoodsNum());
    }
}
