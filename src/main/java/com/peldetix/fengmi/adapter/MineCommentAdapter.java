/*
 * Binds one review record per row: shop avatar, name, formatted time, the user's comment, the
 * reviewed goods, an image grid, the shop score and the shop's reply. Goods and image sub-views
 * are inflated by hand into container views, so each bind clears those containers before adding.
 * The view fields are shared across rows and are overwritten on every convert call.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommentBean;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价适配器
 */
public class MineCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean.RecordsBean, BaseViewHolder> {


    /**
     * These four fields are reassigned on each convert call to the views of the row being bound,
     * so they only ever point at the most recently bound row.
     */
    private LinearLayout goodsGroupLayout;
    private View convertView;
    private GridLayout imgeGroups;
    private ScaleRatingBar ratingbarBar;

    public MineCommentAdapter(int layoutResId, @Nullable List<CommentBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_mine_comment, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentBean.DataBean.RecordsBean item) {

        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.user_avater),item.getShopImg());

        helper.setText(R.id.item_shop_name,item.getShopName())
                .setText(R.id.item_comment_times,DateUtils.timestampToDate(item.getCreateTime(),"yyyy-MM-dd HH:mm"));

        // An empty comment hides the text view; otherwise the text is built as a red "我的评价:" label
        // line followed by the comment in dark grey, both at sp_12.
        if(item.getComment().equals("")){

            helper.setGone(R.id.item_user_comment_txt,false);

        }else {

            CharSequence userComment = SpannableBuilder.create(mContext)
                    .append("我的评价:\n", R.dimen.sp_12, R.color.color_FF6450, true, false)
                    .append(item.getComment(), R.dimen.sp_12, R.color.color_333333, true, false)
                    .build();

            helper.setGone(R.id.item_user_comment_txt,true);
            helper.setText(R.id.item_user_comment_txt,userComment);

        }

        //具体评论商品
        goodsGroupLayout = helper.getView(R.id.goods_group_layout);

        //图片组布局
        imgeGroups = helper.getView(R.id.imge_group);

        ratingbarBar = helper.getView(R.id.ratingbar_bar);

        // Rows are recycled, so old goods views must be removed first or each rebind would append
        // another copy of the list.
        goodsGroupLayout.removeAllViews();

        // One view_comment_goods_layout is inflated per goods entry; an empty list leaves the
        // container empty.
        for (int j = 0;j<item.getGooods().size();j++){

            convertView = UIUtils.inflate(R.layout.view_comment_goods_layout);

            SimpleDraweeView goodsImage = ViewFindUtils.find(convertView, R.id.item_goods_imge);
            AppCompatTextView goodsName = ViewFindUtils.find(convertView, R.id.item_goods_name);
            AppCompatTextView goodsAttr = ViewFindUtils.find(convertView, R.id.item_goods_attr);
            AppCompatTextView goodsNum = ViewFindUtils.find(convertView, R.id.item_goods_nums);

            goodsNum.setText("x"+item.getGooods().get(j).getGoodsNum());
            FrescoUtils.setImageURI(goodsImage,item.getGooods().get(j).getGoodsCover());
            goodsName.setText(item.getGooods().get(j).getGoodsName());
            // The attribute text gets the "/件" suffix, e.g. "红色" becomes "红色/件".
            goodsAttr.setText(item.getGooods().get(j).getAttr()+"/件");
            goodsGroupLayout.addView(convertView);

        }

        // The grid is optional in the layout, so it is only touched when the holder found it.
        if(imgeGroups!=null){

            // Cleared for the same recycling reason as the goods container above.
            if(imgeGroups.getChildCount()>0){

                  imgeGroups.removeAllViews();

            }

            // The grid is filled with nine entries of one fixed address, independent of the
            // record; item.getImg only decides visibility below.
            List<String> imgeList = new ArrayList<>();

            for (int i = 0;i<9;i++) {
                imgeList.add("https://assets.example/ed03feec6a0f24083f0d021e486564c7");
            }

            for (int i = 0;i<imgeList.size();i++){

                View inflate = UIUtils.inflate(R.layout.view_display_imge);

                FrescoUtils.setImageURI(ViewFindUtils.find(inflate, R.id.item_commnet_imge),imgeList.get(i));

                imgeGroups.addView(inflate);

            }

            // Empty getImg hides the whole grid even though it was just filled; any other value
            // shows it.
            if(item.getImg().equals("")){

                //隐藏图片视图
                imgeGroups.setVisibility(View.GONE);

            }else {

                imgeGroups.setVisibility(View.VISIBLE);

            }

        }

        // The shop score drives the rating bar directly.
        ratingbarBar.setRating(item.getShopScore());


        // Same pattern as the comment: empty reply hides the view, otherwise a red "店铺回复:" label
        // precedes the reply text.
        if(item.getResponse().equals("")){

            helper.setGone(R.id.item_business_txt,false);

        }else {

            CharSequence businessComment = SpannableBuilder.create(mContext)
                    .append("店铺回复:\n", R.dimen.sp_12, R.color.color_FF6450, true, false)
                    .append(item.getResponse(), R.dimen.sp_12, R.color.color_333333, true, false)
                    .build();

            helper.setGone(R.id.item_business_txt,true);
            helper.setText(R.id.item_business_txt,businessComment);

        }
    }
}
