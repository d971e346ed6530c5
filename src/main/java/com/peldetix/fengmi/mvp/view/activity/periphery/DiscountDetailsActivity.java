/*
 * Shows one coupon: it reads the coupon id from the launching intent, fetches the details and
 * fills in the shop name, the description with validity text, the spaced code and a QR image of
 * that code. The QR bitmap and shop id returned by the request are kept in fields. The save button
 * and the shop-name tap read those fields, so their effect depends on whether the request has
 * finished. openDiscountDetailsActivity is the entry point that puts the id into the intent.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.CouponsDetailBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.utils.bitmap.ZXingUtils;
import com.peldetix.fengmi.utils.imge.ImgeUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.span.SpannableBuilder;
import com.peldetix.fengmi.utils.string.StringUtils;

/**
 * @describe(我的折扣券 )
 */
public class DiscountDetailsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvCode)
    AppCompatTextView tvCode;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvSave)
    AppCompatTextView tvSave;
    @BindView(R.id.tvShopName)
    AppCompatTextView tvShopName;
    /**
     * Read from the extra that openDiscountDetailsActivity writes under Constans.couponId.
     */
    private String couponId;
    /**
     * Stays null until the detail request succeeds, which is what the save button checks.
     */
    private Bitmap qrImage;
    /**
     * Holds 0 until the detail response arrives; a tap on the shop name before then passes "0" to
     * the store screen.
     */
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_discount_deatils;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        couponId = getIntent().getStringExtra(Constans.couponId);
        CommonRequest.getCouponDetail(couponId, new BaseObserver(mContext) {

            @Override
            public void onSuccess(Object o) {
                // The response object is turned back into text and parsed into CouponsDetailBean.
                CouponsDetailBean entity = JSONUtils.fromJson(o.toString(), CouponsDetailBean.class);
                CouponsDetailBean.DataBean data = entity.getData();

                shopId = data.getShopId();
                tvShopName.setText(data.getShopName());
                // Two spans in one view: the introduction in the primary colour at sp_15, then on
                // a new line the validity time in the hint colour at sp_13.
                tvTitle.setText(SpannableBuilder.create(mContext)
                        .append(data.getIntroduce(), R.dimen.sp_15, R.color.colorPrimary)
                        .append("\n有效期：" + data.getUseTime(), R.dimen.sp_13, R.color.text_color_hint)
                        .build());
                // The code is passed to StringUtils.getFileAddSpace together with the regex
                // "(.{4})", which matches runs of four characters.
                tvCode.setText(String.format("验证码：%s", StringUtils.getFileAddSpace(data.getCode(), "(.{4})")));
                // The same code that is shown as text is encoded as a 400 by 400 QR bitmap and
                // kept in qrImage for saving.
                qrImage = ZXingUtils.createQRImage(data.getCode(), 400, 400);
                ivQrCode.setImageBitmap(qrImage);
            }

            // Errors are ignored, so the views keep their layout defaults and qrImage stays null.
            @Override
            public void onError(String s) {
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips saving while no QR image exists, before a successful response or after a
                // failed one.
                if (qrImage != null)
                    ImgeUtils.saveImageToPhotos(mActivity, qrImage);
            }
        });

        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeripheryStoreActivity.openPeripheryStoreActivity(mContext, String.valueOf(shopId));
            }
        });
    }

    /**
     * Callers must launch through here so that initData finds the coupon id under
     * Constans.couponId.
     */
    public static void openDiscountDetailsActivity(Context context, String couponId) {
        Intent intent = new Intent(context, DiscountDetailsActivity.class);
        intent.putExtra(Constans.couponId, couponId);
        context.startActivity(intent);
    }

}
