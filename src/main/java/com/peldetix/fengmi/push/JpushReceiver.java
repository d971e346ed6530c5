/*
 * Push broadcast receiver that only acts when the user taps a push notification. In that case it
 * reads the JSON extra carried by the notification and opens the url inside it with an intent
 * built from that URI. Other broadcast actions are received but do nothing here. A map from
 * message type codes to prompt texts is filled on the first broadcast this instance receives.
 */
package com.peldetix.fengmi.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.peldetix.fengmi.utils.log.AppLogMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";
    Notification.Builder mBuilder;
    NotificationManager mManager;
    Notification mNotification;

    @SuppressLint("UseSparseArrays")
    Map<String, String> messages = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Lazy fill that runs only while the map is empty, so later broadcasts to the same
        // instance do not re-add entries.
        if (messages.size() == 0) {
            messages.put("4", "您有新的订单,请注意查收");
            messages.put("13", "有用户催单啦,请抓紧配送");
            messages.put("14", "您有预警订单，请及时查看");
            messages.put("15", "您有订单已经超时，请抓紧配送");
        }
        // Any exception in this block, such as missing extras, is caught and logged, so a
        // malformed broadcast does not crash the receiver.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                AppLogMessage.d(TAG, "[MyReceiver] 用户点击打开了通知notifactionId" + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                //打开推送中携带的链接
                openNotification(context, bundle);
            }
        } catch (Exception e) {
            AppLogMessage.e(TAG + " onReceive: " + e.toString());
        }
    }

    private int badgeCount = 0;

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    private void removeBadgeNum(Context context) {
    }

    private void getNotification(Context context, String content, String t, int type) {
    }

    //打开推送中携带的链接
    private void openNotification(Context context, Bundle bundle) {
        // The extra is a JSON string; a missing or malformed value makes the JSONObject
        // constructor throw, which is caught below, and nothing opens.
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        JSONObject extrasJson = null;
        try {
            extrasJson = new JSONObject(extra);
            AppLogMessage.e("openNotification"+extrasJson.toString());
            // optString returns an empty string instead of throwing when the url key is absent;
            // startActivity then cannot resolve a target and its exception is caught.
            String  shareUrl = extrasJson.optString("url");

            Intent intent2 = new Intent();
            intent2.setData(Uri.parse(shareUrl));
            intent2.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK is needed because a receiver's Context is not an Activity; without it
            // startActivity throws.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
