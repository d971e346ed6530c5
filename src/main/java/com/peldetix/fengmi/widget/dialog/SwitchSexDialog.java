/*
 * A three-option dialog that publishes each tap on the default RxBus as the string "男", "女" or
 * "取消" for whichever subscriber is listening. ButterKnife.bind in onCreateView wires the three
 * items to onClick.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

/**
 * 菜单选择弹窗
 */
public class SwitchSexDialog extends BaseDialog<SwitchSexDialog> {

    public SwitchSexDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateView() {
        View view = UIUtils.inflate(R.layout.view_dialog_switch_sex);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * There is nothing to fill before showing, because the layout holds no data.
     */
    @Override
    public void setUiBeforeShow() {
    }

    @OnClick({R.id.item_one_txt, R.id.item_two_txt, R.id.item_three_txt})
    public void onClick(View v) {

        // onClick only posts the choice and does not dismiss the dialog, and only the first item
        // also logs at error level.
        switch (v.getId()) {
            case R.id.item_one_txt:
                Log.e("item_one_txt", "item_one_txt");
                RxBus.getDefault().post("男");
                break;
            case R.id.item_two_txt:
                RxBus.getDefault().post("女");
                break;
            case R.id.item_three_txt:
                RxBus.getDefault().post("取消");
                break;

        }
    }
}
