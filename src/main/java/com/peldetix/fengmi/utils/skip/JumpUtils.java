/*
 * Starts an Activity class, with the Bundle copied in as extras when it is not null. Optionally it
 * finishes the caller after the start. Both start paths build the Intent in intent().
 */
package com.peldetix.fengmi.utils.skip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens an Activity class with optional extras; a true finish flag closes the calling Activity.
 */
public class JumpUtils {

    public static void startForwardActivity(Context context, Class<?> clazz, Bundle bundle, boolean finish) {
        Intent intent = intent(context, clazz, bundle);
        // A non-Activity context has no task of its own, so the new screen needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // A true finish flag only closes the caller when the caller is an Activity. For other
        // contexts it has no effect.
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void startActivity(Activity activity, Class<?> clazz, Bundle bundle, boolean finish) {
        startForwardActivity(activity, clazz, bundle, finish);
    }

    public static void startForResultActivity(Activity activity, Class<?> clazz, int requestCode, Bundle bundle, boolean finish) {
        // finish runs right after the request is sent, when the flag is set.
        activity.startActivityForResult(intent(activity, clazz, bundle), requestCode);
        if (finish) {
            activity.finish();
        }
    }

    private static Intent intent(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
