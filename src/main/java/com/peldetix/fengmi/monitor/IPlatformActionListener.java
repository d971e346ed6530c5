/*
 * Turns a ShareSDK platform's success result into JSON text and passes it to an
 * ICallbackAuthInfoListener. Only completion is forwarded, because the error and cancel handlers
 * have empty bodies.
 */
package com.peldetix.fengmi.monitor;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSONObject;
import com.peldetix.fengmi.interfaces.ICallbackAuthInfoListener;

import java.util.HashMap;

public class IPlatformActionListener implements PlatformActionListener {
    /**
     * May be null; onComplete checks it before calling.
     */
    private ICallbackAuthInfoListener iCallbackAuthInfoListener ;

    public IPlatformActionListener(ICallbackAuthInfoListener iCallbackAuthInfoListener) {

        this.iCallbackAuthInfoListener = iCallbackAuthInfoListener;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        JSONObject jsonObject = new JSONObject();
        // Copies each key/value pair of the result map into a fastjson object, so an empty map
        // yields "{}".
        for (String key : hashMap.keySet()) {
            jsonObject.put(key, hashMap.get(key));
        }
        if (iCallbackAuthInfoListener != null){
            iCallbackAuthInfoListener.authInfo(new String(jsonObject.toString()));
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

}
