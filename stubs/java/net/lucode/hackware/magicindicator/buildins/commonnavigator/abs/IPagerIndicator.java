/* Stand-in for MagicIndicator: only what this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/** The indicator of a CommonNavigator; implementations are Views drawn under the titles. */
public interface IPagerIndicator {
    /** titles: the row of title views, in the indicator's coordinates. */
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
