/*
 * Extends AppCompatEditText into a number-keyboard field that holds at most LENGTH characters. A
 * text watcher reports after every edit, to a single listener, either the full code or that the
 * code is still incomplete.
 */
package com.peldetix.fengmi.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input for a 6-digit verification code: reports every change, and the code once all digits are in.
 */
public class VerficationCode extends AppCompatEditText {

    public interface OnInputListener {
        /** All digits have been entered. */
        void onSucess(String code);

        /** The code changed and is not complete. */
        void onInput();
    }

    /**
     * Used both by the length filter and by the completion check, so changing it changes both
     * together.
     */
    private static final int LENGTH = 6;
    private OnInputListener listener;

    public VerficationCode(Context context) {
        this(context, null);
    }

    public VerficationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input past six characters is dropped, so the text never gets longer than LENGTH.
        // Reaching exactly LENGTH therefore means the code is complete: pasting "1234567" keeps
        // "123456".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not replayed to it later.
                if (listener == null) {
                    return;
                }
                // Typing the sixth digit gives onSucess("123456"); deleting one digit after that
                // gives onInput().
                if (s.length() == LENGTH) {
                    listener.onSucess(s.toString());
                } else {
                    listener.onInput();
                }
            }
        });
    }

    /**
     * Holds only one listener: a new one replaces the old, and null silences reports.
     */
    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
