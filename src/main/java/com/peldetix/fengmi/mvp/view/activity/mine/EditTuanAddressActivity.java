/*
 * Lets the user edit a name, phone number and address prefilled from a ZoneBean passed in the
 * intent, then sends them to CollectionPresenter.editPositionAddress. initData fills the fields
 * and installs the save handler. The presenter's success result arrives in onSuccessRenderData,
 * which closes the screen with RESULT_OK.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.ZoneBean;
import com.peldetix.fengmi.mvp.presenter.mine.CollectionPresenter;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class EditTuanAddressActivity extends BaseActivity<CollectionPresenter> implements InformationView {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvName)
    AppCompatEditText tvName;
    @BindView(R.id.tvTel)
    AppCompatEditText tvTel;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.tvSave)
    AppCompatTextView tvSave;
    /**
     * Reused across saves; each save overwrites the same three keys before the map is handed to
     * the presenter.
     */
    Map<String, Object> params = new HashMap<>();

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_edit_tuan_address;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requires the launching intent to carry a ZoneBean under the key "myZone"; if the intent
        // has no extras, getExtras returns null and this line throws.
        ZoneBean.DataBean data = ((ZoneBean) getIntent().getExtras().getSerializable("myZone")).getData();
        tvName.setText(data.getRealName());
        tvTel.setText(data.getTel());
        tvAddress.setText(data.getAddress());
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so a field of only spaces reaches the check as an empty
                // string. Checks run in the order name, phone, address. The first empty field gets
                // an error hint and stops the save, so only one error shows per tap.
                String realName = tvName.getText().toString().trim();
                String tel = tvTel.getText().toString().trim();
                String address = tvAddress.getText().toString().trim();
                if (StringUtils.isEmpty(realName)) {
                    tvName.setError("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(tel)) {
                    tvTel.setError("请输入手机号码");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    tvAddress.setError("请输入地址");
                    return;
                }

                params.put("realName", realName);
                params.put("tel", tel);
                params.put("address", address);
                presenter.editPositionAddress(params);
            }
        });
    }

    @Override
    public void onSuccessRenderData(Object o) {
        // Only a String result equal to "editPositionAddress" is acted on; any other object or
        // string is ignored. RESULT_OK lets a caller that started this screen for a result know
        // the address changed.
        if (o instanceof String) {
            if (((String) o).equals("editPositionAddress")) {
                ToastUtils.showToast(mContext, "修改成功");
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
