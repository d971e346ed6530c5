/*
 * Shows one review of a shop with its replies underneath. The review id comes from the launching
 * intent's "id" extra, and the presenter fetches the detail. onSuccessCommentDeatilsDota stores
 * the response in the shared field bean, fills a header view, and starts the reply-list request;
 * onSuccessRenderDota then loads the replies into the adapter. The like, follow and comment
 * actions call the server, post an RxBus BaseEvent with code 817 and refetch the detail, so the
 * header redraws from fresh data. Every click handler reads bean when it is clicked, not when it
 * is attached.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.CommentDeatilAdapter;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.CommentDeatilBean;
import com.peldetix.fengmi.enity.CommentDeatilListBean;
import com.peldetix.fengmi.enity.CommentEvent;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.periphery.CommentDeatilPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.periphery.CommentDeatilView;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.share.ShareTitleUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.ReportDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class CommentDeatilActivity extends BaseActivity<CommentDeatilPresenter> implements CommentDeatilView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.comment_deatils_recy)
    RecyclerView commentDeatilsRecy;

    /**
     * Created on the first detail load, with headView attached as its header.
     */
    private CommentDeatilAdapter mAdapter;
    private AppCompatTextView commentDeatitleTitleTxt;
    private ScaleRatingBar titleRatingbarBar;
    /**
     * Inflated once in initView. All the private view fields below are looked up inside it by
     * initHeadView, not bound through ButterKnife.
     */
    private View headView;
    private SimpleDraweeView userAvater;
    private AppCompatTextView commentDeatitleNameTxt;
    private ScaleRatingBar ratingbarBar;
    private GridLayout imgeGroup;
    private SimpleDraweeView displaySingleImge;
    private AppCompatTextView commentDeatilsBusinessName;
    private SimpleDraweeView commentDeatilsBusinessImge;
    private AppCompatTextView commentDeatilsBusinessConsumption;
    private AppCompatTextView commentDeatilsBusinessDistance;
    private AppCompatTextView commentDeatilsBusinessCommentNms;
    private AppCompatTextView commentDeatilsLinkeNumTxt;
    private AppCompatTextView commentDeatilsCommenttNumTxt;

    /**
     * The review id taken from the intent. The presenter reads it back through both getId and
     * getReplyid.
     */
    private String id;
    private LinearLayout linear_tag;
    private LinearLayout linear_user;
    /**
     * The latest detail response. Each successful reload replaces it, so handlers that read it at
     * click time always act on current like, follow and count values.
     */
    CommentDeatilBean bean;
    private AppCompatTextView commentNumsTotalTxt;
    private AppCompatTextView itemShareTxt;
    private AppCompatTextView itemReportTxt;
    private RelativeLayout relative_store_info;
    private ImageView image_follow_imge;
    private AppCompatImageView itemFollowImge;
    private TagFlowLayout itemPeripheryTagflowlayout;
    private AppCompatTextView peripheryNumTxt;

    private AppCompatTextView tagNamrTxt;
    private CommentPop commentPop;
    private SharePopupWindow mSharePopupWindow;
    private GridLayout commnetDeatilsAvaterGroups;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_comment_deatils;
    }

    @Override
    protected CommentDeatilPresenter createPresenter() {
        return new CommentDeatilPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The header must exist before initHeadView runs, because every lookup there searches
        // inside headView.
        headView = UIUtils.inflate(R.layout.view_head_comment_deatil_layout);
        initHeadView();
        // One share popup is created and reused for every tap on share.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is stored before the request because the presenter fetches it through getId.
        id = getIntent().getStringExtra("id");
        presenter.getPeripheryEvaluateDetail();
    }

    /**
     * Public entry point that refetches the review detail. It triggers the same callback chain as
     * the initial load.
     */
    public void reLoadData() {
        presenter.getPeripheryEvaluateDetail();
    }

    /**
     * Caches references to the header's child views. The id item_follow_imge backs both
     * image_follow_imge, which receives the follow click, and itemFollowImge, whose icon shows the
     * follow state.
     */
    private void initHeadView() {
        linear_user = headView.findViewById(R.id.linear_user);
        commnetDeatilsAvaterGroups = headView.findViewById(R.id.commnet_deatils_avater_groups);
        relative_store_info = ViewFindUtils.find(headView, R.id.relative_store_info);
        userAvater = ViewFindUtils.find(headView, R.id.user_avater);
        commentDeatitleNameTxt = ViewFindUtils.find(headView, R.id.comment_deatitle_name_txt);
        ratingbarBar = ViewFindUtils.find(headView, R.id.ratingbar_bar);
        titleRatingbarBar = ViewFindUtils.find(headView, R.id.title_ratingbar_bar);
        commentDeatitleTitleTxt = ViewFindUtils.find(headView, R.id.comment_deatitle_title_txt);
        imgeGroup = ViewFindUtils.find(headView, R.id.imge_group);
        displaySingleImge = ViewFindUtils.find(headView, R.id.display_single_imge);

        commentDeatilsBusinessName = ViewFindUtils.find(headView, R.id.comment_deatils_business_name);
        commentDeatilsBusinessImge = ViewFindUtils.find(headView, R.id.comment_deatils_business_imge);
        image_follow_imge = ViewFindUtils.find(headView, R.id.item_follow_imge);
        commentDeatilsBusinessConsumption = ViewFindUtils.find(headView, R.id.comment_deatils_business_consumption);
        commentDeatilsBusinessDistance = ViewFindUtils.find(headView, R.id.comment_deatils_business_distance);
        ratingbarBar = ViewFindUtils.find(headView, R.id.ratingbar_bar);
        commentDeatilsBusinessCommentNms = ViewFindUtils.find(headView, R.id.comment_deatils_business_comment_nms);
        tagNamrTxt = ViewFindUtils.find(headView, R.id.tag_namr_txt);
        commentDeatilsLinkeNumTxt = ViewFindUtils.find(headView, R.id.comment_deatils_linke_num_txt);
        commentDeatilsCommenttNumTxt = ViewFindUtils.find(headView, R.id.comment_deatils_comment_num_txt);
        commentNumsTotalTxt = ViewFindUtils.find(headView, R.id.comment_nums_total_txt);
        linear_tag = ViewFindUtils.find(headView, R.id.linear_tag);
        itemShareTxt = ViewFindUtils.find(headView, R.id.item_share_txt);
        itemReportTxt = ViewFindUtils.find(headView, R.id.item_report_txt);
        itemFollowImge = ViewFindUtils.find(headView, R.id.item_follow_imge);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the same review id as getId.
     */
    @Override
    public String getReplyid() {
        return id;
    }

    /**
     * Fills the header from the detail response. The reply-list request is started first, and its
     * result arrives later through onSuccessRenderDota.
     */
    @Override
    public void onSuccessCommentDeatilsDota(CommentDeatilBean bean) {
        this.bean = bean;
        presenter.getPeripheryReplyList();
        FrescoUtils.setImageURI(userAvater, bean.getData().getAvatar());
        // Builds a two-line label: the user name at 14sp in black, then the creation time
        // formatted as a year-month-day date at 11sp in grey.
        commentDeatitleNameTxt.setText(SpannableBuilder.create(mContext)
                .append(bean.getData().getUserName() + "\n", R.dimen.sp_14, R.color.color_000000, true, false)
                .append(DateUtils.longTime2StringDate10(bean.getData().getCreateTime(), "yyyy年MM月dd日"), R.dimen.sp_11, R.color.color_8E8E8E, true, false)
                .build());
        titleRatingbarBar.setRating(bean.getData().getGrade());
        commentDeatitleTitleTxt.setText(bean.getData().getContent());

        // Old thumbnails are removed before new ones are added so that a reload does not duplicate
        // them. A single image uses displaySingleImge; two or more are inflated one per cell into
        // imgeGroup. Each tap opens the image viewer at its own position, so with three images,
        // tapping the second passes index 1.
        if (bean.getData().getImg().size() > 0) {
            if (imgeGroup != null && imgeGroup.getChildCount() > 0) {
                imgeGroup.removeAllViews();
            }
            if (bean.getData().getImg().size() == 1) {
                displaySingleImge.setVisibility(View.VISIBLE);
                FrescoUtils.setImageURI(displaySingleImge, bean.getData().getImg().get(0));
                displaySingleImge.setOnClickListener(v -> LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>) bean.getData().getImg(), 0));
            } else {

                for (int i = 0; i < bean.getData().getImg().size(); i++) {
                    View view = UIUtils.inflate(R.layout.view_display_imge);
                    FrescoUtils.setImageURI(ViewFindUtils.find(view, R.id.item_commnet_imge), bean.getData().getImg().get(i));
                    imgeGroup.addView(view);
                    final int index = i;
                    view.setOnClickListener(v ->
                            LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>) bean.getData().getImg(), index));
                }
            }

        }

        // Shop card: front image, name, and score. The distance is formatted by formatMoney and
        // suffixed with "km".
        FrescoUtils.setImageURI(commentDeatilsBusinessImge, bean.getData().getShop().getShopFront());
        commentDeatilsBusinessName.setText(bean.getData().getShop().getName());
        commentDeatilsBusinessDistance.setText(StringUtils.formatMoney(bean.getData().getShop().getDistance()) + "km");
        ratingbarBar.setRating(bean.getData().getShop().getScore());
        // The review count is concatenated with a fixed text suffix.
        commentDeatilsBusinessCommentNms.setText(bean.getData().getShop().getEvaluateNum() + "条评论");
        // The shop label is hidden when it is null or empty.
        if (StringUtils.isNullOrEmpty(bean.getData().getShop().getLabelName())) {
            tagNamrTxt.setVisibility(View.GONE);
        } else {
            tagNamrTxt.setText(bean.getData().getShop().getLabelName());
        }
        // The counts are concatenated with an empty string because passing an int to setText would
        // be treated as a string resource id.
        commentDeatilsLinkeNumTxt.setText("" + bean.getData().getLikeNum());
        commentDeatilsCommenttNumTxt.setText("" + bean.getData().getEvaluateNum());

        // The icon is red when isLike is 1 and an outline otherwise. setBounds is required because
        // setCompoundDrawables draws using the drawable's own bounds.
        Drawable drawable = getResources().getDrawable(bean.getData().getIsLike() == 1 ?
                R.mipmap.icon_like_red :
                R.mipmap.icon_like_line);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        commentDeatilsLinkeNumTxt.setCompoundDrawables(drawable, null, null, null);

        //添加tag
        linear_tag.removeAllViews();
        for (int i = 0; i < (bean.getData().getInterest().size() > 4 ?
                4 :
                bean.getData().getInterest().size()); i++) {
            View view = UIUtils.inflate(R.layout.view_item_tag_layout);
            AppCompatTextView tagNameTxt = view.findViewById(R.id.tag_name_txt);
            tagNameTxt.setText(bean.getData().getInterest().get(i));
            linear_tag.addView(view);
        }

        // Adds one 35dp avatar icon with 4dp padding for each entry in getLikerHeadIcons. The
        // group is hidden when that list is null.
        commnetDeatilsAvaterGroups.removeAllViews();
        if (bean.getData().getLikerHeadIcons() != null) {
            commnetDeatilsAvaterGroups.setVisibility(View.VISIBLE);


//添加头像
            for (int i = 0; i < bean.getData().getLikerHeadIcons().size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_35), (int) getResources().getDimension(R.dimen.dp_35));
                AppCompatImageView imageView = new AppCompatImageView(this);
                imageView.setPadding((int) getResources().getDimension(R.dimen.dp_4),
                        (int) getResources().getDimension(R.dimen.dp_4),
                        (int) getResources().getDimension(R.dimen.dp_4),
                        (int) getResources().getDimension(R.dimen.dp_4));
                imageView.setImageResource(R.mipmap.ic_periphery_avater);
                imageView.setLayoutParams(params);
                commnetDeatilsAvaterGroups.addView(imageView);
            }
        } else {
            commnetDeatilsAvaterGroups.setVisibility(View.GONE);
        }


        // The adapter is created and the header is attached only on the first load. Later reloads
        // reuse both instead of adding the header again.
        if (mAdapter == null) {
            mAdapter = new CommentDeatilAdapter(0, null);
            commentDeatilsRecy.setLayoutManager(new LinearLayoutManager(mContext));
            commentDeatilsRecy.setAdapter(mAdapter);
            mAdapter.addHeaderView(headView);
        }

        // The follow icon reflects the shop's isIsCollect flag.
        if (bean.getData().getShop().isIsCollect()) {
            itemFollowImge.setImageResource(R.mipmap.ic_title_followed_seleted);
        } else {
            itemFollowImge.setImageResource(R.mipmap.ic_title_followed);
        }

        // Opens the reviewer's business card using the userId read from the current bean.
        linear_user.setOnClickListener(v -> {
            BusinessCardActivity.openBusinessCardActivity(mContext, this.bean.getData().getUserId() + "");
        });

    }


    /**
     * Attaches handlers to header views found by initHeadView, so headView must already have been
     * inflated.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Toggles the like. The first argument is true when the review is currently liked, and 6
        // is passed as the type, with the review id. On success it posts a type-0 CommentEvent
        // with the new state: liked with 10 likes becomes not liked with 9, and not liked with 10
        // becomes liked with 11. It then refetches the detail.
        commentDeatilsLinkeNumTxt.setOnClickListener(v ->
                CommonRequest.setLikeStatus(bean.getData().getIsLike() == 1,
                        6,
                        bean.getData().getId(),
                        new BaseObserver(mContext) {

                            @Override
                            public void onSuccess(Object o) {
                                CommentEvent commentEvent = new CommentEvent();
                                commentEvent.setId(bean.getData().getId());
                                commentEvent.setType(0);
                                commentEvent.setCollect(bean.getData().getIsLike() != 1);
                                commentEvent.setNum(bean.getData().getIsLike() == 1 ?
                                        bean.getData().getLikeNum() - 1 :
                                        bean.getData().getLikeNum() + 1);
                                RxBus.getDefault().post(new BaseEvent(commentEvent, 817));
                                presenter.getPeripheryEvaluateDetail();
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        }));


        commentDeatilsCommenttNumTxt.setOnClickListener(v -> {
            showCommentPop();

        });

        // Shares a title built from the user name, business area and shop name, together with a
        // fixed description, a fixed link and the shop front image.
        itemShareTxt.setOnClickListener(v -> {
            CommentDeatilBean.DataBean.ShopBean shop = bean.getData().getShop();
            mSharePopupWindow.shareCommonLink(ShareTitleUtils.getPeripheryShareCommentTitle(bean.getData().getUserName(),
                    shop.getBusinessAreaName(), shop.getName()), "集结厦门五大商圈，省钱省到家啦！最高立减500元!", "http://203.0.113.8:9968/pages/share/circum.html", bean.getData().getShop().getShopFront(), "");
            mSharePopupWindow.showPopupWindow();
        });
        // Opens a report dialog for this review, passing type 6.
        itemReportTxt.setOnClickListener(v -> {
            new ReportDialog(mContext, 6, bean.getData().getId()).show();
        });

        // Tapping the shop card opens that shop's page by shopId.
        relative_store_info.setOnClickListener(v -> PeripheryStoreActivity.openPeripheryStoreActivity(mContext, bean.getData().getShopId() + ""));

        // Toggles following the shop, passing its current isIsCollect value. On success it
        // refetches the detail and posts code 817 with an empty-string payload.
        image_follow_imge.setOnClickListener(v -> {
            CommonRequest.setFocusStatus(bean.getData().getShop().isIsCollect(), bean.getData().getShopId() + "", new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    presenter.getPeripheryEvaluateDetail();
                    RxBus.getDefault().post(new BaseEvent("", 817));


                }

                @Override
                public void onError(String msg) {

                }
            });
        });
    }

    /**
     * Puts the reply total into the header label and replaces the adapter's rows with the returned
     * records.
     */
    @Override
    public void onSuccessRenderDota(CommentDeatilListBean bean) {
        commentNumsTotalTxt.setText("评论（" + bean.getData().getTotal() + "）");
        mAdapter.setNewData(bean.getData().getRecords());
    }

    /**
     * Reuses one comment popup, passing the shop id and review id. After a comment is posted, it
     * posts a type-1 CommentEvent with the review count plus one, then refetches the detail.
     */
    private void showCommentPop() {
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
        }
        commentPop.setCommentType(6, 2, 0, bean.getData().getShopId() + "", bean.getData().getId() + "");
        commentPop.show();
        commentPop.setCommentListener(o -> {
            CommentEvent commentEvent = new CommentEvent();
            commentEvent.setId(bean.getData().getId());
            commentEvent.setType(1);
            commentEvent.setNum(bean.getData().getEvaluateNum() + 1);
            RxBus.getDefault().post(new BaseEvent(commentEvent, 817));
            presenter.getPeripheryEvaluateDetail();
        });
    }

}
