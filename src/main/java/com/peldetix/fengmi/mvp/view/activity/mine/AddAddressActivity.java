/*
 * Edits one delivery address, either creating a new one or changing an existing one picked by the
 * "address_id" intent extra. Input comes from the text fields, a map screen started for a result,
 * a bottom sheet of tag labels and a default switch. Each value is exposed through the
 * AddAddressView getters, and the confirm and delete clicks ask the presenter to add, edit or
 * delete. Server replies return through the two onSuccessRenderDota overloads: the no-argument one
 * after an add, and the Object one for loaded details or for the delete and edit result strings.
 * initData must run before any click, because it sets addressId and builds the bottom sheet.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.suke.widget.SwitchButton;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.AddressDeatilsBean;
import com.peldetix.fengmi.mvp.presenter.mine.AddAddressPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.AddAddressTagAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.AddAddressView;
import com.peldetix.fengmi.utils.skip.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressTagAdapter.ClickPositionListenner, AddAddressView {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.item_address_deatils_txt)
    AppCompatTextView itemAddressDeatilsTxt;
    @BindView(R.id.item_address_layout)
    QMUIRelativeLayout itemAddressLayout;
    @BindView(R.id.item_choose_address_tag)
    QMUIRelativeLayout itemChooseAddressTag;
    @BindView(R.id.editor_address)
    AppCompatEditText editorAddress;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.confirm_txt)
    AppCompatTextView confirmTxt;
    @BindView(R.id.item_address_tag_txt)
    AppCompatTextView itemAddressTagTxt;
    @BindView(R.id.editor_name)
    AppCompatEditText editorName;
    @BindView(R.id.editor_tel)
    AppCompatEditText editorTel;
    @BindView(R.id.item_address_title_txt)
    AppCompatTextView itemAddressTitleTxt;
    @BindView(R.id.address_right_tag)
    AppCompatImageView addressRightTag;
    @BindView(R.id.delete_address_txt)
    AppCompatTextView deleteAddressTxt;

    /**
     * -1 marks a new address; any other value switches the screen to edit mode, and getId sends it
     * as a string (12 becomes "12").
     */
    private int addressId;

    private AddAddressTagAdapter mAdapter;
    /**
     * Holds "1" while the default switch is on and "0" while it is off, so a new address starts as
     * not default.
     */
    private String isDefaultStr = "0";

    /**
     * These location fields stay null until a map result or loaded details fill them, so their
     * getters can return null before that.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String latitude;
    private String longitude;
    private String address;
    /**
     * Text input is copied here only when confirm is tapped, so these getters return the values
     * from the last tap, not the live field text.
     */
    private String inputNameStr;
    private String inputTel;
    private String inputAddress;

    private QMUIBottomSheet bottomSheet;

    /**
     * Tag labels shown in the bottom sheet; they are appended to this list each time initData
     * runs.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_address;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra yields -1, which means add mode.
        addressId = getIntent().getIntExtra("address_id", -1);
        bottomSheet = new QMUIBottomSheet(mContext);
        bottomSheet.setContentView(R.layout.view_dialog_choose_tag_layout);
        RecyclerView tagRecycler = (RecyclerView) bottomSheet.findViewById(R.id.address_tag_recy);
        AppCompatImageView closeView = (AppCompatImageView) bottomSheet.findViewById(R.id.tag_dialog_close);
        if (mAdapter == null) {
            // The activity is passed as the ClickPositionListenner, so a tapped tag reaches
            // selectorPosition.
            mAdapter = new AddAddressTagAdapter(0, null, this);
            tagRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            tagRecycler.setAdapter(mAdapter);
        }
        mList.add("家");
        mList.add("公司");
        mList.add("单位");
        mAdapter.setNewData(mList);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is skipped while the activity is finishing, so the dialog is not
                // touched after the window is going away.
                if (!isFinishing()) {
                    bottomSheet.dismiss();
                }
            }
        });
        // In edit mode the current address is requested, the delete button is shown and the
        // confirm text changes to an edit label.
        if (addressId != -1) {
            //加载地址
            presenter.getUserAddress();
            deleteAddressTxt.setVisibility(View.VISIBLE);
            confirmTxt.setText("确认修改");

        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isDefaultStr = "1";
                } else {
                    isDefaultStr = "0";
                }
            }
        });
    }

    @OnClick({R.id.item_choose_address_tag, R.id.item_address_layout, R.id.confirm_txt, R.id.delete_address_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_txt:
                // The fields are read and trimmed before the presenter call, so getLinkman, getTel
                // and getDetailAddress see this tap's input.
                inputNameStr = editorName.getText().toString().trim();
                inputTel = editorTel.getText().toString().trim();
                inputAddress = editorAddress.getText().toString().trim();
                if (addressId != -1) {
                    //编辑地址
                    presenter.editUserAddress();
                } else {
                    //添加地址
                    presenter.addUserAddress();
                }
                break;
            case R.id.delete_address_txt:
                presenter.userDelAddress();
                break;
            case R.id.item_address_layout:
                // Request code 0 starts the map screen; onActivityResult does not check the code
                // and reads any RESULT_OK reply as a location.
                JumpUtils.startForResultActivity((Activity) mActivity, MapSelectionpointActivity.class, 0, null, false);
                break;
            case R.id.item_choose_address_tag:
                if (!isFinishing()) {
                    bottomSheet.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent leaves the earlier location values in place.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                provinceId = data.getStringExtra("provinceId");
                cityId = data.getStringExtra("cityId");
                districtId = data.getStringExtra("districtId");
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");
                address = data.getStringExtra("address");
                itemAddressDeatilsTxt.setText(address);
            }
        }
    }

    @Override
    public void selectorPosition(String label) {
        itemAddressTagTxt.setText(label);
        if (!isFinishing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public String getDistrictId() {
        return districtId;
    }

    @Override
    public String getIsDefault() {
        return isDefaultStr;
    }

    @Override
    public String getLinkman() {
        return inputNameStr;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getProvinceId() {
        return provinceId;
    }

    @Override
    public String getTel() {
        return inputTel;
    }

    @Override
    public String getDetailAddress() {
        return inputAddress;
    }

    @Override
    public String getLabel() {
        return itemAddressTagTxt.getText().toString().trim();
    }

    @Override
    public String getId() {
        return String.valueOf(addressId);
    }

    /**
     * Used after a successful add: it shows a toast and closes the screen.
     */
    @Override
    public void onSuccessRenderDota() {
        showtoast("地址添加成功");
        finish();
    }

    @Override
    public void onSuccessRenderDota(Object data) {
        if (data instanceof AddressDeatilsBean) {
            AddressDeatilsBean bean = (AddressDeatilsBean) data;
            editorName.setText(bean.getData().getLinkman());
            editorTel.setText(bean.getData().getTel());
            itemAddressDeatilsTxt.setText(bean.getData().getAddress());
            editorAddress.setText(bean.getData().getDetailAddress());
            itemAddressTagTxt.setText(bean.getData().getLabel());

            // Appending "" turns whatever the bean returns into its string form, e.g. a province
            // id of 110000 becomes "110000".
            provinceId = bean.getData().getProvinceId() + "";
            cityId = bean.getData().getCityId() + "";
            districtId = bean.getData().getDistrictId() + "";
            latitude = bean.getData().getLatitude() + "";
            longitude = bean.getData().getLongitude() + "";
            address = bean.getData().getAddress();
            if (bean.getData().getIsDefault() == 1) {
                switchBtn.setChecked(true);
            } else {
                switchBtn.setChecked(false);
            }
        } else if (String.valueOf(data).equals("删除成功")) {
            showtoast("删除成功");
            finish();
        } else if (String.valueOf(data).equals("修改成功")) {
            showtoast("修改成功");
            finish();
        }
    }

}
