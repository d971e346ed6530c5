// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Binds the caller's own header layout given to setLayoutRes. */
public interface CustomListener {
    void customLayout(View v);
}
