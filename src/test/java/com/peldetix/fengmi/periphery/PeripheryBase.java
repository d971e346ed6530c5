package com.peldetix.fengmi.periphery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the area's tests share: the nearby-shops tab, lists laid out, what was opened. */
abstract class PeripheryBase extends AppTest {

    /** The app from its start with the nearby-shops tab chosen. */
    static MainActivity openTab() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab_periphery).performClick();
        settle();
        return main;
    }

    /** Lays the list out so that its rows are bound, and gives its texts. */
    static String shown(View list) {
        return texts(layout(list));
    }

    /** The screen that the activity opened last, checked to be of this class. */
    static Intent opened(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog of this class that shows, or null. */
    static Dialog shownDialog(Class<? extends Dialog> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The only request whose line contains text. */
    static String request(String text) {
        List<String> found = server.requests(text);
        assertEquals(found.toString(), 1, found.size());
        return found.get(0);
    }
}
