/*
 * Hosts the five bottom tabs in one container. The RadioGroup's checked id is mapped to a tab
 * index, and showTab hides the previously shown fragment and then shows the chosen one, or adds it
 * under the tag "main_tab_<index>". An RxBus string subscription lets other screens switch to the
 * second or fourth tab. The same subscription handles the token-expired message by deleting the
 * stored login data and opening login. The update check runs in initData and again on each new
 * intent, unless the "checkUpdate" extra is false.
 */
package com.peldetix.fengmi.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.blankj.rxbus.RxBus;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.login.LoginActivity;
import com.peldetix.fengmi.mvp.view.fragment.groupbuy.GroupBuyFragment;
import com.peldetix.fengmi.mvp.view.fragment.home.HomeFragment;
import com.peldetix.fengmi.mvp.view.fragment.mine.MineFragment;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.NeighborhoodFragment;
import com.peldetix.fengmi.mvp.view.fragment.periphery.PeripheryFragment;
import com.peldetix.fengmi.utils.UpdateUtil;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

/**
 * 首页: the five bottom tabs (Constans.TAB_ONE to TAB_five), each page created when first shown.
 */
public class MainActivity extends BaseActivity {

    private static final String CHECK_UPDATE = "checkUpdate";
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_periphery, R.id.tab_group_buy,
            R.id.tab_neighborhood, R.id.tab_mine};

    /**
     * Indexed like TAB_IDS; an entry stays null until that tab is first shown or is found again in
     * the fragment manager.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup tabGroup;
    /**
     * -1 means no tab has been shown by this instance yet; showTab uses it to pick up fragments
     * the fragment manager restored.
     */
    private int current = -1;

    /**
     * Brings the main screen to the front over whatever was opened from it; checkUpdate asks it
     * to check for a new version, as it does when the app starts.
     */
    public static void openMainActivity(Context context, boolean checkUpdate) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(CHECK_UPDATE, checkUpdate);
        // CLEAR_TOP finishes the activities above an existing MainActivity, and SINGLE_TOP
        // delivers the intent to onNewIntent instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a context that is not an Activity requires NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // Checking the first tab fires the listener above, so the home page is shown while
        // initView runs.
        tabGroup.check(TAB_IDS[Constans.TAB_ONE]);
    }

    @Override
    protected void initData() {
        super.initData();
        // The default is true, so an intent without the extra, such as a normal launch, checks for
        // updates.
        if (getIntent().getBooleanExtra(CHECK_UPDATE, true)) {
            UpdateUtil.checkUpdate(mContext);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String msg) {
                // Messages are matched against string resources and one literal; any other message
                // is ignored.
                if (msg.equals(getString(R.string.play))) {
                    tabGroup.check(TAB_IDS[Constans.TAB_TWO]);
                } else if (msg.equals(getString(R.string.nearbyHome))) {
                    tabGroup.check(TAB_IDS[Constans.TAB_four]);
                } else if (msg.equals("token已过期")) {
                    AES256SerializableObject.removeObject(mContext, "login_info");
                    LoginActivity.openLoginActivity(mContext, 2);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored before initData, which reads its checkUpdate extra.
        setIntent(intent);
        initData();
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager may already hold tab fragments. They are looked up
        // by tag, and all but the target are hidden, so pages don't overlap and no duplicate is
        // added.
        if (current < 0) {
            for (int i = 0; i < TAB_IDS.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index], "main_tab_" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // A plain commit throws once state has been saved, for example when an RxBus event arrives
        // in the background; this variant goes through, but the change can be lost on restore.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case Constans.TAB_ONE:
                return HomeFragment.newInstance();
            case Constans.TAB_TWO:
                return PeripheryFragment.newInstance();
            case Constans.TAB_three:
                return GroupBuyFragment.newInstance();
            case Constans.TAB_four:
                return NeighborhoodFragment.newInstance();
            // Any index not matched above gets the mine page.
            default:
                return MineFragment.newInstance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the bus stops calling this activity after it is destroyed.
        RxBus.getDefault().unregister(this);
    }
}
