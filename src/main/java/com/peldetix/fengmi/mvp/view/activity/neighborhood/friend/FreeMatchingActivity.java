/*
 * Plays a rotating search animation over the user's header image, then asks the server for a
 * discovered user near the stored location. If the request succeeds, it opens that user's business
 * card and closes itself; if it fails, it only closes. There is no presenter. The animator
 * listener drives the request: onAnimationRepeat counts passes, and onAnimationEnd sends the
 * request only after at least one repeat. Cancellation, including the one in onDestroy, resets the
 * count so no request goes out.
 */
package com.peldetix.fengmi.mvp.view.activity.neighborhood.friend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.FindFriendBean;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.util.HashMap;
import java.util.Map;

//自由匹配

public class FreeMatchingActivity extends BaseActivity {

    @BindView(R.id.image_animation)
    ImageView image_animation;

    @BindView(R.id.periphery_imge)
    SimpleDraweeView periphery_imge;

    private ObjectAnimator objectAnimator;

    private ExternalRetrofitUtils mExternalRetrofitUtils;

    /**
     * Reused for each request and cleared first, so no keys carry over.
     */
    private Map<String, Object> mHashMap = new HashMap<>();  //参数

    /**
     * Counts completed repeat passes; it decides whether the end of the animation should start the
     * request.
     */
    private int mRepeatCount = 0;

    private String mHeaderUrl;

    public static void openFreeMatchingActivity(Context context, String header_url) {
        Intent intent = new Intent(context, FreeMatchingActivity.class);
        intent.putExtra(Constans.header_url, header_url);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing here may use the inherited presenter field.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();

        isHidImageBack(false);
        isHidMoreIcon(true);
        isHidSearchLayout(true);
        isHidShoppingCartIcon(true);

        setStoreAddress("");
        setPageTitle("自由匹配");

        mHeaderUrl = getIntent().getStringExtra(Constans.header_url);
        FrescoUtils.setImageURI(periphery_imge, mHeaderUrl);
        mExternalRetrofitUtils = new ExternalRetrofitUtils();

        // With a single value, the rotation runs from the view's current rotation to 360 degrees.
        objectAnimator = ObjectAnimator.ofFloat(image_animation, "rotation",360f);
        objectAnimator.setDuration(2500);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // With the 2500 ms duration and one repeat, that is two passes: 200 ms delay + 2 x 2500
        // ms, so the request starts about 5.2 s after opening.
        objectAnimator.setRepeatCount(1); //重复一次
        objectAnimator.setStartDelay(200);
        objectAnimator.start();
    }

    private void discoverUser() {
        // Stored coordinates are read as Strings; a missing value defaults to "0", giving 0.0,
        // while non-numeric text throws NumberFormatException.
        double latitude = Double.valueOf((String) SPUtils.get(mContext, Constans.latitude, "0"));
        double longitude = Double.valueOf((String) SPUtils.get(mContext, Constans.longitude, "0"));

        mHashMap.clear();
        mHashMap.put(Constans.latitude, latitude);
        mHashMap.put(Constans.longitude, longitude);

        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().discoverUser(mHashMap), new BaseObserver(mContext, this, false) {
            @Override
            public void onSuccess(Object notification) {
                // The raw response is turned back into JSON text and parsed as FindFriendBean;
                // only the data's id is used.
                FindFriendBean.DataBean dataBean = JSONUtils.fromJson(notification.toString(), FindFriendBean.class).getData();
                BusinessCardActivity.openBusinessCardActivity(FreeMatchingActivity.this.mContext, dataBean.getId());
                // Finishing after opening the card means Back from the card skips this screen.
                FreeMatchingActivity.this.finish();
            }

            @Override
            public void onError(String error) {
                // A failed lookup just closes the screen; this code shows no message of its own.
                FreeMatchingActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Trace: first pass ends, onAnimationRepeat makes the count 1, the second pass
                // ends, and this check passes; an end with count 0 sends nothing.
                if(mRepeatCount>=1){
                    discoverUser(); //接口获取好友名片信息
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Android calls onAnimationEnd right after onAnimationCancel, so this reset is
                // what stops the end handler from sending the request.
                super.onAnimationCancel(animation);
                // A cancelled rotation sends no request, whichever pass it was in.
                mRepeatCount = 0;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                mRepeatCount++;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_matching;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here goes through onAnimationCancel, so a destroyed screen never sends the
        // discovery request.
        objectAnimator.cancel();
    }

}
