/*
 * Shows the details page of one circle and the actions on it. initData reads the signed-in user's
 * id and the circle id from the intent, then asks the presenter for the circle. The presenter
 * answers through showUI in one of two ways. A CircleInfo fills the header, the owner, the active
 * users and all users. A success string after an exit or removal closes the page with RESULT_OK.
 * Whether the current user owns the circle is decided in showUI; it chooses which of the report,
 * exit and remove buttons stay visible and is passed on to the member list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.CircleInfo;
import com.peldetix.fengmi.enity.CircleUserBean;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

import java.util.List;

public class CircleInfoActivity extends BaseActivity<CirclePresenter> implements CircleView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.ivCircleHead)
    SimpleDraweeView ivCircleHead;
    @BindView(R.id.tvCircleDesc)
    TextView tvCircleDesc;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvCircleName)
    TextView tvCircleName;
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;
    @BindView(R.id.ivCircleMaster)
    SimpleDraweeView ivCircleMaster;
    @BindView(R.id.lyDarenHead)
    LinearLayout lyDarenHead;
    @BindView(R.id.lyDaren)
    LinearLayout lyDaren;
    @BindView(R.id.lyAllUser)
    LinearLayout lyAllUser;
    @BindView(R.id.ivReport)
    TextView ivReport;
    @BindView(R.id.ivExit)
    TextView ivExit;
    @BindView(R.id.ivRemove)
    TextView ivRemove;

    /**
     * Id of the signed-in user, compared in showUI with the circle owner's id.
     */
    private int mineUserId;
    /**
     * Set in showUI and false until the circle info arrives; passed to the member list so that
     * list knows whether removals are allowed.
     */
    private boolean isOwner;
    /**
     * Captured in showUI and shown in the exit and remove confirmation dialogs; still null if
     * either button is pressed before the info loads.
     */
    private String circleName;
    private int circleID;
    /**
     * Holds the last dialog opened by the remove or exit button; both confirm callbacks dismiss
     * whatever this holds before calling the presenter.
     */
    private NormalDialog normalDialog;
    /**
     * Kept whole so the title bar's edit action can hand it to the edit page.
     */
    private CircleInfo circleInfo;

    @Override
    protected CirclePresenter createPresenter() {
        return new CirclePresenter(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();

        ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickReport(circleID);
            }
        });

        // Built once and reused for every remove dialog: the presenter is only called after the
        // user confirms, and its reply comes back through showUI.
        OnBtnClickL onBtnYesClick = new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                presenter.removeCircle(circleID);
            }
        };

        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog = presenter.showNormalDialog("是否解散圈子：", circleName, onBtnYesClick);
            }
        });

        OnBtnClickL onExitYesClick = new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                presenter.exitCircle(circleID);
            }
        };

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog = presenter.showNormalDialog("是否退出圈子：", circleName, onExitYesClick);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.getCenterTextView().setText("圈子资料");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button, 3: right text
                if (action == 2) finish();
                else if (action == 3)
                    EditCircletActivity.openEditCircletActivity(mContext, circleInfo);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The stored login object is read back through AES256SerializableObject and cast, so a
        // missing or differently typed object under "login_info" fails here.
        mineUserId = ((LoginBean.DataBean) AES256SerializableObject.readObject(mContext, "login_info")).getUserId();
        // Falls back to 0 when the caller gives no circleID extra, and the request below is still
        // sent with that value.
        circleID = getIntent().getIntExtra("circleID", 0);
        presenter.getCircleInfo(circleID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_circle_info;
    }

    @Override
    public void showUI(Object data) {
        // String replies follow exitCircle and removeCircle; RESULT_OK tells the page that opened
        // this one that the user has left or removed the circle.
        if (data.equals("exitSuccess") || data.equals("removeSuccess")) {
            ToastUtils.showToast(mContext, "操作成功");
            setResult(RESULT_OK);
            finish();
        } else if (data instanceof CircleInfo) {
            circleInfo = ((CircleInfo) data);
            CircleInfo.DataBean circleInfoData = circleInfo.getData();
            circleName = circleInfoData.getName();
            // Ownership is decided by id: the owner can remove but cannot report or exit, and any
            // other user can report or exit but cannot remove.
            if (mineUserId == circleInfoData.getUserId()) {
                ivReport.setVisibility(View.GONE);
                ivExit.setVisibility(View.GONE);
                isOwner = true;
            } else {
                ivRemove.setVisibility(View.GONE);
                isOwner = false;
            }
            // Only the owner gets the right-hand title text, which is where action 3 in the title
            // bar listener opens the edit page.
            if (isOwner) titleBar.getRightTextView().setText("修改资料");
            ivCircleHead.setImageURI(Uri.parse(circleInfoData.getImg()));
            tvCircleName.setText(circleName);
            ivCircleMaster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessCardActivity.openBusinessCardActivity(mContext, String.valueOf(circleInfoData.getUserId()));
                }
            });

            // createTime arrives in seconds; multiplying by 1000L keeps the product in long, since
            // 1,600,000,000 seconds times 1000 is far beyond the int range.
            String createTime = DateTimeUtils.format(circleInfoData.getCreateTime() * 1000L, DateTimeUtils.FORMAT_SHORT_CN);
            tvCreateTime.setText("创建于" + createTime);
            tvCircleDesc.setText(circleInfoData.getIntro());
            ivCircleMaster.setImageURI(Uri.parse(circleInfoData.getOwner().getUserAvatar()));
            tvOwnerName.setText(circleInfoData.getOwner().getUserName());

            // Hidden first so a circle with no active users shows no empty row; made visible again
            // only when the list has entries.
            lyDaren.setVisibility(View.GONE);
            List<CircleUserBean> activeUsers = circleInfoData.getActiveUsers();
            if (activeUsers != null && activeUsers.size() > 0) {
                lyDaren.setVisibility(View.VISIBLE);
                // At most five avatars are filled. With eight active users, indices 0 to 4 are
                // shown and the loop breaks at 5. The layout must hold a SimpleDraweeView child at
                // each index used.
                for (int i = 0; i < activeUsers.size(); i++) {
                    if (i > 4) break;
                    CircleUserBean userBean = activeUsers.get(i);
                    SimpleDraweeView childAt = (SimpleDraweeView) lyDaren.getChildAt(i);
                    childAt.setImageURI(Uri.parse(userBean.getUserAvatar()));
                    // userBean is a fresh local on each pass, so every avatar opens the card of
                    // its own user.
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BusinessCardActivity.openBusinessCardActivity(mContext, String.valueOf(userBean.getUserId()));
                        }
                    });
                }
            }

            // Same five-avatar cap as above, but this row is not hidden when the list is empty.
            List<CircleUserBean> allUsers = circleInfoData.getAllUsers();
            if (allUsers != null && allUsers.size() > 0) {
                for (int i = 0; i < allUsers.size(); i++) {
                    if (i > 4) break;
                    CircleUserBean userBean = allUsers.get(i);
                    SimpleDraweeView childAt = (SimpleDraweeView) lyAllUser.getChildAt(i);
                    childAt.setImageURI(Uri.parse(userBean.getUserAvatar()));
                    childAt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BusinessCardActivity.openBusinessCardActivity(mContext, String.valueOf(userBean.getUserId()));
                        }
                    });
                }
            }
        }

    }

    @Override
    public void refreshData() {
    }

    public void moreMemberClick(View view) {
        // The view's tag must be set. "daren" opens the member list with type 1 and any other tag
        // with type 0; isOwner is passed along so that list can allow removals.
        boolean aBoolean = view.getTag().equals("daren");
        CircleMemberActivity.openCircleMemberActivity(mContext, aBoolean ? 1 : 0, circleID, isOwner);
    }
}
