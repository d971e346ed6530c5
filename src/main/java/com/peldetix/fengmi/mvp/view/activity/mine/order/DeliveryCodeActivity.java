/*
 * Shows a QR code for a delivery and lets the user save it to the photo library. initData reads
 * the id extra, asks the presenter for the code and subscribes to RxBus string events. The
 * presenter answers through onSuccessRenderDota, which builds the bitmap that the save button
 * later writes out. The RxBus subscription is keyed on this activity and removed in onDestroy.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.order;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.DeliveryCodeBean;
import com.peldetix.fengmi.mvp.presenter.order.DeliveryCodePrsenter;
import com.peldetix.fengmi.mvp.view.view.order.DeliveryCodeView;
import com.peldetix.fengmi.utils.bitmap.ZXingUtils;
import com.peldetix.fengmi.utils.imge.ImgeUtils;

import java.io.ByteArrayOutputStream;

public class DeliveryCodeActivity extends BaseActivity<DeliveryCodePrsenter> implements DeliveryCodeView {

    private String id;
    /**
     * Holds the last generated QR bitmap; it stays null until onSuccessRenderDota receives a
     * DeliveryCodeBean.
     */
    private Bitmap bitmap;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_imge_code)
    ImageView itemImgeCode;
    @BindView(R.id.save_txt)
    TextView saveTxt;

    @Override
    protected DeliveryCodePrsenter createPresenter() {
        return new DeliveryCodePrsenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        presenter.getDeliveryCode(id);
        RxBus.getDefault().subscribe(mActivity, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String type) {
                // Only the fixed save-success string triggers the toast; other string events on
                // the bus are ignored.
                if ("图片保存成功".equals(type))
                    DeliveryCodeActivity.this.showtoast( "保存成功");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_delivery_code;
    }

    @Override
    public void onSuccessRenderDota(Object t) {
        if (t instanceof DeliveryCodeBean) {
            // The QR payload is String.valueOf of the bean, drawn at 400 by 400 pixels; the bitmap
            // is re-encoded as PNG bytes for Glide to load, and the lossless format ignores the
            // quality value of 100.
            bitmap = ZXingUtils.createQRImage(String.valueOf(t), 400, 400);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();
            Glide.with(mActivity).load(bitmapByte).into(itemImgeCode);
        }
    }

    @OnClick({R.id.save_txt})
    public void onClick(View view) {
        if (view.getId() == R.id.save_txt)
            ImgeUtils.saveImageToPhotos(mActivity, bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(mActivity);
    }
}
