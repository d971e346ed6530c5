// Stand-in for jaaksi PickerView (org.jaaksi.pickerview), written for this project.
package org.jaaksi.pickerview.widget;

/** Holds the global wheel setting the app sets; the stand-in pickers use platform widgets. */
public class PickerView {
    public static boolean sDefaultIsCirculation;
}
