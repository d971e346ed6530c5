/*
 * Shows a circle's home page: a collapsing header with cover, avatar, name, member count and
 * member avatars, then pinned posts, a join-or-share button, and sort tabs above a
 * CircleTrendsSortFragment that lists the circle's posts. initView resolves the circle id from the
 * intent extra or a deep-link URI, attaches or reuses the post fragment and builds the tabs.
 * initData requests the circle detail, and showUI renders the JSON reply and keeps it for sharing.
 * Selecting a tab writes a sort code into the fragment and refreshes it, and an OK result from the
 * info screen reloads the detail.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.peldetix.fengmi.AppBarStateChangeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.TabEntity;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic.detail.CircleTrendsDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info.CircleInfoActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CircleHomeActivity extends BaseActivity<CirclePresenter> implements CircleView {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivCircleBg)
    SimpleDraweeView ivCircleBg;
    @BindView(R.id.ivCircleHead)
    SimpleDraweeView ivCircleHead;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.lyTopPost)
    LinearLayout lyTopPost;
    @BindView(R.id.lyMemberHead)
    LinearLayout lyMemberHead;
    @BindView(R.id.tvCircleName)
    TextView tvCircleName;
    @BindView(R.id.tvIsJoin)
    TextView tvIsJoin;
    @BindView(R.id.tvMemberNum)
    TextView tvMemberNum;

    /**
     * Set from the detail's isJoin value, where only 1 counts as joined, and set again after a
     * successful join. It decides whether the button shares the circle or asks the user to join.
     */
    private boolean isJoin;
    private CircleTrendsSortFragment circleTrendsSortFragment;
    /**
     * Taken from the intent extra and overridden by a deep-link id. It feeds the sort fragment,
     * the detail and join requests, and the info screen.
     */
    private int circleId;
    /**
     * Circle name from the last detail reply. It is used as the join dialog's content and as the
     * collapsed toolbar title, and it stays null until showUI runs.
     */
    private String mTitle;

    // Tab title and sort type, separated by a comma
    private final String[] mTitles = {
            "综合,1", "精华,3", "最新,2", "超火,4"
    };

    /**
     * Static launcher for callers that only have a circle id.
     */
    public static void openCircleHomeActivity(Context context, int circleId) {
        Intent intent = new Intent(context, CircleHomeActivity.class);
        intent.putExtra(Constans.circleId, circleId);
        context.startActivity(intent);
    }


    /**
     * Filled once in initView from the title part of each mTitles entry, in the same order, so a
     * tab position indexes mTitles directly.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_circle_home;
    }

    @Override
    protected boolean isAddViewStatus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Falls back to 0 when the extra is absent.
        circleId = getIntent().getIntExtra("circleId", 0);

        Uri uri = getIntent().getData();
        // A deep-link URI takes priority over the extra. Its id query parameter must be present
        // and numeric, otherwise requireNonNull or parseInt throws.
        if (uri != null) {
            circleId = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("id")));
        }

        // After the activity is recreated, the fragment manager may already hold the post fragment
        // in lyFgm. Reusing that fragment avoids adding a second copy on top of it.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.lyFgm);
        if (existing instanceof CircleTrendsSortFragment) {
            circleTrendsSortFragment = (CircleTrendsSortFragment) existing;
        } else {
            circleTrendsSortFragment = new CircleTrendsSortFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("circleId", circleId);
            circleTrendsSortFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the add go through even if the activity's state has
            // already been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.lyFgm, circleTrendsSortFragment)
                    .commitAllowingStateLoss();
        }

        for (String mTitle : mTitles) {
            // For "综合,1", split gives the title and "1"; only the title becomes tab text here, and
            // the sort code is read later in onTabSelect.
            String[] split = mTitle.split("[,]");
            mTabEntities.add(new TabEntity(split[0], 0, 0));
        }

        tablayout.setTabData(mTabEntities);

    }

    private void showConfirmDialog() {
        // Shows a one-button dialog with the circle name. Tapping the button closes the dialog and
        // sends the join request. On success, the button switches to the share label and isJoin is
        // set, so the next tap shares. On error nothing changes, so the user can tap join again.
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.content(mTitle)
                .title("是否加入圈子：")
                .btnNum(1)
                .titleTextColor(ContextCompat.getColor(mContext, R.color.text_color_secondary))
                .titleTextSize(15)
                .contentTextSize(15)
                .contentTextColor(ContextCompat.getColor(mContext, R.color.text_color_primary))
                .btnText("确定")
                .btnTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .show();

        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                presenter.joinCircle(String.valueOf(circleId), new BaseObserver(mContext) {
                    @Override
                    public void onSuccess(Object data) {
                        tvIsJoin.setText("分享");
                        isJoin = true;
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }
        });
    }

    /**
     * Only an OK result from the circle info screen reloads the detail, so edits made there appear
     * in the header.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constans.REQUEST_CODE_CIRCLE_INFO) {
                presenter.getCircleDetail(circleId);
            }
        }
    }

    /**
     * Detail JSON from the last showUI. The share branch reads name, intro and img from it, and it
     * is null until the first reply.
     */
    private JSONObject data;

    @Override
    protected void initListener() {
        ivCircleHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CircleInfoActivity.class);
                intent.putExtra("circleID", circleId);
                // Started with REQUEST_CODE_CIRCLE_INFO so that onActivityResult can recognise the
                // return and reload the detail.
                startActivityForResult(intent, Constans.REQUEST_CODE_CIRCLE_INFO);
            }
        });

        tvIsJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJoin) {
                    presenter.share(data.optString("name"), data.optString("intro"), data.optString("img"));
                } else {
                    showConfirmDialog();
                }
            }
        });

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes mTitles in build order. For example, position 2 reads
                // "最新,2", so sort becomes 2 and the fragment reloads its list with that code.
                tablayout.setCurrentTab(position);
                String s = mTitles[position].split("[,]")[1];
                circleTrendsSortFragment.sort = Integer.parseInt(s);
                circleTrendsSortFragment.refreshData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener(){
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The toolbar shows the circle name only when the header is fully collapsed. The
                // expanded and in-between states both clear it.
                if (state == State.EXPANDED) {
                    tvTitle.setText("");
                } else if (state == State.COLLAPSED) {
                    tvTitle.setText(mTitle);
                } else {
                    tvTitle.setText("");
                }
            }
        });
    }


    @Override
    protected void initImmersionBar() {
        // Configures the dark status-bar font before super.initImmersionBar runs.
        ImmersionBar.with(CircleHomeActivity.this)
                .statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    public void initData() {
        super.initData();
        // The reply for the resolved circleId arrives in showUI.
        presenter.getCircleDetail(circleId);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showUI(Object data) {
        // Reads the reply's data object. optString and optInt return an empty string or 0 for
        // missing keys, so a missing isJoin reads as not joined.
        JSONObject jsonObject = ((JSONObject) data).optJSONObject("data");
        this.data = jsonObject;
        String background = jsonObject.optString("background");

        isJoin = jsonObject.optInt("isJoin") == 1;
        mTitle = jsonObject.optString("name");
        tvCircleName.setText(mTitle);

        FrescoUtils.setImageURI(ivCircleBg, background);
        FrescoUtils.setImageURI(ivCircleHead, jsonObject.optString("img"));
        tvMemberNum.setText("成员  " + jsonObject.optInt("memberNum"));
        tvIsJoin.setText(isJoin ? "分享" : "加入");

        JSONArray stickList = jsonObject.optJSONArray("stickList");
        // The pinned-post rows are removed first because showUI runs again when the info screen
        // returns OK, and re-adding would otherwise duplicate them.
        lyTopPost.removeAllViews();
        if (stickList != null && stickList.length() > 0) {
            showTopPost(stickList);
        }

        JSONArray avatars = jsonObject.optJSONArray("avatars");
        if (avatars != null && avatars.length() > 0) {
            showMemberHead(avatars);
        }
    }

    /**
     * Reuses the avatar views already inside lyMemberHead by index instead of inflating new ones;
     * child i shows avatar i. For example, with six avatars, children 0 to 4 are filled and the
     * sixth is skipped.
     */
    private void showMemberHead(JSONArray avatars) {
        for (int i = 0; i < avatars.length(); i++) {
            // At most five member avatars are shown
            if (i == 5) {
                return;
            }
            String avatars_s = avatars.optString(i);
            SimpleDraweeView ivHead = (SimpleDraweeView) lyMemberHead.getChildAt(i);
            ivHead.setVisibility(View.VISIBLE);
            ivHead.setImageURI(Uri.parse(avatars_s));
        }
    }

    /**
     * Inflates one row per pinned post; tapping a row opens that post's detail with its id. The
     * local tvTitle hides the toolbar title field inside this loop, and each listener captures its
     * own object.
     */
    private void showTopPost(JSONArray stickList) {
        for (int i = 0; i < stickList.length(); i++) {
            JSONObject object = stickList.optJSONObject(i);
            View viewRoot = getLayoutInflater().inflate(R.layout.item_top_post, null);
            lyTopPost.addView(viewRoot);
            TextView tvTitle = viewRoot.findViewById(R.id.tvTitle);
            tvTitle.setText(object.optString("title"));
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CircleTrendsDetailActivity.class);
                    intent.putExtra("topicId", object.optInt("id"));
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
