/*
 * Lets the user edit a remark of up to 50 characters and hands it back to the screen that opened
 * it as an activity result. The caller starts it through openAddRemarkActivity with the current
 * remark. initView prefills the field and the character counter. initListener caps the input,
 * keeps the counter current, and on save returns the trimmed text under the Constans.remark extra
 * before finishing.
 */
package com.peldetix.fengmi.mvp.view.activity.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.monitor.InputEdittextChange;
import com.peldetix.fengmi.utils.immersion.ImmersionUtiles;

public class AddRemarkActivity extends BaseActivity {

    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.btn_save)
    Button btnSave;

    private String mRemark;


    /**
     * The context must be an Activity, or the cast fails. The result comes back to that activity's
     * onActivityResult under REQUEST_CODE_OPEN_REMARK.
     */
    public static void openAddRemarkActivity(Context context,String remark){
        Intent intent =new Intent(context,AddRemarkActivity.class);
        intent.putExtra(Constans.remark,remark);
        ((Activity)context).startActivityForResult(intent,Constans.REQUEST_CODE_OPEN_REMARK);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_remark;
    }

    @Override
    protected void initView() {
        super.initView();
        mRemark= getIntent().getStringExtra(Constans.remark);
        editRemark.setText(mRemark);
        // TextUtils.isEmpty also covers null, so a missing extra shows 0/50 instead of failing on
        // length(). A remark "abc" shows 3/50.
        if(TextUtils.isEmpty(mRemark)){
            tvLength.setText("0/50");
        }else{
            tvLength.setText(mRemark.length()+"/50");
        }
        setPageTitle("添加备注");
        setStoreAddress("");
        isHidShoppingCartIcon(true);
        isHidMoreIcon(true);
        isHidSearchLayout(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        btnSave.setOnClickListener(view -> {
            Intent intent =new Intent();
            intent.putExtra(Constans.remark,editRemark.getText().toString().trim());
            // Result code 0 has the same numeric value as Activity.RESULT_CANCELED, so a caller
            // must not rely on RESULT_OK to pick up this remark.
            setResult(0,intent);
            finish();
        });
        editRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        editRemark.addTextChangedListener(new InputEdittextChange((input_count, can_input_count)  -> {
            tvLength.setText(input_count+"/50");
        }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionUtiles.setStatusBarColor(this,getResources().getColor(R.color.white),false);
    }
}
