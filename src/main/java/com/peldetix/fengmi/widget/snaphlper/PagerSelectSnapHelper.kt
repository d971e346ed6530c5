/*
 * Picks the snap target for a RecyclerView snap: it keeps LinearSnapHelper's pick unless that view
 * misses the layout's horizontal midpoint, then tries the last item and then the first.
 */
package com.peldetix.fengmi.widget.snaphlper

import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View

class PagerSelectSnapHelper : LinearSnapHelper() {

    /**
     * Falls back to the last or first item when the default snap view is not centred in the parent.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val snapView = super.findSnapView(layoutManager)
        if (!isViewInCenterOfParent(snapView, layoutManager.width)) {

            // findViewByPosition yields null for items not currently laid out, so only attached
            // end items can win.
            val lastView = layoutManager.findViewByPosition(layoutManager.itemCount - 1)
            val firstView = layoutManager.findViewByPosition(0)

            return if (isViewInCenterOfParent(lastView, layoutManager.width))
                lastView
            else if (isViewInCenterOfParent(firstView, layoutManager.width))
                firstView
            else snapView
        }
        return snapView
    }

    private fun isViewInCenterOfParent(it: View?, parentWidth: Int): Boolean {
        if (it == null || it.width == 0) return false
        val viewCenterX = parentWidth / 2
        // Strict bounds: with width 1080 the midpoint is 540, and a view spanning 0..540 fails
        // because its edge only touches it.
        return it.left < viewCenterX && viewCenterX < it.right
    }


}
