/*
 * Shows an activity's details and lets the user like, share, sign up and comment, with the comment
 * list loaded page by page through AcDetailPresenter. initView takes the activity id from an
 * intent extra, or else from a data URI, and initData hands it to the presenter before asking it
 * to load the details. The presenter pushes results back through the set* callbacks. View clicks
 * and title bar actions are all passed on to presenter methods. The comment adapter is built on
 * the first setCommentListAdapter call, and onLoadMoreRequested and setIsEnd control its paging.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AcDetailBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.mvp.presenter.neighborhood.AcDetailPresenter;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.AcDetailAllCommentAdapter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.adapter.AcDetailDesImageAdapter;
import com.peldetix.fengmi.mvp.view.view.neighborhood.AcDetailView;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.LoadMoreView.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 活动详情
 */
public class AcDetailActivity extends BaseActivity<AcDetailPresenter> implements AcDetailView,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.image_ac_bg)
    ImageView image_ac_bg;
    @BindView(R.id.tv_ac_name)
    TextView tv_ac_name;
    @BindView(R.id.tv_ac_time)
    TextView tv_ac_time;
    @BindView(R.id.tv_ac_address)
    TextView tv_ac_address;
    @BindView(R.id.tv_ac_limit_num)
    TextView tv_ac_limit_num;
    @BindView(R.id.tv_ac_member)
    TextView tv_ac_member;
    @BindView(R.id.relative_admin)
    RelativeLayout relative_admin;
    @BindView(R.id.image_admin)
    ImageView image_admin;
    @BindView(R.id.tv_admin_name)
    TextView tv_admin_name;
    @BindView(R.id.linear_tag)
    LinearLayout linear_tag;
    @BindView(R.id.tv_ac_des)
    TextView tv_ac_des;
    @BindView(R.id.recycler_ac_des)
    RecyclerView recycler_ac_des;
    @BindView(R.id.recycler_ac_detail)
    RecyclerView recycler_ac_detail;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.ivLike)
    ImageView imageLike;
    @BindView(R.id.ivReport)
    ImageView imageReport;
    @BindView(R.id.ivShare)
    ImageView imageShare;
    @BindView(R.id.tv_sign_up)
    TextView tv_sign_up;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;

    private String mAcId;
    private AcDetailAllCommentAdapter mAcDetailAllCommentAdapter;
    private AcDetailDesImageAdapter mAcDetailDesImageAdapter;

    //活动圈子详情
    public static void openAcDetailActivity(Context context, String acId) {
        Intent intent = new Intent(context, AcDetailActivity.class);
        intent.putExtra(Constans.activitys_id, acId);
        context.startActivity(intent);
    }

    @Override
    protected AcDetailPresenter createPresenter() {
        return new AcDetailPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ac_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The report icon is hidden, though initListener still gives it a click handler.
        imageReport.setVisibility(View.GONE);
        mAcId = getIntent().getStringExtra(Constans.activitys_id);
        Uri mUri = getIntent().getData();
        // The intent extra wins; the URI "id" query parameter is only read when the extra is
        // empty, and requireNonNull throws if the URI lacks it.
        if (StringUtils.isEmpty(mAcId) && mUri != null) {
            mAcId = Objects.requireNonNull(mUri.getQueryParameter("id"));
        }
        smartRefreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        initImageDesSetting();
        initCommentRecyclerSetting();
    }

    /**
     * 评论
     */
    private void initCommentRecyclerSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_ac_detail.setLayoutManager(manager);
        // Nested scrolling is turned off so that the comment list scrolls together with the
        // enclosing NestedScrollView rather than on its own.
        recycler_ac_detail.setNestedScrollingEnabled(false);
    }

    /**
     * 圈子介绍
     */
    private void initImageDesSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_ac_des.setLayoutManager(manager);
        // Attachment rows get 6dp transparent gaps between them.
        recycler_ac_des.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.transparent))
                .thickness((int) ScreenUtils.dp2Px(mContext, 6))
                .create());
        recycler_ac_des.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        image_ac_bg.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        imageLike.setOnClickListener(this);
        imageReport.setOnClickListener(this);
        imageShare.setOnClickListener(this);
        tv_sign_up.setOnClickListener(this);
        relative_admin.setOnClickListener(this);
        //title_bar
        title_bar.setListener((v, action, extra) -> {
            // Action code 2 closes the screen and code 4 opens the presenter's more menu; other
            // codes do nothing.
            if (action == 2) {
                finish();
            }
            if (action == 4) {
                presenter.popupMore();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The id must reach the presenter before initAcDetail, because the detail request is made
        // with it.
        presenter.setAcId(mAcId);
        presenter.initAcDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //图片
            case R.id.image_ac_bg:
                // Opens the image viewer on presenter.list_bg_url, starting at index 0.
                LookImageActivity.openLookImageActivity(mContext, presenter.list_bg_url, 0);
                break;
            //管理员
            case R.id.relative_admin:
                presenter.intoPersonCard();
                break;
            case R.id.ivLike:
                presenter.clickSupport();
                break;
            case R.id.ivReport:
                presenter.clickReport();
                break;
            case R.id.ivShare:
                presenter.clickShare();
                break;
            //弹出评论
            case R.id.tv_comment:
                presenter.popComment();
                break;
            //立即报名
            case R.id.tv_sign_up:
                presenter.clickSignUp();
                break;
        }
    }

    @Override
    public void setAcBgName(String bgUrl, String name) {
        ImageLoaderManager.loadImage(mContext, bgUrl, image_ac_bg);
        tv_ac_name.setText(name);
    }

    @Override
    public void setAcInfo(String time, String address, String limitNum, String member) {
        tv_ac_time.setText(time);
        tv_ac_address.setText(address);
        tv_ac_limit_num.setText(limitNum);
        tv_ac_member.setText(member);
    }

    @Override
    public void setIsJoin(boolean isEnable, String status) {
        tv_sign_up.setEnabled(isEnable);
        tv_sign_up.setText(status);
    }

    @Override
    public void setAdminHeadName(String headImg, String name) {
        ImageLoaderManager.loadCircleImage(mContext, headImg, image_admin);
        tv_admin_name.setText(name);
    }

    @Override
    public void setAdminTag(List<String> list_tag) {
        // Only the first two tags are shown, in the first two children of linear_tag, which must
        // be TextViews. For three tags, children 0 and 1 show tags 0 and 1 and the third tag is
        // dropped. A list with fewer tags leaves the remaining children as they were.
        for (int i = 0; i < list_tag.size(); i++) {
            if (i < 2) {
                TextView tv_tag = (TextView) linear_tag.getChildAt(i);
                tv_tag.setVisibility(View.VISIBLE);
                tv_tag.setText(list_tag.get(i));
            }
        }
    }

    @Override
    public void setAcDes(String des) {
        tv_ac_des.setText(des);
    }

    @Override
    public void setAcDesImageVideo(List<AcDetailBean.DataBean.AttachmentBean> attachmentBeans) {
        // The first call builds and attaches the adapter; later calls only swap its data.
        if (mAcDetailDesImageAdapter == null) {
            mAcDetailDesImageAdapter = new AcDetailDesImageAdapter(attachmentBeans);
            recycler_ac_des.setAdapter(mAcDetailDesImageAdapter);
        } else {
            mAcDetailDesImageAdapter.setNewData(attachmentBeans);
        }
    }

    @Override
    public void setIsSupport(int isIsSupport) {
        // 0 shows the unselected icon, and any other value shows the selected one.
        imageLike.setImageResource(isIsSupport == 0 ? R.mipmap.ic_support_common : R.mipmap.ic_support_select);
    }

    @Override
    public void setCommentNum(String num) {
        tv_comment_num.setText(num);
    }

    @Override
    public void setCommentListAdapter(ArrayList<InformationCommentBean.DataBean.RecordsBean> list) {
        // The first call builds the adapter and gives it an empty view, a load-more footer and
        // this activity as load-more listener; later calls replace the rows.
        if (mAcDetailAllCommentAdapter == null) {
            View mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
            mAcDetailAllCommentAdapter = new AcDetailAllCommentAdapter(list);
            mAcDetailAllCommentAdapter.setEmptyView(mEmptyView);
            mAcDetailAllCommentAdapter.setLoadMoreView(new CustomLoadMoreView());
            mAcDetailAllCommentAdapter.setOnLoadMoreListener(this);
            recycler_ac_detail.setAdapter(mAcDetailAllCommentAdapter);
        } else {
            mAcDetailAllCommentAdapter.setNewData(list);
        }
    }

    @Override
    public void setIsEnd(boolean isEnd) {
        // loadMoreEnd stops paging, and loadMoreComplete allows the next scroll to the end to call
        // onLoadMoreRequested.
        if (isEnd) {
            mAcDetailAllCommentAdapter.loadMoreEnd();
        } else {
            mAcDetailAllCommentAdapter.loadMoreComplete();
        }
    }

    //发送评论数量增加
    public void addCommentNum(int num) {
        // Adds num to the shown count: with text "12" and num 1 the label becomes "13", and with
        // empty text it becomes "1". Text that is not an integer makes Integer.valueOf throw
        // NumberFormatException.
        String commentNum = tv_comment_num.getText().toString();
        if (!TextUtils.isEmpty(commentNum)) {
            num += Integer.valueOf(commentNum);
        }
        tv_comment_num.setText(String.valueOf(num));
    }

    @Override
    public void finishAc() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Sets the flag before the request so that the presenter treats the fetch as the next page
        // of comments.
        presenter.mLoadMore = true;
        presenter.getCommentList();
    }
}
