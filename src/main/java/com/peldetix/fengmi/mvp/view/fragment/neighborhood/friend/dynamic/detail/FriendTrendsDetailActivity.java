/*
 * Shows one friend post in detail: a header view with the author, text, attachments and likers
 * sits above a paged comment list in a RecyclerView. initView reads the post id from the intent
 * and inflates the header. initData installs the adapter and fires both the detail request and the
 * first comment page. The presenter hands the detail back through onSuccessRenderDota, which
 * caches it and redraws the header. The isRefresh flag and currentPage counter are shared by the
 * pull-to-refresh, load-more and comment-posted paths, and decide whether each comment page
 * replaces or extends the list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.blankj.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.ToastManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseEvent;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.DynamicBean;
import com.peldetix.fengmi.enity.DynamicDeatilsBean;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.presenter.DynamicPresenter;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.DynamicView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.ViewFindUtils;
import com.peldetix.fengmi.utils.dataTimeUtil.DataTimeUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendTrendsDetailActivity extends BaseActivity<DynamicPresenter> implements DynamicView {

    @BindView(R.id.good_food_empty)
    TextView goodFoodEmpty;

    @BindView(R.id.recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar2;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ic_more)
    ImageView icMore;
    @BindView(R.id.item_footer_layout)
    ClassicsFooter itemFooterLayout;
    @BindView(R.id.item_input_content)
    AppCompatEditText itemInputContent;
    @BindView(R.id.item_submit_dota)
    TextView itemSubmitDota;

    private ImageView image_play_video;
    private SimpleDraweeView ivHead;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvContent;
    private GridLayout imgeGroup;
    private SimpleDraweeView ivContent;
    private GridLayout gridLayout;
    private TextView item_follow_num_txt;
    private TextView item_msg_num_txt;
    private View head;
    /**
     * Post id from the intent extra "id"; used as the key for the detail request and as resourceId
     * for comment requests.
     */
    String id;

    /**
     * Null until the first detail response arrives; the avatar and like-count click handlers
     * return early while it is null.
     */
    DynamicDeatilsBean dynamicDeatilsBean;
    private LinearLayout lyLike;

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(mContext);
    }


    /**
     * Starts at 0, so the first request from initData, with isRefresh still false, advances it to
     * page 1.
     */
    private int currentPage;
    /**
     * When true, the next getCurrentPage resets to page 1 and the next successful comment page
     * replaces list_comment; when false, pages are appended.
     */
    public boolean isRefresh;

    private List<DynamicItemBean> dataList = new ArrayList<>();
    private FriendTrendsDetailAdapter mAdapter;
    /**
     * Comments gathered across pages; the whole list is handed to the adapter after every
     * successful page.
     */
    private ArrayList<InformationCommentBean.DataBean.RecordsBean> list_comment = new ArrayList<>();
    /**
     * URLs passed to the image viewer; the int tag on each image view indexes into this list, so
     * the list is rebuilt together with those views.
     */
    private List<String> imgeUrls = new ArrayList<>() ;
    private ImagePreview.LoadStrategy loadStrategy = ImagePreview.LoadStrategy.Default;

    private CommentPop commentPop;


    @Override
    public void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        dataRecy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        titleBar2.getCenterTextView().setText("动态详情");
        // Inflated with no parent so it can be attached as the adapter header in initData; the
        // views inside it are looked up here once.
        head = LayoutInflater.from(mContext).inflate(R.layout.ly_head_friend_trends_detail, null, false);
        image_play_video = ViewFindUtils.find(head, R.id.image_play_video);
        ivHead = ViewFindUtils.find(head, R.id.ivHead);
        tvName = ViewFindUtils.find(head, R.id.tvName);
        tvTime = ViewFindUtils.find(head, R.id.tvTime);
        tvContent = ViewFindUtils.find(head, R.id.tvContent);
        imgeGroup = ViewFindUtils.find(head, R.id.imge_group);
        ivContent = ViewFindUtils.find(head, R.id.ivContent);
        item_follow_num_txt = ViewFindUtils.find(head, R.id.item_follow_num_txt);
        item_msg_num_txt = ViewFindUtils.find(head, R.id.item_msg_num_txt);
        lyLike = ViewFindUtils.find(head, R.id.lyLike);
        gridLayout = head.findViewById(R.id.gridLayout);
        tvFold = head.findViewById(R.id.tvFold);

        // Changes the liker grid by one iv_like_item view per supporter: expanding inserts them
        // just before the grid's last child, and collapsing removes the same count from the
        // second-to-last position. For example, a grid of 10 children grows to 20 and then returns
        // to 10.
        tvFold.setOnClickListener(view -> {
            String s = tvFold.getText().toString();
            // renderDota hides this label when there are 8 or fewer likers, so clicks only act
            // while it is shown.
            if (tvFold.getVisibility() == View.VISIBLE) {
                if (s.equals("展开")) {
                    for (int i = 0; i < dynamicDeatilsBean.getData().getSupportUsers().size(); i++) {
                        View showLikeView = LayoutInflater.from(mContext).inflate(R.layout.iv_like_item, null, false);
                        gridLayout.addView(showLikeView, gridLayout.getChildCount() - 1);
                    }
                } else {
                    for (int i = 0; i < dynamicDeatilsBean.getData().getSupportUsers().size(); i++) {
                        gridLayout.removeViewAt(gridLayout.getChildCount() - 2);
                    }
                }
                // The label is switched after the grid changes, so the next click takes the other
                // branch.
                tvFold.setText(s.equals("展开") ? "收起" : "展开");
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        ivHead.setOnClickListener(view -> {
            if (dynamicDeatilsBean == null) return;
            BusinessCardActivity.openBusinessCardActivity(mContext, dynamicDeatilsBean.getData().getUserId() + "");
        });
        item_follow_num_txt.setOnClickListener(view -> {
            if (dynamicDeatilsBean == null) return;
            // Passes whether the post is currently liked (isSupport == 1) and type 3, the same
            // value requestComment sends as resourceType. On success it posts event code 811 with
            // the post id over RxBus and reloads the detail, so the count and icon are redrawn
            // from the server response rather than updated locally.
            CommonRequest.setLikeStatus(dynamicDeatilsBean.getData().getIsSupport() == 1, 3, dynamicDeatilsBean.getData().getId(), new BaseObserver(mContext, this, false) {
                @Override
                public void onSuccess(Object o) {
                    RxBus.getDefault().post(new BaseEvent(dynamicDeatilsBean.getData().getId(), 811));
                    presenter.detail(id);
                }

                @Override
                public void onError(String error) {

                }
            });
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // isRefresh is set before both requests, so the comment request asks for page 1 and
        // replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.e("触发", "下拉刷新");
            isRefresh = true;
            presenter.detail(id);
            requestComment();
        });

        // Clearing isRefresh makes getCurrentPage advance to the next page and makes the result
        // append.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            requestComment();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts with no data; requestComment fills it through setNewData.
        mAdapter = new FriendTrendsDetailAdapter(mContext, null);
        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        // The header is attached before any request returns, so the post area is in place even
        // while the comment list is empty.
        mAdapter.addHeaderView(head);
        dataRecy.setAdapter(mAdapter);
        presenter.detail(id);
        requestComment();

    }



    @Override
    protected int getLayoutId() {
        return R.layout.ac_ly_friend_trends_detail;
    }


    /**
     * Appends records to dataList, clearing them first on refresh. Once the count held equals the
     * server total, it stops load-more for good; for example, a total of 25 is reached after pages
     * of 20 and 5.
     */
    @Override
    public void showUI(DynamicBean.DataBean dataBean) {
        int total = dataBean.getTotal();
        goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(dataBean.getRecords());

        if (dataList.size() == total) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccessRenderDota(Object object) {
        // Any detail response replaces the cached bean and redraws the whole header; responses of
        // other types are ignored.
        if (object != null && object instanceof DynamicDeatilsBean) {
            dynamicDeatilsBean = (DynamicDeatilsBean) object;
            renderDota();
        }
    }

    /**
     * Each call changes currentPage, so it must be called exactly once per request;
     * requestComment's onError undoes the increment after a failed load-more.
     */
    public int getCurrentPage() {
        if (!isRefresh) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        return currentPage;
    }

    /**
     * Redraws every header part from the cached bean; it runs after each detail response,
     * including the reload that follows a like.
     */
    private void renderDota() {
        FrescoUtils.setImageURI(ivHead, dynamicDeatilsBean.getData().getAvatar());
        tvName.setText(dynamicDeatilsBean.getData().getUserName());
        tvTime.setText(DataTimeUtils.getFriendlytime(dynamicDeatilsBean.getData().getCreateTime(), true));
        tvContent.setText(dynamicDeatilsBean.getData().getContent());

        setImageAndVideo();
        setSupportUser();

        // setSupportUser has just rebuilt the grid in its collapsed form, so the label is reset to
        // match; it is shown only when there are more than 8 likers.
        tvFold.setText("展开");
        if (dynamicDeatilsBean.getData().getSupportUsers().size() > 8) {
            tvFold.setVisibility(View.VISIBLE);
        } else {
            tvFold.setVisibility(View.GONE);
        }

        item_follow_num_txt.setText(dynamicDeatilsBean.getData().getSupportNum() + "");
        setSupportIcon();
        // A comment count of zero or below is shown as "0".
        item_msg_num_txt.setText(dynamicDeatilsBean.getData().getCommentNum() > 0 ? dynamicDeatilsBean.getData().getCommentNum() + "" : "0");
        // The listener is set again on every render and opens the comment popup.
        item_msg_num_txt.setOnClickListener(view -> {
            showCommentPop();
        });

    }

    /**
     * Hides the whole like row when the post has no supporters.
     */
    private void setSupportUser() {
        // Rebuilds the grid on each render, appending each liker so they keep the list order.
        if (dynamicDeatilsBean.getData().getSupportUsers().size() > 0) {

            lyLike.setVisibility(View.VISIBLE);
            gridLayout.removeAllViews();
            for (int i = 0; i < dynamicDeatilsBean.getData().getSupportUsers().size(); i++) {
                View showLikeView = LayoutInflater.from(mContext).inflate(R.layout.iv_like_item, null, false);
                SimpleDraweeView simpleDraweeView = ViewFindUtils.find(showLikeView, R.id.item_group_avater);
                FrescoUtils.setImageURI(simpleDraweeView, dynamicDeatilsBean.getData().getSupportUsers().get(i).getAvatar());
                gridLayout.addView(showLikeView);
                // The id is copied into a final local so each avatar's lambda opens its own user's
                // card.
                final int userId = dynamicDeatilsBean.getData().getSupportUsers().get(i).getId();
                showLikeView.setOnClickListener(view -> {
                    BusinessCardActivity.openBusinessCardActivity(mContext, userId + "");
                });
            }
        } else {
            lyLike.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the layout by attachment count: two or more go into imgeGroup as tappable
     * thumbnails, exactly one goes to setSingleImageVideo, and none hides all three media views.
     */
    private void setImageAndVideo() {
        if (dynamicDeatilsBean.getData().getAttachment().size() > 1) {
            imgeGroup.removeAllViews();
            imgeUrls.clear();
            imgeGroup.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.GONE);
            image_play_video.setVisibility(View.GONE);
            for (int i = 0; i < dynamicDeatilsBean.getData().getAttachment().size(); i++) {
                View view = UIUtils.inflate(R.layout.view_display_imge);
                // The tag matches the view's position in imgeUrls; for example, the third
                // thumbnail has tag 2 and opens the viewer at imgeUrls.get(2).
                view.setTag(i);
                SimpleDraweeView ivImge = ViewFindUtils.find(view, R.id.item_commnet_imge);
                FrescoUtils.setImageURI(ivImge, dynamicDeatilsBean.getData().getAttachment().get(i).getUrl());
                imgeGroup.addView(view);
                view.setOnClickListener(onClickListener);
                imgeUrls.add(dynamicDeatilsBean.getData().getAttachment().get(i).getUrl());
            }
        } else if (dynamicDeatilsBean.getData().getAttachment().size() == 1) {
            imgeGroup.setVisibility(View.GONE);
            setSingleImageVideo();
        } else {
            imgeGroup.setVisibility(View.GONE);
            ivContent.setVisibility(View.GONE);
            image_play_video.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the grid thumbnails and the single image; the cast to ArrayList holds because
     * imgeUrls is created as an ArrayList.
     */
    View.OnClickListener onClickListener = view -> {
        int index = (int) view.getTag();
        LookImageActivity.openLookImageActivity(mContext, (ArrayList<String>) imgeUrls, index);
    };

    private TextView tvFold;

    private void setSingleImageVideo() {
        final DynamicDeatilsBean.DataBean.AttachmentBean attachmentBean = dynamicDeatilsBean.getData().getAttachment().get(0);
        // A type of "1" is shown as a still image; any other type gets the play overlay and a
        // preview.
        if ("1".equals(attachmentBean.getType())) {
            imgeUrls.clear();
            image_play_video.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
            FrescoUtils.setImageURI(ivContent, attachmentBean.getUrl());
            ivContent.setTag(0);
            ivContent.setOnClickListener(onClickListener);
            imgeUrls.add(attachmentBean.getUrl());
        } else {
            image_play_video.setVisibility(View.VISIBLE);
            ivContent.setVisibility(View.VISIBLE);
            // Stays null when a cover image exists, because the play click then uses the cover
            // instead.
            String imageUrl = null;
            if (!TextUtils.isEmpty(attachmentBean.getImg())) {
                FrescoUtils.setImageURI(ivContent, attachmentBean.getImg());
            } else {
                try {
                    // No cover image: use a video frame snapshot as the preview
                    imageUrl = attachmentBean.getUrl() + URLDecoder.decode("?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast", "UTF-8");
                    FrescoUtils.setImageURI(ivContent, imageUrl);
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }
            final String finalImageUrl = imageUrl;
            image_play_video.setOnClickListener(view -> {
                // The second argument is the same preview shown in the header: the cover when
                // present, otherwise the built snapshot address.
                String videoUrl = TextUtils.isEmpty(attachmentBean.getImg()) ? finalImageUrl : attachmentBean.getImg();
                LookVideoActivity.openLookVideoActivity(mContext, attachmentBean.getUrl(), videoUrl);
            });
        }
    }

    private void setSupportIcon() {
        Drawable drawable = null;
        // isSupport 0 selects the plain icon; any other value selects the highlighted one.
        if (dynamicDeatilsBean.getData().getIsSupport() == 0) {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_support_common);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_support_select);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so it is sized to its
        // own minimum dimensions.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        item_follow_num_txt.setCompoundDrawables(drawable, null, null, null);
        item_follow_num_txt.setText(dynamicDeatilsBean.getData().getSupportNum() + "");
    }

    /**
     * Sends page size 20 and resource type 3 for this post, with the page number taken from
     * getCurrentPage.
     */
    private void requestComment() {
        params.put("resourceId", id);
        params.put("resourceType", 3);
        params.put("limit", 20);
        params.put("page", getCurrentPage());
        CommonRequest.getCommentList(params, new BaseObserver(mActivity) {
            @Override
            public void onSuccess(Object object) {
                // Both finish calls are made because either a refresh or a load-more gesture may
                // have started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                InformationCommentBean informationCommentBean = JSONUtils.fromJson(JSONUtils.toJson(object), InformationCommentBean.class);
                int pages = informationCommentBean.getData().getPages();
                // Reopens load-more while pages remain; with pages = 3, page 2 keeps it open and
                // page 3 closes it.
                if (currentPage < pages) {
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (isRefresh) {
                    list_comment.clear();
                }
                list_comment.addAll(informationCommentBean.getData().getRecords());
                goodFoodEmpty.setVisibility(list_comment.size() > 0 ? View.GONE : View.VISIBLE);
                // The same list object is passed every time, so the adapter shows every page
                // gathered so far.
                mAdapter.setNewData(list_comment);
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more steps back so the next attempt asks for the same page; a
                // refresh needs no undo because it always resets to 1.
                if (!isRefresh) {
                    currentPage--;
                }
                ToastUtils.showToast(mActivity, error);
            }
        });
    }

    /**
     * Reused by every comment request; the same four keys are overwritten each time.
     */
    private Map<String, Object> params = new HashMap<>();


    private void showCommentPop() {
        // Created once on first use and reused on later opens.
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
        }
        commentPop.setIsShowLocationLayout(false);
        commentPop.setCommentType(3, 1, dynamicDeatilsBean.getData().getId());
        commentPop.show();
        // After a successful comment, the count is raised locally instead of reloading the detail,
        // and comments are refetched from page 1 so the new one appears.
        commentPop.setCommentListener(object -> {
            ToastManage.s(mContext, "评论成功");
            isRefresh = true;
            dynamicDeatilsBean.getData().setCommentNum(dynamicDeatilsBean.getData().getCommentNum() + 1);
            item_msg_num_txt.setText(dynamicDeatilsBean.getData().getCommentNum() > 0 ? dynamicDeatilsBean.getData().getCommentNum() + "" : "0");
            requestComment();
        });
    }
}
