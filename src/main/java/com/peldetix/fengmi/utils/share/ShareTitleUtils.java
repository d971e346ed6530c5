package com.peldetix.fengmi.utils.share;

/**
 * Titles of the shares from the periphery (nearby shops) screens.
 */
public class ShareTitleUtils {

    /** e.g. "【湖里万达】星巴克，好店推荐给你！" */
    public static String getPeripheryShareStoreTitle(String storeName, String businessAreaName) {
        return "【" + businessAreaName + "】" + storeName + "，好店推荐给你！";
    }

    /** e.g. "小明在【湖里万达】星巴克发表了评价，快来看看吧！" */
    public static String getPeripheryShareCommentTitle(String userName, String businessAreaName, String storeName) {
        return userName + "在【" + businessAreaName + "】" + storeName + "发表了评价，快来看看吧！";
    }
}
