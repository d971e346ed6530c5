/*
 * Opens the "my group buys" screen and the guess-you-like screen with no extras and checks the
 * content they build themselves. It expects four status tabs with nine rows on the first tab, ten
 * grid cells, and no request to the test server except picture fetches.
 */
package com.peldetix.fengmi.groupbuy;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.groupbuy.GuessLikeActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.AssembleActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens with no caller and no request (pictures aside): "my group buys" and "guess you like". */
public class PlaceholderScreensTest extends GroupBuyTestBase {

    @Test
    public void myGroupBuysHasFourTabsOfRowsAndGuessLikeAGridOfTen() {
        AssembleActivity assemble = open(AssembleActivity.class, null);
        String shown = texts(assemble.findViewById(R.id.tab_groups));
        assertTrue(shown, shown.contains("全部") && shown.contains("待成团") && shown.contains("已成团") && shown.contains("拼团失败"));
        // The first fragment in the manager is taken as the first tab's page, and its list must
        // already hold rows without any reply from the server.
        Fragment first = assemble.getSupportFragmentManager().getFragments().get(0);
        assertEquals(9, ((RecyclerView) first.getView().findViewById(R.id.assemble_recy)).getAdapter().getItemCount());

        GuessLikeActivity guess = open(GuessLikeActivity.class, null);
        assertEquals(10, ((RecyclerView) guess.findViewById(R.id.guess_recy)).getAdapter().getItemCount());
        // The empty filter checks every recorded line, so any request outside an /img/ path fails
        // the test; allMatch is also true on an empty list, so a run with no requests at all
        // passes.
        assertTrue(server.requests("").stream().allMatch(line -> line.contains(" /img/")));
    }
}
