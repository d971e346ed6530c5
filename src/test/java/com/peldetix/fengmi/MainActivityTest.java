/*
 * Checks that the package's launch intent resolves to MainActivity under the App application. On
 * that screen the tab bar must have five buttons with the home tab checked and HomeFragment in the
 * container. After the activity is recreated, only one fragment in the container may be visible.
 */
package com.peldetix.fengmi;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peldetix.fengmi.mvp.view.activity.MainActivity;
import com.peldetix.fengmi.mvp.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void appStartsToMainActivityWithItsTabBar() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.main_tab_group);
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals(R.id.tab_home, tabs.getCheckedRadioButtonId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        // recreate() destroys and rebuilds the activity from its saved state, so the fragment
        // manager restores the fragments it held. Counting the visible ones in main_container
        // catches a second tab shown on top of the first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        settle();
        int shown = 0;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.main_container && !tab.isHidden()) shown++;
        }
        assertEquals(1, shown);
    }
}
