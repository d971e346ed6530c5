// Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2), written for this project.
package com.kongzue.dialog.v2;

/** Global look settings the app sets. The stand-in dialogs use the platform look and ignore them. */
public class DialogSettings {
    public static boolean use_blur;
    public static int style;
    public static int tip_theme;
    public static int dialog_theme;
}
