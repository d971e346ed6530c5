/*
 * Renders the comments for one store as a scrolling list and handles the taps on each comment.
 * convert fills a row from a CommonCommtentBean: the author, date, rating, images, interest tags,
 * liker avatars and a nested list of replies. The child views that convert registers are routed to
 * onItemChildClick. From there a tap opens the image viewer, toggles the like, opens the comment
 * popup, shares, or opens the author's card. Likes and new comments do not patch the row. They ask
 * a hosting PeripheryStoreActivity to reload all its data. setShareParmas must be called before a
 * share tap, or the share title and image are built from nulls.
 */
package com.peldetix.fengmi.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CommonCommtentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.PeripheryStoreActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.share.ShareTitleUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class PeripheryStoreAdapter extends BaseQuickAdapter<CommonCommtentBean,BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{


    private String shopId;

    private CommentPop commentPop;

    private SimpleDraweeView displaySingleImge;
    private GridLayout imgeGroup;
    private SharePopupWindow mSharePopupWindow;
    private String mStoreName;
    private String mBusinessArea;
    private String mStoreFrontImage;

    /**
     * The row layout is fixed, so callers pass only the data. The adapter registers itself for
     * both whole-row clicks (which open the comment detail) and child-view clicks.
     */
    public PeripheryStoreAdapter(@Nullable List<CommonCommtentBean> data,String shopId) {
        super(R.layout.ad_periphery_store, data);

        this.shopId=shopId;

        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    /**
     * Stores the store name, business area and storefront image used by the share action; values
     * persist until the next call.
     */
    public void setShareParmas(String storeName,String businessArea,String storeFrontImage){
        mStoreName=storeName;
        mBusinessArea=businessArea;
        mStoreFrontImage=storeFrontImage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonCommtentBean item) {

        SimpleDraweeView userAvater = helper.getView(R.id.user_avater);
        LinearLayout tagLayout = helper.getView(R.id.tag_layout);
        TextView commentTitle = helper.getView(R.id.item_periphery_comment_title);
        TextView timeText = helper.getView(R.id.item_periphery_times);
        TextView titleText = helper.getView(R.id.item_periphery_title_txt);
        ScaleRatingBar ratingBar = helper.getView(R.id.ratingbar_bar);
        RelativeLayout displayImgeLayout = helper.getView(R.id.display_imge_layout);
        displaySingleImge = helper.getView(R.id.display_single_imge);
        imgeGroup = helper.getView(R.id.imge_group);
        LinearLayout linearZanImageLayout = helper.getView(R.id.linear_zan_image_layout);
        TextView linkeNumTxt = helper.getView(R.id.linke_num_txt);
        RecyclerView commentRecy=helper.getView(R.id.comment_recy);
        TextView linkeNumsTxt = helper.getView(R.id.item_periphery_linke_nums_txt);
        TextView msgNumsTxt = helper.getView(R.id.item_periphery_msg_nums_txt);
        TextView reportClciklTxt=helper.getView(R.id.report_cliclk_txt);
        // The report action is always hidden in this list.
        reportClciklTxt.setVisibility(View.GONE);

        FrescoUtils.setImageURI(userAvater, item.getAvatar());
        commentTitle.setText(item.getUserName());
        timeText.setText(DateUtils.longTime2StringDate10(item.getCreateTime(),"yyyy年MM月dd日"));
        titleText.setText(item.getContent());
        ratingBar.setRating(item.getGrade());
        Drawable drawableHistory;
        if (item.IsLike()) {
            drawableHistory = UIUtils.getResources().getDrawable(R.mipmap.icon_like_red);
        } else {
            drawableHistory = UIUtils.getResources().getDrawable(R.mipmap.icon_like_line);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size first.
        drawableHistory.setBounds(0, 0, drawableHistory.getMinimumWidth(), drawableHistory.getMinimumHeight());
        linkeNumsTxt.setCompoundDrawables(drawableHistory, null, null, null);

        // Assumes getImg, getInterest, getSupportAvatars and getReplyList never return null, since
        // size() is called on each without a check.
        if(item.getImg().size()==0){
            displayImgeLayout.setVisibility(View.GONE);
        }else{
            displayImgeLayout.setVisibility(View.VISIBLE);
            // One image uses the large single view, whose tap reaches onItemChildClick; two or
            // more are laid out as a grid of small cells.
            if(item.getImg().size()==1){
                displaySingleImge.setVisibility(View.VISIBLE);
                imgeGroup.setVisibility(View.GONE);
                FrescoUtils.setImageURI(displaySingleImge,item.getImg().get(0));
            }else{
                displaySingleImge.setVisibility(View.GONE);
                imgeGroup.setVisibility(View.VISIBLE);
                // Recycled rows keep the grid cells of the comment they showed before, so the grid
                // is cleared before new cells are inflated.
                imgeGroup.removeAllViews();
                for (int i = 0; i <item.getImg().size(); i++) {
                    View view = UIUtils.inflate(R.layout.view_display_imge);
                    SimpleDraweeView imgeDisplay= ViewFindUtils.find(view,R.id.item_commnet_imge);
                    FrescoUtils.setImageURI(imgeDisplay,item.getImg().get(i));
                    imgeGroup.addView(view);
                    // The loop counter is copied to a final local so the lambda opens the viewer
                    // at this cell, for example index 2 for the third image; the cast requires
                    // getImg to return an ArrayList.
                    final int index = i;
                    view.setOnClickListener(v -> LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>)item.getImg(), index));
                }
            }
        }

        tagLayout.removeAllViews();
        // Shows at most four interest tags: six interests give four tags, two give two.
        for (int i = 0; i < (item.getInterest().size() > 4 ? 4 : item.getInterest().size()); i++) {
            View view = UIUtils.inflate(R.layout.view_item_tag_layout);
            AppCompatTextView textView=view.findViewById(R.id.tag_name_txt);
            textView.setText(item.getInterest().get(i));
            tagLayout.addView(view);
        }
        // Reset on every bind so a recycled row does not keep the count of an earlier comment; it
        // is shown again below only when there are more than three likers.
        linkeNumTxt.setVisibility(View.GONE);
        linkeNumsTxt.setText(""+item.getLikeNum());
        msgNumsTxt.setText(""+item.getEvaluateNum());

        int count = linearZanImageLayout.getChildCount();
        if (item.getSupportAvatars().size() == 0) {
            linearZanImageLayout.setVisibility(View.GONE);
        } else {
            // With five liker avatars the count text shows 5 and only the first three avatars
            // appear.
            if (item.getSupportAvatars().size() > 3) {
                linkeNumTxt.setVisibility(View.VISIBLE);
                linkeNumTxt.setText("" + item.getSupportAvatars().size());
            }

            linearZanImageLayout.setVisibility(View.VISIBLE);
            // The layout must hold at least three SimpleDraweeView children; all are hidden first
            // so that slots left over from an earlier binding do not stay visible.
            for (int i = 0; i < count; i++) {
                linearZanImageLayout.getChildAt(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < (item.getSupportAvatars().size() > 3 ? 3 : item.getSupportAvatars().size()); i++) {
                SimpleDraweeView simpleTemp = ((SimpleDraweeView) linearZanImageLayout.getChildAt(i));
                simpleTemp.setVisibility(View.VISIBLE);
                FrescoUtils.setImageURI(simpleTemp,item.getSupportAvatars().get(i));
            }
        }

        if(item.getReplyList().size()==0){
                commentRecy.setVisibility(View.GONE);
        }else{
            commentRecy.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the outer list does all the scrolling; a new
            // CommentAdapter and layout manager are created on every bind.
            commentRecy.setNestedScrollingEnabled(false);
            CommentAdapter commentAdapter=new CommentAdapter(0,item.getReplyList());
            commentRecy.setLayoutManager(new LinearLayoutManager(mContext));
            commentRecy.setAdapter(commentAdapter);
        }

        // Only these ids reach onItemChildClick; grid cells have their own listeners set above.
        helper.addOnClickListener(R.id.linear_user);
        helper.addOnClickListener(R.id.item_periphery_linke_nums_txt);
        helper.addOnClickListener(R.id.item_periphery_msg_nums_txt);
        helper.addOnClickListener(R.id.item_share_txt);
        helper.addOnClickListener(R.id.display_single_imge);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.display_single_imge:
                // The single-image view appears only when there is exactly one image, so the
                // viewer opens at index 0.
                LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>)getData().get(position).getImg(), 0);
                break;
            case R.id.item_periphery_linke_nums_txt:

                // Sends the comment's current like state with type code 6. On success the hosting
                // PeripheryStoreActivity reloads so that the icon and count update. Errors are
                // ignored and the row stays as it was.
                CommonRequest.setLikeStatus(getData().get(position).IsLike(), 6, getData().get(position).getId(), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object resultData) {
                        if(PeripheryStoreAdapter.this.mContext instanceof PeripheryStoreActivity){
                            ((PeripheryStoreActivity)PeripheryStoreAdapter.this.mContext).reLoadData();
                        }
                    }

                    @Override
                    public void onError(String reason) {

                    }
                });
                break;
            case R.id.item_periphery_msg_nums_txt:
                // The clicked view is the one with this id, so findViewById returns that view
                // itself.
                AppCompatTextView msgNumTxt=(AppCompatTextView)view.findViewById(R.id.item_periphery_msg_nums_txt);
                showCommentPop(getData().get(position).getId(),msgNumTxt,getData().get(position));
                break;
            case R.id.item_share_txt:
                String userName =getData().get(position).getUserName();
                // The title combines the commenter's name with the area and store name from
                // setShareParmas; the popup is created on first use and reused afterwards.
                String title= ShareTitleUtils.getPeripheryShareCommentTitle(userName,mBusinessArea,mStoreName);
                String connect= "集结厦门五大商圈，省钱省到家啦！最高立减500元!";
                if(mSharePopupWindow==null){
                    mSharePopupWindow=new SharePopupWindow(mContext);
                }
                mSharePopupWindow.shareCommonLink(title,connect, "http://203.0.113.8:9968/pages/share/circum.html",mStoreFrontImage,"");
                mSharePopupWindow.showPopupWindow();
                break;
            case R.id.linear_user:
                // The numeric user id is passed as a string.
                int commentUserId=getData().get(position).getUserId();
                BusinessCardActivity.openBusinessCardActivity(mContext,""+commentUserId);
                break;
            default:
                break;
        }
    }


    /**
     * The popup is created once and reused for every comment. Each call sets the comment type
     * codes, the shop id and the comment id as strings, then replaces the listener. The reload
     * runs whatever value isSuccess carries.
     */
    private void showCommentPop(int id,AppCompatTextView textView,CommonCommtentBean item) {
        if(commentPop==null){
            commentPop=new CommentPop(mContext);
        }
        commentPop.setCommentType(6,2,0,""+item.getShopId(),""+item.getId());
        commentPop.show();
        commentPop.setCommentListener(isSuccess -> {
            if(mContext instanceof PeripheryStoreActivity){
                ((PeripheryStoreActivity)mContext).reLoadData();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen receives the comment id as a string under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + getData().get(position).getId());
        JumpUtils.startForwardActivity(mContext, CommentDeatilActivity.class, bundle, false);
    }
}
