/*
 * Turns an EditText's change events into a single callback: only afterTextChanged acts, and it
 * passes the whole edited text and its length rather than the span that changed.
 */
package com.peldetix.fengmi.monitor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that reports the text's length and the text itself after every change.
 */
public class InputEdittextChange implements TextWatcher {

    public interface InputCallBack {
        void callBack(int length, String text);
    }

    private final InputCallBack callBack;

    public InputEdittextChange(InputCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit with the full text; typing "c" after "ab" reports (3, "abc").
        callBack.callBack(s.length(), s.toString());
    }
}
