/*
 * Provides a quantity stepper: decrease and add buttons around an editable number, all sharing
 * mCurrentAmount. setTvEnable keeps the buttons within zero and mGoodNumber, and the listener gets
 * the amount with type 0 for decrease, 1 for add or -1 for typing. When input is enabled, every
 * text change runs afterTextChanged, which then does the update and notification instead of
 * onClick.
 */
package com.peldetix.fengmi.widget.amount;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldetix.fengmi.R;

public class AddAmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private final TextView tv_decrease;
    private final EditText edit_amount;
    private final TextView tv_add;
    private int mCurrentAmount = 1;
    private int mClickType;
    private boolean mIsCanInput;

    public AddAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a root, so the layout's own layout attributes are not applied before
        // addView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_add_amount, null);
        tv_decrease = inflate.findViewById(R.id.tv_decrease);
        edit_amount = inflate.findViewById(R.id.edit_amount);
        tv_add = inflate.findViewById(R.id.tv_add);

        tv_decrease.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        // Set before any watcher exists, so the initial 1 is never reported.
        edit_amount.setText(mCurrentAmount + "");
        addView(inflate);
    }

    public interface AmountChangeListenner {
        void amountChange(int amount, int type);
    }

    public AmountChangeListenner mListenner;

    public void setListenner(AmountChangeListenner listenner) {
        this.mListenner = listenner;
    }

    /**
     * The watcher is registered once while input is enabled and removed when it is disabled.
     */
    public void setIsCanInput(boolean isCanInput) {
        mIsCanInput = isCanInput;
        edit_amount.setEnabled(isCanInput);
        edit_amount.removeTextChangedListener(this);
        if (mIsCanInput)
            edit_amount.addTextChangedListener(this);
    }

    /**
     * With input enabled, setText reaches afterTextChanged, which clamps and notifies with type
     * -1; otherwise the listener is not called.
     */
    public void setCurrentNum(int currentNum) {
        mCurrentAmount = currentNum;
        edit_amount.setText(mCurrentAmount + "");
        setTvEnable();
    }

    private int mGoodNumber = 1;

    public void setGoodNumber(int mGoodNumber) {
        this.mGoodNumber = mGoodNumber;
        setTvEnable();
    }

    private void setTvEnable() {
        tv_decrease.setEnabled(mCurrentAmount > 0);
        tv_add.setEnabled(mCurrentAmount < mGoodNumber);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void notifyListenner() {
        if (mListenner != null)
            mListenner.amountChange(mCurrentAmount, mClickType);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clicks also pass through here when input is enabled, so their type becomes -1 before the
        // listener sees it.
        mClickType = -1;
        String s1 = s.toString();
        // A cleared field keeps the previous amount.
        if (TextUtils.isEmpty(s1)) return;
        mCurrentAmount = Integer.valueOf(s1);
        // Setting the capped text calls this method again: with cap 5 and 12 typed, the nested
        // call notifies with 5, and the return stops a second notice.
        if (mCurrentAmount > mGoodNumber) {
            mCurrentAmount = mGoodNumber;
            edit_amount.setText(mGoodNumber + "");
            edit_amount.setSelection(edit_amount.getText().length());
            return;
        }
        setTvEnable();
        notifyListenner();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_decrease:
                mClickType = 0;
                mCurrentAmount--;
                edit_amount.setText(mCurrentAmount + "");
                // With input enabled, setText above already ran the watcher, so repeating this
                // would notify twice.
                if (!mIsCanInput) {
                    setTvEnable();
                    notifyListenner();
                }
                break;
            case R.id.tv_add:
                mClickType = 1;
                mCurrentAmount++;
                edit_amount.setText(mCurrentAmount + "");
                if (!mIsCanInput) {
                    setTvEnable();
                    notifyListenner();
                }
                break;
        }
    }
}
