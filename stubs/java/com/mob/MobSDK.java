/* Stand-in for MobSDK, written for this project (README: "Stand-ins"). */
package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (the base of ShareSDK, which is not served): gives the application context.
 * Like the real one it needs no init call, taking the running application when none was given.
 */
public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return context;
    }
}
