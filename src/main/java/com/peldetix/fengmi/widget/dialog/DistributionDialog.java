/*
 * Dialog with two radio buttons for choosing a distribution method, plus a close icon. Choosing a
 * button passes a fixed code to the caller's listener and dismisses the dialog. The close icon
 * dismisses it with no callback.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

public class DistributionDialog extends BaseDialog<DistributionDialog> {
    @BindView(R.id.sort_btn_one)
    RadioButton sortBtnOne;
    @BindView(R.id.sort_btn_two)
    RadioButton sortBtnTwo;
    @BindView(R.id.sort_group)
    RadioGroup sortGroup;
    @BindView(R.id.item_close)
    AppCompatImageView itemClose;
    /**
     * May be null; each call site checks it before calling.
     */
    private OnSelectMethodListenner mListenner;


    public DistributionDialog(Context context, OnSelectMethodListenner mListenner) {
        super(context);
        this.mListenner = mListenner;
    }


    public interface OnSelectMethodListenner {
        void selectDistributionMethod(int distributionModel);
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_distribution);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {
        // The group calls back only when its checked button changes, so tapping the button that is
        // already checked reports nothing.
        sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sort_btn_one:
                    if (mListenner != null) {
                        // sort_btn_one maps to code 1 and sort_btn_two to code 0.
                        mListenner.selectDistributionMethod(1);
                    }
                    dismiss();
                    break;
                case R.id.sort_btn_two:
                    if (mListenner != null) {
                        mListenner.selectDistributionMethod(0);
                    }
                    dismiss();
                    break;
            }
        });

        // Closing with the icon sends no selection to the listener.
        itemClose.setOnClickListener(v -> dismiss());

    }
}
