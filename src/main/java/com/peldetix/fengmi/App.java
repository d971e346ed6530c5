package com.peldetix.fengmi;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mob.MobSDK;
import com.peldetix.fengmi.enity.LoginBean;
import com.peldetix.fengmi.im.DemoHelper;
import com.peldetix.fengmi.utils.encryption.AES256SerializableObject;

/**
 * The application: sets up images, chat and sharing, and locates the device on request.
 */
public class App extends Application {

    private static App instance;
    private AMapLocationClient locationClient;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        MobSDK.init(this);
        DemoHelper.getInstance().init(this);
    }

    /**
     * Locates the device once and hands the result to listener.
     */
    public void startLocation(AMapLocationListener listener) {
        stopLocation();
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public LoginBean.DataBean getUserInfo(Context context) {
        return AES256SerializableObject.readObject(context, "login_info");
    }
}
