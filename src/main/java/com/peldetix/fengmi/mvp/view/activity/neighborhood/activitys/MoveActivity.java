/*
 * Hosts AcHomeFragment in R.id.relative_fragment under a bar with back, add and search controls,
 * and has no presenter. The add icon opens an AcHomePopupWindow anchored to it. The search control
 * opens SearchCircleTopicAcActivity with the argument 2.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.SearchCircleTopicAcActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.activities.AcHomeFragment;
import com.peldetix.fengmi.popwindow.AcHomePopupWindow;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

public class MoveActivity extends BaseActivity {
    @BindView(R.id.image_nearby_add)
    ImageView image_nearby_add;
    public static void openMoveActivity(Context context){
        Intent intent = new Intent(context, MoveActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Adds the fragment only when the container is empty. A recreated activity therefore keeps
        // the fragment the system restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.relative_fragment) == null) {
            // commitAllowingStateLoss lets the add proceed even after state has been saved, but
            // the add is lost if the activity is then restored.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.relative_fragment, AcHomeFragment.getInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    private AcHomePopupWindow mAcHomePopupWindow;
    public void showPopupWindow(View view){
        // Built lazily on the first tap with fromType 1, then reused for the life of the activity.
        if (mAcHomePopupWindow == null){
            mAcHomePopupWindow = new AcHomePopupWindow(mContext);
            mAcHomePopupWindow.setFromType(1);
        }
        mAcHomePopupWindow.showPopupWindow(view);
    }

    /**
     * ButterKnife routes all three ids here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.image_back, R.id.image_nearby_add, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_nearby_add:
                showPopupWindow(image_nearby_add);
                break;
            case R.id.tv_search:
                SearchCircleTopicAcActivity.openSearchCircleTopicAcActivity(mContext, 2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ac_home;
    }
}
