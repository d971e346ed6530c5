/*
 * Shows one store's details: its name, phone number, four scores, delivery text and a sideways
 * strip of images. initView reads the store id from the launching intent, and initData passes it
 * to the presenter, so initView must run first. The presenter then sends its results back through
 * the StoreInfoView callbacks: setStoreInfoMessage, setScore, setOtherMessage and
 * setStoreImageAdapter. Tapping the phone icon hands the call over to the presenter.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.presenter.store.StoreInfoPresenter;
import com.peldetix.fengmi.mvp.view.activity.store.adapter.StoreImageAdapter;
import com.peldetix.fengmi.mvp.view.view.store.StoreInfoView;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

import java.util.ArrayList;

public class StoreInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoView {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.image_call_phone)
    ImageView imageCallPhone;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.ratingbar_bar)
    RatingBar ratingbarBar;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.tv_server_score)
    TextView tvServerScore;
    @BindView(R.id.tv_send_score)
    TextView tvSendScore;
    @BindView(R.id.recycler_store_image)
    RecyclerView recyclerStoreImage;
    @BindView(R.id.tv_send_server)
    TextView tvSendServer;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;

    private StoreImageAdapter mStoreImageAdapter;
    private String mStoreId;

    /**
     * Stores the id under Constans.store_id, the same key initView reads back, and starts the
     * activity from the given context.
     */
    public static void openStoreInfoActivity(Context context, String store_id) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra(Constans.store_id, store_id);
        context.startActivity(intent);
    }

    @Override
    protected StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // The id must be in place here because initData hands it to the presenter. It is null when
        // the activity was started without the extra.
        mStoreId = getIntent().getStringExtra(Constans.store_id);

        // Sets up the shared base title bar with a blank store address and hides its search, cart
        // and more controls.
        setPageTitle("门店信息");
        setStoreAddress("");
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);
        isHidMoreIcon(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the store images scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerStoreImage.setLayoutManager(layoutManager);
        // Adds a transparent 8 dp gap between images. dp2Px scales by screen density, so at
        // density 3 this becomes 24 px, and the int cast drops any fraction.
        recyclerStoreImage.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                // 颜色
                .color(getResources().getColor(R.color.transparent))
                // 间隔
                .thickness((int) ScreenUtils.dp2Px(mContext,8))
                .create());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dialling is left entirely to the presenter, and the view passes it no number.
        imageCallPhone.setOnClickListener(view -> {
            presenter.callPhone();
        });

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this, getResources().getColor(R.color.white), false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the load. Results arrive later through the StoreInfoView callbacks below.
        presenter.getStoreInfo(mStoreId);
    }

    @Override
    public void setStoreInfoMessage(String storeName, String phoneNumber) {
        tvStoreName.setText(storeName);
        tvPhoneNumber.setText(phoneNumber);

    }

    @Override
    public void setScore(double allScore, double storeScore, double serverScore, double sendScore) {
        // String.valueOf on a double always prints a decimal part, so 4 shows as "4.0", and it can
        // print long fractions such as 4.3333333333333335.
        tvAllScore.setText(String.valueOf(allScore));
        // Only the store score drives the star bar, while the overall score appears only as text.
        // The float cast can drop the last digits of precision.
        ratingbarBar.setRating((float) storeScore);
        tvStoreScore.setText(String.valueOf(storeScore));
        tvServerScore.setText(String.valueOf(serverScore));
        tvSendScore.setText(String.valueOf(sendScore));
    }

    @Override
    public void setOtherMessage(String sendServer, String sendTime) {
        tvSendServer.setText(sendServer);
        // The concatenation leaves two spaces between the colon and the time. A null sendTime
        // would display as the word null.
        tvSendTime.setText("配送时间: " + " " + sendTime);
    }

    @Override
    public void setStoreImageAdapter(ArrayList<String> storeImages) {
        // The first call creates and attaches the adapter. Later calls replace its data through
        // setNewData, so the RecyclerView keeps the same adapter instance.
        if (mStoreImageAdapter == null){
            mStoreImageAdapter = new StoreImageAdapter(storeImages);
            recyclerStoreImage.setAdapter(mStoreImageAdapter);
        }else {
            mStoreImageAdapter.setNewData(storeImages);
        }
    }

}
