/*
 * Binds each shop comment record into a list row and routes taps from that row. A row shows the
 * avatar, name and date, content, like and reply counts, star rating, up to four interest tags,
 * and either one large image or a grid of images. Child taps land in onItemChildClick, which
 * toggles a like through CommonRequest, opens a shared CommentPop for replying, shows a shared
 * SharePopupWindow or opens the author's business card. A tap on the row itself opens the comment
 * detail screen. Like and reply successes change the bound record in place and post a BaseEvent
 * with code 817 on RxBus.
 */
package com.peldetix.fengmi.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.SelectedCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.periphery.CommentDeatilActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.share.ShareTitleUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter registers itself as both its item and its child-click listener, so one instance
 * handles taps for every row.
 */
public class SelectedCommentAdapter extends BaseQuickAdapter<SelectedCommentBean.DataBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener ,BaseQuickAdapter.OnItemClickListener{

    /**
     * The rating bar, single image and image grid are reassigned on every convert call, so outside
     * convert they hold the views of whichever row was bound last.
     */
    private ScaleRatingBar ratingbarBar;
    private SimpleDraweeView displaySingleImge;
    private GridLayout imgeGroup;
    /**
     * Created on the first reply tap and reused for every later row.
     */
    private CommentPop commentPop;
    /**
     * Store name, business area and front image feed the share popup; they stay null until
     * setShareParmas is called.
     */
    private String mStoreName;
    private String mBusinessArea;
    private String mStoreFrontImage;
    private SharePopupWindow mSharePopupWindow;

    public void setShareParmas(String mStoreName, String mBusinessArea, String mStoreFrontImage) {
        this.mStoreName = mStoreName;
        this.mBusinessArea = mBusinessArea;
        this.mStoreFrontImage = mStoreFrontImage;
    }
    public SelectedCommentAdapter(int layoutResId, @Nullable List<SelectedCommentBean.DataBean.RecordsBean> data) {
        super(R.layout.ad_selected_comment, data);
        // Wiring both listeners here means each row's registered child views and its root view
        // report back to this adapter.
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectedCommentBean.DataBean.RecordsBean item) {
        imgeGroup = helper.getView(R.id.imge_group);
        LinearLayout tagLayout = helper.getView(R.id.linear_tag);
        FrescoUtils.setImageURI((SimpleDraweeView) helper.getView(R.id.user_avater),item.getAvatar());
        helper.setText(R.id.item_periphery_comment_title, SpannableBuilder.create(mContext)
                .append(item.getUserName()+"\n",R.dimen.sp_14,R.color.color_000000,true,false)
                .append(DateUtils.getDateToString10(item.getCreateTime(),"yyyy年MM月dd日"),R.dimen.sp_11,R.color.color_8E8E8E,true,false).build());
        helper.setText(R.id.item_periphery_title_txt,item.getContent())
                .setText(R.id.item_periphery_linke_nums_txt,item.getLikeNum()+"")
                .setText(R.id.item_periphery_comment_title, item.getUserName())
                .setText(R.id.item_periphery_times, DateUtils.longTime2StringDate10(item.getCreateTime(),"yyyy年MM月dd日"))
                .setText(R.id.item_periphery_msg_nums_txt,item.getEvaluateNum()+"");
        TextView likeTxt = helper.getView(R.id.item_periphery_linke_nums_txt);
        // The like icon follows the record's like state: the red icon when liked, the outlined one
        // otherwise.
        Drawable startDrawable=UIUtils.getResources().getDrawable(item.IsLike()? R.mipmap.icon_like_red:R.mipmap.icon_like_line);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
        // to its minimum size first.
        startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
        likeTxt.setCompoundDrawables(startDrawable, null, null, null);
        // The separate like label is hidden whenever the like count is zero.
        helper.setVisible(R.id.linke_num_txt,item.getLikeNum()!=0);

        ratingbarBar = helper.getView(R.id.ratingbar_bar);
        displaySingleImge = helper.getView(R.id.display_single_imge);
        ratingbarBar.setRating((float) item.getGrade());
        // Rows are recycled, so tags left from a previously bound record are cleared before the
        // new ones are added.
        tagLayout.removeAllViews();
        // show at most four interest tags
        for (int i = 0; i < (item.getInterest().size()>4?4:item.getInterest().size()); i++) {
            View view = UIUtils.inflate(R.layout.view_item_tag_layout);
            AppCompatTextView tagNameTxt = view.findViewById(R.id.tag_name_txt);
            tagNameTxt.setText(item.getInterest().get(i));
            tagLayout.addView(view);
        }
        if (item.getImg().size() > 0) {
            helper.setGone(R.id.display_imge_layout,true);
            // The grid is emptied before reuse so a recycled row does not keep the previous
            // record's thumbnails.
            if (null != imgeGroup && imgeGroup.getChildCount() > 0) {
                imgeGroup.removeAllViews();
            }
            // Exactly one image uses the large single view; two or more go into the grid instead.
            if (item.getImg().size()==1) {
                displaySingleImge.setVisibility(View.VISIBLE);
                imgeGroup.setVisibility(View.GONE);
                FrescoUtils.setImageURI(displaySingleImge, item.getImg().get(0));
                // Tapping opens the full-screen viewer on the record's whole image list, starting
                // at index 0.
                displaySingleImge.setOnClickListener(view -> {
                    LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>) item.getImg(), 0);
                });
            } else {
                displaySingleImge.setVisibility(View.GONE);
                imgeGroup.setVisibility(View.VISIBLE);
                for (int i = 0; i < item.getImg().size(); i++) {
                    View view = UIUtils.inflate(R.layout.view_display_imge);
                    SimpleDraweeView imgeView = ViewFindUtils.find(view, R.id.item_commnet_imge);
                    FrescoUtils.setImageURI(imgeView, item.getImg().get(i));
                    imgeGroup.addView(view);
                    // i is copied into a final local so each thumbnail's lambda opens the viewer
                    // at its own position, e.g. the third thumbnail starts at index 2.
                    final int finalI = i;
                    view.setOnClickListener(view1 -> {
                        LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>) item.getImg(), finalI);
                    });
                }
            }
        }else {
            // With no images the whole image area is hidden.
            helper.setGone(R.id.display_imge_layout,false);
        }
        TextView reportTxt = helper.getView(R.id.report_cliclk_txt);
        // The report control is hidden for every row in this list.
        reportTxt.setVisibility(View.GONE);
        // Registering these ids is what routes their taps to onItemChildClick; unregistered child
        // views produce no child-click callback.
        helper.addOnClickListener(R.id.item_periphery_linke_nums_txt);
        helper.addOnClickListener(R.id.item_periphery_msg_nums_txt);
        helper.addOnClickListener(R.id.item_share_txt);
        helper.addOnClickListener(R.id.linear_user);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_periphery_linke_nums_txt:
                // Sends the record's current like state with its id; the local state changes only
                // after the request succeeds.
                CommonRequest.setLikeStatus(getData().get(position).IsLike(), 6, getData().get(position).getId(), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        // The flag is flipped first and the count then moves by the new state: a
                        // liked record with 5 likes becomes unliked and drops to 4, while an
                        // unliked one with 5 rises to 6.
                        getData().get(position).setIsLike(getData().get(position).IsLike()?0:1);
                        getData().get(position).setLikeNum(getData().get(position).getLikeNum()+(!getData().get(position).IsLike()? -1:1));
                        // Rebinding every row redraws the icon and count from the changed record.
                        notifyDataSetChanged();
                        RxBus.getDefault().post(new BaseEvent("", 817));
                    }
                    // On failure the record, icon and count stay as they were.
                    @Override
                    public void onError(String msg) {

                    }
                });
                break;
            case R.id.item_periphery_msg_nums_txt:
                // The tapped view is the count text itself; it is handed to the popup so the new
                // reply count can be written without rebinding the row.
                AppCompatTextView commentNumTxt = view.findViewById(R.id.item_periphery_msg_nums_txt);
                showCommentPop(getData().get(position).getId(),commentNumTxt,getData().get(position));
                break;
            case R.id.item_share_txt:
                String userName = getData().get(position).getUserName();
                // The share popup is built on first use and reused afterwards.
                if (null == mSharePopupWindow) {
                    mSharePopupWindow = new SharePopupWindow(mContext);
                }
                // The share title combines the commenter's name with the store's business area and
                // name, and the shared image is the store front image.
                mSharePopupWindow.shareCommonLink(ShareTitleUtils.getPeripheryShareCommentTitle(userName, mBusinessArea, mStoreName), "集结厦门五大商圈，省钱省到家啦！最高立减500元!",
                        "http://203.0.113.8:9968/pages/share/circum.html", mStoreFrontImage, "");
                mSharePopupWindow.showPopupWindow();
                break;
            case R.id.linear_user:
                // The author's numeric user id is passed to the business card screen as a string.
                BusinessCardActivity.openBusinessCardActivity(mContext, getData().get(position).getUserId() + "");
                break;
        }
    }

    private void showCommentPop(int id, AppCompatTextView commentNumTxt, SelectedCommentBean.DataBean.RecordsBean recordsBean) {
        if (commentPop==null) {
            commentPop = new CommentPop(mContext);
        }
        // The popup is configured with this record's shop id and record id before it is shown, so
        // one popup serves whichever row was tapped.
        commentPop.setCommentType(6,2,0,recordsBean.getShopId()+"",recordsBean.getId()+"");
        commentPop.show();
        // The listener is replaced on each call, so a successful reply updates only the most
        // recently tapped record and its count view.
        commentPop.setCommentListener((o)->{
            ToastManage.s(mContext,"评论成功");
            // The reply count goes up by one and is written straight into the text view, e.g. 3
            // replies become 4.
            recordsBean.setEvaluateNum(recordsBean.getEvaluateNum()+1);
            commentNumTxt.setText(recordsBean.getEvaluateNum()+"");
            RxBus.getDefault().post(new BaseEvent("", 817));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The record id is passed as a string under the key "id" to the comment detail screen.
        bundle.putString("id", getData().get(position).getId() + "");
        JumpUtils.startForwardActivity(mContext, CommentDeatilActivity.class, bundle, false);
    }
}
