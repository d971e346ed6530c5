/*
 * Gives the tests in this package a way to reach rows of RecyclerView lists and views by their
 * text. lay hands the list to the shared layout helper so its rows are bound. row reads a bound
 * row by adapter position, and click walks the view tree for a matching view.
 */
package com.peldetix.fengmi.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldetix.fengmi.AppTest;

/** Lays out a list so that its rows exist, and finds them. */
final class Rows {
    private Rows() {
    }

    static RecyclerView lay(View list) {
        return (RecyclerView) AppTest.layout(list);
    }

    static View row(View list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so a
        // row outside the laid-out area fails here with a NullPointerException.
        return lay(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view under root that shows exactly this text. */
    static void click(View root, String text) {
        View found = find(root, text);
        // Fails with the text that was sought rather than with a NullPointerException.
        if (found == null) throw new AssertionError("no view shows " + text);
        found.performClick();
    }

    private static View find(View view, String text) {
        // The search is depth-first in child order. The first TextView or TextView subclass whose
        // whole text equals the target wins.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
