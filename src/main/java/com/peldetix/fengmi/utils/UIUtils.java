/*
 * Static helpers that reach resources, package information and layout inflation through the
 * application instance from App.getInstance, so callers need no Context of their own. Each
 * resource helper goes through getResources, which in turn goes through getContext. Only
 * getVersionName takes an explicit Context.
 */
package com.peldetix.fengmi.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.peldetix.fengmi.App;

/**
 * 资源文件相关帮助类
 */

public class UIUtils {
    /**
     * Although public, the constructor always throws, so the class is used only through its static
     * methods.
     */
    public UIUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取上下文
     */
    public static Context getContext() {
        return App.getInstance();
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * dip转px
     */
    public static int dip2px(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating to int rounds to the nearest pixel for positive input: at
        // density 2.75, 10 dip gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dip * density + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(int px) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 30 px at density 2.75 gives 10.91 + 0.5 = 11.41, truncated to
        // 11 dip.
        return (int) (px / density + 0.5f);
    }

    /**
     * 获取到资源对象
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取到string-array
     *
     * @param resId
     * @return
     */
    public static String[] getStringArray(int resId) {
        return UIUtils.getResources().getStringArray(resId);
    }

    /**
     * 获取到颜色值
     *
     * @param resId color代表的id
     */
    public static int getColor(int resId) {
        return UIUtils.getResources().getColor(resId);
    }

    /**
     * 获取dimen
     *
     * @param resId dimen 代表的id
     */
    public static int getDimens(int resId) {
        // getDimensionPixelSize rounds to whole pixels and keeps a non-zero dimension at least 1
        // px.
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Gives the same result as getStringArray.
     */
    public static String[] getStrings(int resId) {
        return getResources().getStringArray(resId);
    }

    /**
     * 获取字符串
     */
    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 获取drawable
     */
    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /**
     * 加载布局
     *
     * @param layoutId
     * @return
     */
    public static View inflate(int layoutId) {
        // Inflates with no parent, so the root view's layout_* attributes are not applied until
        // the caller adds it to a parent.
        return View.inflate(getContext(), layoutId, null);
    }

    /**
     * 获取版本名字
     */
    public static String getVersionName(Context context) {
        PackageManager mPackageManager = context.getPackageManager();
        String versionName;
        try {
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Fallback text returned when the app's own package cannot be found.
            versionName = "未知版本";
        }
        return versionName;
    }

}
